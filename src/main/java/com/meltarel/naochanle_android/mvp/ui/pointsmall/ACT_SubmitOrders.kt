/*
 * Shows the order screen for redeeming a product with points, where some products let a wallet
 * balance cover the points the user lacks. The product arrives as a serialized extra, and
 * refreshPage fills the views from it. initListener recomputes the total when the quantity
 * changes. When the pay bar is tapped, it shows either the shortage dialog or the payment dialog.
 * Confirming payment checks the wallet-covered gap against the wallet balance before
 * userIntegralExchange posts the exchange; success stores the returned balances and posts a sticky
 * refresh event.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.WalletEntity
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.dialog.DIA_IntegralShort
import com.meltarel.naochanle_android.dialog.DIA_ProductPay
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.model.PointsMallModel
import com.meltarel.naochanle_android.mvp.presenter.PointsMallPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.AmountView
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * @todo 提交订单页
 */
class ACT_SubmitOrders : MvpActivity<PointsMallPresenter, PointsMallModel>() {

    /**
     * Product being ordered, which also carries the user's points and wallet balances;
     * refreshPage, the pay listener and the exchange callback all read it with !!, so it must be
     * set before startViewEvents runs.
     */
    var mProductData: ProductEntity? = null
    /**
     * Quantity chosen in the amount view; starts at 1 and is sent as num in the exchange request.
     */
    private var mAmount = 1
    /**
     * Points cost of the order, reset to one unit's price in refreshPage and set to amount * price
     * on every quantity change, e.g. price 300 and quantity 3 give 900.
     */
    private var mTotal = 0
    var diaProductPay: DIA_ProductPay? = null
    private var diaIntegralShort: DIA_IntegralShort? = null
    /**
     * Wallet amount still owed after points, kept as text because it goes to the payment dialog
     * and is parsed back to a Double in doPay.
     */
    var gapZhiYaBi = ""
    /**
     * event订阅刷新数据动作
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(dataBean: WalletEntity) {
        // Keeps the cached wallet balance current so a later doPay comparison uses the newest
        // value; does nothing while no product is loaded.
        mProductData?.wallet_money = dataBean.money
    }

    override
    fun getBundleExtras(extras: Bundle?) {
        // The cast is to a non-null type, so a missing extra throws here instead of leaving
        // mProductData null.
        mProductData = extras?.getSerializable("product_info") as ProductEntity
    }

    override fun getContentViewLayoutID(): Int = R.layout.act_submit_orders

    /**
     * Registers the activity with EventBus so refreshPage(WalletEntity) receives wallet updates.
     */
    override fun isBindEventBusHere(): Boolean = true

    override fun getLoadingTargetView(): View? = null


    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this@ACT_SubmitOrders)
        setHeaderTitle(this@ACT_SubmitOrders, resources.getString(R.string.string_title_submit_orders))
        findViewById<View>(R.id.title_divider).visibility = View.GONE

        (findViewById<View>(R.id.tv_pay_note) as TextView).text = resources.getString(R.string.string_redeem_now)

        // Dialogs are built before the listeners are attached, since the pay-bar handler only
        // shows them.
        diaProductPay = DIA_ProductPay(mContext)
        diaIntegralShort = DIA_IntegralShort(mContext)
        refreshPage()

        initListener()
    }

    fun initListener() {
        (findViewById<View>(R.id.av_orders_amount) as AmountView).setOnAmountChangeListener { view, amount ->
            mAmount = amount
            mTotal = amount * this@ACT_SubmitOrders.mProductData!!.price

            (findViewById<View>(R.id.tv_orders_total) as TextView).text = TextHelper.fromHtml("<font color='#2D9AFC'>$mTotal" + "积分</font>")
        }

        (findViewById<View>(R.id.ll_pay_bar) as AutoLinearLayout).setOnClickListener { view ->
            if (mProductData?.buy_type == 1) {
                // buy_type 1 is points only: a total above the points balance shows the shortage
                // dialog and stops; otherwise the whole total is paid in points with a zero gap.
                if (mTotal > mProductData!!.user_integral) {
                    diaIntegralShort?.dialog?.show()
                    return@setOnClickListener
                }
                gapZhiYaBi = "0.00"
                diaProductPay?.setPayData(1, mTotal.toString(), mTotal.toString(), gapZhiYaBi)
                diaProductPay?.dialog?.show()
            } else if (mProductData?.buy_type == 2) {
                // buy_type 2 lets the wallet cover the shortfall at 100 points per unit, e.g.
                // total 900 with 650 points gives gap "2.5"; any other buy_type shows no dialog.
                if (mTotal > mProductData!!.user_integral) {
                    gapZhiYaBi = ((mTotal - mProductData!!.user_integral) / 100.toDouble()).toString()
                    diaProductPay?.setPayData(2, mTotal.toString(), mProductData!!.user_integral.toString(), gapZhiYaBi)
                    diaProductPay?.dialog?.show()
                } else {
                    gapZhiYaBi = "0.00"
                    diaProductPay?.setPayData(2, mTotal.toString(), mTotal.toString(), gapZhiYaBi)
                    diaProductPay?.dialog?.show()
                }
            }

            if (diaProductPay != null) {
                // doPay runs when payment is confirmed in the dialog; it submits only if the
                // wallet covers the gap.
                diaProductPay?.setOnActionListener(object : DIA_ProductPay.OnActionListener {
                    override fun doPay() {
                        Elog.e(TAG_LOG, gapZhiYaBi + "-----" + mProductData!!.wallet_money)
                        // A gap above the wallet balance, e.g. 2.5 against 2.0, shows the dialog's
                        // prompt instead of sending the exchange.
                        if (java.lang.Double.parseDouble(gapZhiYaBi) > mProductData!!.wallet_money.toDouble()) {
                            diaProductPay?.setPromptShow()
                        } else
                            userIntegralExchange()
                    }
                })
            }
        }
    }

    override fun showException(msg: String) {

    }

    override fun showBusinessError(error: ErrorBean) {

    }


    /**
     * Called once from startViewEvents; caps the amount view at the product's stock num and fills
     * the cover, title, price and balance views.
     */
    fun refreshPage() {
        mTotal = mProductData!!.price
        (findViewById<View>(R.id.av_orders_amount) as AmountView).setGoods_storage(mProductData!!.num)
        GlideUtil.loadImage(mProductData!!.cover_img, findViewById<View>(R.id.iv_cover) as RoundImageView?, R.drawable.bg_book_cover_default)

        //拥有积分
        (findViewById<View>(R.id.tv_orders_points_balance) as TextView).text = TextHelper.fromHtml("拥有积分：<font color='#33333'>" + mProductData!!.user_integral + "</font>")
        (findViewById<View>(R.id.tv_orders_title) as TextView).text = mProductData!!.title
        (findViewById<View>(R.id.tv_orders_points_required) as TextView).text = TextHelper.fromHtml(mProductData!!.price.toString() + "积分")
        (findViewById<View>(R.id.tv_orders_total) as TextView).text = TextHelper.fromHtml("<font color='#2D9AFC'>" + mProductData!!.price + "积分</font>")

    }

    /**
     * 兑换商品
     */
    fun userIntegralExchange() {
        // Each of the three callbacks below dismisses this loading dialog and the payment dialog.
        this@ACT_SubmitOrders.showDialogLoading("")
        val entity: ProductEntity
        // The request body is a fresh ProductEntity carrying only the product id and the chosen
        // quantity, serialized with Gson.
        entity = ProductEntity()
        entity.product_id = mProductData!!.id
        entity.num = mAmount
        val mParam = Gson().toJson(entity)

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_INTEGRAL_EXCHANGE, mParam, object : ReqCallBackNew<ProductEntity>() {
            override fun onReqSuccess(result: ProductEntity) {
                this@ACT_SubmitOrders.dismissDialogLoading()
                diaProductPay?.dialog?.dismiss()

                CommonUtils.makeShortToast(resources.getString(R.string.string_pay_success))

                /**
                 * 通知更新数据
                 */
                EventBus.getDefault().postSticky("refresh_points_pay")
                // Server balances replace the cached ones so the next purchase on this screen
                // checks against them; only the points label is redrawn.
                mProductData!!.user_integral = result.user_integral
                mProductData!!.wallet_money = result.wallet_money
                (findViewById<View>(R.id.tv_orders_points_balance) as TextView).text = TextHelper.fromHtml("拥有积分：<font color='#33333'>" + mProductData!!.user_integral + "</font>")
            }

            // Failure text is appended after the localized failure message in a short toast.
            override fun onFailure(result: String) {
                this@ACT_SubmitOrders.dismissDialogLoading()
                diaProductPay?.dialog?.dismiss()
                CommonUtils.makeShortToast(resources.getString(R.string.string_pay_failed) + "：" + result)
            }

            override fun onReqFailed(error: ErrorBean) {
                this@ACT_SubmitOrders.dismissDialogLoading()
                diaProductPay?.dialog?.dismiss()
                CommonUtils.makeShortToast(resources.getString(R.string.string_pay_failed) + "：" + error.msg)
            }
        })
    }

}
