/*
 * Shows the wallet balance and a grid of recharge packages, and pays for the selected package
 * through Alipay, WeChat or the Xiaomi SDK. startViewEvents asks mMvpPresenter for wallet data;
 * getWalletData then builds payReqEntity, and buildInitPayParams fills it from the selected
 * package. Confirm either runs the Xiaomi login and pay path or opens DIA_Recharge, and both send
 * payReqEntity through mPresenter. The order comes back in requestWxPay, which picks the SDK. Each
 * SDK result ends in paySuccess, payFailed or payCancel, which report the status for the order
 * kept in mPayCallbackEntity.
 */
package com.meltarel.naochanle_android.ui.mine

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView

import butterknife.OnClick

import com.alipay.sdk.app.PayTask
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xiaomi.gamecenter.sdk.MiCommplatform
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener
import com.xiaomi.gamecenter.sdk.OnPayProcessListener
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.mine.ADA_ReChargeList
import com.meltarel.naochanle_android.alipay.ALiPayResult
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ActivityEntity
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.bean.PayCallbackEntity
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.PayTypeEntity
import com.meltarel.naochanle_android.bean.UserEntity
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity
import com.meltarel.naochanle_android.bean.WalletEntity
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.databinding.ActMyWalletBinding
import com.meltarel.naochanle_android.dialog.DIA_Recharge
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.WalletContract
import com.meltarel.naochanle_android.mvp.model.WalletModel
import com.meltarel.naochanle_android.mvp.presenter.WalletPresenter
import com.meltarel.naochanle_android.presenter.Impl.WXPayPresenterImpl
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.TouchHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.view.IWXPayView
import com.meltarel.naochanle_android.widgets.BanSlideGridView
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.ThreadManager
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.common.utils.StringUtil
import com.bralarix.framework.library.common.utils.ToastUtil

import de.greenrobot.event.EventBus

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * Two presenters work side by side: mMvpPresenter from the base class loads wallet data and does
 * the server login for Xiaomi, while mPresenter creates orders and reports their results. The two
 * SDK listener interfaces send Xiaomi results back into finishPayProcess and finishLoginProcess.
 */
class ACT_MyWallet : BaseDataBindingActivity<WalletPresenter, WalletModel, ActMyWalletBinding>(), WalletContract.View, IWXPayView, OnPayProcessListener, OnLoginProcessListener {

    /**
     * Latest wallet data, which the WebView link handler reads for the rule titles and bodies. It
     * stays null until the first getWalletData call.
     */
    private var mDataBean: WalletEntity? = null

    private var sharedPre: AppSharedPreferences? = null

    var mAdapter: ADA_ReChargeList? = null

    var mDiaRecharge: DIA_Recharge? = null

    /**
     * The last order response, set by requestWxPay even when it is null. Its order_sn is the order
     * that sendPayResults and createMiBuyInfo use.
     */
    private var mPayCallbackEntity: PayCallbackEntity? = null

    /**
     * Created only when isWXAppInstalledAndSupported is read. If that has not happened, the ?.
     * calls in requestWxPay send nothing to WeChat.
     */
    private var wxApi: IWXAPI? = null

    var clickBean: WalletEntity.WalletBean? = null

    /**
     * Message what-code for Alipay results posted to mHandler.
     */
    private var PAY_RESULT_MSG = 0

    /**
     * Request body for every order. A new one is created only by getWalletData when the data is
     * not null; until then buildInitPayParams changes nothing and the payment paths show the
     * params error toast.
     */
    private var payReqEntity: PayReqEntity? = null


    override fun getContentViewLayoutID(): Int =
            R.layout.act_my_wallet

    override fun getLoadingTargetView(): View =
            findViewById<View>(R.id.listview)

    var mSource: String? = ""
    override fun getBundleExtras(extras: Bundle?) {
        // A missing "source" key falls back to the string resource, but a null extras bundle
        // leaves mSource null; the value goes out as the analytics "source" property.
        this.mSource = extras?.getString("source", getString(R.string.string_source_my_wallet))
    }

    @OnClick(R.id.tv_confirm_payment, R.id.tv_right)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_confirm_payment -> {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("source", mSource)
                    // Records a ChargeClick analytics event before any payment path is chosen.
                    SensorsDataAPI.sharedInstance().track("ChargeClick", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If the user was logged in to Xiaomi before but the SDK holds no session, a login
                // is started with the saved user_id, and finishLoginProcess continues from there.
                if (sharedPre!!.getBoolean("is_millet_have_login") && MiCommplatform.getInstance().loginInfo == null) {
                    MiCommplatform.getInstance().miLogin(this, this, 0, "app", sharedPre!!.getString("user_id"))
                    return
                }
                // With neither Xiaomi flag set, the user picks a payment type in the dialog, and
                // its OnActionListener in initListener sends the order.
                if (sharedPre?.getBoolean("is_millet_have_login") != true && sharedPre?.getBoolean("is_millet_automatic_login") != true) {
                    //选择支付方式
                    mDiaRecharge?.getDialog()?.show()
                    return
                }
                // Xiaomi path: with an SDK session the pay type is forced to "xmpay"; without one
                // a login starts, and the flow continues through finishLoginProcess and then
                // xiAoMiLogin.
                if (MiCommplatform.getInstance().loginInfo != null) {
                    if (payReqEntity != null) {
                        payReqEntity?.setPay_type("xmpay")
                        mPresenter?.requestWxPay(payReqEntity)
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error))
                    }
                } else {
                    MiCommplatform.getInstance().miLogin(this, this, 0, "mi_sdk", null)
                }
            }
            // This id comes from the framework library's R, not the app's.
            com.bralarix.framework.library.R.id.tv_right -> IntentUtils.intentTo(ACT_WalletDetails::class.java)
        }
    }


    /**
     * Order matters here: sharedPre, mPresenter and mDiaRecharge must exist before initListener
     * registers the dialog listener and before any presenter callback uses them. The adapter must
     * also be attached before getWalletData's mAdapter!! runs.
     */
    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_wallet))
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).setCompoundDrawables(null, null, null, null)
        TouchHelper.setOnTouchScaleAnimation(findViewById<TextView>(R.id.tv_right))
        sharedPre = AppSharedPreferences(mContext)
        mPresenter = WXPayPresenterImpl(mContext, this)
        mDiaRecharge = DIA_Recharge(mContext)
        mAdapter = ADA_ReChargeList(mContext)
        findViewById<BanSlideGridView>(R.id.listview).adapter = mAdapter
        mMvpPresenter.getWalletData(false)
        mMvpPresenter.getRechargeActivity()
        initWebview()
        initListener()
        // The caller gets RESULT_OK with the launching intent as soon as the screen is set up,
        // whatever happens to the payment.
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * The WebView shows the wallet rules HTML, and every link tap is consumed (true), so nothing
     * navigates inside it. A URL containing "rules_one" opens title_one/rules_one, one containing
     * "rules_two" opens title_two/rules_two, and any other URL is ignored. "rules_one" is checked
     * first, so a URL holding both opens the first rule.
     */
    private fun initWebview() {
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                Elog.e("url", url)
                if (TextUtils.isEmpty(url)) {
                    return true
                }

                if (mDataBean != null) {
                    if (url!!.contains("rules_one")) {
                        IntentUtils.intentToHtmlPage(mContext, mDataBean!!.title_one, mDataBean!!.rules_one)

                    } else if (url.contains("rules_two")) {
                        IntentUtils.intentToHtmlPage(mContext, mDataBean!!.title_two, mDataBean!!.rules_two)
                    }
                }
                return true
            }
        }
    }


    private fun initListener() {
        // Tapping a package selects and highlights it, enables the confirm button and rebuilds
        // payReqEntity's goods and price from it.
        findViewById<BanSlideGridView>(R.id.listview).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val list = mAdapter!!.getDataList()
            clickBean = list[position]
            mAdapter?.setSelectItem(position)
            mAdapter?.notifyDataSetChanged()
            findViewById<Button>(R.id.btn_confirm).isEnabled = true
            buildInitPayParams(clickBean!!)
        }
        //去支付回调
        if (mDiaRecharge != null) {
            mDiaRecharge!!.setOnActionListener(object : DIA_Recharge.OnActionListener {
                override fun doPayByType(payTypeBean: PayTypeEntity) {
                    // Taps that come too close together are dropped with a toast, so one dialog
                    // action sends at most one order.
                    if (NoFastClickUtils.isFastClick()) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false)
                        return
                    }
                    // WeChat must be installed before the WeChat payment type is accepted. The
                    // check also creates wxApi, which requestWxPay later uses to send the WeChat
                    // request.
                    if (TextUtils.equals(payTypeBean.payment, "wechat") && !isWXAppInstalledAndSupported) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_wx_not_installed), false)
                        return
                    }

                    if (mDiaRecharge != null) {
                        mDiaRecharge?.getDialog()?.dismiss()
                    }

                    // The payment string from the chosen type overwrites the default "wechat" set
                    // in getWalletData before the order request goes out.
                    if (payReqEntity != null) {
                        payReqEntity?.pay_type = payTypeBean.payment
                        mPresenter?.requestWxPay(payReqEntity)
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error))
                    }

                }
            })
        }
    }

    /**
     * Each read makes a new API object, stores it in wxApi and registers it. Only the install
     * status is returned.
     */
    private val isWXAppInstalledAndSupported: Boolean
        get() {
            // IWXAPI是第三方app和微信通信的openApi接口
            wxApi = WXAPIFactory.createWXAPI(mContext, null)
            // 将用户的appId注册到微信
            wxApi?.registerApp("YOUR_WX_APP_ID")
            // 判断是否安装了微信
            return wxApi!!.isWXAppInstalled
        }

    /**
     * Called by mPresenter with the created order. The Xiaomi flags choose the branch. Without
     * them, code 0 goes to Alipay when an order string is present, to WeChat when an appid is
     * present, and otherwise counts as already paid.
     */
    override fun requestWxPay(bean: PayCallbackEntity?) {
        mPayCallbackEntity = bean
        if (bean == null) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
            return
        }
        if ((sharedPre == null || !sharedPre!!.getBoolean("is_millet_have_login")) && !sharedPre!!.getBoolean("is_millet_automatic_login")) {
            //微信支付
            if (bean.code == 0) {
                if (!TextUtils.isEmpty(bean.order)) {
                    //支付宝支付
                    doAliPay(bean.order!!)
                } else if (!TextUtils.isEmpty(bean.appid)) {
                    val req = PayReq()
                    req.appId = bean.appid
                    req.partnerId = bean.partnerid
                    req.prepayId = bean.prepayid
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = bean.noncestr
                    req.timeStamp = bean.timestamp
                    req.sign = bean.sign
                    // The WeChat request is registered and sent with the appid returned by the
                    // server, not the one used in the install check.
                    wxApi?.registerApp(bean.appid)
                    wxApi?.sendReq(req)
                } else {
                    // This branch neither starts an SDK nor calls sendPayResults; it only shows
                    // success, reloads the wallet and sends the broadcast.
                    ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
                    //充值完成后更新钱包数据
                    mMvpPresenter.getWalletData(false)
                    sendBroadcast(100011)
                }
            } else {
                // A non-zero code shows the server's msg, or the default failure text when msg is
                // empty.
                CommonUtils.makeEventToast(MyApplication.getContext(), if (TextUtils.isEmpty(bean.msg)) MyApplication.getContext().getString(R.string.string_pay_failed) else bean.msg, false)
            }
        } else {
            //小米支付
            try {
                // The Xiaomi fee is pay_price passed through toInt(). If the conversion or
                // createMiBuyInfo throws, ID_INVALID_PARAMETER is posted instead; the handler has
                // no branch for it, so nothing further happens.
                mMiBuyInfo = createMiBuyInfo(bean.pay_price.toInt())
                val msg = handler.obtainMessage(ID_PAYMENT, mMiBuyInfo)
                handler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                handler.sendEmptyMessage(ID_INVALID_PARAMETER)
            }

        }
    }


    /**
     * Creates orders (requestWxPay) and reports payment results (payResultNotifier); set in
     * startViewEvents.
     */
    private var mPresenter: WXPayPresenterImpl? = null
    /**
     * 小米支付方法调用所需
     */
    private var mMiBuyInfo: MiBuyInfo? = null
    /**
     * 小米支付方法调用所需
     */
    private var mMiAccountInfo: MiAccountInfo? = null

    private val ID_PAYMENT = 1
    private val ID_INVALID_PARAMETER = 4
    /**
     * Bound to the looper of the thread that builds the activity. ID_PAYMENT starts miUniPay with
     * this activity as the listener, so the result arrives in finishPayProcess; exceptions from
     * the SDK are only printed.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ID_PAYMENT) {
                val buyInfo = msg.obj as MiBuyInfo
                try {
                    MiCommplatform.getInstance().miUniPay(mContext, buyInfo, this@ACT_MyWallet)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Relies on requestWxPay having set mPayCallbackEntity first; its order_sn becomes the
     * cpOrderId.
     */
    private fun createMiBuyInfo(feeValue: Int): MiBuyInfo {
        val miBuyInfo = MiBuyInfo()
        miBuyInfo.feeValue = feeValue
        miBuyInfo.cpOrderId = mPayCallbackEntity!!.order_sn
        return miBuyInfo
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a ThreadManager worker. The result
     * map is handed to mHandler to be handled on the main thread.
     */
    fun doAliPay(orderInfo: String) {
        ThreadManager.execute {
            val alipay = PayTask(this@ACT_MyWallet)
            val result = alipay.payV2(orderInfo, true)

            val msg = mHandler.obtainMessage()
            msg.what = PAY_RESULT_MSG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

    }

    override fun onResume() {
        super.onResume()
        // WeChat reports back outside this activity, so its result is picked up each time the
        // screen resumes.
        checkPayState()//微信支付
    }

    /**
     * 微信支付回调用，获取微信支付结果信息
     */
    private fun checkPayState() {
        // "3" means no pending result. For example, a stored "-2" leads to payCancel, and the
        // value is then reset to "3" so the next resume does not handle it again. A value that is
        // not a number makes toInt throw.
        val wxPayInfoCode = sharedPre?.getString("wxPay", "3")?.toInt()
        Elog.e("pay", "wechat=" + wxPayInfoCode)
        when (wxPayInfoCode) {
            0 -> paySuccess()
            -1 -> payFailed()
            -2 -> payCancel()
        }
        sharedPre?.putString("wxPay", "3")
    }

    private fun paySuccess() {
        // Success is reported as status 3, failure as 6 and cancel as 5; the wallet is reloaded
        // only on success.
        sendPayResults(3)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false)
        sendBroadcast(100011)
        //充值完成后更新钱包数据
        mMvpPresenter.getWalletData(false)
    }

    private fun payFailed() {
        sendPayResults(6)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false)
    }

    private fun payCancel() {
        sendPayResults(5)
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_cancled_by_user), false)
    }

    /**
     * Sends the status as a string (5 becomes "5") for the last order. Without an order or with an
     * empty order_sn, nothing is reported and only the toast is shown.
     */
    private fun sendPayResults(status: Int) {
        if (mPayCallbackEntity != null && !TextUtils.isEmpty(mPayCallbackEntity!!.order_sn)) {
            mPresenter?.payResultNotifier(mPayCallbackEntity!!.order_sn, status.toString() + "")
        }
    }

    /**
     * 得到钱包数据
     */
    override fun getWalletData(dataBean: WalletEntity?) {
        mDataBean = null
        mDataBean = dataBean
        if (dataBean != null) {
            // The first item, when there is one, is taken as the selection.
            // buildInitPayParams then fills payReqEntity from that first item.
            clickBean = dataBean.list.firstOrNull()
            mAdapter?.update(dataBean.list, true)
            findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, ScreenUtil.getNewContent(dataBean.wallet_rules), "text/html", "UTF-8", null)
            findViewById<TextView>(R.id.tv_wallet_balance).text = dataBean.money + "知鸦币"

            // The whole wallet entity is also posted on EventBus for other subscribers.
            EventBus.getDefault().post(dataBean)

            // Each refresh starts a new request with goods and product type from the wallet and
            // "wechat" as the default pay type; later steps may overwrite the pay type.
            payReqEntity = PayReqEntity()
            payReqEntity?.setGoods_type(dataBean.goods_type)
            payReqEntity?.setProduct_type(dataBean.product_type)
            payReqEntity?.setPay_type("wechat")
            clickBean?.let { buildInitPayParams(it) }
        }

        //增加选中默认值
        if (mAdapter!!.getDataList().size > 0) {
            clickBean = mAdapter!!.getDataList()[0]
            mAdapter?.setSelectItem(0)
            mAdapter?.notifyDataSetChanged()
            findViewById<Button>(R.id.btn_confirm).isEnabled = true
            buildInitPayParams(clickBean!!)
        }
    }

    /**
     * The goods list is replaced by one entry with quantity 1, so switching packages never adds up
     * goods. pay_price, original_price and originalPayPrice all get the same formatted price;
     * pay_type and goods_type are left as they are.
     */
    private fun buildInitPayParams(dataBean: WalletEntity.WalletBean) {
        payReqEntity?.setUser_id(UserConstants.USER_ID)
        val mList = ArrayList<PayReqEntity.GoodsBean>()
        val mBean = PayReqEntity.GoodsBean()
        mBean.setGoods_id(dataBean.id)
        mBean.setGoods_num(1)
        mList.add(mBean)
        payReqEntity?.setGoods(mList)
        payReqEntity?.setGateway("app")
        payReqEntity?.setGoods_des(MyApplication.getContext().getString(R.string.string_default_pay_note))
        payReqEntity?.setDesc(MyApplication.getContext().getString(R.string.string_default_pay_note))
        payReqEntity?.setPay_price(StringUtil.getFormattedMoney(dataBean.price))
        payReqEntity?.setOriginal_price(StringUtil.getFormattedMoney(dataBean.price))
        payReqEntity?.setGoods_name(MyApplication.getContext().getString(R.string.string_default_pay_note))
        payReqEntity?.setOriginalPayPrice(payReqEntity?.getPay_price())
    }

    override fun getRechargeActivity(data: ActivityEntity?) {
        // The banner is shown only when is_exist is 1; otherwise its visibility stays as it was.
        if (data != null && data!!.is_exist == 1) {
            //有活动则显示
            findViewById<RoundImageView>(R.id.iv_banner).visibility = View.VISIBLE
            GlideUtil.loadImage(data.cover_img, findViewById<RoundImageView>(R.id.iv_banner), 0)
        }
    }


    override fun getUseableCouponList(dataList: List<CouponEntity>?) {

    }


    /**
     * The server login response after a Xiaomi login. Null authorization and token are stored as
     * "", and authorization also goes into UserConstants. If the SDK then holds a session, the
     * "xmpay" order is sent just as onClick does. A null dataBean throws.
     */
    override fun xiAoMiLogin(dataBean: UserEntity?) {
        val info = dataBean!!.info

        if (info != null) {
            //保存登录信息
            sharedPre?.putString("authorization", if (info.authorization == null) "" else info.authorization)
            UserConstants.AUTHORIZATION = if (info.authorization == null) "" else info.authorization

            sharedPre?.putString("token", if (info.token == null) "" else info.token)


            val loginInfo = MiCommplatform.getInstance().loginInfo

            if (loginInfo != null) {
                if (payReqEntity != null) {
                    payReqEntity?.setPay_type("xmpay")
                    mPresenter?.requestWxPay(payReqEntity)
                } else {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error))
                }

            }
        }
    }

    override fun payResultNotifier(result: String) {

    }

    override fun getPayWays(payWayList: MutableList<PayTypeEntity>?) {

    }

    /**
     * 退出小米支付
     */
    override fun finishPayProcess(returnCode: Int, returnInfo: String?) {
        // Only these three SDK codes lead to a result; any other return code is ignored.
        when (returnCode) {
            -4006 -> paySuccess()
            -4005 -> payCancel()
            -4000 -> payFailed()
        }
    }

    override fun finishLoginProcess(code: Int, miAccountInfo: MiAccountInfo?) {
        // Only code -3007 continues. The saved mobile is passed to the server login only when
        // is_millet_have_login is set; otherwise null is sent.
        if (code == -3007) {
            this.mMiAccountInfo = miAccountInfo
            if (sharedPre == null
                    || !sharedPre!!.getBoolean("is_millet_have_login")) {
                mMvpPresenter.xiAoMiLogin(miAccountInfo!!.uid, null, false)
            } else {
                mMvpPresenter.xiAoMiLogin(miAccountInfo!!.uid, sharedPre!!.getString("mobile"), false)
            }
        }
    }

    override fun getConsumeRecord(result: List<WalletDetailsListEntity>?) {

    }

    /**
     * This and the next three error callbacks are empty, so failed presenter requests show nothing
     * on this screen.
     */
    override fun showError(msg: String?) {

    }

    override fun showNetError() {

    }

    override fun showException(msg: String?) {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun getMyAddress(bean: AddressBean?) {

    }


    /**
     * Receives the Alipay result map from doAliPay on the main thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                PAY_RESULT_MSG -> {
                    ThreadManager.shutdown()
                    val map = msg.obj as Map<String, String>
                    val result = ALiPayResult(map)
                    Elog.e("pay", "alipay=" + result.resultStatus)
                    val resultInfo = result.resultStatus
                    when {
                        // Status "9000" counts as success and "6001" as a cancel; any other
                        // status, including null, is a failure.
                        TextUtils.equals(resultInfo, "9000") -> paySuccess()
                        TextUtils.equals(resultInfo, "6001") -> payCancel()
                        else -> payFailed()
                    }
                    // Clears any other pending messages and callbacks on this handler once the
                    // result has been handled.
                    removeCallbacksAndMessages(null)
                }
            }
        }
    }
}
