/*
 * Shows a banner image above a three-tab list (date list, teachers, themes) that is filled from
 * presenter callbacks. startViewEvents builds the tabs, adapters and listeners, and
 * onFirstUserVisible makes the first request. Every later request goes through requestData, which
 * picks the presenter call from mCurrentTab. Each page-1 response wraps that tab's adapter in a
 * new LRecyclerViewAdapter and reinitializes the list, while later pages go through the adapter's
 * update with isRefreshing. On the teacher and theme tabs a filter button opens a popup of names,
 * and picking one scrolls the list to the matching row, loading another page first if that row is
 * not there yet.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
import com.meltarel.naochanle_android.adapter.guide.ADA_GuideItem
import com.meltarel.naochanle_android.adapter.guide.ADA_GuideTeacher
import com.meltarel.naochanle_android.adapter.guide.ADA_GuideTheme
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.ThemeBookDetailEntity
import com.meltarel.naochanle_android.bean.home.PopListEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.GuideContract
import com.meltarel.naochanle_android.mvp.model.GuideModel
import com.meltarel.naochanle_android.mvp.presenter.GuidePresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.fra_guide.*

class FRA_Guide : BaseMvpFragment<GuidePresenter, GuideModel>(), GuideContract.View {

    // Tab labels in order. Each index is an mCurrentTab value: requestData sends 0 to the date
    // list, 1 to the teacher list and 2 to the theme list.
    private var titles: Array<String> = arrayOf("上新", "名师", "主题")

    private var mTabEntities = ArrayList<CustomTabEntity>()
    // Image source read from the fragment arguments; an empty value hides the banner view.
    private var topBanner: String = ""

    // Wraps whichever tab adapter is showing and is replaced by each page-1 response, whichever
    // tab it comes from.
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var mAdapterDate: ADA_GuideItem? = null
    private var mAdapterTeacher: ADA_GuideTeacher? = null
    private var mAdapterTheme: ADA_GuideTheme? = null

    private var mCurrentTab: Int = 0
    // 1-based page sent with each list request. Refresh and tab switch reset it to 1; load-more
    // and a popup pick beyond the loaded rows increment it.
    private var mCurrentPage = 1
    // Passed to each adapter's update, and when true it also triggers notifyDataSetChanged on the
    // wrapper. It is true for refresh and tab switch and false for load-more.
    private var isRefreshing = false

    // A list row index, not a recycler position: the scroll listener subtracts one and
    // rvScrollToPosition adds it back. It also marks the highlighted popup row, so popup row n
    // stands for list row n.
    private var mCurrentVisiblePosition = 0
    private var mListPop: ListPopupWindow? = null
    // Popup entries for the current tab. loadPopData clears them and the matching sort-list
    // callback refills them; the filter button does nothing while the list is empty.
    private val mPopList: ArrayList<PopListEntity> = ArrayList()
    private var mIsPoPItem = false

    // The list view is handed to the base class as its loading target.
    protected override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    // The three tab adapters are built once here and reused across tab switches and refreshes;
    // page-1 responses only rewrap them.
    override fun startViewEvents() {
        mListPop = ListPopupWindow(mContext)
        // The !! throws if the key is absent; newInstance always puts it.
        topBanner = arguments?.getString(TOP_BANNER)!!
        if (topBanner.isEmpty()) {
            iv_banner_img.visibility = View.GONE
        }
        GlideUtil.loadImage(topBanner, iv_banner_img, 0)
        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        tab_layout.setTabData(mTabEntities)
        tab_layout.currentTab = mCurrentTab
        // The filter button is shown only on the teacher and theme tabs, as in onTabSelect.
        if (mCurrentTab == 0) {
            ck_filter.visibility = View.GONE
        } else {
            ck_filter.visibility = View.VISIBLE
        }
        mAdapterDate = ADA_GuideItem(mContext)
        mAdapterTeacher = ADA_GuideTeacher(mContext)
        mAdapterTheme = ADA_GuideTheme(mContext)
        initListener()
    }

    // Loads page 1 of the current tab without a loading indicator. No popup data is requested
    // here, because on tab 0 the filter stays hidden.
    override fun onFirstUserVisible() {
        showAudioFloating(lrecyclerview, true)
        requestData(1, false)
    }

    // flag is forwarded only to the teacher and theme requests. Normal loads pass 1, and a popup
    // pick beyond the loaded rows passes 2 with isShowLoading true.
    private fun requestData(flag: Int, isShowLoading: Boolean) {
        when (mCurrentTab) {
            0 -> mMvpPresenter.getGuideDateSortList(mCurrentPage, isShowLoading)
            1 -> mMvpPresenter.getGuideTeacherList(mCurrentPage, flag, isShowLoading)
            2 -> mMvpPresenter.getGuideThemeList(mCurrentPage, flag, isShowLoading)
        }
    }

    fun initListener() {
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mCurrentTab = position
                // Every branch restarts at page 1 as a refresh. The teacher and theme tabs also
                // reload popup entries, which drops the previous tab's names before the new ones
                // arrive.
                when (mCurrentTab) {
                    0 -> {
                        ck_filter.visibility = View.GONE
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(1, false)
                    }
                    1 -> {
                        loadPopData()
                        ck_filter.visibility = View.VISIBLE
                        ck_filter.text = getString(R.string.string_filter_teacher)
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(1, false)
                    }
                    2 -> {
                        loadPopData()
                        ck_filter.visibility = View.VISIBLE
                        ck_filter.text = getString(R.string.string_filter_theme)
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
        // Refresh restarts at page 1 and reloads popup names. Offline, it only stops the refresh
        // indicator and shows the network toast.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(1, false)
                loadPopData()
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance() as Context, BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        // Load-more requests the next page to be appended. Offline, it stops the indicator in the
        // same way as refresh.
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isRefreshing = false
                requestData(1, false)
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance() as Context, BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        lrecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Records the top row when scrolling settles or a drag starts, so the popup opens
                // on that row. For example, first visible recycler position 4 gives list row 3.
                // The child check skips empty lists.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.childCount > 0) {
                        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        mCurrentVisiblePosition = layoutManager.findFirstVisibleItemPosition() - 1
                        Elog.e("TAG", "滑动：" + mCurrentVisiblePosition)
                    }
                }
            }
        })
        // Clicks made before the sort list arrives only record tracking.
        ck_filter.setOnClickListener { v ->
            if (mPopList.isNotEmpty()) {
                showPopMenu(v)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // Clearing first keeps names from an earlier tab or refresh out of the new list. Tab 0 only
    // clears, so its popup stays empty.
    private fun loadPopData() {
        mPopList.clear()
        when (mCurrentTab) {
            1 -> mMvpPresenter.getGuideTeacherSortList(false)
            2 -> mMvpPresenter.getGuideThemeSortList(false)
        }
    }

    // Rebuilds the popup adapter and layout on every open, so the popup reflects the current
    // mPopList and mCurrentVisiblePosition.
    private fun showPopMenu(view: View) {
        mListPop?.let {
            val adapter = ListPopupWindowAdapter(mContext, mPopList)
            Elog.e("TAG", "滑动位置：" + mCurrentVisiblePosition)
            adapter.setSelectPosition(mCurrentVisiblePosition)
            it.setAdapter(adapter)
            it.setWidth(DP2PX.dip2px(mContext, 250f))
            // Ten or more entries cap the height at 70% of the screen (a 2000 px screen gives 1400
            // px); fewer entries wrap their content.
            val height = if (adapter.count >= 10) {
                (ScreenUtil.getScreenHeight(mContext as Activity?) * 0.7).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.setHeight(height)
            it.setVerticalOffset(1)
            it.setModal(true)
            it.setDropDownGravity(GravityCompat.START)
            it.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_list_pop_window))
            it.setAnimationStyle(R.style.style_top_alpha_anim)

            it.setAnchorView(view)
            it.setOnItemClickListener { parent, itemView, position, id ->
                mCurrentVisiblePosition = position
                // Until the first page-1 response builds the wrapper, no rows count as loaded.
                Elog.e("TAG", "点击位置：" + position + "-----总条数：" + ((mLRecyclerViewAdapter?.itemCount ?: 2) - 2))
                // Example: with itemCount 22, treated as 20 loaded rows, picking 5 scrolls
                // straight to recycler position 6. Picking 25 requests the next page and leaves
                // the scroll to the list callback.
                if (position < ((mLRecyclerViewAdapter?.itemCount ?: 2) - 2)) {
                    rvScrollToPosition(position)
                } else {
                    mCurrentPage++
                    isRefreshing = false
                    // The flag makes getGuideTeacherList and getGuideThemeList scroll to
                    // mCurrentVisiblePosition once the new page is appended, and they clear it
                    // then.
                    mIsPoPItem = true
                    requestData(2, true)
                    mCurrentPage = 10000
                }
                it.dismiss()
                SensorsDataAutoTrackHelper.trackListView(parent, itemView, position)
            }
            // Unchecks the filter button however the popup closes.
            it.setOnDismissListener { ck_filter.isChecked = false }
            it.show()
            // ListPopupWindow has its list view only after show, so the selection and list
            // settings come after that call.
            it.setSelection(mCurrentVisiblePosition)
            it.listView?.isVerticalScrollBarEnabled = false
            it.listView?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    // Adds one to turn a list row into a recycler position, then puts that row at the top with
    // zero offset.
    private fun rvScrollToPosition(position: Int) {
        val layoutManager = lrecyclerview.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position + 1, 0)
        Elog.e("TAG", "点击位置：" + position)
        Elog.e("TAG", "滑动位置：" + mCurrentVisiblePosition)
    }

    // Replaces the content with the common error page and shows a toast; the message text is not
    // shown.
    override fun showException(msg: String) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    // Business errors get the same page and toast as exceptions.
    override fun showBusinessError(error: ErrorBean) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    // Each teacher becomes a popup entry with its id and name, appended after whatever loadPopData
    // left. A null list adds nothing.
    override fun getGuideTeacherSortList(dataList: MutableList<TeacherBookDetailEntity>?) {
        dataList?.let {
            for (data in dataList) {
                val temTeacher = PopListEntity()
                temTeacher.id = data.teacher_id
                temTeacher.name = data.teacher_name
                mPopList.add(temTeacher)
            }
        }
    }

    // Uses the same mapping for themes, taking the list id and name.
    override fun getGuideThemeSortList(dataList: MutableList<ThemeBookDetailEntity>?) {
        dataList?.let {
            for (data in dataList) {
                val temTheme = PopListEntity()
                temTheme.id = data.list_id
                temTheme.name = data.list_name
                mPopList.add(temTheme)
            }
        }
    }

    override fun getGuideDateSortList(dataList: MutableList<BookDetailEntity>?) {
        dataList?.let {
            // On the first page an empty result shows a toast and the emptied date list on this
            // tab, while the teacher and theme tabs show the error page.
            if (mCurrentPage == 1 && dataList.size == 0) {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
                mAdapterDate?.update(dataList, true)
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.refreshComplete(1)
                return
            }
            // A non-empty page 1 rebuilds the wrapper and re-enables load-more before the rows are
            // added; later pages reuse the existing wrapper.
            if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }
            // An empty later page marks the end of the list instead of updating the adapter.
            if (dataList.size > 0) {
                mAdapterDate?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            // Only refreshes notify the wrapper; appends skip this call.
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Pages like the date list, except that an empty page 1 shows the empty-content error page and
    // returns without touching the list.
    override fun getGuideTeacherList(dataList: MutableList<TeacherBookDetailEntity>?) {
        dataList?.let {
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTeacher)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }
            if (dataList.size > 0) {
                mAdapterTeacher?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            // Runs after update so that the target row exists; mCurrentVisiblePosition still holds
            // the popup row that was picked.
            if (mIsPoPItem) {
                mIsPoPItem = false
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }

    // Mirrors getGuideTeacherList for themes, using the theme adapter and the same popup-scroll
    // step.
    override fun getGuideThemeList(dataList: MutableList<ThemeBookDetailEntity>?) {
        dataList?.let {
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTheme)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }
            if (dataList.size > 0) {
                mAdapterTheme?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            if (mIsPoPItem) {
                mIsPoPItem = false
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }

    override fun getGuideThemeDetailList(dataBean: ThemeBookDetailEntity?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_guide
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    companion object {
        private const val TOP_BANNER = "top_banner"

        /**
         * Builds the fragment with its banner argument, which startViewEvents reads back and
         * requires.
         */
        fun newInstance(top_banner: String): FRA_Guide {
            val guide = FRA_Guide()
            val bundle = Bundle()
            bundle.putString(TOP_BANNER, top_banner)
            guide.arguments = bundle
            return guide
        }
    }
}
