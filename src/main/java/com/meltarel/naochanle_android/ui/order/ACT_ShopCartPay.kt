/*
 * Runs checkout for the cart items. It shows the goods, the total and, when a physical book is
 * bought, a delivery address, then creates an order and pays it from the wallet. The pay button
 * runs createOrder, and the returned order_sn goes to requestOrderPay; a reply with code 100412
 * opens a balance dialog offering a membership or a recharge, and the presenter's answer comes
 * back through requestWxPay. That method launches Alipay, sends a WeChat pay request or treats the
 * order as paid, and results end in paySuccess, payCancel or payFailed via mHandler or
 * checkPayState. payReqEntity holds the order request, payReqEntity2 a JSON copy altered for the
 * extra purchase, and mPayCallbackEntity the latest server reply whose order_sn is reported back.
 */
package com.meltarel.naochanle_android.ui.order

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.OnClick

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.order.ADA_GoodsPayList
import com.meltarel.naochanle_android.alipay.ALiPayResult
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.bean.PayCallbackEntity
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.PayTypeEntity
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.bean.order.ShopCartBean
import com.meltarel.naochanle_android.dialog.DIA_Balance_Insufficient
import com.meltarel.naochanle_android.dialog.DIA_Recharge
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.presenter.CartPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.presenter.Impl.WXPayPresenterImpl
import com.meltarel.naochanle_android.ui.mine.ACT_MyWallet
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RomUtil
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.view.IWXPayView
import com.meltarel.naochanle_android.widgets.BanSlideListView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm
import com.bralarix.framework.library.common.ThreadManager
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.common.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 结算支付页面
 */
class ACT_ShopCartPay : MvpActivity<CartPresenter, CartModel>(),IWXPayView{
    /***微信sdk*/
    private lateinit var wxApi: IWXAPI
    /**待支付的商品列表*/
    private var payGoodsList: List<ShopCartBean>? = null

    /**
     * Order request read from the extras; its has_p_book, addr_id and pay_price drive the address
     * views and the pay button checks, and createOrder serializes it as it stands. Most methods
     * reach it with !!, so the screen expects this extra to be present.
     */
    private var payReqEntity: PayReqEntity? = null

    /**
     * Empty IWXPayView callbacks, here and below; this screen lists no pay ways or coupons.
     */
    override fun getPayWays(payWayList: MutableList<PayTypeEntity>?) {}

    override fun getUseableCouponList( dataList: MutableList<CouponEntity>?) {}

    /**
     * Handles address lookup, pay requests and result reporting. It is created in startViewEvents,
     * so it is null before then, and the ?. in refreshAddressList skips events that arrive
     * earlier.
     */
    var mPresenter: WXPayPresenterImpl? = null

    /**
     * Gives access to the stored "wxPay" value that checkPayState reads and resets on each resume.
     */
    private var sharedPre: AppSharedPreferences?=null

    /**
     * Latest server pay reply, set after order creation and again in requestWxPay; its order_sn is
     * what sendPayResults reports and what request 120 retries.
     */
    private var mPayCallbackEntity: PayCallbackEntity? = null

    /**
     * Shown when a pay reply carries code 100412, offering the membership or recharge choice.
     */
    private var dialog: DIA_Balance_Insufficient?=null

    /**
     * Pay type picker opened by payCourse; its listener sends payReqEntity2 with the chosen type
     * through the presenter.
     */
    var mDiaRecharge: DIA_Recharge? = null

    /**
     * Empty; nothing on this screen uses the reply to payResultNotifier.
     */
    override fun payResultNotifier( result: String?) {}

    /**
     * The what value that doAliPay puts on its message and mHandler matches.
     */
    private val PAY_RESULT_MSG = 0

    //获取bundle数据
    override fun getBundleExtras(extras: Bundle?) {
        // Both fields stay null when no extras are passed.
        if (extras != null) {
            this.payReqEntity = extras.getSerializable("pay_request_entity") as PayReqEntity?
            this.payGoodsList = extras.getSerializable("pay_goods_list") as List<ShopCartBean>?

        }
    }

    /**
     * EventBus handler on the main thread. Only the exact string "refresh_address_list" reloads
     * addresses, and the presenter answers in getMyAddress. Any other posted string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshAddressList(action: String?) {
        if (action == "refresh_address_list") {
            mPresenter?.getMyAddress("1")
        }
    }

    /**
     * Registers this activity with EventBus so that refreshAddressList receives posts.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_shop_cart_pay
    }



    override fun getLoadingTargetView(): View? {
        return null
    }




    /**
     * The error callbacks are empty, so failed presenter calls show nothing on this screen.
     */
    override fun showNetError() {}
    override fun showError(msg: String?) {}
    override fun showException(msg: String?) {}
    override fun showBusinessError(error: ErrorBean?) {}
    /**
     * mPresenter is created before getMyAddress is called because that call needs it. The recharge
     * listener reads mPresenter and payReqEntity2 only when a type is picked, so they may be set
     * later. showView runs last and reads the extras loaded by getBundleExtras.
     */
    override fun startViewEvents() {
        sharedPre=AppSharedPreferences(mContext)
        StatusBarHelper.setDefaultStatusBarMode(this@ACT_ShopCartPay)
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_title_submit_orders))
        dialog= DIA_Balance_Insufficient(this@ACT_ShopCartPay)
        mDiaRecharge= DIA_Recharge(mContext)
        mDiaRecharge!!.setOnActionListener(object : DIA_Recharge.OnActionListener {
            override fun doPayByType(payTypeBean: PayTypeEntity) {
                // A click too soon after the previous one is rejected with a toast.
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false)
                    return
                }
                if (TextUtils.equals(payTypeBean.payment, "wechat") && !isWXAppInstalledAndSupported()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_wx_not_installed),false)
                    return
                }
                // The dialog is closed only after both checks pass, so a fast click or WeChat
                // picked without the WeChat app keeps it open.
                mDiaRecharge!!.getDialog().dismiss()
                // payReqEntity2 is only set once a pay reply has arrived, so picking a type before
                // that shows a parameter error instead.
                if(payReqEntity2!=null) {
                    payReqEntity2!!.pay_type = payTypeBean.payment
                    mPresenter!!.requestWxPay(payReqEntity2)
                }else{
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error))
                }
            }
        })
        // The presenter answers address requests in getMyAddress and pay requests in requestWxPay.
        mPresenter = WXPayPresenterImpl(mContext, this)
        // Built without an app id; requestWxPay registers the id from the server reply before each
        // send.
        wxApi = WXAPIFactory.createWXAPI(mContext, null)
        mPresenter!!.getMyAddress("1")
        showView()
    }

    //检测是否安装了微信客户端
    private fun isWXAppInstalledAndSupported(): Boolean{
        var sendResult=false
        // Rebuilds and registers the API object on every call, then only checks whether the WeChat
        // app is installed.
        wxApi= WXAPIFactory.createWXAPI(mContext,null)
        wxApi!!.registerApp("WX_APP_ID_PLACEHOLDER")
        sendResult=wxApi!!.isWXAppInstalled
       return sendResult
    }

    /**
     * Handles the pay button and the two address actions. Each branch rejects fast repeat clicks,
     * and every exit path reports the click to analytics.
     */
    @OnClick(R.id.btn_withdraw_or_pay,R.id.tv_manager_address,R.id.tv_add_address)
    fun onClick(v: View) {
        when(v.id){
            R.id.btn_withdraw_or_pay->{
                //判断是不是点的太快
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_click_too_fast))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // A price of zero or less, such as "0" or "0.00", returns without creating an
                // order.
                if (payReqEntity!!.pay_price.toDouble() <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // A physical book needs an address. refreshMyAddress sets addr_id from the chosen
                // address and clears it to empty when none exists, so that case stops here.
                if (payReqEntity!!.has_p_book == "1") {
                    val addressID = payReqEntity!!.addr_id
                    if (addressID.isEmpty()) {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_address_not_empty))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                }
                // An order with no physical book gets a fixed non-empty text as addr_id before it
                // is sent.
                if (payReqEntity!!.has_p_book == "0") {
                    payReqEntity!!.addr_id="地址"
                }
                createOrder()

            }
            R.id.tv_manager_address->{
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Uses request code 110; onActivityResult expects the chosen AddressBean back
                // under "data_bean".
                readyGoForResult(ACT_ManagerAddress::class.java, 110)
            }
            R.id.tv_add_address->{
                //判断是不是点的太快
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Opens the add address screen with jump_type 0 and an empty AddressBean. On
                // RESULT_OK, request 100 fetches the address list again rather than reading the
                // returned data.
                val bundle = Bundle()
                bundle.putInt("jump_type", 0)
                bundle.putSerializable("data_bean", AddressBean())
                readyGoForResult(ACT_AddAddress::class.java, 100, bundle)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Fills the goods list and totals from the extras. The price text is pay_price followed by the
     * currency string, and the count reads 共N件，. Any exception is caught and printed, which leaves
     * the screen partly filled.
     */
    private fun showView() {
        try{
            val adapter= ADA_GoodsPayList(mContext)
            findViewById<BanSlideListView>(R.id.listview).adapter=adapter
            adapter.update(payGoodsList,true)
            findViewById<TextView>(R.id.tv_settle_price).text = payReqEntity!!.pay_price+ resources.getString(R.string.string_vertual_bi)
            findViewById<TextView>(R.id.tv_amount).text="共"+payReqEntity!!.totalAmount+"件，"
            // The address block is shown only when has_p_book is exactly "1".
            if(payReqEntity!!.has_p_book=="1"){
                findViewById<AutoLinearLayout>(R.id.layout_address).visibility=View.VISIBLE
            }else{
                findViewById<AutoLinearLayout>(R.id.layout_address).visibility=View.GONE
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //刷新地址
    private fun refreshMyAddress( addressBean: AddressBean?) {
        //需要购买实体书，需要地址id
        if (payReqEntity!!.has_p_book == "1") {
            // With an address, its id becomes addr_id and the card shows name, phone, and area
            // joined to street. Without one, the add button appears and addr_id is cleared, so the
            // pay check asks for an address.
            if (addressBean != null) {
                payReqEntity!!.addr_id=addressBean.id
                findViewById<AutoRelativeLayout>(R.id.rl_mine_address).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_add_address).visibility=View.GONE
                findViewById<TextView>(R.id.tv_shr_name).text=addressBean.shr_name
                findViewById<TextView>(R.id.tv_shr_tel).text=addressBean.shr_tel
                findViewById<TextView>(R.id.tv_shr_address).text=addressBean.shr_area+addressBean.shr_address
            } else {
                findViewById<TextView>(R.id.tv_add_address).visibility=View.VISIBLE
                findViewById<AutoRelativeLayout>(R.id.rl_mine_address).visibility=View.GONE
                payReqEntity!!.addr_id=""
            }
        } else {
            // An order with no physical book hides both address views and leaves addr_id
            // unchanged.
            findViewById<TextView>(R.id.tv_add_address).visibility=View.GONE
            findViewById<AutoRelativeLayout>(R.id.rl_mine_address).visibility=View.GONE
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled screen changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // 100 returns from adding an address and reloads the list; 110 returns from the manage
            // address screen with the picked AddressBean under "data_bean".
            100 -> mPresenter!!.getMyAddress("1")
            110 -> {
                val addressBean = data!!.getSerializableExtra("data_bean") as AddressBean
                refreshMyAddress(addressBean)
            }
            // 120 returns from the wallet that was opened for an insufficient balance. When a
            // reply is held, the user confirms and the wallet payment of its order_sn is retried.
            // Dismissing the dialog posts "refresh_bottom_paybar" and closes the screen.
            120 -> mPayCallbackEntity?.let {
                DIA_DoubleConfirm.showDialog(mContext, false, MyApplication.getContext().getString(R.string.string_confirm_buy),
                        DialogInterface.OnClickListener { dialog, which ->
                            requestOrderPay(it.order_sn)
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        },
                        DialogInterface.OnDismissListener {
                            EventBus.getDefault().post("refresh_bottom_paybar")
                            finish()
                        })
            }
            else->{}
        }
    }

    //创建订单
    var payReqEntity2:PayReqEntity?=null
    /**
     * Posts the whole payReqEntity as JSON. A reply with a non-empty order_sn is kept in
     * mPayCallbackEntity and paid from the wallet at once; otherwise a failure toast shows. Every
     * callback dismisses the loading dialog first.
     */
    private fun createOrder() {
        showDialogLoading(getString(R.string.string_submit_order_loading))
        val  jsonstring=Gson().toJson(payReqEntity)
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_CREATE_ORDER,jsonstring,object :ReqCallBackNew<PayCallbackEntity>(){
            override fun onReqSuccess(result: PayCallbackEntity) {
                dismissDialogLoading()
                if(!TextUtils.isEmpty(result.order_sn)){
                    mPayCallbackEntity = result
                    requestOrderPay(result.order_sn)
                }else{
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_create_order_fail))
                }
            }

            override fun onFailure(result: String) {
                dismissDialogLoading()
                CommonUtils.makeShortToast(result)
            }

            override fun onReqFailed(errorCode: ErrorBean) {
                dismissDialogLoading()
                CommonUtils.makeShortToast(errorCode.msg)
            }

        })
    }


    /**
     * Asks the server to pay order_sn with pay_type "walletpay". Code 0 means paid and leads to a
     * toast, the "refresh_bottom_paybar" event and finish. Code 100412 offers a membership or
     * recharge, and any other code shows the server message or a default failure text.
     */
    private fun requestOrderPay(order_sn:String) {
        val  paramsMap = hashMapOf<String, String>()
        paramsMap.put("order_sn",order_sn)
        paramsMap.put("pay_type","walletpay")
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ORDER_PAY,paramsMap,object :ReqCallBackNew<PayCallbackEntity>(){

            override fun onReqSuccess(result: PayCallbackEntity) {
                val jsonstring = Gson().toJson(payReqEntity)
                // The Gson round trip makes a separate object, so the changes below leave
                // payReqEntity as it was for a later createOrder.
                payReqEntity2 = Gson().fromJson(jsonstring, PayReqEntity::class.java)
                payReqEntity2?.setPage_from()
                if(result.code==100412){
                    //小米渠道直接跳转到钱包页
                    if (RomUtil.getChannel(mContext) == "xiaomi"){
                        val intentToWallet = Intent()
                        val bundle = Bundle()
                        bundle.putString("source", "提交订单")
                        intentToWallet.setClass(this@ACT_ShopCartPay, ACT_MyWallet::class.java)
                        intentToWallet.putExtras(bundle)
                        mContext.startActivity(intentToWallet)
                    }else{
                        dialog!!.initAndShow(result, object : ACT_PayConfirm.PayListener {
                            // Membership: the order becomes a single vip item at its price, paid
                            // with "walletpay", and is sent through the presenter, which answers
                            // in requestWxPay.
                            override fun payMember() {
                                payReqEntity2!!.goods_type = result.vip.goods_type
                                payReqEntity2!!.course_order_sn = result.course_order_sn
                                payReqEntity2!!.pay_price = result.vip.goods_price
                                payReqEntity2!!.pay_type = "walletpay"
                                val constsBean = PayReqEntity.GoodsBean()
                                constsBean.goods_type = result.vip.goods_type
                                constsBean.goods_id = result.vip.goods_id
                                constsBean.goods_num = 1
                                constsBean.goods_price = result.vip.goods_price
                                val list = ArrayList<PayReqEntity.GoodsBean>()
                                list.add(constsBean)
                                payReqEntity2!!.goods = list
                                mPresenter!!.requestWxPay(payReqEntity2)
                            }

                            // Recharge: the order becomes a single recharge item. Its pay type is
                            // left for the recharge dialog, where the user's pick sends the
                            // request.
                            override fun payCourse() {
                                payReqEntity2!!.goods_type = result.recharge.goods_type
                                payReqEntity2!!.course_order_sn = result.course_order_sn
                                payReqEntity2!!.pay_price = result.recharge.goods_price
                                val goodsBean = PayReqEntity.GoodsBean()
                                goodsBean.goods_type = result.recharge.goods_type
                                goodsBean.goods_id = result.recharge.goods_id
                                goodsBean.goods_num = 1
                                goodsBean.goods_price = result.recharge.goods_price
                                val list = ArrayList<PayReqEntity.GoodsBean>()
                                list.add(goodsBean)
                                payReqEntity2!!.goods = list
                                mDiaRecharge!!.getDialog().show()
                            }
                        })
                    }

                }else if (result.code == 0) {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_pay_success))
                    EventBus.getDefault().post("refresh_bottom_paybar")
                    finish()
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(result.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else result.msg, false)
                }
            }

            // Transport failure: the message is shown and the screen closes.
            override fun onFailure(result: String) {
                CommonUtils.makeShortToast(result)
                finish()
            }

            // Error code "100411" asks whether to open the wallet. goWallet records the confirm so
            // the dismiss listener closes the screen only when the user declined, and the wallet's
            // return arrives as request 120.
            override fun onReqFailed(errorCode: ErrorBean) {
                CommonUtils.makeShortToast(errorCode.msg)
                if(errorCode.code=="100411") {
                    var goWallet = false
                    DIA_DoubleConfirm.showDialog(mContext, false, MyApplication.getContext().getString(R.string.string_insufficient_balance),
                            DialogInterface.OnClickListener { dialog, which ->
                                goWallet = true
                                val bundle = Bundle()
                                bundle.putString("source", MyApplication.getContext().getString(R.string.string_source_short_balance_guide))
                                readyGoForResult(ACT_MyWallet::class.java, 120, bundle)
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                            },
                            DialogInterface.OnDismissListener {
                                EventBus.getDefault().post("refresh_bottom_paybar")
                                if (!goWallet) {
                                    finish()
                                }
                            })
                }
            }


        })
    }

    //微信支付结果确认
    override fun requestWxPay(result: PayCallbackEntity?) {
        // Answer to the presenter's pay request. The copy is rebuilt from payReqEntity here, so
        // changes made earlier in requestOrderPay's callbacks are not carried over.
        val jsonstring=Gson().toJson(payReqEntity)
        // This local copy is also stored in the field payReqEntity2, so changes made in the dialog
        // callbacks below reach the copy that the recharge dialog uses.
        val payReqEntity2: PayReqEntity = Gson().fromJson(jsonstring, PayReqEntity::class.java)
        this.payReqEntity2 = payReqEntity2
        // Stored before the null check, so a null reply also leaves sendPayResults with no
        // order_sn to report.
        mPayCallbackEntity = result
        if (result == null) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
            return
        }
        // 100412 offers the membership or recharge choice again, as in requestOrderPay, but
        // applies it to this fresh copy.
        if(result.code==100412){
            dialog!!.initAndShow(result,object : ACT_PayConfirm.PayListener {
                override fun payMember() {
                    payReqEntity2.goods_type=result.vip.goods_type
                    payReqEntity2.course_order_sn=result.course_order_sn
                    payReqEntity2.pay_price=result.vip.goods_price
                    val constsBean= PayReqEntity.GoodsBean()
                    constsBean.goods_type=result.vip.goods_type
                    constsBean.goods_id=result.vip.goods_id
                    constsBean.goods_num=1
                    constsBean.goods_price=result.vip.goods_price
                    val  list=ArrayList<PayReqEntity.GoodsBean>()
                    list.add(constsBean)
                    payReqEntity2.goods=list
                    mPresenter!!.requestWxPay(payReqEntity2)
                }

                override fun payCourse() {
                    payReqEntity2.goods_type=result.recharge.goods_type
                    payReqEntity2.course_order_sn=result.course_order_sn
                    payReqEntity2.pay_price=result.recharge.goods_price
                    val  goodsBean=PayReqEntity.GoodsBean()
                    goodsBean.goods_type=result.recharge.goods_type
                    goodsBean.goods_id=result.recharge.goods_id
                    goodsBean.goods_num=1
                    goodsBean.goods_price=result.recharge.goods_price
                    var list=ArrayList<PayReqEntity.GoodsBean>()
                    list.add(goodsBean)
                    payReqEntity2.goods=list
                    mDiaRecharge!!.getDialog().show()
                }

            })
        }else if (result.code == 0) {
            // Code 0 picks the route. A signed Alipay order string goes to doAliPay. A reply with
            // no appid, or with pay_type "3" or "5", counts as already paid. Otherwise a WeChat
            // PayReq is built from the reply.
            if (!TextUtils.isEmpty(result.order)) {
                //如果提交上去从paycallback接收支付宝订单签名信息
                doAliPay(result.order)
            } else {
                //没有appid时直接按支付成功处理
                if (TextUtils.isEmpty(result.appid)) {
                    ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
                    EventBus.getDefault().post("refresh_bottom_paybar")
                    sendBroadcast(10006)
                    finish()
                    return
                }
                if(result.pay_type=="3"||result.pay_type=="5"){
                    ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
                    EventBus.getDefault().post("refresh_bottom_paybar")
                    sendBroadcast(10006)
                    finish()
                }else {
                    // Reply fields map one to one onto PayReq, and packageValue is the fixed
                    // "Sign=WXPay". The reply's app id is registered just before sendReq.
                    val req =  PayReq()
                    req.appId = result.appid
                    req.partnerId = result.partnerid
                    req.prepayId = result.prepayid
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = result.noncestr
                    req.timeStamp = result.timestamp
                    req.sign = result.sign
                    wxApi.registerApp(result.appid)
                    wxApi.sendReq(req)
                }
            }
        } else {
            CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(result.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else result.msg, false)
        }
    }
    /**
     * Reports status 6 for the held order_sn, shows a failure toast and posts
     * "refresh_teacher_book_detail". The screen stays open.
     */
    private fun payFailed() {
        sendPayResults(6)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
        EventBus.getDefault().post("refresh_teacher_book_detail")
    }

    /**
     * Same as payFailed, but reports status 5 with a cancel toast.
     */
    private fun payCancel() {
        sendPayResults(5)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_cancled_by_user), false)
        EventBus.getDefault().post("refresh_teacher_book_detail")
    }

    /**
     * Reports status 3, then shows the success toast, posts the refresh event, sends the broadcast
     * and finishes.
     */
    private fun paySuccess() {
        sendPayResults(3)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
        EventBus.getDefault().post("refresh_bottom_paybar")
        sendBroadcast(10006)
        finish()
    }

    /**
     * Sends nothing when no reply or order_sn is held; the status goes as text, so 3 becomes "3".
     */
    private fun sendPayResults(status: Int) {
        if (mPayCallbackEntity != null) {
            if (!TextUtils.isEmpty(mPayCallbackEntity!!.order_sn)) {
                mPresenter!!.payResultNotifier(mPayCallbackEntity!!.order_sn, "" + status)
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a ThreadManager worker, and
     * its result map is handed to mHandler to continue on the main thread.
     */
    fun doAliPay(orderInfo: String?) {
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)

            val msg = mHandler.obtainMessage()
            msg.what = PAY_RESULT_MSG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        ThreadManager.execute(payRunnable)
    }

    /**
     * Created as a field while the activity is built on the main thread, so the no-argument
     * Handler uses the main looper.
     */
    @SuppressLint("HandlerLeak")
    private val  mHandler=object : Handler(){
        override fun handleMessage( msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                PAY_RESULT_MSG ->{
                    ThreadManager.shutdown()
                    val payResult = ALiPayResult(msg.obj as Map<String, String>)
                    Elog.e("pay", "alipay="+payResult.getResultStatus())
                    // resultStatus "9000" counts as success and "6001" as a cancel; every other
                    // status, an empty one included, is a failure.
                    when(payResult.getResultStatus()){
                        "9000"->{
                            paySuccess()
                        }
                        "6001"->{
                            payCancel()
                        }else->{
                        payFailed()

                    }
                    }
                    // Drops any other queued messages once a result has been handled.
                    removeCallbacksAndMessages(null)

                }
                else->{
                }
            }
        }
    }
    /**
     * Presenter answer for getMyAddress("1"); null means no address and shows the add address
     * button.
     */
    override fun getMyAddress(result: AddressBean?) {
        refreshMyAddress(result)
    }

    /**
     * Runs on every return to the screen, the first start included.
     */
    override fun onResume() {
        super.onResume()
        checkPayState()
    }

    //检查本地保存的微信支付状态
    private fun checkPayState() {
        // A missing key reads as "3", which matches no branch, so nothing happens; 0 is success,
        // -2 cancel and -1 failure.
        val  result = sharedPre?.getString("wxPay", "3")?.toInt()
        Elog.e("pay", "wechat="+result)
        when (result) {
            0 -> paySuccess()
            -2 -> payCancel()
            -1->payFailed()
            else-> {}
        }
        // Reset to "3" so the same stored outcome is not handled again on a later resume.
        sharedPre?.putString("wxPay", "3")
    }
}
