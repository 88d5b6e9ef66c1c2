/*
 * Plays a course's videos as one playlist in a GSY list player, starting at the video passed in
 * the extras. The entity comes from the extras in getBundleExtras and the full list from a sticky
 * event bus post. startViewEvents then runs initVideo and initDataPlay, which find the entity in
 * the list, copy that item's fields onto it, build the playlist and start playback.
 * mPlayVideoEntity and mCurrentIndex are shared state, kept in step with the playing item by the
 * next-episode callback. Progress is reported through BrowseUtil when an item ends or playback
 * moves on, and a trial item that finishes unpaid shows a buy or login popup.
 */
package com.meltarel.naochanle_android.ui.record

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import butterknife.BindView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity
import com.meltarel.naochanle_android.mvp.contract.VideoPlayContract
import com.meltarel.naochanle_android.mvp.model.VideoPlayModel
import com.meltarel.naochanle_android.mvp.presenter.VideoPlayPresenter
import com.meltarel.naochanle_android.ui.read.video.MvpGSYBaseActivity
import com.meltarel.naochanle_android.ui.read.video.SampleListener
import com.meltarel.naochanle_android.ui.read.video.SampleVideo
import com.meltarel.naochanle_android.util.BrowseUtil
import com.meltarel.naochanle_android.util.EventBusAction
import com.meltarel.naochanle_android.util.ScrollerUtils
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.eventbus.EventCenter

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 视频播放页面
 */
class ADA_VideoPlayerActivity : MvpGSYBaseActivity<VideoPlayPresenter, VideoPlayModel, SampleVideo>(), VideoPlayContract.View {
    /**
     * Only read in dealVideoList, where it is handed to the player together with the current
     * entity.
     */
    private var isNeedRecord = false//是否需要记录播放进度

    @BindView(R.id.video_player)
    lateinit var videoPlayer: SampleVideo

    private var sourceType = 0//来源type
    /**
     * browseRecord always sends this value, while learningPathRecord uses it only when the
     * entity's own jump_type is 0.
     */
    private var jumpType = 0//跳转类型

    /**
     * dealVideoList changes this object in place, so after a match it describes the item now
     * playing rather than the one passed in.
     */
    var mPlayVideoEntity: CourseVideoEntity? = null//视频数据信息（单独传递不带playList）
    var mPlayVideoList: ArrayList<VoiceBean>? = null//整套视频数据列表  主要数据数据
    /**
     * Index into mPlayVideoList, which is also the player's playlist position because loadVideoUrl
     * adds one model per item in the same order; it stays 0 when no item matches the entity.
     */
    private var mCurrentIndex = 0//当前播放位置

    /**
     * Set when an unbought trial item ends and cleared by the next onPrepared, which pauses that
     * playback.
     */
    private var isTestCompleted = false//是否试用结束

    private var mSource = ""
    private var mMediaId = ""
    private var mPlaySource = ""


    /**
     * The entity extra is cast to a non-null type, so every launch of this screen must include
     * course_video_entity.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            isNeedRecord = extras.getBoolean("is_need_record", false)
            sourceType = extras.getInt("source_type", 0)
            jumpType = extras.getInt("jump_type", 0)
            mPlayVideoEntity = extras.getSerializable("course_video_entity") as CourseVideoEntity
            mSource = extras.getString("source", "")
            mPlaySource = getString(R.string.string_source_video_click_play)
        }
    }

    /**
     * initVideo runs first so orientationUtils exists before the fullscreen callback set in
     * initDataPlay can reach it.
     */
    override fun startViewEvents() {
        initVideo()
        initDataPlay()
    }

    /**
     * The subscription is sticky, so a list posted before this activity registered is still
     * delivered. Only event code COURSE_VIDEO_LIST is handled here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    fun getVideoList(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventBusAction.COURSE_VIDEO_LIST -> {
                mPlayVideoList = eventCenter.data as ArrayList<VoiceBean>?
            }
        }
    }

    /**
     * Nothing extra happens on full screen, because the button listener in initVideo has already
     * called showFull before this.
     */
    override fun clickForFullScreen() {}

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        return null
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_ada_video_player
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * Returns the lateinit bound view, so calling it before view binding throws.
     */
    override fun getGSYVideoPlayer(): SampleVideo {
        return videoPlayer
    }

    /**
     * The contract's result and error callbacks are all left empty, so presenter results have no
     * effect on this screen.
     */
    override fun getMediaList(dataList: MutableList<MediaDataBean>) {
    }

    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {
    }

    override fun postUserMediaLike(dataBean: MediaReqEntity) {
    }

    override fun postUserMediaComment(dataBean: MediaReqEntity) {
    }

    override fun postUserMediaCollection(dataBean: MediaReqEntity) {
    }

    override fun postUserMediaCommentReply(dataBean: MediaReqEntity) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

    /**
     * 初始化视频
     */
    override fun initVideo() {

        //关闭自动旋转  横竖屏切换
        orientationUtils = OrientationUtils(this, getGSYVideoPlayer(), getOrientationOption())//添加方向旋转工具类
        //是否旋转
        orientationUtils.isEnable = false

        // The click listener is attached only when the player provides a fullscreen button.
        if (getGSYVideoPlayer().fullscreenButton != null) {
            getGSYVideoPlayer().fullscreenButton.setOnClickListener { view ->
                showFull()
                this.clickForFullScreen()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

    /**
     * 初始化数据项
     */
    private fun initDataPlay() {
        // Without an entity the list is neither searched nor loaded, so nothing starts playing,
        // but the cover, buttons and callbacks below are still set up.
        if (mPlayVideoEntity != null) {
            // mPlayVideoList must already be set by the sticky event COURSE_VIDEO_LIST before this runs; the
            // !! throws if no list was posted, even when an entity was passed in the extras.
            val iterator = mPlayVideoList!!.iterator()
            // Linear search by id: for voice_ids [a, b, c] and a video_id of b, the loop stops at
            // index 1, copies that item onto the entity and leaves mCurrentIndex at 1.
            var index = 0
            while (iterator.hasNext()) {
                val dataBean = iterator.next()
                if (mPlayVideoEntity!!.video_id == dataBean.voice_id) {
                    mCurrentIndex = index
                    dealVideoList(dataBean)
                    break
                }
                index++
            }
            // This runs even when no item matched, and then playback starts at index 0 while the
            // entity keeps the values from the extras.
            loadVideoUrl()
        }

        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.bg_video_list)
        videoPlayer.thumbImageView = imageView

        // A list with exactly one item has no next episode, so the next button is hidden.
        mPlayVideoList?.let {
            if (it.size == 1) {
                videoPlayer.nextMenu.visibility = View.GONE
            }
        }

        val topContainer = videoPlayer.getTopContainer()
        val layoutParams = topContainer.layoutParams as RelativeLayout.LayoutParams
        // dip2px of 0 gives a top margin of 0, so the top bar sits flush with the top of the
        // player.
        layoutParams.topMargin = DP2PX.dip2px(mContext, 0f)
        topContainer.layoutParams = layoutParams

        videoPlayer.backButton.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        videoPlayer.isTouchWiget = true
        videoPlayer.isRotateViewAuto = false//旋转
        videoPlayer.isNeedLockFull = true
        videoPlayer.isShowFullAnimation = false//全屏动画
        videoPlayer.setOnPlayNextCallBack(object : ListGSYVideoPlayer.onPlayNextCallBack {
            // Order matters: browseRecord runs while mPlayVideoEntity still holds the previous
            // item's ids, and only then is the entity overwritten. A playPosition outside the list
            // leaves the entity unchanged.
            override fun onNextCallBack(playPosition: Int) {
                //线上切换到第几集后，记录前一集的位置
                browseRecord()
                Elog.e(BaseMvpActivity.TAG_LOG,"当前播放的索引---" + playPosition)
                mPlaySource = getString(R.string.string_source_media_click_play_next)
                // The index moves here and mPlayVideoEntity is refreshed from the list item at it.
                mCurrentIndex = playPosition
                mPlayVideoList?.getOrNull(playPosition)?.let { dealVideoList(it) }
            }

            override fun onTestAutoComplete(playPosition: Int) {
                if (mPlayVideoEntity != null) {
                    // Only an unbought trial item (is_buyed 0, is_test 1) raises the popup, and
                    // its button reads buy when logged in and login otherwise.
                    if (mPlayVideoEntity!!.is_buyed == 0 && mPlayVideoEntity!!.is_test == 1) {
                        isTestCompleted = true
                        (findViewById<View>(R.id.tv_video_end_btn) as TextView).text = if (MyApplication.isLogin) getString(R.string.string_buy) else getString(R.string.string_login)
                        (findViewById<View>(R.id.cv_video_end_popup) as CardView).visibility = View.VISIBLE
                        ScrollerUtils.showLeftPlayBar((findViewById<View>(R.id.cv_video_end_popup) as CardView) as View)
                    }
                }
            }
        })

        videoPlayer.setVideoAllCallBack(object : SampleListener() {
            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
                // The first preparation after a trial ends is paused 100 ms later and the flag is
                // cleared, so later items play normally.
                if (isTestCompleted) {
                    isTestCompleted = false
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            videoPlayer.onVideoPause()
                        }
                    }, 100)
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                // Records the progress of the item that just played to its end.
                browseRecord()
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                // Returns the screen to portrait when full screen is left.
                if (orientationUtils != null) {
                    orientationUtils?.backToProtVideo()
                }
            }
        })
    }

    /**
     * Copies the list item's fields onto the shared entity. It picks the URL by the same is_test
     * rule as loadVideoUrl, so the entity and the playlist point at the same file. The player's
     * record params are refreshed even when the entity is null.
     */
    private fun dealVideoList(mNormalPlayEntity: VoiceBean) {
        if (mPlayVideoEntity != null) {
            mPlayVideoEntity!!.video_id = mNormalPlayEntity.voice_id
            mPlayVideoEntity!!.video_title = mNormalPlayEntity.title
            mPlayVideoEntity!!.introduce = mNormalPlayEntity.introduce
            mPlayVideoEntity!!.video_url = when (mNormalPlayEntity.is_test) {
                0 -> mNormalPlayEntity.file_url
                1 -> mNormalPlayEntity.free_url
                else -> mNormalPlayEntity.file_url
            }
            mPlayVideoEntity!!.video_duration = mNormalPlayEntity.duration
            mPlayVideoEntity!!.preview = mNormalPlayEntity.preview
            mPlayVideoEntity!!.category_name = mNormalPlayEntity.category_name
            mPlayVideoEntity!!.is_buyed = mNormalPlayEntity.is_buyed
            mPlayVideoEntity!!.course_id = mNormalPlayEntity.course_id
            mPlayVideoEntity!!.course_name = mNormalPlayEntity.course_name
            mPlayVideoEntity!!.course_type = mNormalPlayEntity.course_type
            mPlayVideoEntity!!.coursetype = mNormalPlayEntity.coursetype
            mPlayVideoEntity!!.jump_type = mNormalPlayEntity.jump_type
            mPlayVideoEntity!!.txt = mNormalPlayEntity.txt
            mPlayVideoEntity!!.is_test = mNormalPlayEntity.is_test
            mPlayVideoEntity!!.goods_type = mNormalPlayEntity.goods_type
            mPlayVideoEntity!!.product_type = mNormalPlayEntity.product_type
            mPlayVideoEntity!!.present_price = mNormalPlayEntity.present_price
            mPlayVideoEntity!!.shop_img = mNormalPlayEntity.shop_img
            mPlayVideoEntity!!.desc = mNormalPlayEntity.desc
            mPlayVideoEntity!!.teacher_name = mNormalPlayEntity.teacher_name
        }
        getGSYVideoPlayer().setRecordVideoParams(mPlayVideoEntity?.course_id, mPlayVideoEntity, isNeedRecord)
    }

    private fun browseRecord() {
        Elog.e(BaseMvpActivity.TAG_LOG,"browseRecord-------------")
        // The player position is in milliseconds and is sent as whole seconds, so 95400 ms becomes
        // 95; the ids are taken from the entity as it stands at call time.
        BrowseUtil.getBrowseRecordData(mPlayVideoEntity?.course_id, jumpType, mPlayVideoEntity?.video_id, GSYVideoManager.instance().currentPosition.toInt() / 1000)
    }

    private fun loadVideoUrl() {
        // One model is added per list item, in list order and titled with the item's title;
        // is_test 1 takes free_url and every other value takes file_url.
        val sampleModelUrlList = java.util.ArrayList<GSYVideoModel>()
        if (mPlayVideoList != null) {
            for (bean in mPlayVideoList!!) {
                var url: String? = null
                when (bean.is_test) {
                    0 -> {
                        url = bean.file_url

                    }
                    1 -> {
                        url = bean.free_url

                    }
                    else -> {
                        url = bean.file_url

                    }
                }
                sampleModelUrlList.add(GSYVideoModel(url, bean.title))
            }
        }

        // A null or empty list skips both playback and the learning-path record.
        if (sampleModelUrlList.size > 0) {
            videoPlayer.setUp(sampleModelUrlList, true, mCurrentIndex)
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            videoPlayer.startPlayLogic()
            if (mPlayVideoEntity != null) {
                // An entity jump_type of 0 falls back to the jumpType from the extras.
                if (mPlayVideoEntity!!.jump_type == 0) {
                    DataUtil.learningPathRecord(jumpType, mPlayVideoEntity?.course_id, mPlayVideoEntity?.video_id, 7)

                } else {
                    DataUtil.learningPathRecord(mPlayVideoEntity!!.jump_type, mPlayVideoEntity?.course_id, mPlayVideoEntity?.video_id, 7)

                }
            }
        }
    }
}
