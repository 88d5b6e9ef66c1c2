/*
 * Lists the phases of one course season with pull-to-refresh and page-by-page loading. It reads
 * "id" and "source" from the extras, then asks the presenter for page mCurrentPage of that season.
 * The reply comes back through getWeekCourseAllSeason. Refresh resets to page 1 with isRefreshing
 * true. Load-more increments the page with isRefreshing false, and the adapter's update receives
 * that flag.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse

import android.os.Bundle
import android.view.View

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_WeekCourseAllSeason
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllPhaseBean
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.WeekCourseAllContract
import com.meltarel.naochanle_android.mvp.model.WeekCourseAllModel
import com.meltarel.naochanle_android.mvp.presenter.WeekCourseAllPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.act_week_course_all_season.*

class ACT_WeekCourseAllSeason : MvpActivity<WeekCourseAllPresenter, WeekCourseAllModel>(), WeekCourseAllContract.View {
    // No EventBus subscription, unlike the phase screen.
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    private var mAdapter: ADA_WeekCourseAllSeason? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var mId: String = ""
    private var source: String = ""
    // A 1-based page number, sent as a string with each request.
    private var mCurrentPage = 1

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_week_course_all_season
    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            mId = extras.getString("id").toString()
            source = extras.getString("source").toString()
        }
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        initRecyclerView()
        initListener()
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        // The page goes first, then the season id.
        mMvpPresenter.getWeekCourseAllSeason(
            mCurrentPage.toString(),
            mId,
            isShowLoading
        )
    }

    private var isRefreshing = false

    private fun initListener() {
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(mContext, getString(R.string.net_broken), false)
            }
        }
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // When offline the page is not advanced, so the next attempt asks for the same
                // page.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(mContext, getString(R.string.net_broken), false)
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter also receives source, so it can pass the source on from its own rows.
        mAdapter = ADA_WeekCourseAllSeason(mContext, source)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initLRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter!!, "")
    }

    override fun showBusinessError(errorBean: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.net_broken),
            "",
            "",
            null
        )
    }

    override fun showException(errorMsg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            "",
            "",
            null
        )
    }

    override fun getWeekCourseAllSeason(bean: WeekCourseAllSeasonBean?) {
        if (bean == null)
            return
        //判断第一次请求，数据是否为空
        if (mCurrentPage == 1 && bean.phases.size == 0) {
            showCommomErrorPage(
                0,
                MyApplication.getContext().getString(R.string.string_empty_content_building),
                "",
                "",
                null
            )
            return
        }
        //配置页面标题
        setHeaderTitle(mContext, bean.season_title)
        // For example, a third page with no phases calls setNoMore(true) and then
        // refreshComplete(3).
        if (bean.phases != null && bean.phases.size > 0) {
            mAdapter?.update(bean.phases, isRefreshing)
            mLRecyclerViewAdapter!!.notifyDataSetChanged()
        } else {
            lrecyclerview?.setNoMore(true)
        }
        // Passes the current page so the list can close its refresh or load-more indicator.
        lrecyclerview?.refreshComplete(mCurrentPage)
    }

    // Empty because this screen only requests season data, but the shared contract needs the
    // method.
    override fun getWeekCourseAllPhase(bean: WeekCourseAllPhaseBean?) {
    }
}
