/*
 * Shows a two-tab list of course themes with a top banner and a filter popup that jumps to a theme
 * in the list. requestData picks the presenter call from mCurrentTab, and the result comes back in
 * getChinaList (tab 0) or getNewWorlidCourseList (tab 1). Each of those refills mPopList from
 * search_list, wraps the tab's adapter in an LRecyclerViewAdapter on page 1 and pushes the rows.
 * mCurrentPage, isRefreshing, mCurrentVisiblePosition and mIsPoPItem are shared by the tab,
 * refresh, scroll and popup handlers and by the callbacks. startViewEvents creates the popup,
 * adapters and listeners that these later steps use.
 */
package com.meltarel.naochanle_android.ui.home

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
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
import kotlinx.android.synthetic.main.fra_look_world.*

class New_FRA_World : BaseMvpFragment<WorlidPresenter, WorlidModel>(), WorlidContract.View {

    // Selected tab index. 0 makes requestData call getChinaList, 1 calls getNewWorlidCourseList,
    // and any other value sends no request.
    private var mCurrentTab = 0
    companion object {

        private const val WorkBanner = "top_banner"
        /**
         * Stores the given banner string in the fragment arguments under the WorkBanner key.
         */
        fun newInstance(top_banner: String) :New_FRA_World{
            val fragment= New_FRA_World()
            val bundle = Bundle()
            bundle.putString(WorkBanner, top_banner)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Wrapper around the active tab's adapter, rebuilt whenever a page-1 result arrives. Its
    // itemCount includes a header and a footer, which the popup click subtracts.
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    // Rows for tab 1, filled by getNewWorlidCourseList.
    private var mAdapterDate: ADA_Look_World_Adapter? = null
    // Rows for tab 0, filled by getChinaList.
    private var mAdapterTeacher: ADA_Look_World_Adapter? = null
    // Passed to each adapter update. When true, the callbacks also call notifyDataSetChanged on
    // the wrapper.
    private var isRefreshing = false
    private var mListPop: ListPopupWindow? = null
    //悬浮滑动的位置
    private var mCurrentVisiblePosition = 0
    //是否是item点击
    private var mIsPoPItem =false
    // Tab titles, in the order that matches mCurrentTab values 0 and 1.
    private var titles = arrayOf("中国篇", "全球篇")
    private var mTabEntities = ArrayList<CustomTabEntity>()
    private var topBanner=""
    // When 1, the next callback treats its result as a first page: it checks for emptiness and
    // rebuilds the wrapper adapter.
    private var mCurrentPage=1

    // On the first visible moment, shows the floating audio view and loads the current tab without
    // a loading indicator.
    override fun onFirstUserVisible() {
        showAudioFloating(lrecyclerview, true)
        requestData(0,false)
    }

    override fun getLoadingTargetView(): View = lrecyclerview

    // The error detail is ignored. The same request-failed text is shown both as an error page and
    // as a toast.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))

    }

    // Theme entries for the filter popup. requestData clears it, and the response's search_list
    // refills it, so the filter shows nothing while a request is pending.
    private var mPopList = ArrayList<PopListEntity>()

    override fun getWorlidCourseDateSortList(dataList: WorldTheme?) {

    }

    override fun getWorlidCourseThemeList(dataList: ShangxinBean) {

    }

    override fun getWorlidCourseThemeSortList(dataList: List<WorldTheme>?) {

    }

    // Only the first banner is shown. Tapping it opens ACT_VipCardNew and reports the click to
    // Sensors tracking. A null or empty list hides the image.
    override fun getWorlidBanner(bannerList: List<WorldBannerBean>?) {
        if (bannerList != null && bannerList.isNotEmpty()) {
            iv_banner_img?.visibility= View. VISIBLE
            val bean=bannerList[0]
            GlideUtil.loadImage(bean?.banner_img, iv_banner_img, 0)
            iv_banner_img?.setOnClickListener {
                IntentUtils.intentTo(context, ACT_VipCardNew::class.java)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }else{
            iv_banner_img?.visibility= View.GONE
        }
    }

    /**
     * 弹出框
     */
    private fun showPopMenu(anchorView: View) {
        // Does nothing until startViewEvents has created mListPop. A new adapter is built on each
        // show so it reflects the current mPopList, with mCurrentVisiblePosition marked as
        // selected.
        if (mListPop != null) {
            val adapter = ListPopupWindowAdapter(mContext, mPopList)
            Elog.e("TAG","滑动位置："+mCurrentVisiblePosition)
            adapter.setSelectPosition(mCurrentVisiblePosition);
            mListPop!!.setAdapter(adapter)
            mListPop!!.setWidth(DP2PX.dip2px(mContext, 250f))
            // Ten or more entries cap the height at 70% of the screen; on a 2000 px screen that is
            // 1400 px. Fewer entries wrap their content.
            mListPop!!.height = if (adapter.count >= 10) (0.7 * ScreenUtil.getScreenHeight(mContext as Activity)).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            mListPop!!.verticalOffset = 1
            mListPop!!.isModal = true
            mListPop!!.setDropDownGravity(Gravity.NO_GRAVITY or Gravity.START)
            mListPop!!.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_list_pop_window))
            mListPop!!.animationStyle = R.style.style_top_alpha_anim

            mListPop!!.anchorView = anchorView
            mListPop!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    mCurrentVisiblePosition=position
                    Elog.e("TAG", "点击位置：" + position+"-----总条数："+(mLRecyclerViewAdapter!!.itemCount-2))
                    // Only positions below the data-row count scroll the list. With itemCount 12
                    // there are 10 rows, so positions 0–9 scroll and any later position reloads.
                    if (position<(mLRecyclerViewAdapter?.itemCount!!-2)){//最后两个添加的head和footer
                        rvScrollToPosition(position)
                    }else{
                        mCurrentPage++
                        // The request carries only the theme type and answers the whole list
                        // again, so its rows replace the shown ones instead of being appended.
                        isRefreshing= true
                        // Makes getChinaList scroll to the clicked position once the reloaded rows
                        // arrive.
                        mIsPoPItem=true
                        requestData(2,true)
                        mCurrentPage=10000
                    }
                    mListPop!!.dismiss()
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                }
            })
            // Unchecks the filter toggle however the popup closes, whether by an item click or a
            // tap outside.
            mListPop!!.setOnDismissListener { ck_filter.isChecked = false }
            mListPop!!.show()
            // The selection is set after show(), because ListPopupWindow has no list view until it
            // is showing. The same holds for the two listView checks below.
            mListPop!!.setSelection(mCurrentVisiblePosition)
            if (mListPop!!.listView != null) {
                mListPop!!.listView!!.isVerticalScrollBarEnabled = false
            }
            if (mListPop!!.listView != null) {
                mListPop!!.listView!!.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    //请求列表滚动到指定位置
    private fun rvScrollToPosition(position: Int) {
        val layoutManager=lrecyclerview!!.layoutManager as LinearLayoutManager
        // Adds 1 to skip the header row the wrapper places before the data, and uses offset 0 to
        // pin the row to the top. For example, theme 3 scrolls to adapter position 4.
        layoutManager.scrollToPositionWithOffset(position+1,0)
        Elog.e("TAG", "点击位置：" + position)
        Elog.e("TAG","滑动位置："+mCurrentVisiblePosition)

    }

    // Tab 1 result. A null response is ignored. An empty first page shows the placeholder page and
    // a toast, and stops before any adapter setup.
    override fun getNewWorlidCourseList(dataList: WorldTheme?) {
        dataList?.run {
            if (mCurrentPage==1&&this.list!!.size==0){
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
                return@run
            }
            Log.i("riafasif",this.search_list.size.toString())
            // Appends to mPopList. This relies on requestData having cleared it, so that entries
            // from an earlier response are not repeated.
            search_list?.forEachIndexed { _, t ->
                val popEntity = PopListEntity()
                popEntity.id = t.theme_id
                popEntity.name = t.theme_name
                mPopList.add(popEntity)
            }

            if (mCurrentPage==1){
                // On page 1 the wrapper is rebuilt around mAdapterDate and the recycler is
                // re-initialised, which is how switching tabs swaps the shown adapter.
                mLRecyclerViewAdapter= LRecyclerViewAdapter(mAdapterDate)
                lrecyclerview?.let {
                    RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                    lrecyclerview?.setNoMore(false)
                }
            }
            // Non-empty rows go to the adapter, with isRefreshing passed along. An empty later
            // page only resets the no-more footer state.
            if (this.list!!.size>0){
                mAdapterDate?.update(this.list,isRefreshing)
            }else{
                lrecyclerview?.setNoMore(false)
            }
            // Ends the pull-to-refresh indicator whether or not rows were added.
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Tab 0 counterpart of getNewWorlidCourseList. An empty first page shows the placeholder
    // without a toast. After a popup-triggered reload, it scrolls to the clicked theme.
    override fun getChinaList(dataList: WorldTheme?) {
        if (dataList != null) {
            if (mCurrentPage==1&&dataList.list!!.size==0){
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            dataList.search_list?.forEachIndexed { _, t ->
                val popEntity = PopListEntity()
                popEntity.id = t.theme_id
                popEntity.name = t.theme_name
                mPopList.add(popEntity)
            }
            if (mCurrentPage==1){
                // Rebuilds the wrapper around mAdapterTeacher on page 1, so tab 0 shows its own
                // adapter.
                mLRecyclerViewAdapter= LRecyclerViewAdapter(mAdapterTeacher)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                lrecyclerview?.setNoMore(false)
            }
            if (dataList.list!!.size>0){
                mAdapterTeacher?.update(dataList.list,isRefreshing)
            }else{
                lrecyclerview?.setNoMore(false)
            }

            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            }
            if (mIsPoPItem){
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }
    }

    private fun requestData(flag: Int,isShowLoading:Boolean) {
        // Clearing first keeps the callbacks' appends from piling up entries across requests.
        mPopList.clear()
        when (mCurrentTab) {
            0 -> {
                mMvpPresenter.getChinaList(2,isShowLoading)
            }
            1 -> {
                mMvpPresenter.getNewWorlidCourseList(1,isShowLoading)
            }
        }

    }

    override fun getContentViewLayoutID(): Int = R.layout.fra_look_world

    fun initListener() {
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            // Both tabs take the same path: they clear the popup entries, reset the filter text
            // and selected position, and reload page 1 as a refresh.
            override fun onTabSelect(position: Int) {
                mCurrentTab = position
                when (mCurrentTab) {
                    0, 1 -> {
                        loadPopData()
                        ck_filter!!.visibility = View.VISIBLE
                        mCurrentVisiblePosition=0
                        var coloes = ck_filter!!.textColors
                        ck_filter!!.text = getString(R.string.string_filter_theme)
                        mCurrentPage=1
                        isRefreshing=true
                        requestData(1,false)
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Without a network the refresh request is skipped; a toast is shown and the refresh ends.
        lrecyclerview?.setOnRefreshListener {
            // With a network, reloads page 1 as a refresh and clears the popup entries, which the
            // response then refills.
            if (NetUtils.isNetworkConnected(mContext)){
                mCurrentPage=1
                isRefreshing=true
                requestData(1,false)
                loadPopData()
            }else{
                CommonUtils.makeEventToast(BaseApplication.getInstance(),BaseApplication.getInstance().getString(R.string.net_broken),false)
                lrecyclerview?.refreshComplete(1)
            }
        }

        // Tracks the first visible item so the popup opens with the current theme selected. The
        // childCount check skips an empty list.
        lrecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //RecyclerView 滑动状态变化时触发
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if ((newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE)
                    && recyclerView.childCount > 0) {
                    //获取当前列表第一个显示的 item
                    mCurrentVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                }
            }
        })

        // Opens the popup only once themes have loaded. The click is tracked either way.
        ck_filter.setOnClickListener { view ->
            if (mPopList.isNotEmpty()) {
                showPopMenu(view!!)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }

    // Only clears the entries. New ones arrive with the next list response.
    private fun loadPopData() {
        mPopList.clear()
    }
    // Setup order: popup, tab bar, both adapters, then listeners, so handlers find these objects
    // ready. The banner request comes last, with no loading indicator.
    override fun startViewEvents() {
        mListPop = ListPopupWindow(mContext)

        this.all_tab.setBackgroundColor(Color.parseColor("#000000"))

        // One tab entry per title, with no icons (0 for both icon resources).
        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }

        this.tab_layout.setTabData(mTabEntities)
        this.tab_layout.setCurrentTab(mCurrentTab)
        mAdapterDate = ADA_Look_World_Adapter(mContext)
        mAdapterTeacher = ADA_Look_World_Adapter(mContext)
        initListener()
        mMvpPresenter.getWorlidBanner(false)
    }

    override fun isBindEventBusHere(): Boolean = false
    // Nothing is refreshed when the fragment is hidden.
    override fun onUserInvisible() {

    }

    // Nothing is reloaded on later visits. Only the first visit requests data.
    override fun onUserVisible() {

    }

}
