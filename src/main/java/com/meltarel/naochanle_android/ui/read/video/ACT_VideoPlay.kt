/*
 * Plays a list of course video episodes in a SampleVideo player, with a horizontal episode picker
 * and two tabbed fragments, and sends like, collect and comment actions to the presenter. The
 * episode list arrives as a sticky EventBus event and the starting entity comes from the intent
 * extras. startViewEvents then builds the player, picker, tabs and listeners in that order. The
 * mutable mPlayVideoEntity is the shared record of the selected episode: dealVideoList rewrites
 * its fields whenever the selection moves, and analytics, browse records, payment and presenter
 * calls all read it. After a purchase, getMediaList replaces the list in place and restarts
 * playback at index 0.
 */
package com.meltarel.naochanle_android.ui.read.video

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_VideoAnthologyList
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_SubmitComment
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil
import com.meltarel.naochanle_android.mvp.contract.VideoPlayContract
import com.meltarel.naochanle_android.mvp.model.VideoPlayModel
import com.meltarel.naochanle_android.mvp.presenter.VideoPlayPresenter
import com.meltarel.naochanle_android.util.BrowseUtil
import com.meltarel.naochanle_android.util.DeviceUtil
import com.meltarel.naochanle_android.util.EventBusAction
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScrollerUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.widgets.SlidingTabLayout
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.eventbus.EventCenter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * 视频播放
 */
class ACT_VideoPlay : MvpGSYBaseActivity<VideoPlayPresenter, VideoPlayModel, SampleVideo>(),VideoPlayContract.View {

    /**
     * Current episode record. dealVideoList rewrites its fields in place each time the selection
     * moves, so after the first sync it describes the selected episode rather than the one passed
     * in the extras.
     */
    var mPlayVideoEntity: CourseVideoEntity? = null
    /**
     * Episode list used by the picker adapter, the player (setVideoList) and loadVideoUrl.
     * transformVideoList clears and refills this same instance instead of assigning a new one.
     */
    var mPlayVideoList: ArrayList<VoiceBean>? = null
    /**
     * Read from the is_need_record extra and passed to the player through setRecordVideoParams on
     * each dealVideoList call.
     */
    private var isNeedRecord = false    // 是否需要打点
    /**
     * Set when a trial segment ends for an unbought episode. The next onPrepared consumes it and
     * pauses playback 100 ms later.
     */
    private var isTestCompleted: Boolean = false
    var diaSubmitComment: DIA_SubmitComment? = null

    /**
     * Both are created in initViewPage. Reading either before that throws
     * UninitializedPropertyAccessException, because they are lateinit.
     */
    lateinit var mFragmentSummary: FRA_VideoSummary
    lateinit var mFragmentDirectory: FRA_VideoDirectory
    private var mAdapterAnthology: ADA_VideoAnthologyList? = null
    var mPagerAdapter: ADA_CommonViewPage? = null
    /**
     * Pager fragments in tab order: index 0 is the summary and index 1 is the directory fragment
     * shown under the comment title.
     */
    var mFragmentList = ArrayList<BaseFragment>()

    /**
     * Flipped locally before each like request and overwritten from the server in refreshPage.
     * postUserMediaLike reads it to choose its toast.
     */
    var isLike = 2  // 是否点赞，1：点赞 2：未点赞
    /**
     * Follows the same cycle as isLike: flipped on tap, overwritten in refreshPage, and read in
     * postUserMediaCollection.
     */
    var isCollection = 2    // 是否收藏 1：收藏 2：未收藏
    private var mSource = ""    // 数据来源
    private var mMediaId = ""
    private var mPlaySource = ""    // 点击播放来源
    private var sourceType: Int = 0     // 埋点来源类型：1、课程详情 2、老师生活 默认0，无需埋点
    /**
     * jump_type from the extras. browseRecord passes it on every call, and loadVideoUrl uses it
     * instead of the entity's own jump_type when that is 0.
     */
    private var jumpType: Int = 0

    /**
     * Index of the selected episode in mPlayVideoList. It also drives the highlighted picker item
     * and the player's list position.
     */
    private var mCurrentIndex: Int = 0

    @BindView(R.id.video_player)
    lateinit var videoPlayer: SampleVideo

    /**
     * Tab titles. refreshTab clears and rebuilds them, then pushes a fresh array to the pager
     * adapter.
     */
    var titles: MutableList<String> = ArrayList<String>()

    override fun getGSYVideoPlayer(): SampleVideo {
        return videoPlayer
    }

    /**
     * Reads the launch extras. The entity is read with a non-null cast, so course_video_entity is
     * required. mPlaySource starts as the click-play label and is switched to the play-next label
     * in onNextCallBack.
     */
    override fun getBundleExtras(extras: Bundle?) {
        extras?.let {
            isNeedRecord = it.getBoolean("is_need_record", false)
            sourceType = it.getInt("source_type", 0)
            jumpType = it.getInt("jump_type", 0)
            mPlayVideoEntity = it.getSerializable("course_video_entity") as CourseVideoEntity
            mSource = it.getString("source", "")
            mPlaySource = getString(R.string.string_source_video_click_play)
        }
    }

    /**
     * 获取课程目录列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    fun getVideoList(eventCenter: EventCenter<*>) {
        val eventCode = eventCenter.eventCode
        if (eventCode == EventBusAction.COURSE_VIDEO_LIST) {
            // This is a sticky event, so a list posted before this screen opened is still
            // delivered on registration. Event code COURSE_VIDEO_LIST carries the episode list, and
            // `initDataPlay`/`initAnthology` read it with `!!`, so it must arrive before
            // `startViewEvents` runs.
            mPlayVideoList = eventCenter.data as ArrayList<VoiceBean>?   // 视频列表
        }
    }

    /**
     * 刷新，购买成功后，底部购买条刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingRefresh(action: String) {
        // Only the refresh_bottom_paybar string does anything. A logged-in user gets the end
        // button relabelled and a media list request, whose response is handled in getMediaList.
        // The call reads product_type with !!, so the entity and its product_type must be
        // non-null.
        if (action == "refresh_bottom_paybar") {
            if (MyApplication.isLogin) {
                findViewById<TextView>(R.id.tv_video_end_btn).text = getString(R.string.string_buy)
                mMvpPresenter.getMediaList(mPlayVideoEntity?.course_id, mPlayVideoEntity?.product_type!!, 2, false)   // 已购买，走列表接口
            }
        }
    }

    override fun clickForFullScreen() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_video_play
    }

    /**
     * Returns null, so no option builder is supplied. The player is configured directly through
     * setUp in loadVideoUrl.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        return null
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    /**
     * Setup runs in dependency order. initDataPlay finds mCurrentIndex and starts loading before
     * initAnthology uses that index for the picker and the player position. initListener runs last
     * because it attaches to the adapter and dialog created earlier.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStautsBarColor(this, ContextCompat.getColor(this, R.color.color_000000), 255)
        diaSubmitComment = DIA_SubmitComment(this)
        initVideo()
        initDataPlay()
        initAnthology()
        initViewPage()
        initListener()
    }


    override fun showException(msg: String?) {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    /**
     * Wires every on-screen action. Login-gated controls send a guest to login instead of acting.
     * The like and collect boxes are disabled for 500 ms after each tap to hold off repeated
     * requests.
     */
    private fun initListener() {
        mAdapterAnthology?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                // Taps in the picker pass true, so the chosen episode is loaded and played.
                // Selection made inside the player passes false.
                adapterItemClick(true, position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })

        // 评论发生按钮
        findViewById<TextView>(R.id.tv_comment_button).setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                return@setOnClickListener
            }
            diaSubmitComment?.getDialog()?.show()
        }
        // 发表评论
        diaSubmitComment?.let {
            it.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
                override fun doSubmit(etStr: String) {
                    // A submitted comment is dropped when no entity is loaded. Otherwise the
                    // dialog closes before the presenter call, and the reply arrives in
                    // postUserMediaComment.
                    if (mPlayVideoEntity == null) {
                        return
                    }
                    diaSubmitComment?.getDialog()?.dismiss()

                    mPlayVideoEntity?.let { playVideo ->
                        mMvpPresenter.postUserMediaComment(playVideo.course_id, playVideo.coursetype, playVideo.video_id, etStr, true)

                    }

                }
            })
        }
        // 点赞
        findViewById<CheckBox>(R.id.rb_like).setOnClickListener {
            if (!MyApplication.isLogin) {
                // A CheckBox toggles itself before its click listener runs, so the tick is cleared
                // again before the guest is sent to login.
                findViewById<CheckBox>(R.id.rb_like).isChecked = false
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                return@setOnClickListener
            }
            if (mPlayVideoEntity != null) {
                mPlayVideoEntity?.let {
                    findViewById<CheckBox>(R.id.rb_like).isEnabled = false
                    // The Handler binds to the main looper because click listeners run on the main
                    // thread, so the delayed re-enable also runs there.
                    Handler().postDelayed({
                        findViewById<CheckBox>(R.id.rb_like).isEnabled = true
                    }, 500)
                    // Flips the local state before the request, so 1 becomes 2 and 2 becomes 1;
                    // any other value is sent unchanged. postUserMediaLike later reads this
                    // flipped value to pick its toast.
                    when (isLike) {
                        1 -> isLike = 2
                        2 -> isLike = 1
                    }
                    mMvpPresenter.postUserMediaLike(it.course_id, it.coursetype, it.video_id, isLike, false)
                }
            }
        }
        // 收藏
        findViewById<CheckBox>(R.id.rb_collect).setOnClickListener {
            if (!MyApplication.isLogin) {
                findViewById<CheckBox>(R.id.rb_collect).isChecked = false
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                return@setOnClickListener
            }
            if (mPlayVideoEntity != null) {
                mPlayVideoEntity?.let {
                    findViewById<CheckBox>(R.id.rb_collect).isEnabled = false
                    Handler().postDelayed({
                        findViewById<CheckBox>(R.id.rb_collect).isEnabled = true
                    }, 500)
                    // Uses the same toggle as the like box, with the outcome reported in
                    // postUserMediaCollection.
                    when (isCollection) {
                        1 -> isCollection = 2
                        2 -> isCollection = 1
                    }
                    mMvpPresenter.postUserMediaCollection(it.course_id, it.coursetype, it.video_id, isCollection, false)
                }
            }
        }

        // 视频播放试听完立即购买
        findViewById<TextView>(R.id.tv_video_end_btn).setOnClickListener {
            // Builds the pay request from the entity's fields, which dealVideoList keeps matched
            // to the selected episode.
            mPlayVideoEntity?.let {
                IntentUtils.buildPayRequest(mContext,
                        it.goods_type,
                        it.product_type,
                        it.course_id,
                        it.course_name,
                        it.course_name,
                        it.present_price,
                        it.present_price,
                        it.desc,
                        it.shop_img, getString(R.string.string_source_video_play))
            }
        }

        // 关闭试听弹窗
        findViewById<AutoRelativeLayout>(R.id.iv_video_end_close).setOnClickListener {
            // Slides the trial-end popup away without changing playback.
            ScrollerUtils.hideLeftPlayBar(findViewById<CardView>(R.id.cv_video_end_popup))
        }


        // Opens the course detail page using the entity's own jump_type and then closes this
        // player. refreshPage hides this row for some jump types.
        findViewById<AutoLinearLayout>(R.id.all_course_info).setOnClickListener {
                mPlayVideoEntity?.let {
                    IntentUtils.intentToAppContentDetail(mContext,it.jump_type,it.course_id,"",0,it.course_name,getString(R.string.string_source_video_play))
                    finish()
                }
        }


    }

    /**
     * Finds the starting episode by matching the entity's video_id against each voice_id. For
     * example, with ids [a, b, c] and video_id b, the index becomes 1 and b's fields are copied
     * into the entity. If nothing matches, mCurrentIndex stays 0 and the entity is not synced, but
     * loadVideoUrl still starts the list at index 0.
     */
    private fun initDataPlay() {
        if (mPlayVideoEntity != null) {
            Elog.e(TAG_LOG, mPlayVideoList)
            Elog.e(TAG_LOG, mPlayVideoEntity)
            // 获取当前播放视频的索引
            for ((index, item) in mPlayVideoList!!.withIndex()) {
                if (mPlayVideoEntity!!.getVideo_id() == item.voice_id) {
                    mCurrentIndex = index
                    dealVideoList(item)
                    break
                }
            }

            loadVideoUrl()
        }
        // The thumbnail and player chrome below are set up even when no entity was passed, in
        // which case nothing has been loaded.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.bg_video_list)
        videoPlayer.thumbImageView = imageView

        // A single episode has nothing to advance to, so the next control is hidden.
        // onConfigurationChanged repeats this for landscape.
        if (mPlayVideoList?.size == 1) {
            videoPlayer.getNextMenu().visibility = View.GONE
        }
        val topContainerParams = videoPlayer.getTopContainer().layoutParams as RelativeLayout.LayoutParams
        topContainerParams.topMargin = DP2PX.dip2px(mContext, 0f)
        videoPlayer.getTopContainer().layoutParams = topContainerParams
        videoPlayer.getBackButton().setOnClickListener {
            finish()
        }
        // 全屏配置
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.isRotateViewAuto = false
        videoPlayer.setNeedLockFull(true)
        videoPlayer.setShowFullAnimation(false)

        // 自动播放下一个视频
        videoPlayer.setOnPlayNextCallBack(object : ListGSYVideoPlayer.onPlayNextCallBack {
            // Fires when a trial segment ends. The response runs only for an unbought trial
            // episode (is_buyed 0, is_test 1): it sets isTestCompleted, labels the popup button
            // buy or login depending on login state, and slides the popup in.
            override fun onTestAutoComplete(playPosition: Int) {
                //视频播放试听完
                if (null != mPlayVideoEntity) {
                    if (mPlayVideoEntity!!.is_buyed == 0 && mPlayVideoEntity!!.is_test == 1) {  // 试听结束
                        isTestCompleted = true
                        findViewById<TextView>(R.id.tv_video_end_btn).text = getString(if (MyApplication.isLogin) R.string.string_buy else R.string.string_login)
                        findViewById<CardView>(R.id.cv_video_end_popup).visibility = View.VISIBLE
                        ScrollerUtils.showLeftPlayBar(findViewById<CardView>(R.id.cv_video_end_popup))
                    }
                }
            }

            // Runs when the player advances to playPosition. Browse time and analytics are
            // recorded first, while the entity still describes the finished episode. Only then is
            // the play source switched, the new episode copied in, and the picker, player list and
            // comment page synced.
            override fun onNextCallBack(playPosition: Int) {
                browseRecord()
                Elog.e(TAG_LOG, "当前播放的索引---${playPosition}")
                sensorsRecord()
                mPlaySource = getString(R.string.string_source_media_click_play_next)
                mCurrentIndex = playPosition
                val videoEntity = mPlayVideoList!![mCurrentIndex]
                dealVideoList(videoEntity)
                mAdapterAnthology?.setIsChecked(mCurrentIndex)
                findViewById<RecyclerView>(R.id.recyclerview).scrollToPosition(mCurrentIndex)

                videoPlayer.refreshVideoList(mCurrentIndex)
                // Broadcasts a refresh string so subscribers reload their comment data for the new
                // episode.
                EventBus.getDefault().post("refresh_media_comment_page")
            }
        })

        /**
         * 视频播放回调
         */
        videoPlayer.setVideoAllCallBack(object : SampleListener() {
            // Records browse time when an episode reaches its end on its own.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                browseRecord()
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Consumes the flag set in onTestAutoComplete. The pause is posted 100 ms later
                // rather than run inside this callback.
                if (isTestCompleted) {
                    isTestCompleted = false
                    Handler().postDelayed({
                        videoPlayer.onVideoPause()
                    }, 100)
                }
            }

            override fun onPlayPause(url: String?, vararg objects: Any?) {
                super.onPlayPause(url, *objects)
                // Each pause sends an analytics event and a browse record with the current
                // position.
                sensorsRecord()
                browseRecord()
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // Leaving full screen returns the orientation to portrait through
                // orientationUtils, but only when that object exists.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo()
                }
            }
        })

        /**
         * 视频自定义 callback
         */
        videoPlayer.setVideoCallBack(object : SampleVideo.onVideoCallBack {
            // When the player's timer finishes, the screen closes. onDestroy cancels that timer
            // task.
            override fun onTimingFinishCallBack() {
                finish()
            }

            // 监听视频选集点击
            override fun onVideoItemClickListener(position: Int) {
                // Selection made inside the player only syncs state and the comment page.
                // loadVideoUrl is not called on this path.
                adapterItemClick(false, position)
            }

        })
    }

    override fun onPause() {
        super.onPause()
        browseRecord() // 页面退出统计观看时长
    }

    // 浏览记录统计
    private fun browseRecord() {
        Elog.e(TAG_LOG, "browseRecord-------------")
        // Converts the shared player position from milliseconds to whole seconds by integer
        // division, so 83500 becomes 83. The course and video ids come from the entity and are
        // null when it is null.
        BrowseUtil.getBrowseRecordData(mPlayVideoEntity?.course_id, jumpType, mPlayVideoEntity?.video_id, GSYVideoManager.instance().currentPosition.toInt() / 1000)
    }

    /**
     * Depends on mPlayVideoList and mCurrentIndex from initDataPlay. The adapter is filled only
     * for a non-empty list, but the player receives the list and index in every case.
     */
    private fun initAnthology() {
        // 选集
        mAdapterAnthology = ADA_VideoAnthologyList(mContext)
        RecyclerViewHelper.initNormalRecyclerView(findViewById<RecyclerView>(R.id.recyclerview), mAdapterAnthology, LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
        // Item spacing comes from SpaceItemDecoration, which reads mPlayVideoList to find the last
        // item.
        findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(SpaceItemDecoration())
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerview), OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)

        if (mPlayVideoList!!.size > 0) {
            mAdapterAnthology?.update(mPlayVideoList, true)
            mAdapterAnthology?.setIsChecked(mCurrentIndex)
        }
        findViewById<RecyclerView>(R.id.recyclerview).scrollToPosition(mCurrentIndex)
        videoPlayer.setVideoList(mPlayVideoList)
        videoPlayer.setVideoPosition(mCurrentIndex)
    }

    /**
     * Adds two tabs and opens on the comment-titled tab at index 1. With only two pages,
     * offscreenPageLimit 1 keeps both pages alive.
     */
    private fun initViewPage() {
        titles.add(getString(R.string.string_tab_title_detail))
        mFragmentSummary = FRA_VideoSummary()
        mFragmentList.add(mFragmentSummary)

        titles.add(getString(R.string.string_tab_title_comment))
        mFragmentDirectory = FRA_VideoDirectory()
        mFragmentList.add(mFragmentDirectory)

        // The adapter receives the pager along with the titles and fragments. refreshTab later
        // swaps the titles through refreshTitle.
        mPagerAdapter = ADA_CommonViewPage(supportFragmentManager, titles.toTypedArray(), mFragmentList, findViewById<SlidingViewPager>(R.id.viewpager) as ViewPager)
        findViewById<SlidingViewPager>(R.id.viewpager).adapter = mPagerAdapter
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<SlidingViewPager>(R.id.viewpager) as ViewPager)
        findViewById<SlidingViewPager>(R.id.viewpager).offscreenPageLimit = 1
        findViewById<SlidingViewPager>(R.id.viewpager).currentItem = 1
    }

    /**
     * 播放视频链接
     */
    private fun loadVideoUrl() {
        // Builds one GSYVideoModel per episode. free_url is used when is_test is 1 and file_url
        // otherwise, so a list with is_test [0, 1] yields [file_url, free_url].
        val list = ArrayList<GSYVideoModel>()
        mPlayVideoList?.let {
            for (item in it) {
                val url = when (item.is_test) {
                    0 -> item.file_url
                    1 -> item.free_url
                    else -> item.file_url
                }
                list.add(GSYVideoModel(url, item.title))
            }
        }
        // An empty list starts nothing and records no learning path. Otherwise the whole list is
        // set up at mCurrentIndex and playback starts.
        if (list.size > 0) {
            videoPlayer.setUp(list, true, mCurrentIndex)
            videoPlayer.startPlayLogic()
            mPlayVideoEntity?.let {
                // When the entity's jump_type is 0, the learning-path record uses the jumpType
                // extra instead.
                if (it.jump_type == 0) {    // 需要特殊处理
                    DataUtil.learningPathRecord(jumpType, it.course_id, it.video_id, 7)
                } else {
                    DataUtil.learningPathRecord(it.jump_type, it.course_id, it.video_id, 7)
                }
            }
        }
    }

    /**
     * Copies one VoiceBean into the shared entity field by field, choosing video_url by is_test
     * the same way loadVideoUrl does. It then hands the updated entity to the player for
     * recording. With a null entity the copy is skipped, but setRecordVideoParams still runs with
     * null values.
     */
    private fun dealVideoList(mNormalPlayEntity: VoiceBean) {
        mPlayVideoEntity?.let {
            it.video_id = mNormalPlayEntity.voice_id
            it.video_title = mNormalPlayEntity.title
            it.introduce = mNormalPlayEntity.introduce

            it.video_url = when (mNormalPlayEntity.is_test) {
                0 -> mNormalPlayEntity.file_url // 付费/免费白看
                1 -> mNormalPlayEntity.free_url    // 试听
                else -> mNormalPlayEntity.file_url
            }
            it.video_duration = mNormalPlayEntity.duration
            it.preview = mNormalPlayEntity.preview
            it.category_name = mNormalPlayEntity.category_name
            it.is_buyed = mNormalPlayEntity.is_buyed
            it.course_id = mNormalPlayEntity.course_id
            it.course_name = mNormalPlayEntity.course_name
            it.course_type = mNormalPlayEntity.course_type
            it.coursetype = mNormalPlayEntity.coursetype
            it.jump_type = mNormalPlayEntity.jump_type
            it.txt = mNormalPlayEntity.txt

            it.is_test = mNormalPlayEntity.is_test  // 是否需要试听 0，不需要，1：需要
            it.goods_type = mNormalPlayEntity.goods_type// 商品类型
            it.product_type = mNormalPlayEntity.product_type    // 产品类型
            it.present_price = mNormalPlayEntity.present_price  // 现价
            it.shop_img = mNormalPlayEntity.shop_img// 封面图
            it.desc = mNormalPlayEntity.desc    // 描述
            it.teacher_name = mNormalPlayEntity.teacher_name    // 老师的名字
        }

        videoPlayer.setRecordVideoParams(mPlayVideoEntity?.course_id, mPlayVideoEntity, isNeedRecord)
    }

    /**
     * 把必要字段转换成视频列表需要的字段
     */
    private fun transformVideoList(list: List<MediaDataBean>?) {
        // Clears and refills the existing instance rather than assigning a new list. If
        // mPlayVideoList is null, the clear and every add do nothing and it stays null.
        mPlayVideoList?.clear()

        list?.let {
            for (item in it) {
                val voiceBean = VoiceBean()
                voiceBean.voice_id = item.getVideo_id()
                voiceBean.title = item.getVideo_title()
                voiceBean.file_url = item.getVideo_url()
                voiceBean.free_url = item.getAuditions_url()
                voiceBean.duration = item.getVideo_duration()
                voiceBean.txt = item.getTxt()
                voiceBean.sourcetype = item.getSourcetype()
                voiceBean.is_test = item.getVtype() // 试听类型
                voiceBean.media_type = item.getMedia_type();
                voiceBean.introduce = item.getIntroduce()   // 简介
                voiceBean.preview = item.getPreview()   // 课程封面图
                voiceBean.is_buyed = item.getIs_buyed() // 是否购买，0 未购买，1已购买
                voiceBean.media_id = item.getMedia_id()
                voiceBean.pre_online = item.pre_online   // 上线类型
                voiceBean.is_new = item.getIs_new()

                // Maps sourcetype to a category label. Any value not listed falls back to the
                // literal 无.
                voiceBean.category_name = when (item.getSourcetype().toInt()) {
                    1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)      // 悟空知道书架
                    7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)     // 人生直播间
                    28 -> MyApplication.getContext().getString(R.string.string_title_week_course)     // w 每周一课
                    4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)     // 畅销书排行榜
                    5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom) // 老师教室
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time) // 全球时间轴
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know) // 中国知道
                    17 -> MyApplication.getContext().getString(R.string.string_title_know_word) // 悟空知道
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question) // 出题
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star) // 晨星
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know) // 世界知道
                    else -> "无"
                }
                voiceBean.course_id = item.getCourse_id()
                voiceBean.course_name = item.getCourse_title()
                // vtype 1 gets the free label; every other value gets the pay label.
                voiceBean.course_type = if (item.getVtype() == 1) mContext.getString(R.string.string_source_free) else mContext.getString(R.string.string_source_pay)
                voiceBean.coursetype = item.getCoursetype()
                voiceBean.jump_type = item.getJump_type()
                voiceBean.teacher_name = item.getTeacher_name()

                if (voiceBean.is_test == 1) {
                    voiceBean.duration = item.getAuditions_duration()
                } else {
                    voiceBean.duration = item.getVideo_duration()
                }

                // Sets the duration that is kept. Bought episodes use the full video duration.
                // Unbought ones use the audition duration when it is non-empty; for example,
                // is_buyed 0 with an empty audition duration falls back to the video duration.
                if (voiceBean.is_buyed == 1) {
                    voiceBean.duration = item.getVideo_duration()
                } else {
                    voiceBean.duration = if (!TextUtils.isEmpty(item.getAuditions_duration())) item.getAuditions_duration() else item.getVideo_duration()
                }

                mPlayVideoList?.add(voiceBean)
            }
        }
    }

    /**
     * 刷新页面
     */
    fun refreshPage(dataBean: MediaCommentListEntity) {
        // Applies the server's like and collection state to both boxes. The like label shows
        // total_like, unless it is the string 0, in which case the plain like text is shown.
        Elog.e(TAG_LOG, dataBean)
        // 刷新tab
        var totalRecommend = dataBean.getTotal_recommend()
        refreshTab(totalRecommend)
        isLike = dataBean.getIs_like()
        isCollection = dataBean.getIs_collection()
        findViewById<CheckBox>(R.id.rb_like).isChecked = isLike == 1
        findViewById<CheckBox>(R.id.rb_collect).isChecked = isCollection == 1
        findViewById<CheckBox>(R.id.rb_like).text = if (dataBean.getTotal_like() == "0") getString(R.string.string_btn_like) else dataBean.getTotal_like()

        // 以下跳转类型不显示课程信息入口
        val hideCourseInfo = when (mPlayVideoEntity?.jump_type) {
            // The listed jump_type values hide the course info row. A null entity gives a null
            // subject, which falls to else, so the row shows.
            0, 100, 101, 14, 24 -> true
            else -> false
        }
        findViewById<AutoLinearLayout>(R.id.all_course_info).visibility = if (hideCourseInfo) View.GONE else View.VISIBLE
        findViewById<MediumBoldTextView>(R.id.tv_course_title).text = mPlayVideoEntity?.course_name
    }

    /**
     * 刷新tab，及评论数量
     */
    private fun refreshTab(tabDirectory: String) {
        // Rebuilds both titles. A count of 0 keeps the bare comment title; any other count is
        // appended inside parentheses, so count 12 with title C gives (C12).
        titles.clear()
        titles.add(getString(R.string.string_tab_title_detail))
        titles.add(if (tabDirectory == "0") getString(R.string.string_tab_title_comment) else "(" + getString(R.string.string_tab_title_comment) + tabDirectory + ")")
        mPagerAdapter?.let {
            it.refreshTitle(titles.toTypedArray())
        }
        findViewById<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()
    }

    /**
     * 刷新播放默认索引，视频列表，播放地址等
     */
    private fun refreshAnthologyList() {

        // Runs after transformVideoList. It resets the selection to the first episode and hands
        // the refilled list to the adapter and the player.
        mAdapterAnthology?.update(mPlayVideoList, true)
        mCurrentIndex = 0
        mAdapterAnthology?.setIsChecked(mCurrentIndex)
        findViewById<RecyclerView>(R.id.recyclerview).scrollToPosition(mCurrentIndex)
        videoPlayer.setVideoList(mPlayVideoList)
        videoPlayer.setVideoPosition(mCurrentIndex)
    }

    // 监听视频项点击
    private fun adapterItemClick(isNeedPlay: Boolean, position: Int) {
        // Shared by picker taps and in-player selection. Only the picker path reloads the URLs,
        // which sets the player up again at the new index.
        mAdapterAnthology?.setIsChecked(position)

        mCurrentIndex = position
        val videoEntity = mPlayVideoList!![mCurrentIndex]
        dealVideoList(videoEntity)
        if (isNeedPlay) {
            loadVideoUrl()
        }

        // 刷新数据
        EventBus.getDefault().post("refresh_media_comment_page")

        videoPlayer.setVideoPosition(mCurrentIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the player's timer task on teardown, after the base class has run its own
        // onDestroy.
        videoPlayer.cancelTimerTask()
    }


    /**
     * Adds raw pixel gaps in the horizontal picker: 40 before the first item, 30 before each other
     * item, and 40 after the last. For three items the left offsets are 40, 30, 30 and only the
     * third gets a right offset of 40. A single item gets 40 on both sides.
     */
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            if (itemPosition == 0) {
                outRect.left = 40
            } else {
                outRect.left = 30
            }

            outRect.right = 0
            outRect.bottom = 0

            if (itemPosition == mPlayVideoList!!.size - 1) {
                outRect.right = 40
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation from resources rather than from newConfig. Portrait uses
        // full-match scaling; landscape switches to 16:9 with notch handling and hides the next
        // control for a one-episode list.
        val orientation: Int = getResources().getConfiguration().orientation
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {// 竖屏
                GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
            }
            Configuration.ORIENTATION_LANDSCAPE -> {// 横屏
                DeviceUtil.fullNotchScreen(mContext)// 设置刘海屏全面屏
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
                if (null != mPlayVideoList) {
                    if (mPlayVideoList!!.size == 1) {
                        videoPlayer.getNextMenu().visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sends one analytics event for the current entity. sourceType 1 sends CourseView with the
     * source and course fields, 2 sends TeacherLifeView with the teacher fields, and any other
     * value sends nothing. av_view_duration is the raw player position, not the seconds that
     * browseRecord sends.
     */
    fun sensorsRecord() {
        try {
            val params: JSONObject = JSONObject()
            // 埋点
            when (sourceType) {
                1 -> {  // 课程详情
                    params.put("source", mSource)
                    params.put("category_name", mPlayVideoEntity?.category_name) // 内容类型
                    params.put("course_id", mPlayVideoEntity?.course_id)    // 课程id
                    params.put("course_name", mPlayVideoEntity?.course_name)    // 课程名称
                    params.put("course_type", mPlayVideoEntity?.course_type)    // 课程类型
                    params.put("av_id", mPlayVideoEntity?.video_id)    // 视频id
                    params.put("av_name", mPlayVideoEntity?.video_title)    // 视频名称
                    params.put("av_view_duration", GSYVideoManager.instance().currentPosition.toInt())   // 观看时间
                    params.put("av_type", MyApplication.getContext().getString(R.string.string_source_video_type))    // 视频类型
                    params.put("av_play_source", mPlaySource)    // 播放来源
                    SensorsDataAPI.sharedInstance().track("CourseView", params)
                }
                2 -> {  // 老师生活
                    params.put("teacher_name", mPlayVideoEntity?.teacher_name)
                    params.put("teacher_life_type", mPlayVideoEntity?.course_type)
                    params.put("av_id", mPlayVideoEntity?.video_id)    // 视频id
                    params.put("av_name", mPlayVideoEntity?.video_title)    // 视频名称
                    params.put("av_view_duration", GSYVideoManager.instance().currentPosition.toInt())   // 观看时间
                    params.put("av_type", MyApplication.getContext().getString(R.string.string_source_video_type))    // 视频类型
                    params.put("av_play_source", mPlaySource)    // 播放来源
                    SensorsDataAPI.sharedInstance().track("TeacherLifeView", params)
                }
                else -> {
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {

    }

    override fun postUserMediaCommentReply(dataBean: MediaReqEntity?) {

    }

    //  获取媒体列表返回数据, 同步媒体基础信息到主界面
    override fun getMediaList(dataList: MutableList<MediaDataBean>?) {
        // A null or empty response changes nothing, so the current list and popup state stay as
        // they were.
        if (dataList == null || dataList.size == 0) {
            return
        }
        // Hides the trial-end popup before the refreshed list replaces the episodes.
        findViewById<CardView>(R.id.cv_video_end_popup).visibility = View.GONE
        ScrollerUtils.hideLeftPlayBar(findViewById<CardView>(R.id.cv_video_end_popup))

        // The order matters here. The transform refills the list, the refresh resets the index to
        // 0, and only then is entity 0 copied and are the URLs loaded.
        transformVideoList(dataList)
        refreshAnthologyList()
        dealVideoList(mPlayVideoList!![mCurrentIndex])
        loadVideoUrl()
        EventBus.getDefault().post("refresh_media_comment_page")
    }

    /**
     * Status 1 shows the server message. Any other status shows a liked or unliked toast chosen
     * from the isLike value already flipped in the click handler. Either way, the label is updated
     * from total_like, with the string 0 showing the plain like text.
     */
    override fun postUserMediaLike(dataBean: MediaReqEntity?) {
        if (dataBean != null) {
            if (dataBean.getStatus() == 1) {
                CommonUtils.makeShortToast(dataBean.getMessage())
            } else {
                if (isLike == 1) {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_liked))
                } else {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_unlike))
                }
            }
            findViewById<CheckBox>(R.id.rb_like).text = if (dataBean.getTotal_like() == "0") getString(R.string.string_btn_like) else dataBean.getTotal_like()
        }
    }

    /**
     * Status 1 shows the server message. Otherwise the toast follows the isCollection value
     * flipped on tap. Unlike the like reply, no count label is updated here.
     */
    override fun postUserMediaCollection(dataBean: MediaReqEntity?) {
        if (dataBean != null) {
            if (dataBean.getStatus() == 1) {
                CommonUtils.makeShortToast(dataBean.getMessage())
            } else {
                if (isCollection == 1) {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_collected))
                } else {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_uncollect))
                }
            }
        }
    }

    /**
     * Any non-null reply posts the refresh string so the comment page reloads. Status 1 shows the
     * server message instead of the submit tip.
     */
    override fun postUserMediaComment(dataBean: MediaReqEntity?) {
        if (dataBean != null) {
            if (dataBean.getStatus() == 1) {
                CommonUtils.makeShortToast(dataBean.getMessage())
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
            }
            // 刷新数据
            EventBus.getDefault().post("refresh_media_comment_page")
        }
    }
}
