/*
 * Builds the home screen as one pull-to-refresh LRecyclerView. Its two-column grid shows waterfall
 * items, and an inflated header holds a four-column menu grid, a content list, a daily-seal image
 * and a "change batch" control. Pull-to-refresh, load-more, a login broadcast and an event-bus
 * string all lead into requestData. isRefreshing decides whether that fetches all four sections
 * through the presenter or only the waterfall. Each successful presenter callback fills its
 * adapter and overwrites that section's table in the local database. Offline starts and error
 * callbacks read those tables back through loadLocalData, and every load path ends the refresh
 * spinner through refreshFinished.
 */
package com.meltarel.naochanle_android.ui.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.home.ADA_Home
import com.meltarel.naochanle_android.adapter.home.ADA_HomeContent
import com.meltarel.naochanle_android.adapter.home.ADA_HomeHeader
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity
import com.meltarel.naochanle_android.bean.home.HomeContentBean
import com.meltarel.naochanle_android.bean.home.HomeMenuBean
import com.meltarel.naochanle_android.bean.home.HomeWaterBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.home.HomeContract
import com.meltarel.naochanle_android.mvp.home.HomeModel
import com.meltarel.naochanle_android.mvp.home.HomePresenter
import com.meltarel.naochanle_android.ui.search.ACT_SearchNew
import com.meltarel.naochanle_android.util.AnimationUtil
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the MVP view for HomePresenter and as the list's refresh and load-more listener, so the
 * presenter callbacks below and the LRecyclerView gestures both arrive here.
 */
class  FRA_HomeNew : BaseMvpFragment<HomePresenter, HomeModel>(), HomeContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Backs the waterfall items in the main list and is wrapped by mLRecyclerViewAdapter. The menu
     * and content adapters below live inside the header view instead.
     */
    private var mAdapter: ADA_Home? = null
    private var mAdapterContent: ADA_HomeContent? = null
    private var mAdapterHeader: ADA_HomeHeader? = null

    private var lrWaterFall: RelativeLayout? = null
    private var rvContent: RecyclerView? = null
    private var rvHeader: RecyclerView? = null
    private var ivDailySeal: ImageView? = null
    private var allChangeBatch: LinearLayout? = null
    /**
     * True after a pull-to-refresh or a change-batch tap, false after load-more. It picks the
     * requests in requestData and is passed to the waterfall adapter's update.
     */
    private var isRefreshing = false

    var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var mCurrentPage: Int = 1
    private var mDailySeal: LiuYuSLetterEntity? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_home_new
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun getLoadingTargetView(): View {
        return view!!.findViewById(R.id.lrecyclerview)
    }

    override fun onReceiveBroadcast(eventCode: Int, bundle: Bundle) {
        // LOGIN_SUCCESSFUL reloads without a loading indicator. isRefreshing keeps its current
        // value, so this may fetch only the waterfall.
        if (eventCode == BroadcastConstants.LOGIN_SUCCESSFUL) {
            onRefreshData(false)
        }
    }

    /**
     * Runs on the main thread for any String posted to the event bus, but only the exact action
     * "refresh_liuyu_letter" reloads the daily seal.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshLetter(action: String) {
        if (action == "refresh_liuyu_letter") {
            mMvpPresenter.getDailySeal(false)
        }
    }

    /**
     * The order matters. initRecyclerView creates mAdapter and the header views, and registers
     * this fragment as the refresh listener before forceToRefresh starts the first load.
     * initListener runs after them because with a null mAdapter or allChangeBatch its listeners
     * would not be set.
     */
    override fun startViewEvents() {
        initRecyclerView()
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).forceToRefresh()
        initListener()
    }

    private fun initListener() {
        mAdapter?.let {
            it.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // 减去列表前面的两个头部
                    val positionInList = position - 2
                    // Anything at index 0 or 1 is not a waterfall item, so the click is ignored.
                    if (positionInList < 0) {
                        return
                    }
                    if (NetUtils.isNetworkConnected(mContext)) {
                        // For example, adapter position 5 maps to dataList[3].
                        val data = mAdapter!!.dataList[positionInList]
                        IntentUtils.intentToAppContentDetail(mContext, data.jump_type, data.id, "", 0, data.title, MyApplication.getContext().getString(R.string.string_source_home_waterfalls_flow))
                    } else {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                    }
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                   return false
                }
            })
        }

        // NoFastClickUtils suppresses rapid repeat taps, so the analytics event and the search
        // screen open once. trackViewOnClick still runs for every tap.
        view!!.findViewById<TextView>(R.id.et_search_kw).setOnClickListener {view->
            if(!NoFastClickUtils.isFastClick()){
                try {
                    val data = JSONObject()
                    data.put("source",getString(R.string.string_source_read))
                    SensorsDataAPI.sharedInstance().track("SearchBarClick", data)
                }catch (e:JSONException){
                    e.printStackTrace()
                }
                readyGo(ACT_SearchNew::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Offline taps do nothing but record the click. Online taps spin the change-batch icon
        // until getHomeWaterfall clears it, and set isRefreshing so that callback receives true.
        allChangeBatch?.setOnClickListener{view->
            if (NetUtils.isNetworkConnected(mContext)) {
                isRefreshing = true
                AnimationUtil.setLoopRotation(getView()?.findViewById<View>(R.id.iv_change_batch))
                mMvpPresenter.getHomeWaterfall(1,false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Tapping the title scrolls the list back to its first position.
        view!!.findViewById<ImageView>(R.id.iv_title).setOnClickListener { view ->
            getView()!!.findViewById<LRecyclerView>(R.id.lrecyclerview).scrollToPosition(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Resets paging and sets isRefreshing first, so requestData reloads all four sections rather
     * than only the waterfall.
     */
    override fun onRefresh() {
        mCurrentPage = 1
        isRefreshing = true
        onRefreshData(false)
    }

    /**
     * Clearing isRefreshing limits requestData to the waterfall request, and the adapter update
     * then receives false.
     */
    override fun onLoadMore() {
        mCurrentPage++
        isRefreshing = false
        requestData(false)
    }

    /**
     * Falls back to the database cache when offline. requestData repeats its own network check for
     * callers that reach it directly.
     */
    private fun onRefreshData(isShowLoading: Boolean) {
        if (NetUtils.isNetworkConnected(mContext)) {
            requestData(isShowLoading)
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            loadLocalData()
        }
    }

    /**
     * Each cached list is shown only when non-empty, so an empty table leaves whatever the adapter
     * already holds. The waterfall section is made visible only if cached waterfall items exist.
     */
    private fun loadLocalData() {

        val localMenuList = MyApplication.initDataBase().queryAll(HomeMenuBean::class.java) as List<HomeMenuBean>
        val localHomeList = MyApplication.initDataBase().queryAll(HomeContentBean::class.java) as List<HomeContentBean>
        val localWaterList = MyApplication.initDataBase().queryAll(HomeWaterBean::class.java) as List<HomeWaterBean>
        Elog.e("TAG", "加载本地缓存的数据localMenuList=" + localMenuList.size + "---localHomeList=" + localHomeList.size)
        if (!localMenuList.isEmpty()) {
            mAdapterHeader?.update(localMenuList, true)
        }
        if (!localHomeList.isEmpty()) {
            mAdapterContent?.update(localHomeList, true)
        }
        if (!localWaterList.isEmpty()){
            lrWaterFall?.setVisibility(View.VISIBLE)
            mAdapter?.update(localWaterList, true)
        }
        // Offline, the seal always shows the bundled drawable, because no banner URL is cached.
        GlideUtil.loadLocalImg(R.drawable.bg_daily_seal,ivDailySeal)
        // Stops the spinner even when every table was empty.
        refreshFinished()
    }

    private fun requestData(isShowLoading: Boolean) {
        if (NetUtils.isNetworkConnected(mContext)) {
            // The refresh path issues four independent presenter calls. Their callbacks can arrive
            // in any order, and each one calls refreshFinished itself.
            if(isRefreshing){
                mMvpPresenter.getHomeMenu("1", false)
                mMvpPresenter.getDailySeal(false)
                mMvpPresenter.getHomeContent(isShowLoading)
                mMvpPresenter.getHomeWaterfall(0, false)
            }else{
                mMvpPresenter.getHomeWaterfall(0, false)
            }
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
        }
    }

    private fun initRecyclerView() {
        mAdapter = ADA_Home(mContext)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        var headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_new_header, null, false)
        bindHeadView(headerView)
        // The grid is created with two columns here, and GridItemDecoration lays out its offsets
        // for that two-column grid.
        RecyclerViewHelper.initHeaderRecyclerView(mContext, headerView, view?.findViewById<LRecyclerView>(R.id.lrecyclerview), mLRecyclerViewAdapter, GridLayoutManager(mContext, 2), getString(R.string.list_footer_end))
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setFooterViewColor(R.color.color_cccccc, R.color.color_cccccc, R.color.color_ffffff)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).addItemDecoration(GridItemDecoration())
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setOnRefreshListener(this)
    }

    /**
     * Keeps references to the header's child views in fields so later callbacks can fill them.
     */
    private fun bindHeadView(headerView: View) {
        ivDailySeal = headerView.findViewById<ImageView>(R.id.iv_daily_seal)
        lrWaterFall = headerView.findViewById<RelativeLayout>(R.id.lr_water_fall)
        allChangeBatch = headerView.findViewById<LinearLayout>(R.id.all_change_batch)
        ivDailySeal?.setOnClickListener { view ->
            if(mDailySeal != null){
                IntentUtils.intentToLiuYuSLetter(mContext,mDailySeal)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        rvContent = headerView.findViewById(R.id.rvContent)
        mAdapterContent = ADA_HomeContent(activity)
        rvContent?.let { rvContent ->
            rvContent.layoutManager = LinearLayoutManager(mContext)
            rvContent.adapter = mAdapterContent
        }
        rvHeader = headerView.findViewById(R.id.rvHeader)
        mAdapterHeader = ADA_HomeHeader(activity)
        rvHeader?.let { rvHeader ->
            rvHeader.layoutManager = GridLayoutManager(mContext, 4)
            rvHeader.adapter = mAdapterHeader
        }
    }

    /**
     * Reloads only the menu section and scrolls the list back to the top.
     */
    fun refreshHeadMenu(){
        mMvpPresenter.getHomeMenu("1", false)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).scrollToPosition(0)
    }

    /**
     * Business errors and exceptions both toast the message and then show whatever the local cache
     * holds.
     */
    override fun showBusinessError(error: ErrorBean?) {
        CommonUtils.makeEventToast(BaseApplication.getInstance(), error?.msg, false)
        loadLocalData()
    }

    override fun showException(msg: String?) {
        CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false)
        loadLocalData()
    }

    override fun getHomeMenu(dataList: List<HomeMenuBean>?) {
        // A null or empty menu list changes nothing: the adapter, the cache and the refresh state
        // all stay as they were.
        if (dataList != null && dataList.size > 0) {
            mAdapterHeader?.update(dataList, true)
            refreshFinished()
            /**
             * 缓存首页菜单列表
             */
            MyApplication.initDataBase().deleteAll(HomeMenuBean::class.java)
            MyApplication.initDataBase().insertOrReplaceMultObject(HomeMenuBean::class.java,dataList)
        }
    }

    override fun getHomeContent(dataList: List<HomeContentBean>?) {
        Elog.e("TAG", "contentList="+dataList?.size)
        // Like the menu, an empty content list neither updates the UI nor replaces the cache.
        if (dataList != null && dataList.size > 0) {
            mAdapterContent?.update(dataList, true)
            refreshFinished()
            /**
             * 缓存首页内容列表
             */
            MyApplication.initDataBase().deleteAll(HomeContentBean::class.java)
            MyApplication.initDataBase().insertOrReplaceMultObject(HomeContentBean::class.java,dataList)
        }
    }

    override fun getHomeWaterfall(dataList: MutableList<HomeWaterBean>?) {
        Elog.e("TAG", "瀑布流=" + dataList?.size)
        // Unlike the other sections, an empty but non-null waterfall list still wipes the cached
        // waterfall rows. A null list skips the cache and the adapter.
        dataList?.let {
            MyApplication.initDataBase().deleteAll(HomeWaterBean::class.java)
            /**
             * 缓存首页瀑布流列表
             */
            MyApplication.initDataBase().insertOrReplaceMultObject(HomeWaterBean::class.java, dataList)
            lrWaterFall?.setVisibility(View.VISIBLE)
            mAdapter?.update(dataList,isRefreshing)
        }
        // The spinning icon and the pull-to-refresh state are cleared even for a null result, so a
        // change-batch tap never leaves the icon rotating.
        AnimationUtil.clearLoopRotation()
        refreshFinished()
    }

    override fun getDailySeal(dataBean: LiuYuSLetterEntity?) {
        // Stored before the null check, so a null response also stops the seal tap from opening
        // anything.
        mDailySeal = dataBean
        dataBean?.let {
            // is_read == 1 selects home_page_banner and any other value selects
            // home_page_new_banner, with bg_daily_seal as the fallback image.
            GlideUtil.loadImage(if (dataBean.is_read == 1) dataBean.home_page_banner else dataBean.home_page_new_banner, ivDailySeal, R.drawable.bg_daily_seal)
        }
    }

    private fun refreshFinished() {
        // Does nothing when the fragment has no view or the list cannot be found.
        if (view?.findViewById<View>(R.id.lrecyclerview) != null) {
            view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(1)
            mLRecyclerViewAdapter?.notifyDataSetChanged()
            // Every completed load marks the list as having no more items and shows the footer.
            view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
            mLRecyclerViewAdapter?.footerView?.setVisibility(View.VISIBLE)
        }
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(view?.findViewById<RecyclerView>(R.id.lrecyclerview),true)
    }

    /**
     * Adds pixel offsets to the waterfall cells of the two-column grid.
     */
    inner class GridItemDecoration: RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)

            // Positions 0 and 1 get no spacing, matching the two leading entries that the item
            // click handler also skips.
            if(itemPosition <= 1){
                return
            }
            // Position 2 gets 36 on both sides and position 3 gets 0 left and 36 right. That
            // leaves a 36-pixel gap at each outer edge and between the columns, plus 36 below
            // every cell.
            if (itemPosition%2 ==0){
                outRect.left = 36
                outRect.right = 36
                outRect.bottom = 36
            }else{
                outRect.left = 0
                outRect.right = 36
                outRect.bottom = 36
            }
        }
    }
}
