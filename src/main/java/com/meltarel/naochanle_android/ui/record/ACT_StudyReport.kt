/*
 * Shows the current user's study report header and links to the share page. On start it sets the
 * title and asks the presenter for the user info of UserConstants.USER_ID with a loading view. The
 * result arrives in getUserInfo, which binds the UserInfo to the data-binding layout, or shows an
 * error page when it is null. Tapping the share text opens ACT_StudyReportShare through the
 * ButterKnife click handler. Both kinds of request failure replace rl_content with the same common
 * failure page.
 */
package com.meltarel.naochanle_android.ui.record

import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.StudyReportEntity
import com.meltarel.naochanle_android.databinding.ActStudyReportBinding
import com.meltarel.naochanle_android.db.bean.UserInfo
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.StudyReportContract
import com.meltarel.naochanle_android.mvp.model.StudyReportModel
import com.meltarel.naochanle_android.mvp.presenter.StudyReportPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.act_study_report.*

/**
 *  学习报告
 */
class ACT_StudyReport : BaseDataBindingActivity<StudyReportPresenter, StudyReportModel?, ActStudyReportBinding>(), StudyReportContract.View {
    override fun getContentViewLayoutID():Int = R.layout.act_study_report

    override fun getBundleExtras(extras: Bundle?) {}

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = resources.getString(R.string.string_title_my_study_report)
        //获取用户信息
        mMvpPresenter.getUserInfo(UserConstants.USER_ID, true)
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(false)
    }

    // rl_content is the area the base class covers with loading and error pages.
    override fun getLoadingTargetView(): View = rl_content

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    // A null user counts as empty content, so an empty-content message is shown instead of the
    // failure message, and nothing is bound.
    override fun getUserInfo(data: UserInfo?) {
        if (data==null) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            return
        }
        // Setting bean lets the layout's binding expressions read the user's fields. This is the
        // only place in the class where user data reaches the view.
        viewDataBinding.bean = data
    }

    override fun getStudyReport(dataList: MutableList<StudyReportEntity>?) {
    }

    override fun getStudyReportShare(data: ShareBean?) {
    }

    @OnClick(R.id.tv_report_share)
    fun onClick(view: View) {
        // Only the share text starts navigation, although the check allows more ids to be routed
        // here later.
        if (view.id == R.id.tv_report_share) {
            //跳转至学习报告分享页
            IntentUtils.intentTo(ACT_StudyReportShare::class.java)
        }
        // Reports the click to Sensors Data analytics for every view passed to this handler, after
        // any navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
