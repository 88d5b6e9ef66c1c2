/*
 * Shows one points-mall product, loaded by the id read from the launch extras. startViewEvents,
 * broadcast type 100011 and the EventBus string "refresh_points_pay" all go through requestData to
 * the presenter. The presenter answers through getProductDetail, which fills the banner,
 * purchase-mode radios, title, HTML content, price and buy button. Business errors and exceptions
 * each replace the page with a common error view, and the list callbacks of the shared contract do
 * nothing here.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.IndicatorView
import com.zhpan.bannerview.utils.BannerUtils
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.VH_Banner
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.PointsMallContract
import com.meltarel.naochanle_android.mvp.model.PointsMallModel
import com.meltarel.naochanle_android.mvp.presenter.PointsMallPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_product_detail.*

/**
 * describe: 商品详情
 */
class ACT_ProductDetails : MvpActivity<PointsMallPresenter, PointsMallModel>(), PointsMallContract.View {
    override fun getContentViewLayoutID(): Int = R.layout.act_product_detail
    @BindView(R.id.banner_view)
    lateinit var mBannerView: BannerViewPager<BannersBean, VH_Banner>
    @BindView(R.id.indicator_view)
    lateinit var mIndicatorView: IndicatorView
    //商品id
    private var mProductId :String = ""
    override fun isBindEventBusHere(): Boolean = true
    override fun getLoadingTargetView(): View? = scrollview

    override fun onReceiveBroadcast(type: Int, bundle: Bundle) {
        if (type == 100011) {
            requestData(true)
        }
    }

    // Runs on the main thread because it reloads views. Only "refresh_points_pay" triggers a
    // reload, with false so the refresh is quieter than the first load, and any other string is
    // ignored.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(value: String) {
        when (value) {
            "refresh_points_pay" -> {
                requestData(false)
            }
            else -> {
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        // If extras is null or has no "product_id", toString on the null result yields the text
        // "null", and that is the id later sent to the presenter.
        this.mProductId = extras?.getString("product_id").toString()
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(this, resources.getString(R.string.string_product_details))
        requestData(true)
    }

    // The flag goes straight to the presenter as its second argument. The first load and the
    // 100011 broadcast pass true, and the payment refresh passes false.
    private fun requestData(isShowDialog : Boolean) {
        mMvpPresenter.getProductDetail(mProductId, isShowDialog)
    }


    private fun initBannerPager(mData: MutableList<BannersBean>) {
        // The page click opens the banner's url in a web view titled with the product-details
        // string. It does so only when that url is non-empty and NoFastClickUtils does not report
        // a fast repeat click. Each page is drawn by a VH_Banner built with 2 and a 0dp value.
        mBannerView.setCanLoop(false).setIndicatorVisibility(View.GONE)
                .setIndicatorView(mIndicatorView)
                .setIndicatorSlideMode(3).setIndicatorStyle(0).setIndicatorSliderRadius(BannerUtils.dp2px(4f))
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.color_80ffffff), ContextCompat.getColor(this, R.color.color_ffffff))
                .setPageStyle(2)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setInterval(5000)
                .setOnPageClickListener { position ->
                    if (!TextUtils.isEmpty(mData[position].url) && !NoFastClickUtils.isFastClick()) {
                        IntentUtils.intentToWebView(this@ACT_ProductDetails, mData[position].url, MyApplication.getContext().getString(R.string.string_product_details))
                    }
                }
                .setHolderCreator { VH_Banner(2, BannerUtils.dp2px(0f)) }
                .create(mData)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)

    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)

    }


    // A null entity changes nothing on screen, so the previous content and a hidden pay bar stay
    // as they were.
    override fun getProductDetail(dataBean: ProductEntity?) {
        if(dataBean != null) {
            //有轮播图就显示
            if(dataBean.banners.size > 0) {
                arl_banner.visibility = View.VISIBLE
                val banners: MutableList<BannersBean>? = dataBean?.banners
                // The banner list is non-null here because its size was just read. With exactly
                // one image the indicator row is hidden, while two or more images leave it as it
                // is.
                initBannerPager(banners!!)
                //只有一张图不显示指示器
                if(dataBean.banners.size == 1) {
                    arl_indicator.visibility = View.GONE
                }
            } else {
                arl_banner.visibility = View.GONE
            }
            // Mode 1 checks only the points radio, and mode 2 checks both the points and coin
            // radios. Any other value leaves both radios unchanged.
            when (dataBean?.buy_type) {
                //购买模式：1，积分兑换；2，积分兑换+知源币支付
                1 -> {
                    rb_product_detail_mode_integral.isChecked = true
                }
                2 -> {
                    rb_product_detail_mode_integral.isChecked = true
                    rb_product_detail_mode_zyb.isChecked = true
                }
            }

            tv_product_detail_title.text = dataBean?.title
            WebViewHelper.initNoSlidingWebView(wv_product_detail, dataBean?.content)
            arl_pay_bar.visibility = View.VISIBLE
            tv_buy.text = resources.getString(R.string.string_redeem_now)
            // The price is inserted into an HTML string so that, for example, a price of 50 shows
            // as "支付：50积分" with the amount in blue.
            tv_sum_price.text = TextHelper.fromHtml("支付：<font color='#2D9AFC'>${dataBean?.price}积分</font>")
            // The stock count is read from the captured entity when the button is clicked. A num
            // of 0 only shows the out-of-stock toast, and any other value opens order submission
            // with the whole entity.
            tv_buy.setOnClickListener {
                if (dataBean?.num == 0) {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_out_of_stock))
                    return@setOnClickListener
                } else {
                    IntentUtils.intentToSubmitOrders(mContext, dataBean)
                }
            }
        }
    }

    override fun getAllProduct(dataList: MutableList<ProductEntity>?) {
    }

    override fun getRedeemedProduct(dataList: MutableList<ProductEntity>?) {
    }

    override fun getPointsRecord(dataList: MutableList<ExpandableGroupEntity>?) {
    }
}
