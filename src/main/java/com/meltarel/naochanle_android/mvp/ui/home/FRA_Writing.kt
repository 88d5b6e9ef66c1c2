/*
 * Shows a paged teacher list in a refreshable recycler view under a banner and a single tab, with
 * a filter popup whose entries let the user jump to a row. On first visibility it asks the
 * presenter for the popup entries and for page 1, and the presenter answers through
 * getTeacherCourseTeacherSortList and getTeacherCourseTeacherList. Listeners set mCurrentPage,
 * isRefreshing and mIsPoPItem before each request, and the list callback reads them to decide
 * whether to rebuild, append or scroll. A scroll listener keeps mCurrentVisiblePosition up to
 * date, and the popup both preselects from it and writes to it.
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
import com.flyco.tablayout.listener.CustomTabEntity
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_WritingTeacher
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.WritingTeacherEntity
import com.meltarel.naochanle_android.bean.home.PopListEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.WritingContract
import com.meltarel.naochanle_android.mvp.model.WritingModel
import com.meltarel.naochanle_android.mvp.presenter.WritingPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.fra_writing.*

class FRA_Writing : BaseMvpFragment<WritingPresenter, WritingModel>(), WritingContract.View {
    // True when the next list result should replace the adapter's rows, as on pull-to-refresh. It
    // is passed to update() and also decides whether notifyDataSetChanged runs.
    private var isRefreshing: Boolean = false
    private var mAdapterTeacher: ADA_WritingTeacher? = null
    // Only tab 0 is handled in requestData and loadPopData, so any other value makes both of them
    // do nothing.
    private var mCurrentTab: Int = 0
    private var mListPop: ListPopupWindow? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    // Data-row index shared by scroll tracking, popup preselection and the scroll after a load. It
    // is kept one below the layout manager's position, and rvScrollToPosition adds the one back.
    private var mCurrentVisiblePosition: Int = 0
    // Set when a popup pick lies past the loaded rows. The next list result clears it and scrolls
    // to the picked row.
    private var mIsPoPItem: Boolean = false
    private var titles: Array<String> = arrayOf("名师")
    private var mTabEntities = ArrayList<CustomTabEntity>()
    private var topBanner: String = ""
    // Page 1 is the only value that makes getTeacherCourseTeacherList rebuild the wrapper adapter
    // or show the empty page.
    private var mCurrentPage = 1


    companion object {
        private const val TOP_BANNER : String = "top_banner"
        /**
         * The banner URL is stored under TOP_BANNER, and startViewEvents reads it with !!. The
         * fragment must therefore be created here, or given arguments holding that key.
         */
        fun newInstance(top_banner: String): FRA_Writing {
            val args = Bundle()
            val fragment = FRA_Writing()
            args.putString(TOP_BANNER, top_banner)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_writing
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }


    override fun startViewEvents() {
        mListPop = ListPopupWindow(mContext)
        // Throws NullPointerException when the arguments or the key are missing.
        topBanner = arguments?.getString(TOP_BANNER)!!
        // An empty URL hides the image view, but loadImage below is still called with it.
        if (topBanner.isEmpty()){
            iv_banner_img.visibility = View.GONE
        }
        GlideUtil.loadImage(topBanner , iv_banner_img , 0)

        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        tab_layout.setTabData(mTabEntities)
        tab_layout.currentTab = mCurrentTab
        // The adapter is created here but only attached to the recycler view when page 1 arrives.
        mAdapterTeacher = ADA_WritingTeacher(mContext)
        initListener()
    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    // Loads the popup entries and page 1 with flag 1 and no loading indicator.
    override fun onFirstUserVisible() {
        showAudioFloating(lrecyclerview, true)
        loadPopData()
        ck_filter.visibility = View.VISIBLE
        ck_filter.text = getString(R.string.string_filter_teacher)
        requestData(1, false)
    }


    override fun onUserVisible() {
    }

    override fun onUserInvisible() {}

    // The flag is passed through to the presenter unchanged: the listeners pass 1 and a far popup
    // pick passes 2.
    private fun requestData(flag: Int, isShowLoading: Boolean) {
        when (mCurrentTab) {
            0 -> mMvpPresenter.getTeacherCourseTeacherList(mCurrentPage, flag, isShowLoading)
        }
    }

    fun initListener() {
        //刷新
        lrecyclerview?.setOnRefreshListener {
            // When online, refresh resets to page 1 and reloads both the list and the popup
            // entries. When offline, it only ends the refresh animation and shows a toast.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(1, false)
                loadPopData()
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.net_broken),
                    false
                )
            }
        }
        //加载更多
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {

                // Moves to the next page, and isRefreshing false makes the result append to the
                // rows already shown.
                mCurrentPage += 1
                isRefreshing = false
                requestData(1, false)

            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.net_broken),
                    false
                )
            }
        }

        //记录列表第一个可见位置，用于筛选弹窗的选中项
        lrecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and idle store the same value, so the idle state leaves the resting
                // position. For example, a first visible layout position of 3 gives 2.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (recyclerView.childCount > 0) {
                            // 获取第一个可见位置
                            val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            mCurrentVisiblePosition = firstVisibleItemPosition - 1
                            Elog.e("TAG", "滑动：$mCurrentVisiblePosition")
                        }
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (recyclerView.childCount > 0) {
                            // 获取第一个可见位置
                            val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            mCurrentVisiblePosition = firstVisibleItemPosition - 1
                            Elog.e("TAG", "滑动：$mCurrentVisiblePosition")
                        }
                    }
                }
            }
        })

        ck_filter.setOnClickListener { view ->
            if (mPopList.isNotEmpty()) {
                showPopMenu(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    private val mPopList = ArrayList<PopListEntity>()
    private fun loadPopData() {
        // Cleared before requesting so the callback's appends don't duplicate the earlier entries
        // after a refresh.
        mPopList.clear()
        when (mCurrentTab) {
            0 -> {
                //名师
                mMvpPresenter.getTeacherCourseTeacherSortList(false)
            }
        }
    }

    private fun showPopMenu(v: View) {
        mListPop?.let { listPop ->
            val adapter = ListPopupWindowAdapter(mContext, mPopList)
            Elog.e("TAG", "滑动位置：$mCurrentVisiblePosition")
            adapter.setSelectPosition(mCurrentVisiblePosition)
            listPop?.setAdapter(adapter)
            listPop?.width = DP2PX.dip2px(mContext, 250f)
            // Ten or more entries cap the height at 70% of the screen; fewer entries wrap their
            // content.
            listPop?.height = if (adapter.count >= 10) (ScreenUtil.getScreenHeight(mContext as Activity) * 0.7).toInt()
            else WindowManager.LayoutParams.WRAP_CONTENT
            listPop?.verticalOffset = 1
            listPop?.isModal = true
            listPop?.setDropDownGravity(Gravity.START)
            listPop?.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_list_pop_window))
            listPop?.setAnimationStyle(R.style.style_top_alpha_anim)
            listPop?.setAnchorView(v)
            listPop?.setOnItemClickListener { parent, view, position, id ->
                mCurrentVisiblePosition = position
                Elog.e("TAG", "点击位置：$position" + "-----总条数：" + ((mLRecyclerViewAdapter?.itemCount ?: 2) - 2))
                // itemCount minus 2 is treated as the number of loaded data rows. For example,
                // itemCount 12 gives 10 rows: position 4 scrolls directly, while position 10
                // requests the next page with flag 2 and a loading indicator. After issuing the
                // request, mCurrentPage is set to 10000, which the page-1 checks in
                // getTeacherCourseTeacherList don't match.
                if (position < (mLRecyclerViewAdapter?.itemCount ?: 2) - 2) {
                    rvScrollToPosition(position)
                } else {
                    mCurrentPage += 1
                    isRefreshing = false
                    mIsPoPItem = true
                    requestData(2, true)
                    mCurrentPage = 10000
                }
                listPop?.dismiss()
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
            // Unchecks the filter toggle however the popup closes.
            listPop?.setOnDismissListener {
                ck_filter.isChecked = false
            }
            listPop?.show()
            // Runs after show() so that the popup's list exists and scrolls to the row matching
            // the list position.
            listPop?.setSelection(mCurrentVisiblePosition)
            val listView = listPop?.listView
            listView?.apply {
                isVerticalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    private fun rvScrollToPosition(position: Int) {
        // scrollToPositionWithOffset with offset 0 puts the target row at the top. Adding one
        // undoes the minus one applied when the position was recorded.
        val manager: LinearLayoutManager = lrecyclerview.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(position + 1, 0)
        Elog.e("TAG", "点击位置：$position")
        Elog.e("TAG", "滑动位置：$mCurrentVisiblePosition")
    }

    // The message is not used; the generic failure page and toast are shown, the same as for
    // business errors.
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    // The error bean is not read; the output matches showException.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    // Appends one popup entry per teacher, using teacher_id as the id and title as the name. A
    // null list leaves mPopList unchanged.
    override fun getTeacherCourseTeacherSortList(dataList: List<WritingTeacherEntity>?) {
        dataList?.let {
            for (i in it) {
                val entity = PopListEntity()
                entity.setId(i.teacher_id)
                entity.setName(i.title)
                mPopList.add(entity)
            }
        }
    }

    override fun getTeacherCourseTeacherList(dataList: MutableList<WritingTeacherEntity>?) {
        // A null list returns without calling refreshComplete, so a running refresh or load-more
        // indicator is not ended here.
        dataList?.let {
            if (mCurrentPage == 1) {
                // An empty first page shows the empty-content page and stops before any adapter
                // setup.
                if (dataList.size == 0) {
                    showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                    return
                }
            }
            if (mCurrentPage == 1) {
                // Each first page builds a new wrapper around the same teacher adapter and
                // re-initialises the recycler view. setNoMore(false) then re-enables load-more
                // after an earlier end of data.
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTeacher)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }

            if (dataList.size > 0) {
                mAdapterTeacher?.update(dataList, isRefreshing)
            } else {
                // An empty later page marks the end, so load-more stops triggering.
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            // Completes a popup pick beyond the loaded rows by scrolling once the new page is in
            // the adapter.
            if (mIsPoPItem) {
                mIsPoPItem = false
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }
}
