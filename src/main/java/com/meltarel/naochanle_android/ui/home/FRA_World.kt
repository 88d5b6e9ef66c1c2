/*
 * Shows a two-tab course list ("中国" and "上新") in one LRecyclerView and fetches it page by page
 * through the MVP presenter. startViewEvents builds the tabs, both list adapters and the popup,
 * then wires the listeners. The first time the fragment is visible, requestData runs. The
 * presenter answers through getWorlidCourseDateSortList for tab 0 or getWorlidCourseThemeList for
 * tab 1. On page 1 each of these wraps that tab's adapter in a new LRecyclerViewAdapter before
 * adding rows. Tab switches, pull-to-refresh, scroll tracking and the theme filter popup share
 * mCurrentTab, mCurrentPage, isRefreshing, mCurrentVisiblePosition and mPopList, so
 * startViewEvents must run before any response arrives.
 */
package com.meltarel.naochanle_android.ui.home

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
import com.meltarel.naochanle_android.adapter.home.ADA_Look_New_Adapter
import com.meltarel.naochanle_android.adapter.home.ADA_Look_World_Adapter
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShangxinBean
import com.meltarel.naochanle_android.bean.World.WorldTheme
import com.meltarel.naochanle_android.bean.home.PopListEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.bean.home.WorldBannerBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.WorlidContract
import com.meltarel.naochanle_android.mvp.model.WorlidModel
import com.meltarel.naochanle_android.mvp.presenter.WorlidPresenter
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VipCardNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * desc   :世界简介fragment
 */

class FRA_World : BaseMvpFragment<WorlidPresenter, WorlidModel>(),WorlidContract.View {

    /**
     * Replaced on every page-1 response of either tab. The popup click handler treats its
     * itemCount minus 2 as the number of loaded rows.
     */
    private var mLRecyclerViewAdapter : LRecyclerViewAdapter? = null
    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }
    /**
     * 0 selects the date-sorted list and 1 the theme list. It decides which presenter call
     * requestData makes and must match the tab indexes.
     */
    private var mCurrentTab=0
    private var mAdapterDate: ADA_Look_World_Adapter?=null
    private var mAdapterTeacher: ADA_Look_New_Adapter?=null
    /**
     * Tab captions; their order must match the mCurrentTab branches in requestData and
     * onTabSelect.
     */
    private val titles = arrayOf("中国", "上新")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private var topBanner: String = ""
    /**
     * 1-based; a value of 1 makes both callbacks rebuild the wrapper adapter and show the
     * empty-content page when no rows come back.
     */
    private var mCurrentPage=1
    /**
     * Handed to the adapters' update and, when true, also triggers notifyDataSetChanged. It is set
     * true by tab switches and pull-to-refresh, and false when the popup loads another page.
     */
    private var isRefreshing: Boolean = false

    override fun onFirstUserVisible() {
        // mCurrentTab starts at 0, so the first request is the date-sorted list unless a tab was
        // picked earlier.
        showAudioFloating(getView()?.findViewById(R.id.lrecyclerview),true)
        requestData(0,false)
    }

    /**
     * Throws if called before the fragment's view exists.
     */
    override fun getLoadingTargetView(): View {
        return view!!.findViewById(R.id.lrecyclerview)
    }

    /**
     * Shows the same failure text as an error page and as a toast, whatever the error contains.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            "",
            "",
            null
        )
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }
    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_look_world
    }

    override fun startViewEvents() {
        // showPopMenu does nothing while this is null, so the filter only works after this line
        // has run.
        mListPop =ListPopupWindow(mContext)
        view?.findViewById<AutoLinearLayout>(R.id.all_tab)!!.setBackgroundColor(Color.parseColor("#000000"))
        // Throws unless the fragment was made by newInstance, which stores this argument.
        topBanner = arguments?.getString(WorkBanner)!!
        // An empty URL hides the banner view, but the image load below still runs.
        if (topBanner.isEmpty()){
            view?.findViewById<ImageView>(R.id.iv_banner_img)!!.visibility = View.GONE
        }
        GlideUtil.loadImage(topBanner,view?.findViewById<ImageView?>(R.id.iv_banner_img),0)

        for (title in titles) {
            mTabEntities.add(TabEntity(title,0,0))
        }

        view?.findViewById<CommonTabLayout>(R.id.tab_layout)!!.setTabData(mTabEntities)
        view?.findViewById<CommonTabLayout>(R.id.tab_layout)!!.currentTab = mCurrentTab
        // Both adapters are made once and reused across pages and tab switches; only their wrapper
        // is rebuilt.
        mAdapterDate= ADA_Look_World_Adapter(mContext)
        mAdapterTeacher= ADA_Look_New_Adapter(mContext)
        initListener()
    }
    override fun getWorlidCourseDateSortList(dataList: WorldTheme?) {
        if (dataList!=null) {
            // An empty first page shows the empty-content page and toast, then returns before the
            // banner, popup entries or list are touched.
            if (mCurrentPage==1&&dataList.list!!.size==0){
                showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
                return
            }
            Log.i("riafasif",dataList.search_list.size.toString())
            // Each search entry becomes one popup row. mPopList was cleared by requestData, so it
            // holds only the latest tab-0 response's themes.
            dataList.search_list?.let { searchList ->
                for (mPopEntity in searchList){
                    mPopList.add(PopListEntity().apply {
                        setId(mPopEntity.theme_id)
                        setName(mPopEntity.theme_name)
                    })
                }
            }
            // Replaces the top banner with the first banner entry and assumes the response has at
            // least one.
            var banner_img = (dataList.banner[0] as WorldTheme.BannerEntity).banner_img
            GlideUtil.loadImage(banner_img,view?.findViewById<ImageView?>(R.id.iv_banner_img),0)
            // Tapping the banner opens ACT_VipCardNew.
            view?.findViewById<ImageView?>(R.id.iv_banner_img)?.setOnClickListener {
                IntentUtils.intentTo(context,ACT_VipCardNew::class.java)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Only the first page attaches a fresh wrapper, so later pages add to the adapter
            // already on screen.
            if (mCurrentPage==1){
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate) as LRecyclerViewAdapter
                if (view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)!=null){
                    RecyclerViewHelper.initRefreshRecyclerView(mContext, view?.findViewById<LRecyclerView>(R.id.lrecyclerview)!!, mLRecyclerViewAdapter)
                    view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.setNoMore(false)
                }

            }
            if (dataList.list!!.isNotEmpty()) {
                mAdapterDate?.update(dataList.list, isRefreshing)
            } else {
                view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.setNoMore(false)
            }

            // Ends the refresh or load indicator whether or not rows arrived.
            view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.refreshComplete(1)

            if (isRefreshing){
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            if (mIsPoPItem){
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }

    override fun getWorlidCourseThemeSortList(dataList: MutableList<WorldTheme>?) {

    }

    override fun getWorlidBanner(bannerList: MutableList<WorldBannerBean>?) {

    }

    override fun getNewWorlidCourseList(globalList: WorldTheme?) {
    }
    /**
     * Handles tab 1 in the same order as the tab-0 callback, but shows no toast on an empty first
     * page and adds no popup entries.
     */
    override fun getWorlidCourseThemeList(dataList: ShangxinBean) {
        if (mCurrentPage==1&&dataList.list.size==0){
            showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
            return
        }
        // Same one-banner assumption as the tab-0 callback.
        var banner_img = (dataList.banner[0] as ShangxinBean.BannerEntity).banner_img
        GlideUtil.loadImage(banner_img,view?.findViewById<ImageView?>(R.id.iv_banner_img),0)

        if (mCurrentPage==1){
            mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTeacher) as LRecyclerViewAdapter
            RecyclerViewHelper.initRefreshRecyclerView(mContext, view?.findViewById(R.id.lrecyclerview), mLRecyclerViewAdapter)
            view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.setNoMore(false)

        }
        if (dataList.list.isNotEmpty()) {
            mAdapterTeacher?.update(dataList.list, isRefreshing)
        } else {
            view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.setNoMore(false)
        }

        view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.refreshComplete(1)

        if (isRefreshing){
            mLRecyclerViewAdapter?.notifyDataSetChanged()
        }
        if (mIsPoPItem){
            rvScrollToPosition(mCurrentVisiblePosition)
        }
    }

    override fun getChinaList(chinaList: WorldTheme?) {

    }

    private var mIsPoPItem = false
    private var mListPop: ListPopupWindow? = null
    /**
     * Builds a fresh adapter from mPopList on each opening, highlighting the current first visible
     * row. Under 10 entries the list wraps its content; otherwise it takes 70% of the screen
     * height, so 12 themes on a 2000px screen give 1400px.
     */
    private fun showPopMenu(view: View) {
        if (mListPop != null) {
            val popListWindowAdapter = ListPopupWindowAdapter(mContext, mPopList)
            Elog.e("TAG","滑动位置："+mCurrentVisiblePosition)
            popListWindowAdapter.setSelectPosition(mCurrentVisiblePosition)
            mListPop?.setAdapter(popListWindowAdapter)
            mListPop?.width = DP2PX.dip2px(mContext, 250f)
            mListPop?.height = if (popListWindowAdapter.count < 10)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (ScreenUtil.getScreenHeight(mContext as Activity?)*0.7).toInt()
            mListPop?.verticalOffset = 1//垂直偏移
            mListPop?.isModal = true
            mListPop?.setDropDownGravity(Gravity.START) //下拉居左
            mListPop?.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_list_pop_window))
            mListPop?.animationStyle = R.style.style_top_alpha_anim
            mListPop?.anchorView = view
            mListPop?.setOnItemClickListener { parent, view, position, id ->
                mCurrentVisiblePosition = position
                Elog.e("TAG", "点击位置："+position +"-----总条数："+(mLRecyclerViewAdapter?.itemCount!!-2))
                // Example: an itemCount of 22 means 20 loaded rows, so position 5 just scrolls.
                // Position 25 stores the position and requests the next page, and the callback
                // then scrolls there.
                if (position < mLRecyclerViewAdapter?.itemCount!!-2){
                    rvScrollToPosition(position);
                }else{
                    // Last entries not loaded yet: fetch the next page and jump there afterwards
                    mCurrentPage++
                    isRefreshing = false
                    // This flag makes both list responses scroll to mCurrentVisiblePosition
                    // after appending. It is never cleared here, so every later list response
                    // also scrolls there.
                    mIsPoPItem = true
                    requestData(2,true)
                    mCurrentPage = 10000
                }

                mListPop?.dismiss()
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
            // Closing the popup in any way unchecks the filter checkbox.
            mListPop?.setOnDismissListener { view?.findViewById<CheckBox>(R.id.ck_filter)!!.isChecked = false }
            mListPop?.show()
            // Called after show so the list opens at the highlighted entry.
            mListPop?.setSelection(mCurrentVisiblePosition)
            mListPop?.listView?.isVerticalScrollBarEnabled=false
            mListPop?.listView?.overScrollMode= View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Shifts by one, so theme position 3 targets adapter position 4 and puts that row at the top
     * with zero offset.
     */
    private fun rvScrollToPosition(position: Int) {
        (view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position+1,0)
        Elog.e("TAG", "点击位置："+position)
        Elog.e("TAG", "滑动位置："+mCurrentVisiblePosition)
    }

    private val mPopList= ArrayList<PopListEntity>()
    /**
     * Clearing here means only a tab-0 response refills the popup. After a tab-1 request the list
     * stays empty, which matches the filter being hidden on that tab. The flag is sent only with
     * the tab-1 call.
     */
    private fun requestData(flag: Int, isShowLoading: Boolean) {
        mPopList.clear()
            when(mCurrentTab){
                0->{
                    mMvpPresenter.getWorlidCourseDateSortList(mCurrentPage,isShowLoading)
                }
                1->{
                    mMvpPresenter.getWorlidCourseThemeList(mCurrentPage,flag,isShowLoading)
                }
            }

    }
    override fun isBindEventBusHere(): Boolean {
        return false
    }
    private var mCurrentVisiblePosition=0
    /**
     * Called once from startViewEvents; each listener reads and writes the shared page, tab and
     * position fields.
     */
    fun initListener(){
        view?.findViewById<CommonTabLayout>(R.id.tab_layout)!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Either tab restarts at page 1 with position 0 and isRefreshing true. Tab 0 also
                // shows the filter with its theme caption, while tab 1 hides it.
                mCurrentTab = position
                when (mCurrentTab) {
                    0 -> {
                        loadPopData()
                        view?.findViewById<CheckBox>(R.id.ck_filter)!!.visibility = View.VISIBLE
                        mCurrentVisiblePosition = 0

                        view?.findViewById<CheckBox>(R.id.ck_filter)!!.textColors
                        view?.findViewById<CheckBox>(R.id.ck_filter)!!.text = getString(R.string.string_filter_theme)
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(1,false)

                    }
                    1 -> {
                        view?.findViewById<CheckBox>(R.id.ck_filter)!!.visibility = View.GONE
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(1,false)
                    }
                }

            }
            override fun onTabReselect(position: Int) {

            }
        })
        view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.setOnRefreshListener {
            // Refreshing offline shows a toast and ends the refresh. The page and list are left as
            // they were.
            if (NetUtils.isNetworkConnected(mContext)) {
                // Online refresh restarts the current tab at page 1 and empties the popup list
                // until the response refills it.
                mCurrentPage = 1
                isRefreshing = true
                requestData(1,false)
                loadPopData()
            } else {
                CommonUtils.makeEventToast(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.net_broken),
                    false
                )
                view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.refreshComplete(1)
            }
        }
        view?.findViewById<LRecyclerView?>(R.id.lrecyclerview)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Records the first visible row when scrolling stops or a drag starts, not while
                // settling. The popup highlights this value, and tab switches reset it.
                if (newState==RecyclerView.SCROLL_STATE_IDLE ||newState==RecyclerView.SCROLL_STATE_DRAGGING){
                    // Skips the lookup when the list has no children yet.
                    if (recyclerView.childCount > 0) {
                        mCurrentVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    }
                }
            }

        })
        // The popup opens only once themes have loaded, but the click is tracked either way.
        view?.findViewById<CheckBox>(R.id.ck_filter)!!.setOnClickListener {
            if (mPopList.isNotEmpty()) {
                showPopMenu(it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only empties the popup entries; new ones come from the next tab-0 response.
     */
    private fun loadPopData() {
        mPopList.clear()
    }

    companion object {
        private const val WorkBanner = "top_banner"
        /**
         * Stores the banner URL under the key that startViewEvents reads and requires.
         */
        fun newInstance(top_banner:String): FRA_World {
            val mFRA_World= FRA_World()
            val bundle = Bundle()
            bundle.putString(WorkBanner, top_banner)
            mFRA_World.arguments=bundle
            return mFRA_World
        }
    }
}
