/*
 * Shows one order's details and carries out its cancel, delete and pay actions. The order number
 * from the launch extras goes to the order presenter. Its getOrderDetail reply fills the binding,
 * the goods list, the status line, the step bar and the buttons, and the button labels then decide
 * what a tap does. Paying starts with a wallet request; a server reply with code 100412 opens a
 * balance dialog, which either pays from the wallet or tops up through a payment-type picker, both
 * using the shared payReqEntity2. The payment presenter's reply lands in requestWxPay, which goes
 * on to Alipay on a worker thread, to WeChat's SDK, or straight to success; Alipay results return
 * through a main-thread Handler that reports the outcome and reloads the order.
 */
package com.meltarel.naochanle_android.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.order.ADA_OrderDetail
import com.meltarel.naochanle_android.alipay.ALiPayResult
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.bean.PayCallbackEntity
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.PayTypeEntity
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.bean.order.OrderBean
import com.meltarel.naochanle_android.bean.order.OrderDetailEntity
import com.meltarel.naochanle_android.bean.order.OrderEntity
import com.meltarel.naochanle_android.databinding.ActOrderDetailBinding
import com.meltarel.naochanle_android.dialog.DIA_Balance_Insufficient
import com.meltarel.naochanle_android.dialog.DIA_Recharge
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.OrderContract
import com.meltarel.naochanle_android.mvp.model.OrderModel
import com.meltarel.naochanle_android.mvp.presenter.OrderPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.presenter.Impl.WXPayPresenterImpl
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RomUtil
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.view.IWXPayView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm
import com.bralarix.framework.library.common.ThreadManager
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.common.utils.ToastUtil

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.act_order_detail.*

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements two views: the order contract view, fed by mMvpPresenter from the base class, and
 * IWXPayView, fed by mPresenter. The two presenters are separate, so order loading and payment
 * replies arrive through different callbacks.
 */
class ACT_OrderDetail : BaseDataBindingActivity<OrderPresenter, OrderModel, ActOrderDetailBinding>(), OrderContract.View, IWXPayView {
    /**
     * Order number read from the "id" extra; every detail load and status update sends it, so a
     * missing extra means those requests carry null.
     */
    private var mOrderSn: String? = null
    /**
     * Set just before a confirm dialog opens and read later in updateOrderStatus, which closes the
     * screen after a delete but only reloads after a cancel.
     */
    private var isDeleteOrder: Boolean = false
    private var mGoodsAdapter: ADA_OrderDetail? = null
    private var dialog: DIA_Balance_Insufficient? = null

    /**
     * One pay request reused across steps. The balance dialog callbacks fill its goods, price and
     * order fields, and the payment-type picker later adds pay_type and sends it, so the fill must
     * happen before the picker is shown.
     */
    var payReqEntity2 = PayReqEntity()
    var mDiaRecharge: DIA_Recharge? = null
    var mPresenter: WXPayPresenterImpl? = null
    /**
     * Last non-null detail returned by the presenter; the buy button and the countdown both read
     * it.
     */
    private var mDataBean: OrderDetailEntity? = null
    private lateinit var wxApi: IWXAPI
    /**
     * Reply kept from the last requestWxPay call so that sendPayResults can report its order_sn
     * after an Alipay result arrives.
     */
    private var mPayCallbackEntity: PayCallbackEntity? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.act_order_detail
    }

    override fun getLoadingTargetView(): View {
        return findViewById(R.id.all_content)
    }

    /**
     * The action is chosen by the button's current label, which showAndHidButton sets for each
     * order state, so changing those labels or string resources changes what a tap does.
     */
    @OnClick(R.id.tv_button_one, R.id.tv_button_two)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_button_one -> {
                if (tv_button_one.text == MyApplication.getContext().getString(R.string.string_order_delete)) {
                    isDeleteOrder = true
                    // Delete sends an empty status with the order number; the presenter's reply
                    // comes back through updateOrderStatus.
                    DIA_DoubleConfirm.showDialog(this@ACT_OrderDetail, MyApplication.getContext().getString(R.string.string_confirm_delete_order), DialogInterface.OnClickListener { dialog, which ->
                        mMvpPresenter.updateOrderStatus("", mOrderSn, false)
                    })
                }

                if (tv_button_one.text == MyApplication.getContext().getString(R.string.string_order_cancel)) {
                    isDeleteOrder = false
                    // Cancel sends status "1"; the reply also returns through updateOrderStatus.
                    DIA_DoubleConfirm.showDialog(this@ACT_OrderDetail, MyApplication.getContext().getString(R.string.string_confirm_cancel_order), DialogInterface.OnClickListener { dialog, which ->
                        mMvpPresenter.updateOrderStatus("1", mOrderSn, false)
                    })
                }
            }

            R.id.tv_button_two -> {
                if (tv_button_two.text == MyApplication.getContext().getString(R.string.string_do_buy)) {
                    isDeleteOrder = false

                    // Does nothing until a detail has loaded, because this order number comes from
                    // the loaded detail, not from mOrderSn.
                    mDataBean?.let {
                        requestOrderPay(it.order_sn)
                    }
                }
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        mOrderSn = extras?.getString("id")
    }

    /**
     * Builds the dialogs, the payment presenter and the WeChat API before requesting data, so they
     * exist when the first detail or pay reply arrives; this first request shows the loading view.
     */
    override fun startViewEvents() {
        tv_title.text="订单详情"
        dialog = DIA_Balance_Insufficient(mContext)
        mPresenter = WXPayPresenterImpl(mContext, this)
        wxApi = WXAPIFactory.createWXAPI(mContext, null)
        mDiaRecharge = DIA_Recharge(mContext as Activity);

        mDiaRecharge!!.setOnActionListener(object : DIA_Recharge.OnActionListener {
            override fun doPayByType(payTypeBean: PayTypeEntity) {
                // Fast repeat clicks are ignored so the pay request is not sent twice. The picker
                // only closes, and the request only goes out, when the WeChat check passes (for
                // WeChat only).
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false)
                } else if (!TextUtils.equals(payTypeBean.payment, "wechat") || isWXAppInstalledAndSupported()) {
                    mDiaRecharge!!.getDialog().dismiss()
                    if (payReqEntity2 != null) {
                        payReqEntity2.pay_type = payTypeBean.payment
                        mPresenter!!.requestWxPay(payReqEntity2)
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error))
                    }
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_wx_not_installed), false)
                }
            }
        })
        mGoodsAdapter = ADA_OrderDetail(mContext)
        listview.adapter = mGoodsAdapter

        requestData(true)
    }

    /**
     * Recreates and registers the API on every call and returns only whether WeChat is installed.
     */
    private fun isWXAppInstalledAndSupported(): Boolean {
        wxApi = WXAPIFactory.createWXAPI(mContext, null)
        wxApi.registerApp("YOUR_WX_APP_ID")
        return wxApi.isWXAppInstalled()
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getOrderDetail(mOrderSn, isShowLoading)
    }

    /**
     * 根据订单编号，用钱包余额支付待付款的订单
     */
    private fun requestOrderPay(orderSn: String) {
        // Always tries the wallet first; other payment types are reached only through the balance
        // dialog and the picker after the server returns code 100412.
        var params = HashMap<String, String>()
        params["order_sn"] = orderSn
        params["pay_type"] = "walletpay"

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ORDER_PAY, params, object : ReqCallBackNew<PayCallbackEntity>() {

            override fun onReqSuccess(bean: PayCallbackEntity) {
                // Runs before any branch, so every path leaves the shared request tagged with its
                // page origin.
                payReqEntity2.setPage_from()

                if (bean.code == 100412) {
                    // On the "xiaomi" channel the user goes to the wallet screen instead of the
                    // balance dialog.
                    if (RomUtil.getChannel(mContext) == "xiaomi") {
                        IntentUtils.intentToMyWallet(mContext, "订单详情")
                    } else {
                        dialog!!.initAndShow(bean, (object : ACT_PayConfirm.PayListener {
                            // Membership option: copies the vip goods into a one-item list and
                            // sends a wallet payment at once; its reply arrives in requestWxPay.
                            override fun payMember() {
                                payReqEntity2.goods_type = bean.vip.goods_type
                                payReqEntity2.course_order_sn = bean.course_order_sn
                                payReqEntity2.pay_price = bean.vip.goods_price
                                payReqEntity2.pay_type = "walletpay"

                                val goods = PayReqEntity.GoodsBean()
                                goods.goods_type = bean.vip.goods_type
                                goods.goods_id = bean.vip.goods_id
                                goods.goods_num = 1
                                goods.goods_price = bean.vip.goods_price

                                var listGoods = ArrayList<PayReqEntity.GoodsBean>()
                                listGoods.add(goods)
                                payReqEntity2.goods = listGoods
                                mPresenter!!.requestWxPay(payReqEntity2)
                            }

                            // Top-up option: copies the recharge goods but sends nothing; it opens
                            // the picker, whose doPayByType sets pay_type and sends the request.
                            override fun payCourse() {
                                payReqEntity2.goods_type = bean.recharge.goods_type
                                payReqEntity2.course_order_sn = bean.course_order_sn
                                payReqEntity2.pay_price = bean.recharge.goods_price

                                val goods = PayReqEntity.GoodsBean()
                                goods.goods_type = bean.recharge.goods_type
                                goods.goods_id = bean.recharge.goods_id
                                goods.goods_num = 1
                                goods.goods_price = bean.recharge.goods_price

                                var listGoods = ArrayList<PayReqEntity.GoodsBean>()
                                listGoods.add(goods)
                                payReqEntity2.goods = listGoods
                                mDiaRecharge!!.getDialog().show()
                            }
                        }))
                    }
                } else if (bean.code != 0) {
                    // Any other non-zero code shows the server message, or a generic failure text
                    // when that message is empty.
                    CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(bean.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else bean.msg, false)
                } else {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_pay_success))

                    // On success the list screen is told to refresh, and this order reloads
                    // without the loading view so its state and buttons update.
                    EventBus.getDefault().post("refresh_order_list")
                    requestData(false)
                }
            }

            override fun onReqFailed(error: ErrorBean) {
                CommonUtils.makeShortToast(error.getMsg())
            }

            override fun onFailure(result: String) {
                CommonUtils.makeShortToast(result)
            }
        })
    }

    /**
     * Business errors replace the content with the base error page showing the server message, or
     * an empty one when error is null.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, error?.msg, "", "", null)
    }

    /**
     * Handles the payment presenter's reply, and the branch order matters: code 100412 first, then
     * other errors, then a non-empty order string means Alipay; after that an empty appid or
     * pay_type "3" or "5" counts as paid with no outside app, and only what remains goes to
     * WeChat. For example, a code 0 reply with an empty order, appid set and pay_type "1" reaches
     * the WeChat branch.
     */
    override fun requestWxPay(bean: PayCallbackEntity?) {
        mPayCallbackEntity = bean
        if (bean == null) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
            return
        }

        payReqEntity2.setPage_from()

        // Same balance dialog as in requestOrderPay but without the channel check, so a 100412
        // reply here always opens the dialog.
        if (bean.code == 100412) {
            dialog!!.initAndShow(bean, (object : ACT_PayConfirm.PayListener {
                override fun payMember() {
                    payReqEntity2.goods_type = bean.vip.goods_type
                    payReqEntity2.course_order_sn = bean.course_order_sn
                    payReqEntity2.pay_price = bean.vip.goods_price

                    val goods = PayReqEntity.GoodsBean()
                    goods.goods_type = bean.vip.goods_type
                    goods.goods_id = bean.vip.goods_id
                    goods.goods_num = 1
                    goods.goods_price = bean.vip.goods_price

                    var listGoods = ArrayList<PayReqEntity.GoodsBean>()
                    listGoods.add(goods)
                    payReqEntity2.goods = listGoods
                    mPresenter!!.requestWxPay(payReqEntity2)
                }

                override fun payCourse() {
                    payReqEntity2.goods_type = bean.recharge.goods_type
                    payReqEntity2.course_order_sn = bean.course_order_sn
                    payReqEntity2.pay_price = bean.recharge.goods_price

                    val goods = PayReqEntity.GoodsBean()
                    goods.goods_type = bean.recharge.goods_type
                    goods.goods_id = bean.recharge.goods_id
                    goods.goods_num = 1
                    goods.goods_price = bean.recharge.goods_price

                    var listGoods = ArrayList<PayReqEntity.GoodsBean>()
                    listGoods.add(goods)
                    payReqEntity2.goods = listGoods
                    mDiaRecharge!!.getDialog().show()
                }
            }))
        } else if (bean.code != 0) {
            CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(bean.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else bean.msg, false)
        } else if (!TextUtils.isEmpty(bean.order)) {
            doAliPay(bean.order)
        } else if (TextUtils.isEmpty(bean.appid)) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
            EventBus.getDefault().post("refresh_bottom_paybar")
            sendBroadcast(10006)
            requestData(true)
        } else if (bean.pay_type == "3" || bean.pay_type == "5") {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
            EventBus.getDefault().post("refresh_bottom_paybar")
            sendBroadcast(10006)
            requestData(true)
        } else {
            // Builds WeChat's pay request from the server's prepay fields; "Sign=WXPay" is the
            // fixed package value WeChat's app payment expects.
            val req = PayReq()
            req.appId = bean.appid
            req.partnerId = bean.partnerid
            req.prepayId = bean.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = bean.noncestr
            req.timeStamp = bean.timestamp
            req.sign = bean.sign

            // Registers with the appid from this reply before sendReq hands the payment to the
            // WeChat app.
            wxApi!!.registerApp(bean.appid)
            wxApi!!.sendReq(req)
        }
    }

    /**
     * Reports status 6, shows the failure toast and posts an event; the order is not reloaded.
     */
    private fun payFailed() {
        sendPayResults(6)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
        EventBus.getDefault().post("refresh_teacher_book_detail")
    }

    /**
     * Works like payFailed but reports status 5 and shows the cancel message.
     */
    private fun payCancel() {
        sendPayResults(5)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_cancled_by_user), false)
        EventBus.getDefault().post("refresh_teacher_book_detail")
    }

    /**
     * Reports status 3, then refreshes the pay bar, sends broadcast 10006 and reloads with the
     * loading view, as the no-app success branches of requestWxPay do.
     */
    private fun paySuccess() {
        sendPayResults(3)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
        EventBus.getDefault().post("refresh_bottom_paybar")
        sendBroadcast(10006)
        requestData(true)
    }

    /**
     * Skipped when no reply was stored or the reply has an empty order_sn, so in that case no
     * result is reported.
     */
    private fun sendPayResults(status: Int) {
        if (mPayCallbackEntity != null && !TextUtils.isEmpty(mPayCallbackEntity!!.order_sn)) {
            mPresenter!!.payResultNotifier(mPayCallbackEntity!!.order_sn, "" + status)
        }
    }

    /**
     * 支付宝
     */
    fun doAliPay(orderInfo: String?) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a worker thread and hands
        // its result map to mHandler, which runs on the thread that created the activity.
        ThreadManager.execute(Runnable {
            val alipay = PayTask(mContext) // 构造PayTask

            val result = alipay.payV2(orderInfo, true)
            val msg = mHandler.obtainMessage()
            msg.what = PAY_RESULT_MSG
            msg.obj = result
            mHandler.sendMessage(msg)
        })
    }

    /**
     * Message id that mHandler checks; doAliPay is its only sender here.
     */
    private var PAY_RESULT_MSG = 0

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                PAY_RESULT_MSG -> {
                    ThreadManager.shutdown()

                    // The result map is wrapped so its resultStatus can be read: "9000" leads to
                    // paySuccess, "6001" to payCancel, and any other value, including null, to
                    // payFailed.
                    val o = msg.obj as Map<String?, String?>
                    val payResult = ALiPayResult(o)
                    Elog.e("pay", "alipay=" + payResult.resultStatus)
                    val resultStatus = payResult.resultStatus

                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        payCancel()
                    } else {
                        payFailed()
                    }
                    // Clears any other pending messages on this handler once a result has been
                    // handled.
                    removeCallbacksAndMessages(null)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns false; the posts in this class go through EventBus.getDefault(), which does not need
     * this activity to be registered.
     */
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return false
    }

    override fun getMyAddress(bean: AddressBean?) {
    }

    override fun getOrderList(dataList: List<OrderEntity?>?) {
    }

    /**
     * A null detail is ignored and the screen keeps its last data. mDataBean is stored before
     * showAndHidButton because the countdown in showHeaderType reads expire_time from it.
     */
    override fun getOrderDetail(dataBean: OrderDetailEntity?) {
        if (dataBean != null) {
            mDataBean = dataBean
            viewDataBinding.bean = dataBean
            mGoodsAdapter?.update(dataBean.goods, true)
            TextHelper.setTextViewDrawble(mContext, tv_order_status as TextView, dataBean.getOrderIconByOrdertype(dataBean.order_type))
            tv_order_status.text = dataBean.getOrderNoteByOrdertype(dataBean.order_type)
            showAndHidButton(dataBean.order_type, dataBean.goods)
            sb_order_step.checkStep(dataBean.order_type)
        }
    }

    override fun showError(msg: String?) {
    }

    override fun showException(msg: String?) {
        // Exceptions show the shared error page with a generic request-failed text instead of a
        // server message.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showNetError() {
        TODO("Not yet implemented")
    }

    /**
     * Reply to both delete and cancel; isDeleteOrder, set when the dialog opened, chooses between
     * finishing the screen and a quiet reload.
     */
    override fun updateOrderStatus(result: String?) {
        if (isDeleteOrder) {
            EventBus.getDefault().post("refresh_order_list")
            finish()
        } else {
            requestData(false)
        }
    }

    override fun getUseableCouponList(couponList: MutableList<CouponEntity>?) {
    }

    override fun getPayWays(payWayList: MutableList<PayTypeEntity>?) {
    }

    override fun payResultNotifier(result: String?) {
    }

    /**
     * Sets the header, address block and buttons by order_type: 1 awaiting payment, 2 and 3 course
     * pending or started, 4 completed, 5 cancelled; other values leave the views unchanged. In
     * states 1 and 4 a goods item with product_type 13 selects the taller header, and in 1, 4 and
     * 5 having no such item hides the address row, divider and description.
     */
    private fun showAndHidButton(orderType: Int, goods: List<OrderBean>) {
        when (orderType) {
            1 -> {
                //待支付
                /**
                 * 待支付：1、待支付
                 */
                if (goods.find {
                            (it.product_type==13)
                        } == null) {
                    // Example: an unpaid order with no product_type 13 goods gets header 4, the
                    // 90dp countdown header without the step bar.
                    showHeaderType(4)
                    rl_address.visibility = View.GONE
                    divider_1.visibility = View.GONE
                    tv_order_depict.visibility = View.GONE
                } else {
                    showHeaderType(1)
                }

                // Both actions are offered: button one cancels the order and button two pays from
                // the wallet.
                all_bottom_space.visibility = View.VISIBLE
                tv_button_one.text = MyApplication.getContext().getString(R.string.string_order_cancel)
                tv_button_two.text = MyApplication.getContext().getString(R.string.string_do_buy)
            }

            2, 3 -> {
                /**
                 * 待课程开始、   已课程开始
                 */
                showHeaderType(2)
                all_bottom_space.visibility = View.GONE
            }

            4, -> {
                /**
                 * 已完成：订单完成
                 */
                if (goods.find {
                            (it.product_type==13)
                        } == null) {
                    showHeaderType(3)
                    rl_address.visibility = View.GONE
                    divider_1.visibility = View.GONE
                    tv_order_depict.visibility = View.GONE
                } else {
                    showHeaderType(2)
                }

                // Completed orders also show the business time rows.
                tv4.visibility = View.VISIBLE
                tv_business_time.visibility = View.VISIBLE
                all_bottom_space.visibility = View.GONE
            }

            5, -> {
                /**
                 * 用户取消：关闭订单
                 */
                showHeaderType(3)
                if (goods.find {
                            (it.product_type==13)
                        } == null) {
                    rl_address.visibility = View.GONE
                    divider_1.visibility = View.GONE
                    tv_order_depict.visibility = View.GONE
                }
                all_bottom_space.visibility = View.VISIBLE
                // Only the delete action remains for a cancelled order.
                tv_button_two.visibility = View.GONE
                tv_button_one.text = MyApplication.getContext().getString(R.string.string_order_delete)
            }


        }


    }

    /**
     * Types 1 and 4 show a countdown header, 142dp with the step bar or 90dp without it; type 2 is
     * 135dp with the countdown space kept; type 3 is 90dp, centered vertically and with no
     * padding. Heights are converted from dp for the current screen.
     */
    private fun showHeaderType(type: Int) {

        var  params= all_header.layoutParams as LinearLayout.LayoutParams
        when (type) {

            1, 4 -> {//待付款
                all_countdown.visibility = View.VISIBLE
                // 过期时间为 0 时不倒计时，也不再调整头部
                if (mDataBean?.expire_time == 0) {
                    return
                }
                // expire_time is taken as seconds and counted down with a one-second tick.
                object : CountDownTimer((mDataBean?.expire_time!! * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks that arrive after the activity starts finishing are ignored, so
                        // the views of a closing screen are not touched.
                        if (!this@ACT_OrderDetail.isFinishing) {
                            val ss = millisUntilFinished / 1000
                            // Only the minutes within the hour and the seconds are shown. Example:
                            // 3725 s left gives 3725 / 60 % 60 = 2 and 3725 % 60 = 5, shown as
                            // "02" and "05".
                            var minute: String = "" + ss / 60 / 60
                            var second: String = "" + ss / 60 % 60
                            var ms: String = "" + ss % 60

                            if (minute.length < 2) {
                                minute = "0$minute"
                            }
                            if (second.length < 2) {
                                second = "0$second"
                            }
                            if (ms.length < 2) {
                                ms = "0$ms"
                            }


                            tv_order_minute.text = second
                            tv_order_second.text = ms
                        }

                    }

                    /**
                     * When time runs out the detail reloads only if the screen is still open, but
                     * the order list refresh is posted either way so the list can pick up the
                     * change.
                     */
                    override fun onFinish() {
                        if (!this@ACT_OrderDetail.isFinishing) {
                            requestData(false)
                        }
                        EventBus.getDefault().post("refresh_order_list")
                    }
                }.start()

                when (type){
                    1->{//待付款
                        sb_order_step.visibility = View.VISIBLE
                        params.height= DP2PX.dip2px(mContext, 142f)
                        all_header.layoutParams= params
                    }
                    4->{
                        sb_order_step.visibility = View.GONE
                        params.height= DP2PX.dip2px(mContext, 90f)
                        all_header.layoutParams= params
                    }
                }

            }


            2-> {
                // INVISIBLE rather than GONE keeps the countdown's space in the layout.
                all_countdown.visibility = View.INVISIBLE

                params.height= DP2PX.dip2px(mContext, 135f)
                all_header.layoutParams= params
            }

            3->{
                all_countdown.visibility = View.GONE
                sb_order_step.visibility = View.GONE
                params.height= DP2PX.dip2px(mContext, 90f)
                all_header.layoutParams= params
                // Only type 3 clears the header padding; no other type here sets it back if a
                // later reload picks another type.
                all_header.setPadding(0,0,0,0)
                all_header.setGravity(Gravity.CENTER_VERTICAL)
            }
        }
    }



}
