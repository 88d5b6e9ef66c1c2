/*
 * Shows one kind of paged order list and lets the user cancel, delete or pay each order, finishing
 * payments by wallet, WeChat Pay or Alipay. Order pages come back from mMvpPresenter into
 * getOrderList, which feeds ADA_OrderList through mLRecyclerViewAdapter; mCurrentPage and
 * isRefreshing carry the paging state between requests and answers. Paying starts in
 * requestOrderPay as a wallet request; code 100412 opens `dialog`, whose choices fill the shared
 * payReqEntity2 and either send it to mPresenter at once or first open mDiaRecharge to pick a
 * payment type. Every mPresenter answer lands in requestWxPay(PayCallbackEntity), which ends as an
 * Alipay task, an immediate success or a WeChat PayReq. mPayCallbackEntity keeps that answer so
 * the Alipay result can be reported back.
 */
package com.meltarel.naochanle_android.ui.order

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.alipay.sdk.app.PayTask
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.order.ADA_OrderList
import com.meltarel.naochanle_android.alipay.ALiPayResult
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.bean.PayCallbackEntity
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.PayTypeEntity
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.bean.order.OrderDetailEntity
import com.meltarel.naochanle_android.bean.order.OrderEntity
import com.meltarel.naochanle_android.dialog.DIA_Balance_Insufficient
import com.meltarel.naochanle_android.dialog.DIA_Recharge
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.OrderContract
import com.meltarel.naochanle_android.mvp.model.OrderModel
import com.meltarel.naochanle_android.mvp.presenter.OrderPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.presenter.Impl.WXPayPresenterImpl
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.RomUtil
import com.meltarel.naochanle_android.view.IWXPayView
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm
import com.bralarix.framework.library.common.ThreadManager
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class FRA_MyOrder : BaseMvpFragment<OrderPresenter, OrderModel>(), OrderContract.View, IWXPayView {
    /**
     * Replaced in startViewEvents by the "type" argument and sent unchanged with every
     * getOrderList call, so one instance always lists one kind of order.
     */
    private var requestType = "0"
    /**
     * One-based page index: reset to 1 on first visibility and on pull-to-refresh, raised by one
     * on load-more. getOrderList compares it with 1 to tell an empty first page from the end of
     * the list.
     */
    private var mCurrentPage = 1
    private var mAdapter: ADA_OrderList? = null
    /**
     * Created in startViewEvents and shown by both requestOrderPay and requestWxPay when the
     * answer code is 100412.
     */
    private var dialog: DIA_Balance_Insufficient? = null

    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    /**
     * Passed to mAdapter.update with each non-empty page; requestData forces it to true for page 1
     * and load-more sets it false.
     */
    private var isRefreshing = false

    //微信支付用
    internal var mPresenter: WXPayPresenterImpl? = null
    /**
     * Opened by payCourse; its doPayByType listener picks the payment type and sends
     * payReqEntity2.
     */
    internal var mDiaRecharge: DIA_Recharge? = null
    /**
     * Assigned in startViewEvents and reassigned by isWXAppInstalledAndSupported; requestWxPay
     * uses it, so startViewEvents must run before any payment answer arrives.
     */
    private lateinit var wxApi: IWXAPI
    /**
     * Last answer given to requestWxPay, kept so sendPayResults can report on its order_sn; while
     * null, results are not reported.
     */
    private var mPayCallbackEntity: PayCallbackEntity? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_my_order
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The list itself is the loading target; the non-null assertion throws if asked before the
     * view exists.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById<View>(R.id.lrecyclerview)!!
    }

    //主要进来刷新数据
    override fun onUserVisible() {
        // refresh() fires the refresh listener from initListener, so every later return to this
        // tab reloads page 1.
        if (view?.findViewById<View>(R.id.lrecyclerview) != null) {
            (view?.findViewById<View>(R.id.lrecyclerview) as LRecyclerView).refresh()
        }
    }

    override fun onUserInvisible() {
    }

    /**
     * EventBus hands every posted String to this main-thread subscriber; only "refresh_order_list"
     * acts. This fragment itself posts other strings, so its own payment events do not reach this
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_order_list") {
            (view?.findViewById<View>(R.id.lrecyclerview) as LRecyclerView).refresh()
            //刷新全部列表
        }
    }

    override fun startViewEvents() {
        // The "type" argument is required: newInstance sets it, and without it the assertion
        // throws.
        requestType = arguments?.getString("type")!!
        Elog.e("TAG", "type=$requestType")

        // The adapter must exist before initListener runs, because initListener attaches the order
        // actions only when mAdapter is non-null.
        mAdapter = ADA_OrderList(mContext!!)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter as ADA_OrderList)
        val mLRecyclerView = view?.findViewById<LRecyclerView>(R.id.lrecyclerview)
        RecyclerViewHelper.initGrayRecyclerView(mLRecyclerView, mLRecyclerViewAdapter, mAdapter as MultiItemTypeAdapter<*, *>, mContext)

        dialog = DIA_Balance_Insufficient(mContext as Activity?)
        mPresenter = WXPayPresenterImpl(mContext, this)
        // Created without an app id; the id is registered later, per check and per payment
        // request.
        wxApi = WXAPIFactory.createWXAPI(mContext, null)

        mDiaRecharge = DIA_Recharge(mContext as Activity)
        // Runs when the user picks a payment type in mDiaRecharge after payCourse opened it.
        mDiaRecharge!!.setOnActionListener(object : DIA_Recharge.OnActionListener {
            override fun doPayByType(payTypeBean: PayTypeEntity) {//支付方式
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.string_click_too_fast),
                            false)
                    return
                }
                // True for any payment other than "wechat"; for "wechat" only if the WeChat app is
                // installed. For example, "walletpay" passes without checking.
                val isInstalled = !TextUtils.equals(payTypeBean.payment, "wechat") || isWXAppInstalledAndSupported()
                if (!isInstalled) {
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.string_wx_not_installed),
                            false)
                    return
                }
                // The dialog is dismissed only after both checks pass, so a fast click or WeChat
                // picked without the WeChat app leaves it open for another try.
                mDiaRecharge!!.getDialog().dismiss()
                // The picked payment overwrites pay_type, and the filled request goes to
                // mPresenter, whose answer arrives in requestWxPay(PayCallbackEntity).
                if (payReqEntity2 != null) {
                    payReqEntity2!!.pay_type = payTypeBean.payment

                    mPresenter!!.requestWxPay(payReqEntity2!!)
                } else {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error))
                }
            }
        })

        initListener()
    }

    /**
     * Builds and registers a fresh API object, which replaces wxApi for later payments; the result
     * reflects only isWXAppInstalled.
     */
    private fun isWXAppInstalledAndSupported(): Boolean {
        wxApi = WXAPIFactory.createWXAPI(mContext, null)
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER")

        return wxApi.isWXAppInstalled
    }


    companion object {
        /**
         * Stores the list kind under "type", the key that startViewEvents reads.
         */
        fun newInstance(type: String): FRA_MyOrder {
            val order = FRA_MyOrder()
            val bundle = Bundle()
            bundle.putString("type", type)
            order.arguments = bundle
            return order
        }
    }


    /**
     * The first time the tab is visible it loads page 1 with the loading view; later visits go
     * through onUserVisible instead.
     */
    override fun onFirstUserVisible() {
        mCurrentPage = 1
        requestData(true)
    }

    private fun initListener() {

        val refreshView = view?.findViewById<View>(R.id.lrecyclerview) as LRecyclerView?
        if (refreshView != null) {
            refreshView.setOnRefreshListener {
                // Pull-to-refresh restarts from page 1 without the loading view; with no network
                // it only shows a toast and sends no request.
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance() as Context,
                            BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }

        val loadMoreView = view?.findViewById<View>(R.id.lrecyclerview) as LRecyclerView?
        if (loadMoreView != null) {
            loadMoreView.setOnLoadMoreListener {
                // Load-more asks for the next page, e.g. after pages 1 and 2 are shown,
                // mCurrentPage goes from 2 to 3.
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage++
                    isRefreshing = false
                    requestData(false)

                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance() as Context,
                            BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }

        if (mAdapter != null) {
            mAdapter!!.setOnOrderActionListener(object : ADA_OrderList.OnOrderActionListener {
                override fun doCancelOrder(bean: OrderEntity) {
                    // Confirmed cancel calls updateOrderStatus with status "1"; the answer reaches
                    // updateOrderStatus(String), which reloads the list.
                    DIA_DoubleConfirm.showDialog(activity as Activity?,
                            MyApplication.getContext().getString(R.string.string_confirm_cancel_order)) { dialog1, which ->
                        mMvpPresenter.updateOrderStatus("1", bean.order_sn, false)
                        SensorsDataAutoTrackHelper.trackDialog(dialog1, which)
                    }
                }

                override fun doDeleteOrder(bean: OrderEntity) {
                    // Delete uses the same presenter call with a different status argument and
                    // ends the same way.
                    DIA_DoubleConfirm.showDialog(activity as Activity?,
                            MyApplication.getContext().getString(R.string.string_confirm_delete_order)) { dialog, which ->
                        mMvpPresenter.updateOrderStatus("", bean.order_sn, false)
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }
                }

                override fun doPay(bean: OrderEntity) {
                    // No confirmation step: paying starts straight with the wallet request.
                    requestOrderPay(bean.order_sn)
                }
            })
        }
    }

    /**
     * Page 1 always counts as a refresh, whether the request came from first visibility,
     * pull-to-refresh or a finished payment.
     */
    private fun requestData(isShowLoading: Boolean) {
        if (mCurrentPage == 1) {
            isRefreshing = true
        }
        mMvpPresenter.getOrderList(requestType, mCurrentPage.toString(), isShowLoading)
    }

    /**
     * Always asks first to pay from the wallet. Answer code 0 means paid and reloads the list;
     * 100412 offers the two choices in `dialog`; any other code shows its message.
     */
    private fun requestOrderPay(orderSn: String) {
        val params = HashMap<String, String>()
        params["order_sn"] = orderSn
        params["pay_type"] = "walletpay"
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ORDER_PAY,
                params, object : ReqCallBackNew<PayCallbackEntity>() {
            override fun onReqSuccess(bean: PayCallbackEntity) {
                payReqEntity2!!.setPage_from()
                if (bean.code == 100412) {
                    // For one particular channel value the choices are skipped and IntentUtils
                    // opens the wallet screen instead.
                    val channel = RomUtil.getChannel(mContext)
                    if (channel == "xiaomi") {
                        IntentUtils.intentToMyWallet(mContext, "订单管理")
                    } else {
                        dialog!!.initAndShow(bean, object : ACT_PayConfirm.PayListener {
                            // Fills payReqEntity2 from bean.vip with one goods entry of quantity 1
                            // and pay_type "walletpay", then sends it at once without the type
                            // dialog.
                            override fun payMember() {
                                payReqEntity2!!.goods_type = bean.vip!!.goods_type
                                payReqEntity2!!.course_order_sn = bean.course_order_sn
                                payReqEntity2!!.pay_price = bean.vip!!.goods_price
                                payReqEntity2!!.pay_type = "walletpay"
                                val goodsBean = PayReqEntity.GoodsBean()
                                goodsBean.goods_type = bean.vip!!.goods_type
                                goodsBean.goods_id = bean.vip!!.goods_id
                                goodsBean.goods_num = 1
                                goodsBean.goods_price = bean.vip!!.goods_price
                                val list = ArrayList<PayReqEntity.GoodsBean>()
                                list.add(goodsBean)
                                payReqEntity2!!.goods = list

                                mPresenter!!.requestWxPay(payReqEntity2!!)
                            }

                            // Fills payReqEntity2 from bean.recharge but leaves pay_type for
                            // mDiaRecharge's listener to set once the user picks a type.
                            override fun payCourse() {

                                payReqEntity2!!.goods_type = bean.recharge!!.goods_type
                                payReqEntity2!!.course_order_sn = bean.course_order_sn
                                payReqEntity2!!.pay_price = bean.recharge!!.goods_price

                                val goodsBean = PayReqEntity.GoodsBean()
                                goodsBean.goods_type = bean.recharge!!.goods_type
                                goodsBean.goods_id = bean.recharge!!.goods_id
                                goodsBean.goods_num = 1
                                goodsBean.goods_price = bean.recharge!!.goods_price
                                val list = ArrayList<PayReqEntity.GoodsBean>()
                                list.add(goodsBean)
                                payReqEntity2!!.goods = list
                                mDiaRecharge!!.getDialog().show()
                            }
                        })
                    }

                } else if (bean.code != 0) {
                    // An empty server message falls back to the generic failure text.
                    CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(bean.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else bean.msg, false)
                } else {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_pay_success))
                    (view?.findViewById<View>(R.id.lrecyclerview) as LRecyclerView).refresh()
                }
            }


            // Both failure paths only show a toast and leave the list as it is.
            override fun onFailure(result: String) {
                CommonUtils.makeShortToast(result)
            }

            override fun onReqFailed(error: ErrorBean) {
                CommonUtils.makeShortToast(error.msg)
            }
        })
    }

    override fun getMyAddress(bean: AddressBean?) {

    }

    override fun showException(msg: String?) {
        // The exception text is ignored; a fixed failure text fills the error page instead.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, error?.msg, "", "", null)
    }

    override fun getUseableCouponList(dataList: List<CouponEntity>?) {

    }

    /**
     * A null list is ignored. An empty page 1 shows the empty-order page without ending the
     * refresh indicator. An empty later page, e.g. page 3, marks no more data. A page with rows
     * goes to the adapter, and both of these last cases end the indicator.
     */
    override fun getOrderList(dataList: List<OrderEntity>?) {

        if (dataList != null) {
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(R.drawable.ic_my_order_empty, MyApplication.getContext().getString(R.string.string_empty_order), "", "", null)
            } else {
                if (dataList.size > 0) {
                    if (mAdapter != null) {
                        mAdapter!!.update(dataList, isRefreshing)
                    }
                    mLRecyclerViewAdapter.notifyDataSetChanged()
                    Elog.e("TAG", "刷新列表getOrderList=" + dataList.size)
                } else {
                    val mLRecyclerView = view?.findViewById<LRecyclerView>(R.id.lrecyclerview)
                    mLRecyclerView?.setNoMore(true)
                }
                refreshFinished()
            }
        }
    }

    private fun refreshFinished() {
        if (view?.findViewById<View>(R.id.lrecyclerview) != null) {
            val mLRecyclerView = view?.findViewById<LRecyclerView>(R.id.lrecyclerview)
            // Ends the pull-to-refresh or load-more indicator started by the list.
            mLRecyclerView?.refreshComplete(1)
        }
    }

    override fun getPayWays(payWayList: List<PayTypeEntity>?) {

    }

    override fun getOrderDetail(dataBean: OrderDetailEntity?) {

    }

    override fun updateOrderStatus(result: String?) {
        // Any answer counts as success; the refresh reloads page 1 so a cancelled or deleted order
        // shows its new state.
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_handle_successful))
        (view?.findViewById<View>(R.id.lrecyclerview) as LRecyclerView).refresh()
    }

    override fun payResultNotifier(result: String?) {

    }

    /**
     * One shared request mutated by payMember, payCourse and doPayByType. Fields from an earlier
     * attempt stay until overwritten; for example, pay_type "walletpay" set in requestOrderPay's
     * payMember stays for later sends.
     */
    internal var payReqEntity2 = PayReqEntity()

    /**
     * Checks run in a fixed order: null answer, code 100412, any other non-zero code, non-empty
     * order (Alipay), empty appid, pay_type "3" or "5", and only then WeChat. A code 0 answer that
     * has both order and appid therefore goes to Alipay.
     */
    override fun requestWxPay(bean: PayCallbackEntity?) {
        mPayCallbackEntity = bean
        if (bean == null) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
            return
        }

        payReqEntity2!!.setPage_from()

        if (bean.code == 100412) {
            // Same two choices as in requestOrderPay, except that this payMember sets no pay_type
            // and sends whatever pay_type payReqEntity2 already holds.
            dialog!!.initAndShow(bean, object : ACT_PayConfirm.PayListener {
                override fun payMember() {
                    payReqEntity2!!.goods_type = bean.vip.goods_type
                    payReqEntity2!!.course_order_sn = bean.course_order_sn
                    payReqEntity2!!.pay_price = bean.vip.goods_price

                    val goodsBean = PayReqEntity.GoodsBean()
                    goodsBean.goods_type = bean.vip.goods_type
                    goodsBean.goods_id = bean.vip.goods_id
                    goodsBean.goods_num = 1
                    goodsBean.goods_price = bean.vip.goods_price
                    val list = ArrayList<PayReqEntity.GoodsBean>()
                    list.add(goodsBean)
                    payReqEntity2!!.goods = list

                    mPresenter!!.requestWxPay(payReqEntity2!!)
                }

                override fun payCourse() {

                    payReqEntity2!!.goods_type = bean.recharge.goods_type
                    payReqEntity2!!.course_order_sn = bean.course_order_sn
                    payReqEntity2!!.pay_price = bean.recharge.goods_price

                    val goodsBean = PayReqEntity.GoodsBean()
                    goodsBean.goods_type = bean.recharge.goods_type
                    goodsBean.goods_id = bean.recharge.goods_id
                    goodsBean.goods_num = 1
                    goodsBean.goods_price = bean.recharge.goods_price
                    val list = ArrayList<PayReqEntity.GoodsBean>()
                    list.add(goodsBean)
                    payReqEntity2!!.goods = list
                    mDiaRecharge!!.getDialog().show()
                }
            })
            return
        } else if (bean.code != 0) {
            CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(bean.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else bean.msg, false)
            return
        }

        if (!TextUtils.isEmpty(bean.order)) {
            // A non-empty order string is handed whole to the Alipay task.
            doAliPay(bean.order)
            return
        }

        //appid为空 视为已经支付成功
        if (TextUtils.isEmpty(bean.appid)) {
            // These steps repeat paySuccess apart from reporting the result through
            // sendPayResults.
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
            EventBus.getDefault().post("refresh_bottom_paybar")
            sendBroadcast(10006)
            requestData(true)
            return
        }

        // Payment types "3" and "5" are also taken as already paid, with the same steps as the
        // empty-appid case.
        if (bean.pay_type == "3" || bean.pay_type == "5") {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
            EventBus.getDefault().post("refresh_bottom_paybar")
            sendBroadcast(10006)
            requestData(true)
            return
        }

        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        // The package value is fixed; every other PayReq field comes from the server answer.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign

        // Registers the app id from this answer before sending; sendReq only hands the request to
        // the WeChat app.
        wxApi.registerApp(bean.appid)
        wxApi.sendReq(req)
    }

    private fun payFailed() {
        // Each outcome reports its own status for the last answer's order; failure and cancel
        // leave the list as it is.
        sendPayResults(6)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
        EventBus.getDefault().post("refresh_teacher_book_detail")
    }

    private fun payCancel() {
        sendPayResults(5)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_cancled_by_user), false)

        EventBus.getDefault().post("refresh_teacher_book_detail")
    }

    private fun paySuccess() {
        // Success reports its status, notifies other screens and reloads page 1 with the loading
        // view.
        sendPayResults(3)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
        EventBus.getDefault().post("refresh_bottom_paybar")
        sendBroadcast(10006)
        requestData(true)
    }

    private fun sendPayResults(status: Int) {
        // Reports only when the last answer had a non-empty order_sn.
        if (mPayCallbackEntity != null) {
            if (!TextUtils.isEmpty(mPayCallbackEntity!!.order_sn)) {
                mPresenter!!.payResultNotifier(mPayCallbackEntity!!.order_sn, "" + status)
            }
        }
    }

    //支付宝支付
    private val PAY_RESULT_MSG = 0
    /**
     * Created with the no-argument Handler, which binds to the looper of the thread that builds
     * the fragment, so the payment result is handled there rather than on the worker.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                PAY_RESULT_MSG -> {
                    ThreadManager.shutdown()
                    // msg.obj is the map returned by payV2 in doAliPay.
                    val map = msg.obj as Map<String?, String?>
                    val aliPay = ALiPayResult(map)

                    Elog.e("pay", "alipay=" + aliPay.resultStatus)
                    val resultStatus = aliPay.resultStatus
                    //确认支付结果
                    if (resultStatus == "9000") {
                        paySuccess()
                    } else if (resultStatus == "6001") {
                        payCancel()
                    } else {
                        payFailed()
                    }
                    // Drops any other pending messages so only one result is handled per message.
                    removeCallbacksAndMessages(null)
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a ThreadManager worker and the result
     * returns through mHandler.
     */
    fun doAliPay(orderInfo: String) {
        ThreadManager.execute(Runnable {
            val aliPay = PayTask(mContext as Activity?)
            val result = aliPay.payV2(orderInfo, true)
            val msg = mHandler.obtainMessage()
            msg.what = PAY_RESULT_MSG
            msg.obj = result
            mHandler.sendMessage(msg)
        })
    }

}
