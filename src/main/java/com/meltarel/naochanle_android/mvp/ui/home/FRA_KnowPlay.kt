/*
 * Shows a screen with a banner, a card for the newest weekly course, and a paged list that
 * switches between a date-sorted feed (tab 0) and a theme list (tab 1). Tab selection,
 * pull-to-refresh, load-more and picks in the filter popup set the shared mCurrentTab,
 * mCurrentPage and isRefreshing fields, then call requestData to ask the presenter for a page. The
 * presenter answers through the View callbacks further down, which read the same fields to decide
 * whether to rebuild the wrapped adapter (page 1), append, or mark the end of data. Setup runs in
 * startViewEvents (views and adapters) and then onFirstUserVisible (refresh listener and first
 * load), and getKnowPlayThemeSortList fills the filter entries the popup shows.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ListPopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
import com.meltarel.naochanle_android.adapter.knowplay.ADA_KnowPlayItem
import com.meltarel.naochanle_android.adapter.knowplay.ADA_KnowPlayTheme
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.home.PopListEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.KnowPlayContract
import com.meltarel.naochanle_android.mvp.model.KnowPlayModel
import com.meltarel.naochanle_android.mvp.presenter.KnowPlayPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.fra_know_play.*

import java.util.ArrayList

/**
 * Fragment that acts as the View for KnowPlayPresenter and also serves as the pull-to-refresh
 * listener for srl_layout.
 */
class FRA_KnowPlay : BaseMvpFragment<KnowPlayPresenter, KnowPlayModel>(), KnowPlayContract.View, SwipeRefreshLayout.OnRefreshListener {

    /*----------------------------------周课程-----------------------------------*/
    private var mAdapterDate: ADA_KnowPlayItem? = null
    /**
     * Built once in startViewEvents and reused across pages; only the wrapper in
     * mLRecyclerViewAdapter is rebuilt on page 1.
     */
    private var mAdapterTheme: ADA_KnowPlayTheme? = null
    /**
     * Wraps whichever of the two adapters matches the current tab, and is replaced each time a
     * page-1 response arrives.
     */
    private var mLRecyclerViewAdapter: LuRecyclerViewAdapter? = null
    //    顶部图片
    private var topBanner = ""
    //    当前页码
    private var mCurrentPage: Int = 1

    //    TabLayout Key
    private val titles = arrayOf("上新", "专题")
    /**
     * Filled once in startViewEvents, one entry per title, so the tab order matches the 0/1
     * branches used throughout.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Chooses both which presenter request requestData makes and which callback path handles the
     * reply.
     */
    private var mCurrentTab: Int = 0

    /**
     * Created in startViewEvents with the fragment context, then configured anew on each
     * showPopMenu call.
     */
    private var mListPop: ListPopupWindow? = null
    /**
     * Cleared by loadPopData and refilled by getKnowPlayThemeSortList; the popup opens only when
     * it is non-empty.
     */
    private val mPopList: ArrayList<PopListEntity> = ArrayList()
    /**
     * Once set by a popup pick, the theme callback scrolls the list to mCurrentVisiblePosition
     * after new data arrives.
     */
    private var mIsPoPItem = false
    /**
     * Holds either the first visible list row (from scrolling) or the last popup pick, and seeds
     * the popup's highlighted entry.
     */
    private var mCurrentVisiblePosition = 0
    /**
     * Passed as the second argument to the adapters' update and gates notifyDataSetChanged: true
     * for a fresh load, false when appending a page.
     */
    private var isRefreshing = false

    override fun getContentViewLayoutID() = R.layout.fra_know_play

    /**
     * Loading and error pages from the base class are drawn over the list view.
     */
    override fun getLoadingTargetView(): View = lrecyclerview

    override fun isBindEventBusHere(): Boolean = false

    companion object {
        private const val TOP_BANNER: String = "top_banner"

        /**
         * The only shown way to supply TOP_BANNER, which startViewEvents reads with a non-null
         * assertion.
         */
        fun newInstance(top_banner: String): FRA_KnowPlay {
            val fragment = FRA_KnowPlay()
            val bundle = Bundle()
            bundle.putString(TOP_BANNER, top_banner)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun startViewEvents() {
        mListPop = ListPopupWindow(mContext)
        // Throws if the fragment was built without the TOP_BANNER argument, for example without
        // going through newInstance.
        topBanner = arguments?.getString(TOP_BANNER)!!
        // An empty URL hides the banner view, although the image load below still runs.
        if (topBanner.isEmpty()) {
            iv_banner_img.visibility = View.GONE
        }
        GlideUtil.loadImage(topBanner, iv_banner_img, 0)

        for (string in titles) {
            mTabEntities.add(TabEntity(string, 0, 0))
        }
        tab_layout.setTabData(mTabEntities)
        tab_layout.currentTab = mCurrentTab

        // Tab 0 hides the filter checkbox because only the theme tab has filter entries.
        if (mCurrentTab == 0) {
            ck_filter.visibility = View.GONE
        } else {
            ck_filter.visibility = View.VISIBLE
        }

        mAdapterDate = ADA_KnowPlayItem(mContext)
        mAdapterTheme = ADA_KnowPlayTheme(mContext)
        // Must run after the adapters are built, since later callbacks cast and wrap them.
        initListener()
    }

    fun initListener() {
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            // Both branches reset to page 1 with isRefreshing true, so the reply rebuilds the
            // wrapper adapter for the new tab instead of appending to the old one.
            override fun onTabSelect(position: Int) {
                mCurrentTab = position
                when (mCurrentTab) {
                    0 -> {
                        ck_filter.visibility = View.GONE
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(1, false)
                    }
                    1 -> {
                        // Clears and reloads the filter entries each time the theme tab is picked.
                        loadPopData()
                        ck_filter.visibility = View.VISIBLE
                        ck_filter.text = getString(R.string.string_filter_topic)
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(1, false)
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Pull-to-refresh is allowed only while the app bar is fully expanded; an offset of -120
        // disables it, 0 enables it.
        app_bar_layout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            srl_layout?.isEnabled = verticalOffset >= 0
        }

        // Load-more bumps the page and clears isRefreshing, so the callback appends; with no
        // network the page number is left unchanged.
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isRefreshing = false
                requestData(1, false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }

        }

        lrecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 定义一个item可见监听
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.childCount > 0) {
                        mCurrentVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        Elog.e("TAG", "滑动：$mCurrentVisiblePosition")
                    }
                }
            }
        })

        // Collapses the app bar first, then shows the popup once the collapse reaches
        // totalScrollRange; the local isClick flag limits this to one popup per click.
        ck_filter.setOnClickListener {
            app_bar_layout.setExpanded(false)
            var isClick = true
            app_bar_layout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    if (isClick) {
                        isClick = false
                        if (mPopList.isNotEmpty()) {
                            showPopMenu(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the newest-course card each time the fragment becomes visible again.
     */
    override fun onUserVisible() {
        mMvpPresenter.getKnowPlayNewestPeriod(false)
    }

    override fun onUserInvisible() {
    }

    /**
     * A full refresh: resets to page 1 in refresh mode, reloads the current tab's list, the filter
     * entries and the newest-course card, with both refresh indicators turned on.
     */
    override fun onRefresh() {
        if (NetUtils.isNetworkConnected(mContext)) {
            srl_layout?.isRefreshing = true
            lrecyclerview.isRefreshing = true
            mCurrentPage = 1
            isRefreshing = true
            requestData(1, false)
            loadPopData()
            mMvpPresenter.getKnowPlayNewestPeriod(false)
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
        }

    }

    /**
     * Runs the first load through onRefresh, which asks for the newest-course card again after the
     * call just above.
     */
    override fun onFirstUserVisible() {
        showAudioFloating(lrecyclerview, true)
        mMvpPresenter.getKnowPlayNewestPeriod(false)
        srl_layout?.setOnRefreshListener(this)
        onRefresh()
    }

    /**
     * currentType is forwarded only for the theme tab; the date tab ignores it, and any tab other
     * than 0 or 1 sends no request.
     */
    private fun requestData(currentType: Int, isPop: Boolean) {
        when (mCurrentTab) {
            0 -> {
                mMvpPresenter.getKnowPlayDateSortList(mCurrentPage, isPop)
            }
            1 -> {
                mMvpPresenter.getKnowPlayThemeList(mCurrentPage, currentType, isPop)
            }
        }
    }

    /**
     * On tab 0 the list is only cleared, so the filter popup stays empty there.
     */
    private fun loadPopData() {
        mPopList.clear()
        when (mCurrentTab) {
            1 -> {
                mMvpPresenter.getKnowPlayThemeSortList(false)
            }
        }
    }


    /**
     * 筛选弹窗
     */
    private fun showPopMenu(view: View) {
        mListPop?.let {
            val adapter = ListPopupWindowAdapter(mContext, mPopList)
            // Highlights the entry whose index equals the current visible row or last pick.
            adapter.setSelectPosition(mCurrentVisiblePosition)
            it.setAdapter(adapter)
            // 设置弹窗自身的宽
            it.width = DP2PX.dip2px(mContext, 250f)

            // 设置弹窗自身的高
            it.height = if (adapter.count >= 10) (ScreenUtil.getScreenHeight(mContext as Activity) * 0.7).toInt() else WindowManager.LayoutParams.WRAP_CONTENT

            it.verticalOffset = 1
            it.isModal = true
            it.setDropDownGravity(Gravity.START)
            it.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_list_pop_window))
            it.animationStyle = R.style.style_top_alpha_anim
            it.anchorView = view
            // A pick inside the loaded rows scrolls there; otherwise it asks for another page with
            // type 2 and popup mode on.
            it.setOnItemClickListener { parent, view, position, id ->
                mCurrentVisiblePosition = position
                Elog.e("TAG", "点击位置：$position" + "-----总条数：" + mLRecyclerViewAdapter?.itemCount)

                val i = mLRecyclerViewAdapter!!.itemCount
                // With itemCount 11, positions 0 to 9 scroll directly, and position 10 or higher
                // triggers the request.
                if (position < i - 1) {
                    rvScrollToPosition(position)
                } else {
                    mCurrentPage++
                    isRefreshing = false
                    mIsPoPItem = true
                    requestData(2, true)
                    // Because the page is no longer 1 when the reply arrives, the theme callback
                    // keeps the current adapter, and mIsPoPItem makes it scroll to the pick.
                    mCurrentPage = 10000
                }
                it.dismiss()
            }

            // Unchecks the filter checkbox however the popup closes, whether by a pick or by an
            // outside touch.
            it.setOnDismissListener {
                ck_filter.isChecked = false
            }

            it.show()
            // Selection and list-view settings are applied after show(), since ListPopupWindow
            // creates its list view only when shown.
            it.setSelection(mCurrentVisiblePosition)
            it.listView?.isVerticalScrollBarEnabled = false
            it.listView?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun rvScrollToPosition(position: Int) {
        val manager = lrecyclerview.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(position, 0)
        Elog.e("TAG", "点击位置：$position")
        Elog.e("TAG", "滑动位置：$mCurrentVisiblePosition")
    }

    override fun showException(msg: String) {
        // Failures on any request replace the screen with a generic failure page and stop the
        // refresh spinner.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        srl_layout?.isRefreshing = false
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        srl_layout?.isRefreshing = false
    }

    /**
     * Status 1 shows the live course card and wires its clicks; any other status hides the card
     * and shows the default image. The whole body runs inside a catch that only prints the stack
     * trace.
     */
    override fun getKnowPlayNewestPeriod(dataBean: LastestWeekCourseEntity?) {
        try {
            if (dataBean != null) {
                if (dataBean.status == 1) {
                    tv_teacher_detail.setOnClickListener {
                        IntentUtils.intentToTeacherDetail(context, dataBean.teacher_id, MyApplication.getContext().getString(R.string.string_source_teacher))
                    }
                    all_week_course.visibility = View.VISIBLE
                    iv_week_course_img_default.visibility = View.GONE
                    GlideUtil.loadImage(dataBean.cover_img, iv_week_course_img, R.drawable.bg_book_cover_default)
                    tv_week_course_theme.text = dataBean.title
                    tv_week_course_lecturer.text = dataBean.teacher_name
                    tv_week_course_time.text = dataBean.start_time
                    tv_week_course_live_status.text = dataBean.live_status_str
                    tv_week_course_live_status.setOnClickListener {
                        // Pauses audio playback before opening the live detail page.
                        AppCache.getPlayService().pause()
                        val activity = activity as Activity
                        IntentUtils.intentToLiveDetail(activity, iv_week_course_img, dataBean.id)
                    }
                } else {
                    tv_week_course_live_status.visibility = View.GONE
                    all_week_course.visibility = View.GONE
                    iv_week_course_img_default.visibility = View.VISIBLE
                    GlideUtil.loadImage(dataBean.default_img, iv_week_course_img_default, R.drawable.bg_default_newest_default)
                }

                // is_new equal to 1 shows the new badge; any other value hides it.
                if (dataBean.is_new == 1) {
                    iv_news.visibility = View.VISIBLE
                } else {
                    iv_news.visibility = View.GONE
                }
                tv_week_course_chart_room.setOnClickListener {
                    // The fast-click guard keeps quick repeated taps from opening the chat room
                    // more than once.
                    if (!NoFastClickUtils.isFastClick()) {
                        IntentUtils.intentToChatRoom(mContext, dataBean.chat_room_id.toString(), dataBean.chat_room_title)
                    }
                }
                all_week_course.setOnClickListener {
                    AppCache.getPlayService().pause()
                    val activity = activity as Activity
                    IntentUtils.intentToLiveDetail(activity, iv_week_course_img, dataBean.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends one popup entry per course, pairing phase_id with its title; a null list adds
     * nothing, so the entries stay as loadPopData left them.
     */
    override fun getKnowPlayThemeSortList(dataList: MutableList<PreviousWeekCourseBean>?) {
        if (dataList != null) {
            for (i in dataList) {
                val entity = PopListEntity()
                entity.id = i.phase_id
                entity.name = i.title
                mPopList.add(entity)
            }
        }

    }

    /**
     * A null list is ignored, and the refresh spinner is stopped either way.
     */
    override fun getKnowPlayDateSortList(dataList: List<PeriodsBean>?) {
        srl_layout?.isRefreshing = false
        if (dataList != null) {
            // An empty first page shows a toast and returns before any adapter is attached.
            if (mCurrentPage == 1 && dataList.isEmpty()) {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
                return
            }
            // Page 1 builds a new wrapper adapter around the date adapter and resets the no-more
            // flag.
            if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LuRecyclerViewAdapter(mAdapterDate as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                RecyclerViewHelper.initLuRecyclerView(mContext, srl_layout, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }
            if (dataList.isNotEmpty()) {
                mAdapterDate?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            // Only a fresh load triggers a full redraw; appended pages rely on the adapter's own
            // update.
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getKnowPlayThemeList(dataList: List<PreviousWeekCourseBean>?) {
        srl_layout?.isRefreshing = false
        if (dataList != null) {
            // Unlike the date list, an empty first page of themes shows the error page instead of
            // a toast.
            if (mCurrentPage == 1 && dataList.isEmpty()) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LuRecyclerViewAdapter(mAdapterTheme as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                RecyclerViewHelper.initLuRecyclerView(mContext, srl_layout, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }

            if (dataList.isNotEmpty()) {
                mAdapterTheme?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            // After a popup pick loaded more data, jumps to the picked row.
            if (mIsPoPItem) {
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }

    override fun getKnowPlayThemeDetailList(dataBean: PreviousWeekCourseBean?) {

    }
}
