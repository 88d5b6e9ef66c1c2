/*
 * Runs the recommended tab of the subject section. It shows a banner carousel, a category grid
 * with an optional indicator, horizontal rows of seen, newest and hottest items, and a two-column
 * guess-you-like grid that loads further pages when the outer scroll view reaches its bottom.
 * onRefresh asks the presenter for the interest state and the page data when the network is up;
 * otherwise it calls loadLocalData, which reads the rows that getSubjectData cached in the local
 * database. The presenter's callbacks feed showCurrentData and the adapters. The paging fields
 * page, isMore and isLoading are shared by the scroll listener, the load-more callback and both
 * error callbacks. Audio goes through the AudioService held by AppCache, after dealVoiceList turns
 * a media bean into a VoiceBean.
 */
package com.meltarel.naochanle_android.ui.subject

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.recommended.ADA_GuessLike
import com.meltarel.naochanle_android.adapter.recommended.ADA_Recommended_MostHot
import com.meltarel.naochanle_android.adapter.recommended.ADA_Recommended_MostNew
import com.meltarel.naochanle_android.adapter.recommended.ADA_Recommended_Need
import com.meltarel.naochanle_android.adapter.recommended.ClassIficationAdapter
import com.meltarel.naochanle_android.adapter.weekcourse.VH_Recommended_Banner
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
import com.meltarel.naochanle_android.dialog.DIA_Recommended_Like
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.SubjectContract
import com.meltarel.naochanle_android.mvp.model.SubjectModel
import com.meltarel.naochanle_android.mvp.presenter.SubjectPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.widgets.GridSpacingItemDecoration
import com.meltarel.naochanle_android.widgets.MyGridLayoutManager
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.audioplay.mediaview.FloatingView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

import kotlinx.android.synthetic.main.fra_recommended.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Serves as the view of the subject presenter and as the swipe-refresh listener. startViewEvents
 * builds the screen and issues the first loads; presenter results come back through the overridden
 * contract methods below.
 */
class FRA_Recommended : BaseMvpFragment<SubjectPresenter, SubjectModel>(), SubjectContract.View, SwipeRefreshLayout.OnRefreshListener {
    var bundle = Bundle()

    //是否是设置过兴趣爱好 否 设置   是说修改
    private var isSetInterest = false
    /**
     * Opened by the guess-like adapter's reason callback. When the dialog reports a position
     * through notifyDiskListener, that item is removed from mGuessLikeAdapter.
     */
    private var mGuessLikeDialog: DIA_Recommended_Like? = null
    /**
     * Looked up from the header inflated in startViewEvents and null before that. initBannerPager
     * dereferences it with !!, so banner data must not arrive before startViewEvents has run.
     */
    private var bannerViewPager: BannerViewPager<BannerData, VH_Recommended_Banner>? = null
    var mNeedAdapter: ADA_Recommended_Need? = null
    var mMostNewAdapter: ADA_Recommended_MostNew? = null
    var mMostHotAdapter: ADA_Recommended_MostHot? = null
    var mGuessLikeAdapter: ADA_GuessLike? = null

    /**播放广告*/
    var playService: AudioService? = null
    /**
     * Created in startViewEvents. getMediaData shows it when the fetched media has not been
     * bought.
     */
    private var diaPaidMedia: DIA_PaidMedia? = null
    /**
     * Assigned in startViewEvents before playAdMedia is scheduled, so the delayed ad task finds it
     * set.
     */
    var sharePre: AppSharedPreferences? = null
    /**
     * Page number of the guess-like list. onRefresh resets it to 1, and so do the error callbacks
     * when they interrupt a load-more. The scroll listener increments it before each request, so
     * the first load-more after a refresh asks for page 2.
     */
    private var page = 1
    private var guessLikeRequest: GuessLikeRequest? = null

    //IsMore；1-还有下一页，0-没有下一页
    private var isMore: Int = 0
    /**
     * Set while a load-more request is pending, so repeated bottom-of-scroll events do not queue
     * duplicate pages. getGuessLikeList clears it, and so do both error callbacks.
     */
    private var isLoading: Boolean = false
    /**
     * Bound to the main looper; it delays the load-more request by 1000 ms.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 播放广告
     */
    private fun playAdMedia() {
        // Handler() with no argument uses the looper of the calling thread. playService is fetched
        // inside the delayed task, so the field stays null for the first 500 ms, which is the case
        // isFormSubjectDetail handles.
        Handler().postDelayed({
            playService = AppCache.getPlayService()
            sharePre?.run {
                // The stored flag is cleared before playback starts, so one saved ad is played at
                // most once per time the flag is set, even if the fragment is recreated.
                val is_exist_ad_media = getBoolean("is_exist_ad_media")
                if (is_exist_ad_media) {
                    putBoolean("is_exist_ad_media", false)
                    val media_json_str = getString("media_json_str")
                    // Gson parses the ad saved as JSON under media_json_str, and dealVoiceList
                    // maps it to a VoiceBean. It is then played as a one-item list labelled with
                    // the advertisement source string.
                    val mediaBean = Gson().fromJson<AdvertisingMediaBean>(media_json_str, AdvertisingMediaBean::class.java)
                    val voiceBean = dealVoiceList(mediaBean)
                    playService?.run {
                        val list = arrayListOf<VoiceBean>()
                        list.add(voiceBean)
                        playVoice(voiceBean, list, 2, MyApplication.getContext().getString(R.string.string_source_advertisement))
                    }
                }
            }
        }, 500)
    }

    /**
     * Event-bus subscriber, delivered on the main thread, for every posted AdvertisingMediaBean.
     * If the incoming media_id matches the bean currently playing, the call toggles pause;
     * otherwise it starts a fresh one-item playlist with the editor source label.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun isFormSubjectDetail(mediaBean: AdvertisingMediaBean) {
        val voiceBean = dealVoiceList(mediaBean)
        // Before playAdMedia's delayed task has run, the service is looked up here; without one
        // the event is skipped.
        if (playService == null) playService = AppCache.getPlayService()
        playService?.run {
            if (getCurPlayBean() != null) {
                if (getCurPlayBean() == null) {
                    playPause()
                    return
                }
                // Worked case: current media_id 7 and incoming 7 gives playPause and a return;
                // incoming 8 falls through and replaces the playlist.
                if (voiceBean.media_id == getCurPlayBean().media_id) {
                    playPause()
                    return
                }
            }
            val list = arrayListOf<VoiceBean>()
            list.add(voiceBean)
            playVoice(voiceBean, list, 2, MyApplication.getContext().getString(R.string.string_source_subject_editor))
        }
    }

    /**
     * Every String posted on the event bus reaches this method. Only "delete_all_data" acts,
     * hiding the guess-like container and its grid; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun deleteAllData(action: String) {
        if (action == "delete_all_data") {
            conlayout_guess_like?.visibility = View.GONE
            recy_recommended_guess_like?.visibility = View.GONE
        }
    }

    /**
     * Bound by ButterKnife. It opens the interest screen, passing false and the current
     * isSetInterest flag, which getIsSetInterest and the logout broadcast keep current. The click
     * is then reported to Sensors analytics.
     */
    @OnClick(R.id.tv_recommended_changing_interest)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_recommended_changing_interest -> {
                IntentUtils.intentToSetInterest(mContext, false, isSetInterest)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The banner auto-scrolls only while the fragment is visible: it starts here and stops in
     * onUserInvisible.
     */
    override fun onUserVisible() {
        bannerViewPager?.startLoop()
    }

    override fun onUserInvisible() {
        bannerViewPager?.stopLoop()
    }

    override fun onFirstUserVisible() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_recommended
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The order matters. sharePre must exist before playAdMedia's delayed task reads it.
     * bannerViewPager must be found before any banner data reaches initBannerPager. initRecy must
     * create the adapters before onRefresh's results call update on them.
     */
    override fun startViewEvents() {
        sharePre = AppSharedPreferences(mContext)
        diaPaidMedia = DIA_PaidMedia(activity!!)
        playAdMedia()
        // The header is inflated without a parent and then added into recommended_banner, so the
        // banner view is looked up on headView rather than on the fragment's root.
        val headView = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_header, null, false)
        recommended_banner.addView(headView)
        bannerViewPager = headView.findViewById(R.id.bvp_subject)

        //猜你喜欢
        guessLikeRequest = GuessLikeRequest()
        mGuessLikeDialog = DIA_Recommended_Like(mContext)
        mGuessLikeDialog!!.setOnNotifyDiskListener(object :
            DIA_Recommended_Like.OnNotifyDiskListener {
            override fun notifyDiskListener(removePosition: Int) {
                mGuessLikeAdapter?.run {
                    remove(removePosition)
                }
            }
        })
        initListener()
        initRecy()
        onRefresh()
        mMvpPresenter.getHomeClassList(false)
    }

    private fun initRecy() {
        //看过
        val mReSeenMan = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val mMostRecentMan = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val mMostHotMan = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A two-column grid with its own scrolling turned off, so the whole page scrolls inside
        // recommended_nestscroll. That scroll view's listener, not the grid, detects the bottom
        // and drives paging.
        val mGuessLikeMan = MyGridLayoutManager(mContext, 2)
        mGuessLikeMan.setScrollEnabled(false)
        recy_recommended_seen?.layoutManager = mReSeenMan
        recy_recommended_seen?.addItemDecoration(SpaceItemDecoration())
        recy_recommended_seen?.removeItemDecoration(SpaceItemDecoration())
        mNeedAdapter = ADA_Recommended_Need(mContext)
        recy_recommended_seen?.adapter = mNeedAdapter
        // A tap in the seen row goes to look, which does the same lookup as onClickItem with item
        // type 1.
        mNeedAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                look(position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })

        //最新
        recy_recommended_most_new?.layoutManager = mMostRecentMan
        recy_recommended_most_new?.addItemDecoration(SpaceItemDecoration())
        recy_recommended_most_new?.removeItemDecoration(SpaceItemDecoration())
        mMostNewAdapter = ADA_Recommended_MostNew(mContext)
        recy_recommended_most_new?.adapter = mMostNewAdapter
        // Newest-row taps use item type 2, so they pass the cover image and open type 28 items in
        // live detail regardless of is_top.
        mMostNewAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                onClickItem(2, position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        //最热
        recy_recommended_most_hot?.layoutManager = mMostHotMan
        recy_recommended_most_hot.addItemDecoration(SpaceItemDecoration())
        recy_recommended_most_hot.removeItemDecoration(SpaceItemDecoration())
        mMostHotAdapter = ADA_Recommended_MostHot(mContext)
        recy_recommended_most_hot?.adapter = mMostHotAdapter
        // Hottest-row taps use item type 3, which routes through JumpDetails without a cover
        // image.
        mMostHotAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                onClickItem(3, position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        //猜你喜欢 两列
        recy_recommended_guess_like?.layoutManager = mGuessLikeMan
        mGuessLikeAdapter = ADA_GuessLike(mContext)
        recy_recommended_guess_like?.adapter = mGuessLikeAdapter
        // Adds spacing between the 2 columns of the guess-like grid.
        recy_recommended_guess_like?.addItemDecoration(GridSpacingItemDecoration(2, 13, false))
        mGuessLikeAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                onClickItem(4, position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        // A tap on an item's reason control fills the dialog with that item's reason, position,
        // course_id and jump_type before showing it. That position is what notifyDiskListener
        // hands back for removal.
        mGuessLikeAdapter?.setOnGuessLikeOnclick { reason, position, course_id, jump_type ->
            mGuessLikeDialog?.setReasonData(reason, position, course_id, jump_type)
            mGuessLikeDialog?.getDialog()?.show()
        }
        recommended_nestscroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
            v, _, scrollY, _, _ ->
            if (v != null) {
                // Worked case: a child 3000 px tall, a view 1200 px tall and scrollY 1800 gives
                // 3000 <= 3000, so the bottom counts as reached.
                if (v.getChildAt(0).measuredHeight <= scrollY + v.measuredHeight) { //如果当前滑动的距离+scrollview的高度 > childveiw(scrollview里面的线性布局)的高度，则认为到了底部。
                    //判断滑动到底取决于isMore
                    if (isMore == 1 && !isLoading) {
                        // The flag is set before the delayed post, so scroll events during the
                        // 1000 ms wait cannot schedule a second request for the same page.
                        isLoading = true
                        page += 1
                        guessLikeRequest?.page_sign = "recommend"
                        guessLikeRequest?.page_no = page
                        // fastjson serialises the request with page_sign "recommend" and the new
                        // page_no. For example, the second bottom reach after a refresh sends
                        // page_no 3.
                        val request = JSON.toJSONString(guessLikeRequest)
                        // The presenter call runs 1000 ms later on the main looper. Its result
                        // arrives in getGuessLikeList, and a failure arrives in showException or
                        // showBusinessError.
                        mHandler.postDelayed({ mMvpPresenter.getGuessLikeList(false, request) }, 1000)
                    }
                }
            }
        })
    }

    /**
     *	悬浮索引view
     */
    private fun associate_Indicator(list: ArrayList<Home_ClassifIction>) {
        // Builds a CommonNavigator over the category list. ViewPagerHelper.bind then keeps
        // indicator_container in step with the pages of grid_viewpager.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = AssociateIndicatorAdapter(list, this)
        indicator_container.navigator = commonNavigator
        ViewPagerHelper.bind(indicator_container, grid_viewpager)
    }

    /**
     *	分类索引Banner view
     */
    private fun contentAdapter(list: ArrayList<Home_ClassifIction>?) {
        // A null list returns early, leaving the grid without an adapter.
        val mItemList = list ?: return
        val pagerAdapter: ClassIficationAdapter? = ClassIficationAdapter(R.layout.layout_item_homeclassiction, context, mItemList)

        if (grid_viewpager != null) {
            grid_viewpager.setGVPAdapter(pagerAdapter)
            pagerAdapter?.run {
                // A tap opens ACT_Sort with the clicked category's id and its position in the
                // list.
                setOnItemClickListener { _, position, _ ->

                    IntentUtils.intentToXY(this@FRA_Recommended.context, ACT_Sort::class.java, list[position].id, position)
                }
            }
            // The indicator is attached only above 8 categories: 8 entries get none, 9 entries get
            // one.
            if (list.size > 8) {
                associate_Indicator(list)
            }
        }

    }

    /**
     * Configures the carousel and builds its pages from banners. The click handler indexes banners
     * by page number, so it resolves against the list passed to the most recent create call.
     */
    private fun initBannerPager(banners: List<BannerData>) {
        // The !! relies on startViewEvents having assigned bannerViewPager. loadLocalData checks
        // this before calling; showCurrentData does not.
        bannerViewPager!!.run {
            setIndicatorSlideMode(2)
                .setIndicatorStyle(2)
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.color_ffffffff), ContextCompat.getColor(mContext, R.color.color_ff085b8d))
                .setIndicatorSliderWidth(BannerUtils.dp2px(20f))
                .setIndicatorHeight(BannerUtils.dp2px(4f))
                .setPageStyle(2)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setHolderCreator { VH_Recommended_Banner(0) }
                .setOnPageClickListener {
                    val resource = banners[it]
                    when (resource.jump_type) {
                        // For jump_type 0 the detail screen is opened with jump_url; for the
                        // fallback branch it is opened with jump_id and the banner id as a string.
                        0 -> {
                            //外链h5
                            IntentUtils.intentToAppContentDetail(
                                    mContext,
                                    resource.jump_type!!,
                                    resource.jump_url,
                                    resource.jump_id,
                                    0,
                                    "",
                                    getString(R.string.string_source_subject_banner)
                            )
                        }
                        24, 38, 29, 30, 34, 26, 32, 31, 39, 27 -> {
                            if (!NoFastClickUtils.isFastClick()) {//限制暴力点击
                                // For this group of jump_type values the media is fetched first.
                                // The presenter answers in getMediaData, which either shows the
                                // paid dialog or starts playback.
                                mMvpPresenter.getMediaData(resource.jump_id, resource.jump_type!!, resource.media_id, true)
                            }
                        }
                        56 -> {
                            // Types 56 and 35 open no screen; they broadcast a constant for some
                            // other component to handle.
                            sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS)
                        }
                        35 -> {
                            sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_TEST)
                        }
                        else -> {
                            IntentUtils.intentToAppContentDetail(
                                    mContext,
                                    resource.jump_type!!,
                                    resource.jump_id,
                                    resource.id?.toString(),
                                    0,
                                    "",
                                    getString(R.string.string_source_subject_banner)
                            )
                        }
                    }
                }
                .setInterval(3000)
                .create(banners)
        }
    }

    override fun getMenuCourseLlist(recommendEntityList: MutableList<HomeRecommendEntity>?) {

    }

    override fun getClassify_course(classifyCourseBean: ClassifyCourseBean?) {
        TODO("not implemented")
    }

    override fun getClassify_son(list: ArrayList<ClassifySonBean>?) {
        TODO("not implemented")
    }

    override fun getRecommendBanner(bannerList: MutableList<RecommendBannerBean>?) {
    }

    override fun getBannerList(dataList: MutableList<BannersBean>?) {
    }


    /**
     * 设置状态View
     */
    override fun getLoadingTargetView(): View? {
        // The swipe-refresh layout is the view that the base class overlays with loading and error
        // states, such as the page shown by showCommomErrorPage.
        return wr_recommended_layout
    }

    /**
     * Wires pull-to-refresh to onRefresh. The first button of the error page also calls onRefresh,
     * which is how loadLocalData's retry page reloads.
     */
    fun initListener() {
        wr_recommended_layout?.run {
            setOnRefreshListener(this@FRA_Recommended)
        }
        onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                onRefresh()
            }

            override fun onBtnTwoClick() {

            }

            override fun onLogoIconClick() {
            }
        }
    }

    /**
     * 显示数据
     */
    fun showCurrentData(recommendedBean: RecommendedBean) {
        // The spinner is stopped first. Each section is then shown and filled only when its list
        // is non-null and non-empty; otherwise its title and list are hidden.
        wr_recommended_layout?.isRefreshing = false
        if (recommendedBean.banner.list != null && !recommendedBean.banner.list.isEmpty()
        ) {
            recommended_banner?.visibility = View.VISIBLE
            val list = recommendedBean.banner.list!!
            initBannerPager(list)
        } else {
            recommended_banner?.visibility = View.GONE
        }

        if (recommendedBean.history_data_card.list != null && !recommendedBean.history_data_card.list.isEmpty()) {
            tv_recommended_seen?.visibility = View.VISIBLE
            recy_recommended_seen?.visibility = View.VISIBLE
            tv_recommended_seen?.text = recommendedBean.history_data_card.card_title
            mNeedAdapter?.update(recommendedBean.history_data_card.list, true)
        } else {
            tv_recommended_seen?.visibility = View.GONE
            recy_recommended_seen?.visibility = View.GONE
        }

        if (recommendedBean.new_data_card.list != null && !recommendedBean.new_data_card.list.isEmpty()) {
            tv_recommended_most_new?.visibility = View.VISIBLE
            recy_recommended_most_new?.visibility = View.VISIBLE
            tv_recommended_most_new?.text = recommendedBean.new_data_card.card_title
            mMostNewAdapter?.update(recommendedBean.new_data_card.list, true)
        } else {
            tv_recommended_most_new?.visibility = View.GONE
            recy_recommended_most_new?.visibility = View.GONE
        }

        if (recommendedBean.hot_data_card.list != null && !recommendedBean.hot_data_card.list.isEmpty()) {
            tv_recommended_most_hot?.visibility = View.VISIBLE
            recy_recommended_most_hot?.visibility = View.VISIBLE
            tv_recommended_most_hot?.text = recommendedBean.hot_data_card.card_title
            mMostHotAdapter?.update(recommendedBean.hot_data_card.list, true)
        } else {
            tv_recommended_most_hot?.visibility = View.GONE
            recy_recommended_most_hot?.visibility = View.GONE
        }

        if (recommendedBean.getRecommend_data_card().getList() != null && !recommendedBean.getRecommend_data_card().list.isEmpty()) {
            conlayout_guess_like?.visibility = View.VISIBLE
            recy_recommended_guess_like?.visibility = View.VISIBLE
            tv_recommended_changing_interest?.visibility = View.VISIBLE
            tv_recommended_guess_like?.text = recommendedBean.getRecommend_data_card().getCard_title()
            mGuessLikeAdapter?.update(recommendedBean.getRecommend_data_card().getList(), true)
        } else {
            conlayout_guess_like?.visibility = View.GONE
            tv_recommended_changing_interest?.visibility = View.GONE
            recy_recommended_guess_like?.visibility = View.GONE
        }
        // isMore takes the server value before the elvis check below, so the scroll listener sees
        // the new value even when the footer is left unchanged.
        isMore = recommendedBean.getMore()
        // The elvis binds tighter than ==, so a null more returns from the method and leaves the
        // footer views untouched. A value of 1 shows the load-more footer; any other value shows
        // the no-more marker.
        if (recommendedBean.getMore() ?: return == 1) {
            no_data?.visibility = View.GONE
            loadMore_Ll?.visibility = View.VISIBLE
        } else {
            no_data?.visibility = View.VISIBLE
            loadMore_Ll?.visibility = View.GONE
        }
    }

    /**
     * 看过
     */
    private fun look(position: Int) {
        // Reads the tapped seen item from the adapter's data list. Its id, jump_type, is_top and
        // cover image are asserted non-null before the jump with the seen source label.
        val list = mNeedAdapter?.dataList
        val video_course_id = list?.get(position)?.id
        val jump_type = list?.get(position)?.jump_type
        val is_top = list?.get(position)?.is_top
        val coverImg: String? = list?.get(position)?.cover_img
        JumpDetailsWorld(jump_type!!, video_course_id!!, is_top!!, MyApplication.getContext().getString(R.string.string_source_subject_need), coverImg!!)
    }

    /**
     * @param itemType 1 看过，2 最新，3 最热，4 猜你喜欢
     * @param position 点击的位置
     */
    fun onClickItem(itemType: Int, position: Int) {
        val video_course_id: String?
        val jump_type: Int?
        var is_top: Int? = null
        var courseImg: String? = null
        when (itemType) {
            1 -> {
                val list = mNeedAdapter?.dataList
                video_course_id = list?.get(position)?.id
                jump_type = list?.get(position)?.jump_type
                is_top = list?.get(position)?.is_top
                courseImg = list?.get(position)?.cover_img
                JumpDetailsWorld(jump_type!!, video_course_id!!, is_top!!, MyApplication.getContext().getString(R.string.string_source_subject_need), courseImg!!)
            }
            2 -> {
                val list = mMostNewAdapter?.dataList
                video_course_id = list?.get(position)?.id
                jump_type = list?.get(position)?.jump_type
                is_top = list?.get(position)?.is_top
                courseImg = list?.get(position)?.cover_img
                // JumpDetails_World ignores is_top, so every newest item of type 28 opens live
                // detail.
                JumpDetails_World(jump_type!!, video_course_id!!, MyApplication.getContext().getString(R.string.string_source_subject_mostnew), courseImg!!)
            }
            3 -> {
                val list = mMostHotAdapter?.dataList
                video_course_id = list?.get(position)?.id
                jump_type = list?.get(position)?.jump_type
                is_top = list?.get(position)?.is_top
                JumpDetails(jump_type!!, video_course_id!!, is_top!!, MyApplication.getContext().getString(R.string.string_source_subject_mosthot))
            }
            4 -> {
                val list = mGuessLikeAdapter?.dataList
                video_course_id = list?.get(position)?.id
                jump_type = list?.get(position)?.jump_type
                JumpDetails(jump_type!!, video_course_id!!, 0, MyApplication.getContext().getString(R.string.string_source_subject_guesslike))
            }
        }
    }

    /**
     * Only jump_type 28 with is_top 1 opens live detail. Type 28 with any other is_top, and every
     * other type, opens content detail with empty strings and 0 for the remaining arguments.
     */
    fun JumpDetails(jump_type: Int, course_id: String, is_top: Int, source: String) {
        when (jump_type) {
            28 -> {
                if (is_top == 1) {
                    IntentUtils.intentToLiveDetail(activity, null, course_id)
                } else {
                    IntentUtils.intentToAppContentDetail(mContext, jump_type, course_id, "", 0, "", source)
                }
            }
            else -> IntentUtils.intentToAppContentDetail(mContext, jump_type, course_id, "", 0, "", source)
        }
    }

    /**
     * Same decision as JumpDetails, except that content detail is opened through
     * intentContentDetail with the cover image passed as the last argument.
     */
    fun JumpDetailsWorld(jump_type: Int, course_id: String, is_top: Int, source: String, iamge: String) {
        when (jump_type) {
            28 -> {
                if (is_top == 1) {
                    IntentUtils.intentToLiveDetail(activity, null, course_id)
                } else {
                    IntentUtils.intentContentDetail(mContext, jump_type, course_id, "", 0, "", source, iamge)
                }
            }
            else -> IntentUtils.intentContentDetail(mContext, jump_type, course_id, "", 0, "", source, iamge)
        }
    }

    /**
     * Type 28 opens live detail with no is_top check; every other type opens content detail with
     * the image.
     */
    fun JumpDetails_World(jump_type: Int, course_id: String, source: String, iamge: String) {
        when (jump_type) {
            28 -> {
                IntentUtils.intentToLiveDetail(activity, null, course_id)
            }
            else -> {
                IntentUtils.intentContentDetail(mContext, jump_type, course_id, "", 0, "", source, iamge)
            }
        }
    }


    /**
     * 加载本地数据
     */
    private fun loadLocalData() {
        // Reads the five tables that getSubjectData refills after each successful load. Only the
        // lists are cached, not the card titles, which is why the section titles below are fixed
        // strings.
        val bannerList: List<BannerData> = MyApplication.initDataBase().queryAll(BannerData::class.java)
        val recentList: List<NewData> = MyApplication.initDataBase().queryAll(NewData::class.java)
        val mostHotList: List<HotData> = MyApplication.initDataBase().queryAll(HotData::class.java)
        val seenList: List<HistoryData> = MyApplication.initDataBase().queryAll(HistoryData::class.java)
        val guessLikeList: List<GuessLikeData> = MyApplication.initDataBase().queryAll(GuessLikeData::class.java)
        // The banner also requires bannerViewPager to be set, which keeps initBannerPager's !!
        // satisfied when this runs before startViewEvents has finished.
        if (bannerList.isNotEmpty() && bannerViewPager != null) {
            recommended_banner?.visibility = View.VISIBLE
            initBannerPager(bannerList)
        } else {
            recommended_banner?.visibility = View.GONE
        }
        if (recentList.isNotEmpty() && recy_recommended_most_new != null) {
            tv_recommended_most_new?.visibility = View.VISIBLE
            recy_recommended_most_new?.visibility = View.VISIBLE
            tv_recommended_most_new?.text = "最新"
            mMostNewAdapter?.update(recentList)
        } else {
            tv_recommended_most_new?.visibility = View.GONE
            recy_recommended_most_new?.visibility = View.GONE
        }
        if (mostHotList.isNotEmpty() && recy_recommended_most_hot != null) {
            tv_recommended_most_hot?.visibility = View.VISIBLE
            recy_recommended_most_hot?.visibility = View.VISIBLE
            tv_recommended_most_hot?.text = "最热"
            mMostHotAdapter?.update(mostHotList, true)
        } else {
            tv_recommended_most_hot?.visibility = View.GONE
            recy_recommended_most_hot?.visibility = View.GONE
        }
        if (seenList.isNotEmpty() && recy_recommended_seen != null) {
            tv_recommended_seen?.visibility = View.VISIBLE
            recy_recommended_seen?.visibility = View.VISIBLE
            tv_recommended_seen?.text = "看过"
            mNeedAdapter?.update(seenList, true)

        } else {
            tv_recommended_seen?.visibility = View.GONE
            recy_recommended_seen?.visibility = View.GONE
        }

        // The guess-like cache holds only what getSubjectData stored, meaning the first page;
        // pages loaded later through getGuessLikeList are not written.
        if (guessLikeList.isNotEmpty() && recy_recommended_guess_like != null) {
            conlayout_guess_like?.visibility = View.VISIBLE
            recy_recommended_guess_like?.visibility = View.VISIBLE
            tv_recommended_changing_interest?.visibility = View.VISIBLE
            tv_recommended_guess_like?.text = "猜你喜欢"
            mGuessLikeAdapter?.update(guessLikeList, true)
        } else {
            conlayout_guess_like?.visibility = View.GONE
            recy_recommended_guess_like?.visibility = View.GONE
            tv_recommended_changing_interest?.visibility = View.GONE
        }
        // Only when all five tables are empty is the network error page shown, with its retry
        // button wired through onButtonClickListener. Otherwise the spinner is stopped over the
        // cached content.
        if (bannerList.isEmpty() && recentList.isEmpty() && mostHotList.isEmpty() && seenList.isEmpty() && guessLikeList.isEmpty()) {
            showCommomErrorPage(0, getString(R.string.string_network_error), MyApplication.getContext().getString(R.string.string_click_to_retry), "", onButtonClickListener)
        } else {
            wr_recommended_layout?.run {
                isRefreshing = false
            }
        }
    }


    /**
     * Assigned in initListener and null before then. loadLocalData passes it to the error page so
     * that retry calls onRefresh.
     */
    var onButtonClickListener: VaryViewHelperController.OnButtonClickListener? = null

    /**
     * 开始刷新
     */
    override fun onRefresh() {
        wr_recommended_layout?.isRefreshing = true
        // Resetting to 1 means the next bottom reach after a refresh requests page 2, not one past
        // an older page count.
        page = 1
        // Online, both requests are sent and their results come to getIsSetInterest and
        // getSubjectData. Offline, a toast is shown and the cached rows are displayed instead.
        if (NetUtils.isNetworkConnected(mContext)) {
            mMvpPresenter.getIsSetInterest(false)
            mMvpPresenter.getSubjectData(false)
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            loadLocalData()
        }
    }

    /**
     * 接收广播
     */
    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
        when (code) {
            // onRefresh already requests the interest state when online, so online this branch
            // issues that request twice; offline, the explicit call here is the only one.
            BroadcastConstants.LOGIN_SUCCESSFUL, BroadcastConstants.REFRESH_INTEREST_BUTTON, BroadcastConstants.TOURIST_LOGIN_SUCCESSFUL -> {//刷新数据
                onRefresh()
                //获取是否设置过兴趣爱好
                mMvpPresenter.getIsSetInterest(false)
            }
            BroadcastConstants.LOGOUT, BroadcastConstants.LOGOUT_SUCCESSFUL -> {//更改兴趣爱好为设置兴趣爱好
                // After logout the button reverts to the set-interest label and icon.
                // isSetInterest becomes false, so the next tap opens the interest screen in set
                // mode.
                isSetInterest = false
                tv_recommended_changing_interest.text = getString(R.string.string_btn_set_interest)
                TextHelper.setTextViewDrawble(mContext, tv_recommended_changing_interest, R.drawable.ic_interest_replace)
            }
        }
    }

    /**
     * 查看试听专辑
     */
    override fun getMediaData(data: SpecialBannerBean?) {
        //是否付费 1.已购买；0.未购买
        val mediaData = data ?: return
        // An is_buyed of 0 shows the paid-media dialog; any other value plays the media through
        // playMediaSource with source 1, the sort label.
        if (mediaData.is_buyed == 0) {
            diaPaidMedia!!.setPageData(mediaData)
            diaPaidMedia!!.getDialog().show()
        } else {
            /**播放声音*/
            playMediaSource(mediaData, 1)
        }
    }

    /**
     * 猜你喜欢加载更多
     */
    override fun getGuessLikeList(dataList: RecommendedBean?) {
        // A non-empty page is handed to the adapter and updates isMore and the footer. A null or
        // empty page shows the no-more marker but keeps the old isMore, so with isMore at 1 the
        // next bottom reach requests page + 1.
        if (dataList?.recommend_data_card?.list != null && !dataList.recommend_data_card.list.isEmpty()) {
            mGuessLikeAdapter?.update(dataList.recommend_data_card?.list)
            isMore = dataList.more
            if (dataList.more == 1) {
                no_data?.visibility = View.GONE
                loadMore_Ll?.visibility = View.VISIBLE
            } else {
                no_data?.visibility = View.VISIBLE
                loadMore_Ll?.visibility = View.GONE
            }
            isLoading = false
            return
        }
        isLoading = false
        no_data?.visibility = View.VISIBLE
        loadMore_Ll?.visibility = View.GONE
    }

    /**
     * 是否设置过兴趣爱好
     */
    override fun getIsSetInterest(data: UserInterestEntity?) {
        // A null response is ignored, as is a missing button view. is_set 1 shows the change label
        // with the replace icon and sets isSetInterest true; any other value shows the set label.
        if (data != null) {
            try {
                if (tv_recommended_changing_interest != null) {
                    tv_recommended_changing_interest.text = if (data.is_set == 1) getString(R.string.string_btn_change_interest) else getString(R.string.string_btn_set_interest)
                    TextHelper.setTextViewDrawble(mContext, tv_recommended_changing_interest, if (data.is_set == 1) R.drawable.ic_subject_replace else R.drawable.ic_interest_replace)
                    isSetInterest = data.is_set == 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 分类导航数据
     */
    override fun getHomeClassList(list: ArrayList<Home_ClassifIction>?) {
        val repeatedList = ArrayList<Home_ClassifIction>()
        for (i in 0..8) {
            if (list != null) {
                repeatedList.addAll(list)
            }
        }
        // contentAdapter builds the category grid from the received list and adds the indicator
        // when it holds more than 8 entries.
        contentAdapter(list)
    }

    /**
     * 获取推荐页数据
     */
    override fun getSubjectData(recommendedBean: RecommendedBean) {
        // The page is shown before caching. Each of the five tables is then emptied before the new
        // lists are inserted, so the cache holds only the latest successful load.
        showCurrentData(recommendedBean)
        //缓存到本地
        MyApplication.initDataBase().deleteAll(BannerData::class.java)
        MyApplication.initDataBase().deleteAll(NewData::class.java)
        MyApplication.initDataBase().deleteAll(HotData::class.java)
        MyApplication.initDataBase().deleteAll(HistoryData::class.java)
        MyApplication.initDataBase().deleteAll(GuessLikeData::class.java)
        recommendedBean.run {
            MyApplication.initDataBase().insertOrReplaceMultObject(
                BannerData::class.java,
                banner.list
            )
            MyApplication.initDataBase().insertOrReplaceMultObject(
                NewData::class.java,
                new_data_card.list
            )
            MyApplication.initDataBase().insertOrReplaceMultObject(
                HotData::class.java,
                hot_data_card.list
            )
            MyApplication.initDataBase().insertOrReplaceMultObject(
                HistoryData::class.java,
                history_data_card.list
            )
            MyApplication.initDataBase().insertOrReplaceMultObject(
                GuessLikeData::class.java,
                recommend_data_card.list
            )
        }
    }

    override fun showException(msg: String?) {
        // A failed load-more ends loading; loadLocalData below puts back the cached first page, so
        // paging restarts from page 1.
        if (isLoading && page > 1) {
            isLoading = false
            page = 1
        }
        // Unlike the load-more branch, a failed full refresh keeps its page value; the spinner is
        // stopped and the message is shown as a toast.
        wr_recommended_layout?.isRefreshing = false
        CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false)
        loadLocalData()
    }

    /**
     * Handled the same way as showException, with the toast text taken from the error bean's msg.
     */
    override fun showBusinessError(error: ErrorBean?) {
        if (isLoading && page > 1) {
            isLoading = false
            page = 1
        }
        wr_recommended_layout?.isRefreshing = false
        CommonUtils.makeEventToast(BaseApplication.getInstance(), error?.msg, false)
        loadLocalData()
    }

    /**
     * Clears any previous load listener and installs one tied to this fragment. Each callback
     * switches to the UI thread through runOnUiThread before touching the loading dialog, and is
     * skipped when the fragment has no activity.
     */
    private fun setPlayServiceListener() {
        playService?.run {
            setOnLoadListener(null)
            setOnLoadListener(object : OnLoadAudioListener {
                override fun onLoading() {
                    activity?.runOnUiThread(Runnable {
                        showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                        Elog.e("status", "showDialogLoading")
                        // While loading, stopCountTime is called with false; both loadingFinished
                        // and loadingTimeOut call it with true after dismissing the dialog.
                        stopCountTime(false)
                    })
                }

                override fun loadingFinished() {
                    activity?.runOnUiThread(Runnable {
                        dismissDialogLoad()
                        Elog.e("status", "dismissDialogLoad")
                        stopCountTime(true)
                    })
                }

                override fun loadingTimeOut() {
                    activity?.runOnUiThread(Runnable {
                        dismissDialogLoad()
                        stopCountTime(true)
                    })
                }
            })
        }
    }

    /**播放广告源或者单曲列表*/
    private fun playMediaSource(mediaData: SpecialBannerBean, source: Int) {
        // The listener is installed first so that the loading dialog tracks this playback. source
        // 1 picks the sort label and any other value picks the editor label.
        setPlayServiceListener()
        val resource = mediaData.resource
        val course_id = mediaData.source_id
        val voiceBean = dealVoiceList(resource)
        when (resource.media_type) {
            1 -> {
                // playService is null until playAdMedia's delayed task, or isFormSubjectDetail,
                // has fetched it. In that case a type 1 media does nothing here.
                if (playService != null) {
                    playService?.run {
                        if (getCurPlayBean() != null) {
                            if (getCurPlayBean() == null) {
                                playPause()
                                return
                            }
                            // The same media_id as the bean currently playing toggles pause
                            // instead of restarting; a different id replaces the playlist with
                            // this one item.
                            if (voiceBean.media_id == getCurPlayBean().media_id) {
                                playPause()
                                return
                            }
                        }
                        val list = arrayListOf<VoiceBean>()
                        list.add(voiceBean)
                        playVoice(
                            voiceBean,
                            list,
                            2,
                            if (source == 1) this@FRA_Recommended.getString(R.string.string_source_subject_sort)
                            else this@FRA_Recommended.getString(R.string.string_source_subject_editor)
                        )
                    }
                }
            }
            2 -> {
                // Before the video screen opens, playback in state 1 or 2 is stopped and the
                // floating audio view is removed.
                if (playService?.playState == 2 || playService?.playState == 1) {
                    playService?.stop()
                    FloatingView.get().remove()
                }
                // Only video_id is copied into the entity; it is handed to the video player
                // together with the one-item voice list and the course id.
                val entity = CourseVideoEntity()
                entity.video_id = resource.video_id
                val list = arrayListOf<VoiceBean>()
                list.add(voiceBean)
                IntentUtils.intentToPlayVideo(
                    activity, course_id, entity, list, false, 1,
                    if (source == 1) getString(R.string.string_source_subject_sort)
                    else getString(R.string.string_source_subject_editor),
                    entity.jump_type, entity.media_id
                )
            }
        }
    }

    /**
     * Adds a 40 px gap to the right of each item in the horizontal rows, except after the last
     * one. With itemCount 5, positions 0 to 3 get 40 and position 4 gets 0.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val pos = parent.getChildAdapterPosition(view)
            outRect.right = 40
            if (pos == state.itemCount - 1) {//这里最后一个不需要间隔
                outRect.right = 0
            }
        }
    }

    /**
     *	转数据
     */
    private fun dealVoiceList(mediaBean: AdvertisingMediaBean): VoiceBean {
        // Maps a media bean to the player's VoiceBean. A vtype of 0 takes the full video url and
        // duration, while any other vtype takes the audition url and duration; free_url is set to
        // the audition url in both cases. For example, vtype 1 gives file_url = auditions_url.
        val voiceBean = VoiceBean()
        voiceBean.run {
            voice_id = mediaBean.video_id
            media_id = mediaBean.media_id
            file_url = if (mediaBean.vtype == 0) mediaBean.video_url else mediaBean.auditions_url
            free_url = mediaBean.auditions_url
            duration = if (mediaBean.vtype == 0) mediaBean.video_duration else mediaBean.auditions_duration
            voice_img =  mediaBean.preview
            // is_test stores vtype unchanged, so the player gets the same 0 or non-zero
            // distinction used for the url choice above.
            is_test = mediaBean.vtype
            preview =  mediaBean.preview
            txt =  mediaBean.txt
            desc =  mediaBean.introduce
            title =  mediaBean.video_title
            sourcetype = "${mediaBean.sourcetype}"
            category_name = "无"
            course_id =  mediaBean.course_id
            course_name =  mediaBean.course_title
            coursetype =  mediaBean.coursetype
            jump_type =  mediaBean.jump_type
            icon = mediaBean.voice_background_pic
            voice_background_color = mediaBean.voice_background_color
        }
        return voiceBean
    }

    override fun onResume() {
        super.onResume()
        // On each resume, the base is asked to show the floating audio view over lrecyclerview.
        showAudioFloating(lrecyclerview, true)
    }
}
