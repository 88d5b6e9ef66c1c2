/*
 * Shows a page with a banner carousel as the list header above a pull-to-refresh list. onRefresh
 * asks the presenter for interest state, list data and banners when online. When offline, or when
 * the presenter reports an error, it falls back to rows stored in the local database. Taps on
 * banners and rows open a detail screen, send a knowledge-test broadcast, or go through
 * getMediaData and playMediaSource into the shared AudioService or a video screen. playService is
 * cached and filled lazily; every audio path here reads it, and its null state makes audio taps in
 * playMediaSource do nothing.
 */
package com.meltarel.naochanle_android.ui.subject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LuRecyclerView
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Subject
import com.meltarel.naochanle_android.adapter.weekcourse.VH_Banner
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ClassifyCourseBean
import com.meltarel.naochanle_android.bean.ClassifySonBean
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.Home_ClassifIction
import com.meltarel.naochanle_android.bean.SpecialBannerBean
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean
import com.meltarel.naochanle_android.db.bean.RecommendedBean
import com.meltarel.naochanle_android.db.bean.SubjectBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_PaidMedia
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.SubjectContract
import com.meltarel.naochanle_android.mvp.model.SubjectModel
import com.meltarel.naochanle_android.mvp.presenter.SubjectPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.bralarix.framework.library.BaseApplication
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

import java.io.Serializable
import java.util.ArrayList

/**
 * description：精选Fragment
 *
 */
class FRA_Subject : BaseMvpFragment<SubjectPresenter, SubjectModel>(), SwipeRefreshLayout.OnRefreshListener, SubjectContract.View {
    /**
     * Created in initRecycleView and wrapped by mLRecyclerViewAdapter. loadLocalData pushes stored
     * rows into it and initListener registers the row click handler on it, so initRecycleView must
     * run before initListener.
     */
    var mAdapter: ADA_Subject? = null
    /**
     * Cached player used by every audio path in this class. playAdMedia overwrites it from
     * AppCache after its delay, and isFormSubjectDetail fetches it when still null;
     * playMediaSource never fetches it.
     */
    var playService: AudioService?=null
    /**
     * Built in startViewEvents from the host activity, so startViewEvents needs an attached
     * activity. getMediaData shows it instead of playing when the fetched item has is_buyed equal
     * to 0.
     */
    private var diaPaidMedia: DIA_PaidMedia? = null
    private var mLRecyclerViewAdapter: LuRecyclerViewAdapter? = null
    /**
     * Passed to the interest screen on tv_right clicks. Set from is_set in getIsSetInterest and
     * cleared by the logout broadcasts.
     */
    private var isSetInterest = false // 是否已经设置过兴趣
    /**
     * Must be built before playAdMedia posts its block, which dereferences it with !!.
     * getIsSetInterest also stores is_set here under the key interestset.
     */
    var sharePre: AppSharedPreferences? = null
    /**
     * Found in the inflated list header by bindHeadView. It stays null until initRecycleView runs,
     * so the null-checked calls in onUserVisible, onUserInvisible and getBannerList do nothing
     * before then.
     */
    private var mBannerViewPager: BannerViewPager<BannersBean, VH_Banner>? = null
    /**
     * Retry handler for the error page shown by loadLocalData; its first button reruns onRefresh.
     * It is assigned in initListener, which startViewEvents runs before the first onRefresh.
     */
    var onButtonClickListener: VaryViewHelperController.OnButtonClickListener? = null

    override fun getSubjectData(dataList: RecommendedBean?) {

    }

    override fun getClassify_son(list: ArrayList<ClassifySonBean>?) {
        TODO("not implemented")
    }

    override fun getClassify_course(classifyCourseBean: ClassifyCourseBean?) {
        TODO("not implemented")
    }

    override fun getHomeClassList(list: ArrayList<Home_ClassifIction>?) {
        TODO("not implemented")
    }

    override fun getGuessLikeList(dataList: RecommendedBean?) {

    }

    override fun getMenuCourseLlist(recommendEntityList: List<HomeRecommendEntity>?) {

    }

    override fun getRecommendBanner(bannerList: List<RecommendBannerBean>?) {

    }

    /**
     * Returns the swipe-refresh layout, or null while the fragment has no view.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.srl_layout)
    }

    /**
     * Login and interest-change codes reload the whole page and request the interest flag again.
     * Logout codes only reset the button and the cached flag, without reloading the list.
     */
    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
        when (code) {
            BroadcastConstants.LOGIN_SUCCESSFUL,
            BroadcastConstants.REFRESH_INTEREST_BUTTON,
            BroadcastConstants.TOURIST_LOGIN_SUCCESSFUL -> {
                this.onRefresh()
                mMvpPresenter.getIsSetInterest(false)
            }
            BroadcastConstants.LOGOUT,
            BroadcastConstants.LOGOUT_SUCCESSFUL -> {
                isSetInterest = false
                // Matches the is_set-not-1 branch of getIsSetInterest, so the text and icon agree
                // with the reset flag.
                view?.findViewById<TextView>(R.id.tv_right)!!.text = getString(R.string.string_btn_set_interest)
                TextHelper.setTextViewDrawble(mContext, view?.findViewById<TextView>(R.id.tv_right), R.drawable.ic_interest_replace)
            }
        }
    }

    /**
     * Handles any AdvertisingMediaBean delivered through the event bus, on the main thread. It
     * converts the media with dealVoiceList, fetches the player if it is not cached, and returns
     * quietly if there is still none. It then either toggles the current item or starts a new
     * one-item queue under the editor source label.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun isFormSubjectDetail(mediaBean: AdvertisingMediaBean) {
        val bean = dealVoiceList(mediaBean)
        if (playService == null) playService = AppCache.getPlayService()
        if (playService == null) return
        // Taken only when a current item exists and its media_id equals the new one. For example,
        // with current 7, a tap on 7 toggles pause, while a tap on 8 replaces the queue with 8.
        if(playService!!.curPlayBean!=null && (playService!!.curPlayBean==null || bean.media_id == playService!!.curPlayBean.media_id)){
            //当前有播放，如果是同一条音频就暂停播放
            playService!!.playPause()
        }else{
            val list = mutableListOf<VoiceBean>()
            list.add(bean)
            // The queue holds only this item. The 2 passed here is the same value that every
            // playVoice call in this class uses.
            playService!!.playVoice(bean, list, 2,MyApplication.getContext().getString(R.string.string_source_subject_editor))
        }
    }

    /**
     * tv_right opens the interest screen with the cached isSetInterest flag. iv_top scrolls the
     * list back to its first position.
     */
    @OnClick(R.id.tv_right, R.id.iv_top)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_right -> {
                IntentUtils.intentToSetInterest(mContext, false, isSetInterest)
            }
            R.id.iv_top -> {
                view?.findViewById<com.github.jdsjlzx.recyclerview.LuRecyclerView>(R.id.lrecyclerview)!!.scrollToPosition(0)
            }
        }
    }

    /**
     * Banner auto-scroll runs only while the page is visible. onUserInvisible stops it again, so
     * each visibility change pairs a start with a stop.
     */
    override fun onUserVisible() {
        mBannerViewPager?.startLoop()
    }

    override fun onUserInvisible() {
        mBannerViewPager?.stopLoop()
    }

    /**
     * Order matters here. sharePre must exist before playAdMedia's delayed block reads it.
     * initRecycleView must create mAdapter and the banner pager before initListener attaches
     * handlers. onRefresh runs last, so results land in a list that is ready.
     */
    override fun startViewEvents() {
        sharePre = AppSharedPreferences(mContext)
        diaPaidMedia = DIA_PaidMedia(activity!!)
        playAdMedia()
        initRecycleView()
        initListener()
        onRefresh()
    }

    /**
     * Wraps the row adapter, inflates the banner header without a parent and hands both to
     * RecyclerViewHelper. The helper also receives the swipe layout, a vertical
     * LinearLayoutManager and the end-of-list footer text.
     */
    private fun initRecycleView() {
        mAdapter = ADA_Subject(mContext)
        mLRecyclerViewAdapter = LuRecyclerViewAdapter(mAdapter)
        val headView = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_header, null, false)
        bindHeadView(headView)
        RecyclerViewHelper.initHeaderLuRecyclerView(mContext, view?.findViewById(R.id.srl_layout), headView,
                view?.findViewById(R.id.lrecyclerview), mLRecyclerViewAdapter, LinearLayoutManager(mContext),
                getString(R.string.list_footer_end))
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setFooterViewColor(R.color.color_cccccc, R.color.color_cccccc, R.color.color_ffffff)
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setHasFixedSize(true)
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setNestedScrollingEnabled(false)
        // Keeps up to 600 off-screen item views in the cache instead of recycling them. The list
        // also gets its own fresh RecycledViewPool.
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setItemViewCacheSize(600)
        val pool = RecyclerView.RecycledViewPool()
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setRecycledViewPool(pool)
    }

    /**
     * 绑定头部视图控件
     */
    private fun bindHeadView(headerView: View) {
        // Only the banner pager is taken from the header. Its pages and click handling are set
        // later, in initBannerPager, once banner data arrives.
        mBannerViewPager =
            headerView.findViewById(R.id.bvp_subject)
    }

    //设置广告banner轮播图
    private fun initBannerPager(banners: List<BannersBean>) {
        // Called each time getBannerList gets a non-empty list. create(banners) supplies the
        // pages, and the click listener closes over this same list, so a click position indexes
        // straight into it. setInterval is in milliseconds, so auto-play advances every 3000 ms.
        mBannerViewPager!!
            .setIndicatorSlideMode(2)
            .setIndicatorStyle(2)
            .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.color_ffffffff),
                ContextCompat.getColor(mContext, R.color.color_ff085b8d))
            .setIndicatorSliderWidth(BannerUtils.dp2px(20f))
            .setIndicatorHeight(BannerUtils.dp2px(4f))
            .setPageMargin(BannerUtils.dp2px(16f))
            .setPageStyle(2)
            .setAutoPlay(true)
            .setCanLoop(true)
            .setHolderCreator { VH_Banner(3, 0) }
            .setOnPageClickListener { position ->
                val bean = banners[position]
                // Type 0 opens a detail screen targeting jump_url. The listed types ask the
                // presenter for media data first. Any other type opens a detail screen keyed by
                // course_id. All branches use the banner source label.
                when (bean.jump_type) {
                    0 -> IntentUtils.intentToAppContentDetail(mContext, bean.jump_type, bean.jump_url, "", 0, "", getString(R.string.string_source_subject_banner))
                    // 音视频类型，先获取媒体数据
                    24, 26, 27, 29, 30, 31, 32, 34, 38, 39 -> {
                        if (!NoFastClickUtils.isFastClick())
                            // The result comes back through getMediaData, which shows the paid
                            // dialog or plays the item as itemType 1.
                            mMvpPresenter.getMediaData(bean.course_id, bean.jump_type, bean.media_id, true)
                    }
                    // Type 35 is not navigated here. It is sent as broadcast SHOW_KNOWLEDGE_TEST for
                    // another receiver to handle.
                    35 -> sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_TEST)
                    else -> IntentUtils.intentToAppContentDetail(mContext, bean.jump_type, bean.course_id, "", 0, "", getString(R.string.string_source_subject_banner))
                }
            }
            .setInterval(3000)
            .create(banners)
    }

    fun initListener() {
        // Pulling down on the swipe layout calls this fragment's onRefresh.
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.setOnRefreshListener(this)

        onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                this@FRA_Subject.onRefresh()
            }

            override fun onBtnTwoClick() {}

            override fun onLogoIconClick() {}
        }

        // A row whose banners list has a non-null first entry opens ACT_SubjectDetail and skips
        // jump_type routing. Otherwise routing follows the banner click. For itemType 1 it uses
        // the sort-source label and course_id; for other item types it uses the editor label and
        // source_id.
        mAdapter?.setOnClickChildItemListener { bean, itemType ->
            if (bean.banners != null && bean.banners.size > 0 && bean.banners[0] != null) {
                val intent = Intent(mContext, ACT_SubjectDetail::class.java)
                val bundle = Bundle()
                // The whole row is sent under subject_bean. The cast needs the row object to be
                // Serializable at runtime, or it throws a ClassCastException.
                bundle.putSerializable("subject_bean", bean as Serializable?)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
                return@setOnClickChildItemListener
            }
            when (bean.jump_type) {
                0 -> IntentUtils.intentToAppContentDetail(mContext, bean.jump_type, bean.link, bean.category_id, bean.cat_id, bean.title, if (itemType == 1) getString(R.string.string_source_subject_sort) else getString(R.string.string_source_subject_editor))
                // 音视频类型，先获取媒体数据或直接播放
                24, 26, 27, 29, 30, 31, 32, 34, 38, 39 -> if (!NoFastClickUtils.isFastClick()) {
                    // Sort rows (itemType 1) fetch media first, so getMediaData can check
                    // is_buyed. Other rows play straight from their own resource through
                    // playMediaSource, with no purchase check.
                    if (itemType == 1) mMvpPresenter.getMediaData(bean.course_id, bean.jump_type, bean.media_id, true) else playMediaSource(bean, itemType)
                }
                35 -> sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_TEST)
                else -> IntentUtils.intentToAppContentDetail(mContext, bean.jump_type, if (itemType == 1) bean.course_id else bean.source_id, bean.category_id, bean.cat_id, bean.title, if (itemType == 1) getString(R.string.string_source_subject_sort) else getString(R.string.string_source_subject_editor))
            }
        }
    }

    /**
     * 加载本地保存的数据
     */
    private fun loadLocalData() {
        // Reads every stored SubjectBean row. If any exist and the list view is still present, it
        // passes them to mAdapter.update with true and ends the refresh state. Otherwise it shows
        // the network-error page, whose retry button calls onRefresh.
        val localList = MyApplication.initDataBase().queryAll(SubjectBean::class.java)
        Elog.e("TAG", "localList="+localList.size)
        if (localList != null && localList.isNotEmpty() && view?.findViewById<View>(R.id.lrecyclerview) != null) {
            if (mAdapter != null) mAdapter!!.update(localList, true)
            refreshFinished()
        } else {
            showCommomErrorPage(0,
                    getString(R.string.string_network_error),
                    MyApplication.getContext().getString(R.string.string_click_to_retry),
                    "", onButtonClickListener)
        }
    }

    /***************************  SwipeRefreshLayout 刷新事件 */
    override fun onRefresh() {
        // Both the swipe layout and the list enter their refreshing state first. In this class,
        // refreshFinished clears them only when loadLocalData has rows to show.
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.setRefreshing(true)
        view?.findViewById<com.github.jdsjlzx.recyclerview.LuRecyclerView>(R.id.lrecyclerview)!!.setRefreshing(true)
        // Online, it sends three presenter requests, each with false. Offline, it shows a toast
        // and falls back to the stored rows.
        if (NetUtils.isNetworkConnected(mContext)) {
            mMvpPresenter.getIsSetInterest(false)
            mMvpPresenter.getSubjectData(false)
            mMvpPresenter.getBannerList(false)
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance() as Context, BaseApplication.getInstance().getString(R.string.net_broken), false)
            loadLocalData()
        }
    }

    /**
     * Reinstalls the loading listener first, so the loading dialog follows this playback.
     * media_type 1 toggles or starts audio, and does nothing while playService is null. media_type
     * 2 opens the video screen. Any other media_type does nothing.
     */
    private fun playMediaSource(bean: SpecialBannerBean, itemType: Int) {
        setPlayServiceListener()
        val media = bean.resource
        val source_id = bean.source_id
        // The conversion runs for both media types; the video path passes the converted item as
        // its one-item list.
        val info = dealVoiceList(media)
        if (media.media_type == 1) {
            if(playService!=null){
                if(playService!!.curPlayBean!=null && (playService!!.curPlayBean == null || info.media_id == playService!!.curPlayBean.media_id)){
                    //当前有播放，如果是同一条音频就暂停播放
                    playService!!.playPause()
                }else{
                    //当前无播放，或者是新的音频，先播放
                    val list = mutableListOf<VoiceBean>()

                    list.add(info)
                    playService!!.playVoice(info, list, 2,getString(if (itemType == 1) R.string.string_source_subject_sort else R.string.string_source_subject_editor))
                }
            }
        } else if (media.media_type == 2) {
            // Only play states 1 and 2 stop playback and remove the floating player. Any other
            // state, or a null service, leaves playback as it is.
            when(playService?.playState){
                2, 1 -> {
                    playService?.stop()
                    FloatingView.get().remove()
                }
            }
            // Only video_id is set on the entity. Other details travel in the one-item list and in
            // the media's jump_type and media_id arguments.
            val entity = CourseVideoEntity()
            entity.video_id = media.video_id
            val list = ArrayList<VoiceBean>()
            list.add(info)
            IntentUtils.intentToPlayVideo(activity as Activity?, source_id, entity, list, false, 1, if (itemType == 1) getString(R.string.string_source_subject_sort) else getString(R.string.string_source_subject_editor),
                    media.jump_type, media.media_id)
        }
    }

    /**
     * 判断是否需要开启广告的音乐
     */
    private fun playAdMedia() {
        // The 500 ms delay runs before AppCache.getPlayService() is read, so playService stays
        // null until the posted block runs. Clicks that arrive sooner find no service:
        // playMediaSource skips audio playback, and isFormSubjectDetail looks it up itself.
        Handler().postDelayed({
            // A pending ad track is flagged in preferences under is_exist_ad_media, and its JSON
            // is stored under media_json_str.
            playService = AppCache.getPlayService()
            if (sharePre!!.getBoolean("is_exist_ad_media")) {
                // The flag is cleared before parsing and playing, so the ad is tried at most once,
                // even when no player is available.
                sharePre!!.putBoolean("is_exist_ad_media", false)
                val jsonSTr = sharePre!!.getString("media_json_str")
                val media = Gson().fromJson<AdvertisingMediaBean>(jsonSTr, AdvertisingMediaBean::class.java)
                val info = dealVoiceList(media)
                if (playService != null) {
                    val list = mutableListOf<VoiceBean>()
                    list.add(info)
                    playService!!.playVoice(info, list, 2,MyApplication.getContext().getString(R.string.string_source_advertisement))
                }
            }
        }, 500)
    }

    /**
     * Maps an AdvertisingMediaBean into the player's VoiceBean. A vtype of 0 takes video_url and
     * video_duration; any other value takes auditions_url and auditions_duration. For example,
     * vtype 1 plays the audition URL for the audition duration. vtype is also copied into is_test,
     * and free_url always holds the audition URL.
     */
    private fun dealVoiceList(mediaBean: AdvertisingMediaBean): VoiceBean {
        return VoiceBean().apply {
            this.voice_id = mediaBean.video_id
            this.media_id = mediaBean.media_id
            this.file_url = if (mediaBean.vtype == 0) mediaBean.video_url else mediaBean.auditions_url
            this.free_url = mediaBean.auditions_url
            this.duration = if (mediaBean.vtype == 0) mediaBean.video_duration else mediaBean.auditions_duration
            this.voice_img = mediaBean.preview
            this.is_test = mediaBean.vtype
            this.preview = mediaBean.preview
            this.txt = mediaBean.txt
            this.desc = mediaBean.introduce
            this.title = mediaBean.video_title
            this.sourcetype = mediaBean.sourcetype.toString()
            // category_name is always set to the same fixed literal, whatever the input.
            this.category_name = "无"
            this.course_id = mediaBean.course_id
            this.course_name = mediaBean.course_title
            this.coursetype = mediaBean.coursetype
            this.jump_type = mediaBean.jump_type
            this.icon = mediaBean.voice_background_pic
            this.voice_background_color = mediaBean.voice_background_color
        }
    }

    /**
     * Clears any old listener, then installs one that runs on the UI thread. While audio loads, it
     * shows a loading dialog and calls stopCountTime(false). When loading finishes or times out,
     * it dismisses the dialog and calls stopCountTime(true). The handlers use activity?, so they
     * do nothing once the fragment is detached.
     */
    private fun setPlayServiceListener() {
        playService?.let {
            it.setOnLoadListener(null)
            it.setOnLoadListener(object : OnLoadAudioListener {
                override fun onLoading() {
                    activity?.runOnUiThread(Runnable {
                        showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                        Elog.e("status", "showDialogLoading")
                        it.stopCountTime(false)
                    })
                }

                override fun loadingFinished() {
                    activity?.runOnUiThread(Runnable {
                        dismissDialogLoad()
                        Elog.e("status", "dismissDialogLoad")
                        it.stopCountTime(true)
                    })
                }

                override fun loadingTimeOut() {
                    activity?.runOnUiThread(Runnable {
                        dismissDialogLoad()
                        it.stopCountTime(true)
                    })
                }
            })
        }
    }

    /**
     * A business error and an exception (showException below) both show a toast with the message.
     * Both then fall back to the stored rows, the same path as being offline.
     */
    override fun showBusinessError(error: ErrorBean?) {
        CommonUtils.makeEventToast(BaseApplication.getInstance() as Context, error?.msg, false)
        loadLocalData()
    }

    override fun showException(msg: String?) {
        CommonUtils.makeEventToast(BaseApplication.getInstance() as Context, msg, false)
        loadLocalData()
    }

    /**
     * A null or empty list hides the pager. Otherwise the pager is shown and fully reconfigured
     * with the new list.
     */
    override fun getBannerList(dataList: List<BannersBean>?) {
        if(dataList!=null && dataList.isNotEmpty()){
            mBannerViewPager?.setVisibility(View.VISIBLE)
            initBannerPager(dataList)
        }else{
            mBannerViewPager?.setVisibility(View.GONE)
        }
    }

    /**
     * is_buyed 0 fills and shows the paid-media dialog. Any other value plays the item as a sort
     * row (itemType 1). A null result does nothing.
     */
    override fun getMediaData(data: SpecialBannerBean?) {
        if (data != null) {
            if (data.is_buyed == 0) {
                diaPaidMedia!!.setPageData(data)
                diaPaidMedia!!.getDialog().show()
            } else {
                playMediaSource(data, 1)
            }
        }
    }

    /**
     * Saves is_set before touching views. A value of 1 selects the change-interest text and icon;
     * any other value selects set-interest. The try block catches the NullPointerException from !!
     * when the view is gone, and by then the preference is already saved.
     */
    override fun getIsSetInterest(data: UserInterestEntity?) {
        if (data != null) {
            sharePre?.putInt("interestset", data.is_set)
            try {
                view?.findViewById<TextView>(R.id.tv_right)!!.text = if (data.is_set == 1) getString(R.string.string_btn_change_interest) else getString(R.string.string_btn_set_interest)
                TextHelper.setTextViewDrawble(mContext, view?.findViewById<TextView>(R.id.tv_right), if (data.is_set == 1) R.drawable.ic_subject_replace else R.drawable.ic_interest_replace)
                isSetInterest = data.is_set == 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ends both refresh indicators, marks the list as having no more pages and shows the footer.
     * It does nothing when the list view is gone.
     */
    private fun refreshFinished() {
        if (view?.findViewById<View>(R.id.lrecyclerview) != null) {
            view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
            mLRecyclerViewAdapter?.notifyDataSetChanged()
            view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.setRefreshing(false)
            view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setNoMore(true)
            mLRecyclerViewAdapter?.footerView?.visibility = View.VISIBLE
        }
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_subject
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one. It passes the list view, which is null
        // when the fragment has no view.
        showAudioFloating(view?.findViewById<RecyclerView>(R.id.lrecyclerview), true)
    }

    override fun onPause() {
        super.onPause()
    }
}
