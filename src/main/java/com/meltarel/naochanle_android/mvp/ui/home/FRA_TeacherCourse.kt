/*
 * Shows a banner image and two tabbed course lists: tab 0 holds courses loaded by date, and tab 1
 * holds courses loaded by teacher, with a filter popup of teacher names. Listeners set the shared
 * paging state (mCurrentTab, mCurrentPage, isRefreshing) and call requestData, which sends the
 * matching presenter request. The presenter answers through the contract View callbacks. On page 1
 * these wrap the tab's adapter in a new LRecyclerViewAdapter; on later pages they hand new rows to
 * the existing adapter. The popup and the scroll listener share mCurrentVisiblePosition, and
 * mIsPoPItem lets a popup click scroll the list once rows that were not yet loaded arrive.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ListPopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
import com.meltarel.naochanle_android.adapter.teachercourse.ADA_TeacherCourseItem
import com.meltarel.naochanle_android.adapter.teachercourse.ADA_TeacherCourseTeacher
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity
import com.meltarel.naochanle_android.bean.home.PopListEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.db.bean.CourseListBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.FmTeacherCourseContract
import com.meltarel.naochanle_android.mvp.model.FmTeacherCourseModel
import com.meltarel.naochanle_android.mvp.presenter.FmTeacherCoursePresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.fra_teacher_course.*

import java.util.ArrayList

class FRA_TeacherCourse : BaseMvpFragment<FmTeacherCoursePresenter, FmTeacherCourseModel>(), FmTeacherCourseContract.View {

    companion object {

        private const val TOP_BANNER = "top_banner"
        /**
         * Stores the banner image address under TOP_BANNER. startViewEvents reads it with !!, so a
         * fragment created without this argument throws when its views start.
         */
        fun newInstance(top_banner: String) = FRA_TeacherCourse().apply {
            arguments = Bundle().apply {
                putString(TOP_BANNER, top_banner)
            }
        }
    }

    /**
     * The array order sets the tab indices, so index 0 and index 1 must match the branches in
     * requestData, loadPopData and the tab listener.
     */
    private val titles = arrayOf("上新", "名师")
    private var mAdapterDate: ADA_TeacherCourseItem? = null
    private var mAdapterTeacher: ADA_TeacherCourseTeacher? = null
    private var mListPop: ListPopupWindow? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private var topBanner: String = ""
    private var mCurrentTab = 0
    /**
     * One-based page number. When it is 1, the data callbacks rebuild the recycler wrapper and
     * clear the no-more state, and load-more adds one before requesting.
     */
    private var mCurrentPage = 1
    /**
     * Passed to the adapters' update calls and tested before notifyDataSetChanged. Tab switches
     * and pull-to-refresh set it to true; load-more and popup loads set it to false.
     */
    private var isRefreshing = false
    private val mPopList = ArrayList<PopListEntity>()
    /**
     * Set only when a popup click points past the loaded teacher rows. getTeacherCourseTeacherList
     * clears it and scrolls to that row once.
     */
    private var mIsPoPItem = false
    /**
     * Data index without the header row. The scroll listener and popup clicks write it, and the
     * popup uses it as both its highlighted row and its selection.
     */
    private var mCurrentVisiblePosition: Int = 0
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_teacher_course
    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents(){

        mListPop = ListPopupWindow(mContext)

        topBanner = arguments?.getString(TOP_BANNER)!!

        // An empty banner address hides the image view, but loadImage is still called with it.
        if (topBanner.isEmpty())
            iv_banner_img.visibility = View.GONE

        GlideUtil.loadImage(topBanner, iv_banner_img, 0)

        for (s in titles) {
            mTabEntities.add(TabEntity(s, 0, 0))
        }
        tab_layout.setTabData(mTabEntities)

        // This keeps the filter button visible only on tab 1, matching the tab shown first.
        tab_layout.currentTab = mCurrentTab

        if (mCurrentTab == 0)
            ck_filter.visibility = View.GONE
        else
            ck_filter.visibility = View.VISIBLE


        // Both adapters are built once and reused. Each page-1 callback wraps the current tab's
        // adapter in a fresh LRecyclerViewAdapter.
        mAdapterTeacher = ADA_TeacherCourseTeacher(mContext)
        mAdapterDate = ADA_TeacherCourseItem(mContext, false)

        initListener()
    }

    /**
     * The first load waits until the fragment is first visible, by which time startViewEvents has
     * created the adapters the callbacks use.
     */
    override fun onFirstUserVisible() {
        showAudioFloating(lrecyclerview,true)
       requestData( from = 1,isPop = false)
    }

    /**
     * Picks the presenter call from mCurrentTab. The date call receives only the page and isPop,
     * while the teacher call also receives from. A tab value other than 0 or 1 sends no request.
     */
    private fun requestData( from: Int, isPop: Boolean){

        when (mCurrentTab) {
            0 -> {//按时间排序
                mMvpPresenter.getTeacherCourseDateSortList(mCurrentPage, isPop)
            }
            1 -> {//按名师排序
                mMvpPresenter.getTeacherCourseTeacherList(mCurrentPage,from,  isPop)
            }
        }

    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }


    fun initListener(){
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Both branches reset paging and the stored scroll position and set isRefreshing,
                // so the answer replaces the rows instead of adding to them. Only tab 1 reloads
                // the teacher names for the popup.
                mCurrentTab = position

                when (mCurrentTab) {
                    0 -> {//按时间
                        ck_filter.visibility = View.GONE
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData( 1,false)
                    }
                    1 -> {//名师
                        loadPopData()//加载弹出框数据
                        ck_filter.visibility = View.VISIBLE
                        ck_filter.text = getString(R.string.string_filter_teacher)

                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(  from = 1,isPop = false)
                    }
                }

            }

            override fun onTabReselect(position: Int) {
            }
        })

        lrecyclerview?.setOnRefreshListener {
            // When offline, only the spinner is stopped and a toast shown; the page number and the
            // rows stay unchanged.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData( 1,false)
                // Reloads the popup names on each refresh. On tab 0 this only empties mPopList.
                loadPopData()
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }

        }

        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page goes up only when online, so a failed offline attempt does not skip a
                // page.
                mCurrentPage++
                isRefreshing = false
                requestData( 1,false)
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        lrecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Subtracting 1 removes the header row from the adapter position. For example, if
                // the first visible adapter position is 4, the stored value is data index 3.
                // rvScrollToPosition adds the 1 back.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.childCount > 0) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        mCurrentVisiblePosition = layoutManager.findFirstVisibleItemPosition() - 1
                        Elog.e("TAG", "滑动："+mCurrentVisiblePosition)
                    }
                }
            }
        })

        ck_filter.setOnClickListener { v ->
            if (!mPopList.isEmpty()) {
                showPopMenu(v)
            }
        }
    }

    private fun loadPopData() {
        // The list is cleared before the request, because getTeacherCourseTeacherSortList only
        // appends to it.
        mPopList.clear()
        when (mCurrentTab) {
            0 -> {//按时间排序
            }
            1 -> {//按名师排序
                mMvpPresenter.getTeacherCourseTeacherSortList(false)
            }
        }

    }

    private fun showPopMenu(v: View) {
        if (mListPop != null) {
            // A new adapter is built over mPopList on each opening, so names added since the last
            // opening appear.
            val adapter = ListPopupWindowAdapter(mContext, mPopList)
            Elog.e("TAG", "滑动位置：" + mCurrentVisiblePosition)
            adapter.setSelectPosition(mCurrentVisiblePosition)
            mListPop!!.setAdapter(adapter)
            mListPop!!.width = DP2PX.dip2px(mContext, 250f)
            // Ten or more names cap the height at 70% of the screen height. For example, a 2000 px
            // screen gives 1400 px. Fewer names let the popup wrap its content.
            val height = if (adapter.count >= 10) {
                (ScreenUtil.getScreenHeight(mContext as Activity) * 0.7).toInt() //设置高度
            } else {//默认高度
                ListPopupWindow.WRAP_CONTENT
            }
            mListPop!!.height = height
            mListPop!!.verticalOffset = 1
            mListPop!!.isModal = true

            mListPop!!.setDropDownGravity(Gravity.START)
            mListPop!!.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_list_pop_window))
            mListPop!!.setAnimationStyle(R.style.style_top_alpha_anim)
            mListPop!!.anchorView = v

            mListPop!!.setOnItemClickListener { parent, view, position, id ->
                mCurrentVisiblePosition = position
                Elog.e("TAG", "点击位置：" + position + "-----总条数：" + ((mLRecyclerViewAdapter?.itemCount ?: 2) - 2))
                // itemCount minus 2 is treated as the number of loaded rows, and a missing wrapper
                // counts as 0 rows. For example, itemCount 12 means 10 rows: position 7 scrolls
                // directly, while position 10 asks for more data with from 2 and isPop true, and
                // sets mIsPoPItem so the teacher callback scrolls once the rows land.
                val mItemCount = mLRecyclerViewAdapter?.itemCount ?: 2
                if (position < mItemCount - 2) {
                    rvScrollToPosition(position)
                } else {
                    mCurrentPage++
                    isRefreshing = false
                    mIsPoPItem = true
                    requestData(2,  true)//请求数据
                    mCurrentPage = 10000
                }

                mListPop!!.dismiss()
            }

            // Closing the popup by any route unchecks the filter toggle.
            mListPop!!.setOnDismissListener { ck_filter.setChecked(false) }
            mListPop!!.show()
            // The selection is set after show, because ListPopupWindow creates its list view only
            // when shown, which is also why listView is read with ?.
            mListPop!!.setSelection(mCurrentVisiblePosition)
            mListPop!!.listView?.isVerticalScrollBarEnabled = false
            mListPop!!.listView?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun rvScrollToPosition(position: Int) {
        val layoutManager = lrecyclerview.layoutManager as LinearLayoutManager
        val scrollIndex = position + 1//添加了头部 头部占一项
        layoutManager.scrollToPositionWithOffset(scrollIndex, 0)
        Elog.e("TAG", "点击位置：" + position)
        Elog.e("TAG", "滑动位置：" + mCurrentVisiblePosition)
    }

    /**
     * Both failure callbacks show the same error page and toast.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "",null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "",null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    /**
     * Appends one popup entry per teacher using the id and name. A null list adds nothing, and
     * duplicates are kept.
     */
    override fun getTeacherCourseTeacherSortList(dataList: MutableList<TeacherBookDetailEntity>?) {
        if (dataList != null){
            for (bean in dataList){
                var popListEntity = PopListEntity()
                popListEntity.id = bean.teacher_id
                popListEntity.name = bean.teacher_name
                mPopList.add(popListEntity)
            }
        }
    }

    override fun getTeacherCourseDateSortList(dataList: MutableList<CourseListBean>?) {
        if (dataList != null){
            // An empty first page shows a toast, shows the emptied date list and ends the refresh
            // before returning.
            if (mCurrentPage == 1 && dataList.size == 0) {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
                mAdapterDate?.update(dataList, true)
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.refreshComplete(1)
                return
            } else if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }

            // A non-empty page is replaced or appended according to isRefreshing. An empty later
            // page only marks the list as having no more data.
            if (dataList.isNotEmpty()) {
                mAdapterDate?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getTeacherCourseTeacherList(dataList: MutableList<TeacherBookDetailEntity>?) {
        if (dataList != null){
            // Unlike the date list, an empty first teacher page shows the common error page and
            // leaves the recycler untouched.
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            } else if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTeacher)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }

            if (dataList.isNotEmpty()) {
                mAdapterTeacher?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            // The scroll runs after update, so the row chosen in the popup exists by the time
            // rvScrollToPosition moves to it.
            if (mIsPoPItem) {
                mIsPoPItem = false
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }

}
