/*
 * Displays one subject. The SpecialBannerBean from the launch extras supplies the header title and
 * the banner list that ADA_SubjectDetail pages through in the layout's ViewPager. The other base
 * hooks turn off the event bus and translucency, choose the RIGHT transition, and ignore network
 * and business-error events.
 */
package com.meltarel.naochanle_android.ui.subject

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_SubjectDetail
import com.meltarel.naochanle_android.bean.SpecialBannerBean
import com.meltarel.naochanle_android.global.contants.PageDataConstants
import com.bralarix.framework.library.base.BaseActivity
import com.bralarix.framework.library.base.BaseAppCompatActivity
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.eventbus.EventCenter
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * 专题详情：专题的横幅逐页展示，最后一页为结束页
 */
class ACT_SubjectDetail : BaseActivity() {

    /**
     * This is null when the activity was started without extras or without a bean under
     * PageDataConstants.SUBJECT_BEAN.
     */
    private var mSubjectBean: SpecialBannerBean? = null

    override fun getBundleExtras(extras: Bundle?) {
        // The cast uses as rather than as?, so a value of another type under this key throws
        // ClassCastException.
        mSubjectBean = extras?.getSerializable(PageDataConstants.SUBJECT_BEAN) as SpecialBannerBean?
    }

    override fun getContentViewLayoutID(): Int = R.layout.act_subject_detail

    override fun initViewsAndEvents() {
        // A missing bean or title leaves the header empty instead of failing.
        setHeaderTitle(this, mSubjectBean?.title ?: "")
        // With no bean or no banners, the ViewPager gets no adapter and stays blank.
        mSubjectBean?.banners?.let {
            findViewById<ViewPager>(R.id.viewpager).adapter = ADA_SubjectDetail(it)
        }
    }

    override fun getLoadingTargetView(): View? = null

    override fun onNetworkConnected(type: NetUtils.NetType?) {}

    override fun onNetworkDisConnected() {}

    override fun toggleOverridePendingTransition(): Boolean = true

    override fun getOverridePendingTransitionMode(): BaseAppCompatActivity.TransitionMode = BaseAppCompatActivity.TransitionMode.RIGHT

    override fun isBindEventBusHere(): Boolean = false

    override fun onEventComming(eventCenter: EventCenter<*>?) {}

    override fun showBusinessError(error: ErrorBean?) {}

    override fun getPageName(): String? = null

    override fun isApplyKitKatTranslucency(): Boolean = false

    override fun isApplyStatusBarTranslucency(): Boolean = false
}
