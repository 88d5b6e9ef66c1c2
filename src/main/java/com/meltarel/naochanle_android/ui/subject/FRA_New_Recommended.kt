/*
 * Runs a recommendation tab with a top and a bottom auto-looping banner, a paged category grid
 * with dot indicators, and a list of menu course sections. startViewEvents inflates the banner
 * headers, wires the views, then asks SubjectPresenter for categories, menu sections and banners;
 * the replies come back through the SubjectContract.View overrides, which fill the views. Banner
 * taps branch on jump_type: media types go through the presenter's getMediaData, whose reply
 * either opens the paid-media dialog or plays through the shared AudioService. Presenter errors
 * fall back to rows cached by getSubjectData, and page, isLoading and isMore drive
 * bottom-of-scroll paging.
 */
package com.meltarel.naochanle_android.ui.subject

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.belvabex.gvp.widget.GridViewPager
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.home.HomeRecommendAdapter
import com.meltarel.naochanle_android.adapter.recommended.ADA_GuessLike
import com.meltarel.naochanle_android.adapter.recommended.ADA_Recommended_MostHot
import com.meltarel.naochanle_android.adapter.recommended.ADA_Recommended_MostNew
import com.meltarel.naochanle_android.adapter.recommended.ADA_Recommended_Need
import com.meltarel.naochanle_android.adapter.recommended.ClassIficationAdapter
import com.meltarel.naochanle_android.adapter.weekcourse.New_VH_Recommended_Banner
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ClassifyCourseBean
import com.meltarel.naochanle_android.bean.ClassifySonBean
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.GuessLikeRequest
import com.meltarel.naochanle_android.bean.Home_ClassifIction
import com.meltarel.naochanle_android.bean.SpecialBannerBean
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean
import com.meltarel.naochanle_android.db.bean.BannerData
import com.meltarel.naochanle_android.db.bean.GuessLikeData
import com.meltarel.naochanle_android.db.bean.HistoryData
import com.meltarel.naochanle_android.db.bean.HotData
import com.meltarel.naochanle_android.db.bean.NewData
import com.meltarel.naochanle_android.db.bean.RecommendedBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_PaidMedia
import com.meltarel.naochanle_android.event.TabPositionEvent
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.SubjectContract
import com.meltarel.naochanle_android.mvp.model.SubjectModel
import com.meltarel.naochanle_android.mvp.presenter.SubjectPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.apputil.PublicUtil
import com.meltarel.naochanle_android.widgets.MyGridLayoutManager
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.audioplay.mediaview.FloatingView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import java.lang.reflect.Type

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/***
 * 推荐页面
 */
class FRA_New_Recommended : BaseMvpFragment<SubjectPresenter, SubjectModel>(),
    SubjectContract.View, SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    /**
     * Top banner pager, taken from the layout_subject_header inflated in startViewEvents.
     * initBannerPager dereferences it with !!, so it must be set before any banner reply arrives.
     */
    private  var bannerViewPager: BannerViewPager<RecommendBannerBean, New_VH_Recommended_Banner>? = null
    /**
     * Bottom banner pager, set by initBottomBanner from layout_bottom_header. It has the same
     * ordering rule as the top pager.
     */
    private  var bottomBannerViewPager: BannerViewPager<RecommendBannerBean, New_VH_Recommended_Banner>? = null

    /**
     * Built in startViewEvents from the attached activity. getMediaData fills and shows it when
     * the item has not been bought (is_buyed == 0).
     */
    private  var diaPaidMedia: DIA_PaidMedia? = null

    /**
     * Adapter for rv_recommend, created in initMenuCourseList. getMenuCourseLlist replaces its
     * data on every reply.
     */
    var mRecommendAdapter: HomeRecommendAdapter? = null

    /**
     * onClickItem reads id, jump_type, is_top and cover_img from these adapters by position and
     * force-unwraps the results. The matching adapter must hold data at that position when the
     * click arrives.
     */
    var mMostNewAdapter: ADA_Recommended_MostNew? = null
    var mMostHotAdapter: ADA_Recommended_MostHot? = null
    var mGuessLikeAdapter: ADA_GuessLike? = null

    var mNeedAdapter: ADA_Recommended_Need? = null


    /**
     * Taken from AppCache 500 ms after startViewEvents by playAdMedia, or on demand in
     * isFormSubjectDetail. It stays null until one of those runs, and the play paths skip work
     * while it is null.
     */
    var playService: AudioService? = null
    /**
     * Created in startViewEvents before playAdMedia is scheduled, because the delayed block
     * force-unwraps it.
     */
    var sharePre: AppSharedPreferences? = null

    var bundle = Bundle()
    /**
     * Page number for guess-like paging. onRefresh resets it to 1, and each bottom-of-scroll
     * trigger increments it before the request is built.
     */
    private var page = 1
    /**
     * Request body that initRecy fills with page_sign "recommend" and the current page, then
     * serializes to JSON with fastjson.
     */
    private var guessLikeRequest: GuessLikeRequest? = null

    /**
     * Bound to the main looper so the delayed guess-like request posted from the scroll listener
     * runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Bottom-of-scroll paging fires only while this equals 1.
     */
    private var isMore: Int = 0
    /**
     * Set true when a page request is scheduled. While it stays true, further scroll events at the
     * bottom do not schedule another request.
     */
    private var isLoading = false
    /**
     * Banners whose show_position is 2. The bottom pager's click handler holds this same list
     * object, so a later clear and refill changes what a tap at a given position resolves to.
     */
    private val mBottomBannerList : MutableList<RecommendBannerBean> = mutableListOf()
    /**
     * Banners with any other show_position. The top pager's click handler indexes this list in the
     * same way.
     */
    private val mTopBannerList : MutableList<RecommendBannerBean> = mutableListOf()
    /**
     * Request code for both launches of the Flutter EntryPage.
     */
    private val REQUEST_CODE = 999

    override fun getClassify_course(classifyCourseBean: ClassifyCourseBean?) {
        TODO("not implemented")
    }

    override fun getClassify_son(list: ArrayList<ClassifySonBean>?) {
        TODO("not implemented")
    }

    /**
     * Returns the swipe-refresh layout as the target for loading and error views, or null when the
     * fragment has no view yet.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.wr_recommended_layout)
    }

    /**
     * These broadcast codes each trigger a full reload of this page; any other code is ignored.
     */
    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
        when (code) {
            BroadcastConstants.LOGIN_SUCCESSFUL,
            BroadcastConstants.REFRESH_INTEREST_BUTTON,
            BroadcastConstants.TOURIST_LOGIN_SUCCESSFUL -> onRefresh()
        }
    }

    override fun getMenuCourseLlist(recommendEntityList: List<HomeRecommendEntity>?) {
        // The reply ends the refresh started by onRefresh or startViewEvents, so the spinner is
        // stopped here before the list data is replaced.
        view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.isRefreshing = false
        mRecommendAdapter?.setNewData(recommendEntityList)
    }

    override fun getRecommendBanner(bannerList: List<RecommendBannerBean>?) {
        // Splits the banners by show_position. For example, positions [2, 1, 2] give two bottom
        // banners and one top banner. A null or empty list hides the whole top banner frame.
        if (bannerList!=null&& !bannerList.isNullOrEmpty()) {
            view?.findViewById<FrameLayout>(R.id.recommended_banner)?.visibility=View.VISIBLE
            // Both lists are cleared first, so a refresh replaces the previous banners instead of
            // appending to them.
            mBottomBannerList.clear()
            mTopBannerList.clear()
            for (bean in bannerList){
                if (bean.show_position==2){
                    mBottomBannerList.add(bean)
                }else{
                    mTopBannerList.add(bean)
                }
            }
            // The bottom banner frame and the v_bottom spacer are toggled inversely: the spacer
            // shows only when there is no bottom banner.
            if (mBottomBannerList.isNotEmpty()){
                initBottomBannerPager(mBottomBannerList)
                view?.findViewById<FrameLayout>(R.id.recommended_bottom_banner)?.visibility=View.VISIBLE
                view?.findViewById<View>(R.id.v_bottom)?.visibility=View.GONE
            }else{
                view?.findViewById<FrameLayout>(R.id.recommended_bottom_banner)?.visibility=View.GONE
                view?.findViewById<View>(R.id.v_bottom)?.visibility=View.VISIBLE
            }
            // With no top banners the top pager is not rebuilt and keeps its previous pages, while
            // its frame stays visible.
            if (mTopBannerList.isNotEmpty()){
                initBannerPager(mTopBannerList)
            }

        } else {
            view?.findViewById<FrameLayout>(R.id.recommended_banner)?.visibility = View.GONE
        }
    }


    private fun initBottomBannerPager(banners: MutableList<RecommendBannerBean>) {
        // Chains the indicator, page style, autoplay and loop settings and ends with
        // create(banners), which pages every 3000 ms. Taps resolve banners[position]. jump_type 0
        // opens content detail with jump_url; the listed media types ask the presenter for media
        // data; 35 and 56 send broadcasts; any other type opens content detail with jump_id.
        bottomBannerViewPager!!.setIndicatorSlideMode(2)
            .setIndicatorStyle(2)
            .setIndicatorSliderColor(ContextCompat.getColor(mContext,R.color.color_ffffffff),ContextCompat.getColor(mContext,R.color.color_ff085b8d))
            .setIndicatorSliderWidth(BannerUtils.dp2px(20f))
            .setIndicatorHeight(BannerUtils.dp2px(4f))
            .setPageStyle(2)
            .setAutoPlay(true).setCanLoop(true)
            .setHolderCreator {
                New_VH_Recommended_Banner(8)
            }.setOnPageClickListener { position ->

                val bannerBean = banners[position]
                val jumpType = bannerBean.jump_type
                if (jumpType == 0) {
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        bannerBean.jump_type,
                        bannerBean.jump_url,
                        bannerBean.jump_id,
                        0,
                        "",
                        getString(R.string.string_source_subject_banner)
                    )
                }else if (jumpType in listOf<Int?>(24,26,27,29,30,31,32,34,38,39)){
                    // NoFastClickUtils drops rapid repeat taps, so one tap triggers at most one
                    // media request.
                    if (!NoFastClickUtils.isFastClick()) {
                        // The presenter's reply arrives in getMediaData below, which chooses
                        // between the paid dialog and playback.
                        mMvpPresenter.getMediaData(bannerBean.jump_id, jumpType!!, bannerBean.media_id, true)
                    }
                }else if (jumpType ==35){
                    sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_TEST)
                }else if (jumpType ==56){
                    sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS)
                }
                else{
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        jumpType!!,
                        bannerBean.jump_id,
                        "",
                        0,
                        "",
                        getString(R.string.string_source_subject_banner)
                    )
                }
            }
            .setInterval(3000)
            .create(banners)
    }
    /**
     * EventBus handler run on the main thread. A media_id equal to the current item toggles play
     * and pause; otherwise a one-item queue is started. Before playAdMedia has set playService it
     * is looked up here; without a service the event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun isFormSubjectDetail(mediaBean: AdvertisingMediaBean){
        // The VoiceBean is built before the service lookup, and dealVoiceList picks the full or
        // the audition URL from vtype.
        val item = dealVoiceList(mediaBean)
        if (playService == null) playService = AppCache.getPlayService()
        if (playService == null) return
        if (playService!!.curPlayBean!=null){
                if (playService!!.curPlayBean==null){
                    playService!!.playPause()
                }else{
                    // Media ids decide the action. The same id as the current track toggles play
                    // and pause, so a second event for the playing ad pauses it. A different id
                    // replaces the queue with this one item.
                    if (item.media_id==playService!!.curPlayBean.media_id){
                        playService!!.playPause()
                    }else {
                        val voiceList: MutableList<VoiceBean> = mutableListOf()
                        voiceList.add(item)
                        playService!!.playVoice(item,voiceList,2, MyApplication.getContext().getString(R.string.string_source_subject_editor))
                    }
                }
            }else{
                val voiceList: MutableList<VoiceBean> = mutableListOf()
                voiceList.add(item)
                playService!!.playVoice(item,voiceList,2, MyApplication.getContext().getString(R.string.string_source_subject_editor))
            }
    }

    //重载其他 生命周期
    override fun onUserVisible() {
        // Loops restart when the tab becomes visible and stop in onUserInvisible, so neither
        // banner rotates while it is off screen.
        bannerViewPager?.startLoop()
        bottomBannerViewPager?.startLoop()
    }

    override fun onUserInvisible() {
       bannerViewPager?.stopLoop()
        bottomBannerViewPager?.stopLoop()
    }

    //重载其他 生命周期
    override fun startViewEvents() {
        // The order matters here. Preferences and the dialog are created before playAdMedia is
        // scheduled, and both banner headers are inflated before the three presenter requests at
        // the end, whose replies dereference the pagers.
        sharePre = AppSharedPreferences(mContext)
        // Requires the fragment to be attached, because activity is force-unwrapped.
        diaPaidMedia = DIA_PaidMedia(activity!!)
        playAdMedia()
        // The header is inflated without a parent and added to the recommended_banner frame, and
        // the top pager is looked up inside it.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_header, null, false)
        view!!.findViewById<FrameLayout>(R.id.recommended_banner).addView(inflate)
        bannerViewPager = inflate.findViewById(R.id.bvp_subject)
        guessLikeRequest = GuessLikeRequest()
        view!!.findViewById<ImageView>(R.id.iv_courtesy).setOnClickListener(this)
        // The courtesy image shows only to users who are not logged in, and tapping it opens login
        // through onClick. onRefresh repeats this check.
        if (MyApplication.isLogin){
            view!!.findViewById<ImageView>(R.id.iv_courtesy).visibility = View.GONE
        }else{
            view!!.findViewById<ImageView>(R.id.iv_courtesy).visibility = View.VISIBLE

        }
        initBottomBanner()
        initListener()
        initRecy()
        initMenuCourseList()

        // Each request is answered by the override of the same name: getHomeClassList,
        // getMenuCourseLlist and getRecommendBanner.
        mMvpPresenter.getHomeClassList(false)
        mMvpPresenter.getMenuCourseLlist(false)
        mMvpPresenter.getRecommendBanner(false)
    }

    private fun initBottomBanner() {
        val bottomInflate = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_header, null, false)
        view!!.findViewById<FrameLayout>(R.id.recommended_bottom_banner).addView(bottomInflate)
        bottomBannerViewPager = bottomInflate.findViewById(R.id.bvp_bottom_banner)
    }


    private fun initMenuCourseList() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = linearLayoutManager
        mRecommendAdapter = HomeRecommendAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_recommend).adapter = mRecommendAdapter
        // A child click takes the section's first course_list entry, so the section must have at
        // least one course. When that course's itemType is 52 it opens the detail page first.
        // homeTabPosition then runs for every child click with the clicked child view.
        mRecommendAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as HomeRecommendEntity
            if ((data!!.course_list[0] as HomeRecommendEntity.CourseListBean).itemType == 52) {
                var itemType = (data!!.course_list[0] as HomeRecommendEntity.CourseListBean).itemType
                var course_id = (data!!.course_list[0] as HomeRecommendEntity.CourseListBean).course_id

                jumpDetails(itemType, course_id,data)
            }
            homeTabPosition(view, data)
        }
    }

    private fun homeTabPosition(view: View?, bean: HomeRecommendEntity) {
        var itemType = bean.itemType
        // Only two child ids are handled. ll_headlines_tab posts a TabPositionEvent with the
        // section's itemType. ll_home_tab opens the Flutter EntryPage for itemType 53 and posts
        // the event otherwise. Clicks on any other child do nothing here.
        when (view!!.id) {
            R.id.ll_headlines_tab -> {
                EventBus.getDefault().post(TabPositionEvent(itemType))
            }
            R.id.ll_home_tab -> {
                if (itemType == 53) {
                    val gson = Gson()
                    // The header JSON from PublicUtil is parsed with Gson into a map and passed as
                    // the EntryPage route parameters.
                    val map = gson.fromJson<Map<*, *>>(PublicUtil.getHeaders(), Map::class.java as Type)


                    // Uses the cached Flutter engine with an opaque background.
                    // destroyEngineWithActivity(false) keeps the engine alive after the activity
                    // closes.
                    val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .destroyEngineWithActivity(false).url("EntryPage").urlParams(map as MutableMap<String, Any>)
                        .build(mContext)
                    startActivityForResult(
                        intent,
                        REQUEST_CODE
                    )
                } else {
                    EventBus.getDefault().post(TabPositionEvent(itemType))
                }
            }
        }

    }

    private fun jumpDetails(itemType: Int, course_id: String, bean: HomeRecommendEntity) {
        // itemType 52 opens the world detail page with id, title, description, image and video id
        // taken from the first course. Any other type opens the generic content detail with
        // course_id and the source label.
        if (itemType == 52) {
            IntentUtils.intentToWorlDetailsPosition(
                mContext,
                (bean!!.course_list[0] as HomeRecommendEntity.CourseListBean).course_id,
                (bean!!.course_list[0] as HomeRecommendEntity.CourseListBean).course_title,
                (bean!!.course_list[0] as HomeRecommendEntity.CourseListBean).course_desc,
                (bean!!.course_list[0] as HomeRecommendEntity.CourseListBean).course_img,
                "推荐页",
                (bean!!.course_list[0] as HomeRecommendEntity.CourseListBean).video_id
            )
        } else {
            IntentUtils.intentToAppContentDetail(
                mContext,
                itemType,
                course_id,
                "",
                0,
                "",
                "推荐页"
            )
        }

    }


    private fun initRecy() {
        val myGridLayoutManager = MyGridLayoutManager(mContext, 2)
        myGridLayoutManager.setScrollEnabled(false)
        // Paging fires when the content height is at most scrollY plus the viewport height. For
        // example, with 3000 px of content and a 1200 px viewport, scrollY 1800 gives 3000 <=
        // 3000. It also needs isMore == 1 and no load in flight. The request for the next page is
        // then posted 1000 ms later on mHandler.
        view!!.findViewById<NestedScrollView>(R.id.recommended_nestscroll).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->

                if (v != null && v.getChildAt(0).measuredHeight <= scrollY + v.measuredHeight&&isMore==1){
                    if (!isLoading) {
                        // Set before page++ so that scroll events arriving during the one-second
                        // delay do not increment page again.
                        isLoading=true
                        page++
                        guessLikeRequest?.setPage_sign("recommend")
                        guessLikeRequest?.setPage_no(page)
                        val jsonString = JSON.toJSONString(guessLikeRequest)
                        mHandler.postDelayed({
                            mMvpPresenter.getGuessLikeList(false,jsonString)}, 1000)

                    }
                }

            })
    }

    private fun associate_Indicator(list: ArrayList<Home_ClassifIction>) {
        // Shows one dot per page of eight categories, bound to grid_viewpager through
        // ViewPagerHelper so the dots follow swipes. getIndicator returns null, so selection is
        // shown only by switching between the focused and unfocused point drawables.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(mContext: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val images = View.inflate(context, R.layout.single_image_layout, null)
                val imageView = images.findViewById<ImageView>(R.id.iv_image)
                // Each dot starts focused. onDeselected switches non-current pages to the
                // unfocused drawable once the navigator reports selection.
                imageView.setImageResource(R.drawable.point_focused)
                commonPagerTitleView.contentView = images
                // 页面title内容的选中与非选中效果
                val OnPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        imageView.setImageResource(R.drawable.point_focused)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        imageView.setImageResource(R.drawable.point_unfocused)

                    }

                    // onLeave and onEnter are left empty, so the dots change only on full
                    // selection and not during a drag.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                commonPagerTitleView.onPagerTitleChangeListener = OnPagerTitleChangeListener
                return commonPagerTitleView
            }
            override fun getCount(): Int {
                val pageSize = 8
                // Ceiling division of the list size by 8. For example, 17 categories give 17 / 8 =
                // 2 with remainder 1, so 3 dots, while 16 give exactly 2.
                val showPageSize = if (list!!.size % pageSize > 0) list.size / pageSize + 1 else list.size / pageSize
                return if (list == null) 0 else showPageSize
            }
            override fun getIndicator(context: Context): IPagerIndicator?  = null
        }
        view!!.findViewById<MagicIndicator>(R.id.indicator_container).navigator = commonNavigator
        ViewPagerHelper.bind(view?.findViewById<MagicIndicator>(R.id.indicator_container), view?.findViewById<ViewPager>(R.id.grid_viewpager))
    }

    private fun contentAdapter(list: ArrayList<Home_ClassifIction>?) {
        // A null list leaves the grid untouched. Otherwise the adapter is installed only when
        // grid_viewpager exists in the view.
        if (list == null) return
        val classIficationAdapter = ClassIficationAdapter(R.layout.layout_item_homeclassiction, context, list)
        if (view?.findViewById<View>(R.id.grid_viewpager) != null) {
            view!!.findViewById<GridViewPager>(R.id.grid_viewpager).setGVPAdapter(classIficationAdapter)
            // A category whose title equals home_introduction_course opens the Flutter EntryPage
            // with the header map. Every other category opens ACT_Sort with its id and grid
            // position.
            classIficationAdapter.setOnItemClickListener  {_,position,item->
                if (item.title.equals(mContext.resources.getString(R.string.home_introduction_course))) {
                    val gson = Gson()
                    val map = gson.fromJson<Map<*, *>>(PublicUtil.getHeaders(), Map::class.java as Type)

                    val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .destroyEngineWithActivity(false)
                        .url("EntryPage").urlParams(map as MutableMap<String, Any>).build(mContext)
                    startActivityForResult(
                        intent,
                        REQUEST_CODE
                    )
                } else {
                    IntentUtils.intentToXY(context, ACT_Sort::class.java, list[position].id, position)
                }
            }
            // The dot indicator is built only for more than 8 categories, that is, when the grid
            // has more than one page.
            if (list.size > 8) {
                associate_Indicator(list)
            }
        }
    }



    private fun initBannerPager(banners: MutableList<RecommendBannerBean>) {
        // Same setup and tap routing as initBottomBannerPager. Here the captured list is
        // mTopBannerList, and taps index into it by position.
        bannerViewPager!!.setIndicatorSlideMode(2)
            .setIndicatorStyle(2)
            .setIndicatorSliderColor(ContextCompat.getColor(mContext,R.color.color_ffffffff),ContextCompat.getColor(mContext,R.color.color_ff085b8d))
            .setIndicatorSliderWidth(BannerUtils.dp2px(20f))
            .setIndicatorHeight(BannerUtils.dp2px(4f))
            .setPageStyle(2)
            .setAutoPlay(true).setCanLoop(true)
            .setHolderCreator {
                New_VH_Recommended_Banner(8)
            }.setOnPageClickListener { position ->

                val bannerBean = banners[position]
                val jumpType = bannerBean.jump_type
                if (jumpType == 0) {
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        bannerBean.jump_type,
                        bannerBean.jump_url,
                        bannerBean.jump_id,
                        0,
                        "",
                       getString(R.string.string_source_subject_banner)
                    )
                }else if (jumpType in listOf<Int?>(24,26,27,29,30,31,32,34,38,39)){
                    if (!NoFastClickUtils.isFastClick()) {
                        mMvpPresenter.getMediaData(bannerBean.jump_id, jumpType!!, bannerBean.media_id, true)
                    }
                }else if (jumpType ==35){
                    sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_TEST)
                }else if (jumpType ==56){
                    sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS)
                }
                else{
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        jumpType!!,
                        bannerBean.jump_id,
                        "",
                        0,
                        "",
                        getString(R.string.string_source_subject_banner)
                    )
                }
            }
            .setInterval(3000)
            .create(banners)
    }


    /**
     * Passed to showCommomErrorPage by loadLocalData. Its first button retries through onRefresh,
     * and the other two callbacks do nothing.
     */
    var onButtonClickListener: VaryViewHelperController.OnButtonClickListener? = null

    fun initListener() {
        // Registers this fragment as the pull-to-refresh listener, so a pull gesture calls
        // onRefresh.
        view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.setOnRefreshListener(this)

        onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                onRefresh()
            }

            override fun onBtnTwoClick() {}
            override fun onLogoIconClick() {}
        }
    }

    private fun look(position: Int){
        // Reads the entry at position from mNeedAdapter, the same fields onClickItem reads for
        // itemType 1, and force-unwraps them. All fields must be present.
        val id = mNeedAdapter?.dataList?.get(position)?.id
        val jump_type = mNeedAdapter?.dataList?.get(position)?.jump_type
        val is_top = mNeedAdapter?.dataList?.get(position)?.is_top
        var need_id = MyApplication.getContext().getString(R.string.string_source_subject_need)
        JumpDetailsWorld(jump_type!!,id!!,is_top!!,need_id,mNeedAdapter?.dataList?.get(position)?.cover_img!!)
    }

    fun onClickItem(itemType: Int, position: Int) {
        // itemType selects the section adapter. 1 and 2 pass the cover image through the World
        // variants, 3 uses JumpDetails with is_top, and 4 passes is_top 0, so a guess-like item
        // never opens live detail. Any other itemType does nothing.
        if (itemType == 1) {
            val mostId = mNeedAdapter?.dataList?.get(position)?.id
            val mostJumpType = mNeedAdapter?.dataList?.get(position)?.jump_type
            val is_top = mNeedAdapter?.dataList?.get(position)?.is_top
            val img = mNeedAdapter?.dataList?.get(position)?.cover_img
            var need_id = MyApplication.getContext().getString(R.string.string_source_subject_need)
            JumpDetailsWorld(mostJumpType!!, mostId!!, is_top!!, need_id, img!!)
        } else if (itemType == 2) {
            val mostNewId = mMostNewAdapter?.dataList?.get(position)?.id
            val mostNewJumpType = mMostNewAdapter?.dataList?.get(position)?.jump_type
            val is_top1 = mMostNewAdapter?.dataList?.get(position)?.is_top
            val img1 = mMostNewAdapter?.dataList?.get(position)?.cover_img
            var mostnew_id = MyApplication.getContext().getString(R.string.string_source_subject_mostnew)
            JumpDetails_World(
                mostNewJumpType!!,
                mostNewId!!,
                mostnew_id,
                img1!!
            )
        } else if (itemType == 3) {
            val mostHotId = mMostHotAdapter?.dataList?.get(position)?.id
            val mostHotJumpType = mMostHotAdapter?.dataList?.get(position)?.jump_type
            val is_top2 = mMostHotAdapter?.dataList?.get(position)?.is_top
            var mosthot_id = MyApplication.getContext().getString(R.string.string_source_subject_mosthot)
            JumpDetails(
                mostHotJumpType!!,
                mostHotId!!,
                is_top2!!,
                mosthot_id
            )
        } else if (itemType == 4) {
            val guessId = mGuessLikeAdapter?.dataList?.get(position)?.id
            val guessJumpType = mGuessLikeAdapter?.dataList?.get(position)?.jump_type
            var guesslike_id = MyApplication.getContext().getString(R.string.string_source_subject_guesslike)
            JumpDetails(guessJumpType!!, guessId!!, 0, guesslike_id)
        }
    }

    fun JumpDetails(jump_type: Int, course_id: String, is_top: Int, source: String) {
        // Live detail opens only when jump_type is 28 and is_top is 1. For example, (28, 0) or
        // (27, 1) both go to content detail with the source label.
        if (jump_type == 28 && is_top == 1) {
            IntentUtils.intentToLiveDetail(activity, null, course_id!!)
        } else {
            IntentUtils.intentToAppContentDetail(mContext, jump_type, course_id, "", 0, "", source)
        }
    }
    fun JumpDetailsWorld(jump_type: Int, course_id: String, is_top: Int, source: String,iamge:String) {
        // Same rule as JumpDetails, but the content path also passes the cover image.
        if (jump_type == 28 && is_top == 1) {
            IntentUtils.intentToLiveDetail(activity, null, course_id!!)
        } else {
            IntentUtils.intentContentDetail(mContext, jump_type, course_id, "", 0, "", source,iamge)
        }
    }

    fun JumpDetails_World(jump_type: Int, course_id: String, source: String,iamge:String) {
        // Here jump_type 28 alone opens live detail, whatever is_top is.
        if (jump_type == 28) {
            IntentUtils.intentToLiveDetail(activity, null, course_id!!)
        } else {
            IntentUtils.intentContentDetail(mContext, jump_type, course_id, "", 0, "", source,iamge)
        }
    }

    private fun loadLocalData() {
        // Reads the five tables that getSubjectData refills. The banner frame shows only if cached
        // banners exist and the top pager is set.
        val bannerList =
            MyApplication.initDataBase().queryAll(BannerData::class.java)
        val newDataList = MyApplication.initDataBase().queryAll(NewData::class.java)
        val hotDataList = MyApplication.initDataBase().queryAll(HotData::class.java)
        val history_dataList =
            MyApplication.initDataBase().queryAll(HistoryData::class.java)
        val recommend_dataList = MyApplication.initDataBase().queryAll(GuessLikeData::class.java)

        if (!bannerList.isEmpty() && bannerViewPager != null) {
            view?.findViewById<FrameLayout>(R.id.recommended_banner)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<FrameLayout>(R.id.recommended_banner)?.visibility = View.GONE
        }

        // Only when all five cached tables are empty does the error page with a retry button
        // appear. Otherwise the spinner is stopped.
        if (bannerList.isEmpty() && newDataList.isEmpty() && hotDataList.isEmpty() && history_dataList.isEmpty() && recommend_dataList.isEmpty()) {
            showCommomErrorPage(0, getString(R.string.string_network_error), MyApplication.getContext().getString(R.string.string_click_to_retry), "", onButtonClickListener)
        } else {
            view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.isRefreshing = false
        }
    }


    /**
     * Resets paging and reloads the categories, menu and banners. When offline a toast is shown
     * and the spinner set just above is turned off again.
     */
    override fun onRefresh() {
        // page returns to 1 so the next bottom-of-scroll trigger requests page 2.
        view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.isRefreshing = true
        page = 1
        if (NetUtils.isNetworkConnected(mContext)) {
            mMvpPresenter.getHomeClassList(false)
            mMvpPresenter.getMenuCourseLlist(false)
            mMvpPresenter.getRecommendBanner(false)
            // Login state may have changed since startViewEvents (LOGIN_SUCCESSFUL also lands here
            // through onReceiveBroadcast), so the courtesy image visibility is recomputed.
            if (MyApplication.isLogin){
                view!!.findViewById<ImageView>(R.id.iv_courtesy).visibility = View.GONE
            }else{
                view!!.findViewById<ImageView>(R.id.iv_courtesy).visibility = View.VISIBLE

            }
        } else {
            view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.isRefreshing = false
            CommonUtils.makeEventToast(
                BaseApplication.getInstance(),
                BaseApplication.getInstance().getString(R.string.net_broken),
                false
            )
        }
    }

    private fun playMediaSource(data: SpecialBannerBean, flag: Int) {
        // Installs the loading-dialog callbacks on the service before any play call is made.
        setPlayServiceListener()
        val myResource = data.resource
        val source_id = data.source_id
        val item = dealVoiceList(myResource)

        // media_type 1 is audio. The same media id as the current track toggles play and pause and
        // returns. Otherwise a one-item queue starts, with the sort source label when flag is 1
        // and the editor label otherwise. Nothing plays when playService is null.
        if (myResource.media_type == 1) {
            val mPlayService: AudioService? = playService
            if (mPlayService != null) {
                if (mPlayService.curPlayBean!=null){
                    if (mPlayService.curPlayBean==null){
                        mPlayService.playPause()
                        return
                    }else{
                        if (item.media_id==mPlayService.curPlayBean.media_id){
                            mPlayService.playPause()
                            return
                        }
                    }
                }
                val voiceList: MutableList<VoiceBean> = mutableListOf()
                voiceList.add(item)
                if (flag==1){
                    mPlayService.playVoice(item,voiceList,2, getString(R.string.string_source_subject_sort))
                }else{
                    mPlayService.playVoice(item,voiceList,2, getString(R.string.string_source_subject_editor))
                }


            }
        } else if (myResource.media_type == 2) {
            val playService1 = playService
            // media_type 2 is video. Audio in play state 1 or 2 is stopped and the floating player
            // removed before the video page opens.
            if (playService1 != null && (playService1!!.getPlayState() == 2 || playService1!!.getPlayState() == 1)) {
                playService1!!.stop()
                //停止播放并关闭悬浮播放器
                FloatingView.get().remove()
            }
            // Only video_id is set on the new entity. Its jump_type and media_id are passed to
            // intentToPlayVideo exactly as the new object holds them.
            val itemVideo = CourseVideoEntity()
            itemVideo.video_id = myResource.video_id

            val voiceList = ArrayList<VoiceBean>()
            voiceList.add(item)
            if (flag==1){
                IntentUtils.intentToPlayVideo(activity, source_id, itemVideo, voiceList, false, 1,  getString(R.string.string_source_subject_sort), itemVideo.jump_type, itemVideo.media_id)
            }else{
                IntentUtils.intentToPlayVideo(activity, source_id, itemVideo, voiceList, false, 1, getString(R.string.string_source_subject_editor), itemVideo.jump_type, itemVideo.media_id)
            }
        }
    }

    /**
     * 播放广告音频
     */
    private fun playAdMedia() {
        // Runs 500 ms after startViewEvents. The stored flag is cleared before playback, so a
        // saved ad is tried once even when no service is available.
        Handler().postDelayed({
            playService = AppCache.getPlayService()
            if (sharePre!!.getBoolean("is_exist_ad_media")){
                sharePre!!.putBoolean("is_exist_ad_media",false)
                val media_json_str = sharePre!!.getString("media_json_str")
                // The ad is rebuilt from the JSON string saved under media_json_str and converted
                // with dealVoiceList.
                val mediaBean = Gson().fromJson(media_json_str, AdvertisingMediaBean::class.java)
                val item = dealVoiceList(mediaBean)
                playService?.let {
                    val voiceList: MutableList<VoiceBean> = mutableListOf()
                    voiceList.add(item)
                    it.playVoice(item,voiceList,2, MyApplication.getContext().getString(R.string.string_source_advertisement))
                }
            }
        }, 500)
    }

    private fun dealVoiceList(mediaBean: AdvertisingMediaBean): VoiceBean {
        // Maps an AdvertisingMediaBean onto a VoiceBean. vtype 0 uses video_url and
        // video_duration. Any other vtype uses the audition URL and duration; for example, vtype 1
        // gives file_url = auditions_url. free_url is the audition URL in both cases.
        val item = VoiceBean()
        item.voice_id = mediaBean.video_id
        item.media_id = mediaBean.media_id
        item.file_url = if (mediaBean.vtype == 0) mediaBean.video_url else mediaBean.auditions_url
        item.free_url = mediaBean.auditions_url
        item.duration = if (mediaBean.vtype == 0) mediaBean.video_duration else mediaBean.auditions_duration
        item.voice_img = mediaBean.preview
        // is_test carries vtype unchanged, so the player sees the same full-or-audition choice.
        item.is_test = mediaBean.vtype
        item.preview = mediaBean.preview
        item.txt = mediaBean.txt
        item.desc =mediaBean.introduce
        item.title = mediaBean.video_title
        item.sourcetype=mediaBean.sourcetype.toString()
        item.category_name="无"
        item.course_id = mediaBean.course_id
        item.course_name = mediaBean.course_title
        item.coursetype = mediaBean.coursetype
        item.jump_type = mediaBean.jump_type
        item.icon = mediaBean.voice_background_pic
        item.voice_background_color = mediaBean.voice_background_color
        return item
    }

    private fun setPlayServiceListener() {
        // The old listener is cleared before the new one is set. Each callback runs its work
        // through runOnUiThread and does nothing once the fragment has no activity.
        playService?.let {
            it.setOnLoadListener(null)
            it.setOnLoadListener(object : OnLoadAudioListener {
                override fun onLoading() {
                    activity?.runOnUiThread {
                        // While loading, a dialog is shown and stopCountTime(false) is called.
                        // loadingFinished and loadingTimeOut both dismiss the dialog and call
                        // stopCountTime(true).
                        showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(),R.color.color_ffffff))
                        Elog.e("status", "showDialogLoading")
                        it.stopCountTime(false)
                    }
                }

                override fun loadingFinished() {
                    activity?.runOnUiThread {
                        dismissDialogLoad()
                        Elog.e("status", "dismissDialogLoad")
                        it.stopCountTime(true)
                    }
                }

                override fun loadingTimeOut() {
                    activity?.runOnUiThread {
                        dismissDialogLoad()
                        it.stopCountTime(true)
                    }
                }
            })
        }
    }

    fun showCurrentData(recommendedBean: RecommendedBean) {
    }


    override fun showBusinessError(error: ErrorBean?) {
        // Both error paths stop the spinner, show the message as a toast, and fall back to the
        // cached tables through loadLocalData.
        view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.isRefreshing = false
        CommonUtils.makeEventToast(BaseApplication.getInstance(), error?.msg, false)
        loadLocalData()
    }

    override fun showException(msg: String?) {
        view?.findViewById<SwipeRefreshLayout>(R.id.wr_recommended_layout)?.isRefreshing = false
        CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false)
        loadLocalData()
    }

    override fun getBannerList(dataList: MutableList<BannersBean>?) {

    }

    override fun getGuessLikeList(dataList: RecommendedBean?) {


    }

    override fun getMediaData(data: SpecialBannerBean?) {
        // A null reply is ignored. Unbought media (is_buyed == 0) opens the paid dialog with this
        // data. Bought media plays with flag 1, which uses the sort source label for audio and
        // video.
        if (data!=null){
            if (data!!.is_buyed==0){
                diaPaidMedia!!.setPageData(data)
                diaPaidMedia!!.getDialog().show()
            }else{
                playMediaSource(data,1)
            }

        }
    }

    override fun getIsSetInterest(data: UserInterestEntity?) {
    }

    override fun getHomeClassList(list: ArrayList<Home_ClassifIction>?) {
        var list1 = ArrayList<Home_ClassifIction>()
        var i=0
        do{
            i++
            list?.let {
                list1.addAll(it)
            }

        }while (i<=8)


        // The grid receives the presenter's list directly, and a null list leaves it unchanged
        // through contentAdapter.
        contentAdapter(list)
    }


    override fun getSubjectData(recommendedBean: RecommendedBean) {

        showCurrentData(recommendedBean)
        // 通过插入使用replace语句,先删除再添加,避免出现重复数据
        MyApplication.initDataBase().deleteAll(BannerData::class.java)
        MyApplication.initDataBase().deleteAll(NewData::class.java)
        MyApplication.initDataBase().deleteAll(HotData::class.java)
        MyApplication.initDataBase().deleteAll(HistoryData::class.java)
        MyApplication.initDataBase().deleteAll(GuessLikeData::class.java)
        MyApplication.initDataBase().insertOrReplaceMultObject(BannerData::class.java, recommendedBean.banner.list)
        MyApplication.initDataBase().insertOrReplaceMultObject(NewData::class.java, recommendedBean.new_data_card.list)
        MyApplication.initDataBase().insertOrReplaceMultObject(HotData::class.java, recommendedBean.hot_data_card.list)
        MyApplication.initDataBase().insertOrReplaceMultObject(HistoryData::class.java, recommendedBean.history_data_card.list)
        MyApplication.initDataBase().insertOrReplaceMultObject(GuessLikeData::class.java, recommendedBean.recommend_data_card.list)
    }

    override fun onFirstUserVisible() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_new_recommended
    }

    override fun isBindEventBusHere(): Boolean {
        // Returns true so the base fragment binds this fragment to EventBus, which
        // isFormSubjectDetail depends on to receive AdvertisingMediaBean events.
        return true
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(view?.findViewById<RecyclerView>(R.id.lrecyclerview), true)
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Adds a 40 px right gap after every item except the last. For example, with 5 items,
         * positions 0 to 3 get 40 px and position 4 gets 0. The value is in raw pixels, not dp.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            outRect.right = 40
            if (position == state.itemCount - 1) {
                outRect.right = 0
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the courtesy image is handled, and it opens login with the recommendation-page
        // source label.
        when (v?.id) {
            R.id.iv_courtesy -> {
                IntentUtils.intentToLogin(mContext,"推荐页")
            }

        }
    }
}
