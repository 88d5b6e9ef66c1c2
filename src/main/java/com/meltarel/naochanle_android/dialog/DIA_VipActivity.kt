/*
 * Shows a centered VIP promotion dialog whose content comes from a network request. requestData
 * fetches an ActivityVipBean asynchronously. Only on a non-null response with status 0 does it
 * build a banner of offers, fill the time and rules text, and show the dialog, and only if the
 * host activity is not finishing. The banner's page listener stores the selected position in
 * mCurrentPage. The buy button uses that index to pick an offer from mDataBean, start a pay
 * request and dismiss. The displayed window is the separately styled mDialog, not this Dialog
 * itself.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.home.VH_VipBanner
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ActivityVipBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.TouchHelper
import com.bralarix.framework.library.bean.ErrorBean

class DIA_VipActivity(var mContext: Activity) : Dialog(mContext) {

    /**
     * mDialog hosts the inflated view, and ButterKnife binds that view's clicks to onClick on this
     * object, so taps inside mDialog reach this class.
     */
    private var mDialog: Dialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
    private var mContentView: View = LayoutInflater.from(mContext).inflate(R.layout.dia_vip_activity, null)
    private var tvActivityTime: TextView = mContentView.findViewById(R.id.tv_dia_activity_time)
    private var tvActivityRules: TextView = mContentView.findViewById(R.id.tv_dia_activity_rules)
    private var mBannerView: BannerViewPager<ActivityVipBean.ListsBean, VH_VipBanner> = mContentView.findViewById(R.id.bvp_dia_activity)

    init {
        // Kotlin runs property initializers and init blocks top to bottom, so mContentView and its
        // child views already exist when binding happens here.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

    /**
     * Starts at 0 to match the first banner page, and onPageSelected keeps it in step with the
     * visible page.
     */
    private var mCurrentPage: Int = 0
    /**
     * Set before the status check, so it can hold a response that was never displayed; onClick
     * reads its lists.
     */
    private var mDataBean: ActivityVipBean? = null

    /**
     * Each read reapplies the window settings to the same mDialog: a 0.7 dim behind, center
     * gravity and cancel on outside touch.
     */
    val dialog: Dialog
        get() {
            mDialog.setCanceledOnTouchOutside(true)
            val window = mDialog.window!!
            window.setGravity(Gravity.CENTER)
            val wl = window.attributes
            wl.dimAmount = 0.7f
            wl.alpha = 1.0f
            wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            return mDialog
        }

    @OnClick(R.id.iv_dia_close, R.id.iv_dia_btn)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_dia_close -> {
                mDialog.dismiss()
            }
            R.id.iv_dia_btn -> {
                TouchHelper.setOnTouchScaleAnimation(view)
                // getOrNull makes a missing bean, null lists or an out-of-range index do nothing,
                // leaving the dialog open; with two offers and mCurrentPage 1, the second offer is
                // used.
                mDataBean?.lists?.getOrNull(mCurrentPage)?.let {
                    // Passes the fixed type "card", the selected offer's fields and a source
                    // string resource to the pay flow.
                    IntentUtils.buildPayRequest(
                        mContext, "card",
                        it.product_type,
                        it.id,
                        it.name,
                        it.desc,
                        it.present_price,
                        it.present_price,
                        it.sentence_desc,
                        it.logo,
                        MyApplication.getContext().getString(R.string.string_source_vip_activity)
                    )
                    mDialog.dismiss()
                }
            }
        }
        // Click tracking runs for both buttons, after their action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initBannerPager(mData: List<ActivityVipBean.ListsBean>) {
        // Turns off looping, hides the indicator and uses a 10dp gap with 20dp of the neighbouring
        // pages revealed; create(mData) comes last so the pages are built with these settings.
        mBannerView.setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setPageMargin(BannerUtils.dp2px(10F))
            .setRevealWidth(BannerUtils.dp2px(20F))
            .setPageStyle(8)
            .setHolderCreator {
                VH_VipBanner(BannerUtils.dp2px(3F))
            }
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // This is the only listener callback that does anything; it keeps the buy
                    // button tied to the page the user sees.
                    mCurrentPage = position
                }

            }).create(mData)
    }

    fun requestData() {
        // Sends a GET with an empty parameter map; the dialog is shown only from the success
        // callback, so failures show nothing.
        RequestManagerNew.getInstance().requestGetByAsyn(
            API.getInstance().URL_CARD_ACTIVITY_BOUNCED,
            HashMap<String, String>(),
            object : ReqCallBackNew<ActivityVipBean>() {
                override fun onFailure(result: String) {
                    ErrorBean().setMsg(result)
                }

                override fun onReqFailed(error: ErrorBean) {

                }

                override fun onReqSuccess(data: ActivityVipBean?) {
                    this@DIA_VipActivity.mDataBean = data
                    // A null body or a nonzero status returns before any view is touched or shown.
                    if (data == null || data.status != 0) return
                    val mData = data.lists
                    initBannerPager(mData)
                    // Joins the start and end times with a hyphen after a fixed label.
                    tvActivityTime.text = "活动时间：" + data.start_time + "-" + data.end_time
                    tvActivityRules.text = TextHelper.fromHtml(
                        "<strong>会员卡权益：</strong> <br>" +
                                "1. 价值超50000元内容会员卡期内无限畅享；<br>" +
                                "2.名师经典导读、名师直播、所有通识课程任意学习。"
                    )
                    // Skips showing when the activity is finishing; going through the dialog
                    // getter applies the window settings before show.
                    if (!mContext.isFinishing) {
                        dialog.show()
                    }
                }

            })
    }

}
