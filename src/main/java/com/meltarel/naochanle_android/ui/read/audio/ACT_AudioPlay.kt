/*
 * Full-screen audio player that mirrors and drives the shared AudioService obtained from AppCache.
 * startViewEvents picks the current VoiceBean, either from the intent extra plus
 * MyApplication.audioList or from the service, then installs the seek bar, player, load and click
 * listeners and starts the rotating cover animator. It then asks the presenter for like and
 * comment page data and separately fetches collection state. Replies come back through the
 * VideoPlayContract.View callbacks, which redraw the like, collection and buy widgets. EventBus
 * string actions such as "play_music" and "pause_music" resync the screen whenever the service
 * changes or pauses a track, and they rely on initAnimator having already run because they touch
 * mAnimator.
 */
package com.meltarel.naochanle_android.ui.read.audio

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.idlefish.flutterboost.FlutterBoost
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CollectionBean
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.HistoryRecordBean
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_AudioComment
import com.meltarel.naochanle_android.dialog.DIA_AudioPlayBottomList
import com.meltarel.naochanle_android.dialog.DIA_SubmitComment
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.VideoPlayContract
import com.meltarel.naochanle_android.mvp.model.VideoPlayModel
import com.meltarel.naochanle_android.mvp.presenter.VideoPlayPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnPlayerEventListener
import com.meltarel.naochanle_android.util.DataUtils
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.TimeUtil
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.apputil.PublicUtil
import com.meltarel.naochanle_android.widgets.IndicatorSeekBar
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppDateUtil
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.common.utils.DP2PX

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Activity side of the video/audio play MVP pair: VideoPlayPresenter does the requests and calls
 * back into the View overrides below, while most playback control goes straight to the
 * AudioService held in playService.
 */
class ACT_AudioPlay : MvpActivity<VideoPlayPresenter, VideoPlayModel>(), VideoPlayContract.View
         {
    // Share panel dialog, created anew on each share tap and handed to UMShareUtils.
    var shareDialog: DIA_Share? = null

    var mFragmentList: ArrayList<BaseFragment> = arrayListOf()

    @BindView(com.bralarix.framework.library.R.id.iv_back)
    lateinit var ivBack: ImageView

    // Bean for the track shown on screen; its course_id, jump_type, voice_id and media_id feed
    // every request, and it is replaced by the service's current bean on each "play_music" event.
    internal var mPlayAudioEntity: VoiceBean? = null

    @BindView(R.id.sb_progress)
    lateinit var sbProgress: IndicatorSeekBar

    @BindView(R.id.btn_play_pause)
    lateinit var ivPlayPause: ImageView

    private var diaAudioPlayBottomList: DIA_AudioPlayBottomList? = null

    //评论弹框
    private var diaAudioComment: DIA_AudioComment? = null
    var diaSubmitComment: DIA_SubmitComment? = null

    // Shared player service from AppCache, set once in startViewEvents; nearly every control
    // checks it for null before use.
    private var playService: AudioService? = null

    // Set to STATE_STOP by initAnimator; the three constants give the values 1, 2 and 3.
    var mState = 0
    val STATE_PLAYING = 1
    val STATE_PAUSE = 2
    val STATE_STOP = 3
    // Cover rotation animator, lateinit and built in initAnimator; onDestroy checks isInitialized
    // before cancelling it.
    lateinit var mAnimator: ObjectAnimator

    // Opens and closes this screen with a bottom-sheet style transition.
    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.BOTTOM
    }

    // Builds an endless linear 0 to 360 degree spin of the cover image, lasting 5000 ms per turn.
    private fun initAnimator() {
        mState = STATE_STOP
        //初始化动画，默认状态下为旋转0度和停止状态。
        mAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.iv_audio_play_animation) as ImageView, "rotation", 0f, 360f)
        mAnimator.setDuration(5000)//设置播放时长
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE) //设置播放次数 无限次
        mAnimator.setRepeatMode(ObjectAnimator.RESTART)
        mAnimator.setInterpolator(LinearInterpolator())
        // When nothing is playing, the animator is started and then paused straight away, so that
        // the later resume() calls in onPlayingRefresh continue it; resume only has an effect on a
        // paused animator.
        if (playService?.isPlaying() == true) {
            mAnimator.start()
        } else {
            mAnimator.start()
            mAnimator.pause()
        }
    }

    // Preferences wrapper created in startViewEvents; it holds the keys file_url, IS_RECORD_PLAY,
    // isMedia, play_mode, timed_off_time and timed_off_countdown used across this class.
    private var sharePre: AppSharedPreferences? = null

    // Never changed in this class and stays 1, so every page-data reply reaches refreshPage.
    private var mCurrentPage = 1
    // Sleep timer; timedOffCountdown cancels any earlier one before starting another, so at most
    // one runs at a time.
    private var timer: CountDownTimer? = null
    // Last seek bar value that passed the 1000-unit throttle in onProgressChanged.
    private var mLastProgress = 0
    // True after prev/next taps and player start/pause callbacks, false after a play/pause tap or
    // speed change; on "play_music" it decides whether the comment page is told to refresh.
    private var isPreVOrNext = true

    private var mFragmentDirectory: FRA_AudioDirectory? = null
    private var mFragmentSummary: FRA_AudioSummary? = null
    private var mPagerAdapter: ADA_CommonViewPage? = null
    private var mTabTitles: MutableList<String> = ArrayList()
    // Set while the user drags the seek bar so that onPublish does not pull the thumb back to the
    // playing position.
    private var isDraggingProgress = false
    // Set when a trial track ends as the last item; the next "play_music" event clears it and
    // pauses at once, so the locked content does not keep playing.
    private var isAuditionCompleted = false


    /**
     * 播放状态更新
     */
    @Subscribe(priority = 1000, threadMode = ThreadMode.MainThread)
    fun onPlayingRefresh(action: String) {
        // On pause, the seek bar is resynced and the cover spin frozen where it stands.
        if (action == "pause_music") {
            refreshProgress()
            mAnimator.pause()
        }
        // On play, the screen is rebuilt around whatever track the service now holds, because
        // prev, next or auto-advance may have changed it.
        if (action == "play_music") {
            Log.d("zzzzzz", "zzzzzz_onPlayingRefresh:播放")
            playService?.let {
                mPlayAudioEntity = it.curPlayBean

                // Stores the new track's file URL in preferences; the !! requires startViewEvents
                // to have created sharePre first.
                sharePre!!.putString("file_url", mPlayAudioEntity?.file_url)
                requestHistoryRecord()
                // initListener is run again for the new track, which sets the seek bar, player and
                // load listeners afresh.
                initListener()
                refreshProgress()

                // A plain play/pause tap sets isPreVOrNext false first, so resuming the same track
                // does not make the comment page reload.
                if (isPreVOrNext) {
                    EventBus.getDefault().post("refresh_media_comment_page")
                }
                // Reloads like data from page 1 with the current lastCommentId, then the
                // collection state, for the new track.
                mPlayAudioEntity?.let { it1 ->
                    mMvpPresenter.getMediaPageData(
                        it1.course_id,
                        it1.jump_type,
                        it1.voice_id,
                        lastCommentId,
                        mCurrentPage, false
                    )
                    getCollection(it1.course_id, it1.jump_type, it1.voice_id)
                }

                mAnimator.resume()

                if (diaAudioPlayBottomList != null) {
                    if (diaAudioPlayBottomList != null) {
                        diaAudioPlayBottomList?.refreshDirectoryAudioList()
                    }
                }
                // Trial lock: after onCompletion flags the end of a trial, this event pauses
                // playback immediately and resets the flag so later plays go through.
                if (isAuditionCompleted) {
                    isAuditionCompleted = false
                    it.pause()
                }
            }
        }
        // Handled only when logged in. The trial-end button is relabelled to buy and the course's
        // media list is reloaded; the product_type !! needs a current bean.
        if (action == "refresh_bottom_paybar" && MyApplication.isLogin) {
            findViewById<TextView>(R.id.tv_audition_end_btn).setText(getString(R.string.string_buy))
            mMvpPresenter.getMediaList(
                mPlayAudioEntity?.course_id,
                mPlayAudioEntity?.product_type!!, 1, false
            )
        }
    }

    // ButterKnife routes taps on each of these view ids to onClick below.
    @OnClick(
        R.id.btn_play_pre_fast, R.id.btn_play_pre,
        R.id.btn_play_pause, R.id.btn_play_next, R.id.btn_play_next_last,
        R.id.iv_audio_menu,
        R.id.tv_audio_timing,
        R.id.tv_audio_speed,
        R.id.iv_share,
        R.id.ll_comment,
        com.bralarix.framework.library.R.id.iv_back,
        R.id.buyBtn,
        R.id.tv_manuscripts
    )

    // Each branch acts on the shared service or the current bean, and the tap is reported to the
    // analytics helper after the when block.
    fun onClick(view: View) {
        when (view.id) {

            // Opens payment for the current bean's course, passing its title twice and its present
            // price twice as the call expects.
            R.id.buyBtn -> {
                if (playService != null) {
                    mPlayAudioEntity?.let {
                        IntentUtils.buildPayRequest(
                            mContext, it.goods_type, it.product_type, it.course_id, it.title,
                            it.title,
                            it.present_price, it.present_price,
                            it.desc, it.shop_img, getString(R.string.string_source_audio_player)
                        )
                    }
                }
            }

            // Seeks 15000 ms back from the seek bar's position, so 40000 becomes 25000; the
            // fast-click guard drops rapid repeats.
            R.id.btn_play_pre_fast -> if (!NoFastClickUtils.isFastClick()) {
                if (playService != null) {
                    playService!!.seekTo(sbProgress.progress - 15000)
                    if (playService!!.isPausing) {
                        sbProgress.progress
                    }
                }
            }
            // Before moving back, the playback position is saved in whole seconds on every list
            // entry that shares the playing item's media_id, so 95500 ms is stored as 95.
            R.id.btn_play_pre -> if (!NoFastClickUtils.isFastClick()) {
                if (playService != null) {
                    playService!!.sourceList
                        .filter {
                            it.media_id == playService!!.sourceList[playService!!.getPlayingPosition()].media_id
                        }
                        .forEach {
                            it.setPlay_progress(playService!!.getCurrentPosition() / 1000)
                        }
                    // Clears IS_RECORD_PLAY and marks the change as prev/next, so the following
                    // "play_music" event refreshes the comment page.
                    sharePre?.putBoolean("IS_RECORD_PLAY", false)
                    isPreVOrNext = true
                    playService!!.prev()
                }
            }
            // Toggles play and pause, records that media playback is active, and sets isPreVOrNext
            // false so the resulting "play_music" does not reload comments.
            R.id.btn_play_pause -> if (!NoFastClickUtils.isFastClick() && playService != null) {
                sharePre?.putBoolean("isMedia", true)
                isPreVOrNext = false
                playService!!.playPause()
            }
            // Mirror of the previous-track branch: it saves the position in seconds on matching
            // media_id entries, then advances.
            R.id.btn_play_next -> if (!NoFastClickUtils.isFastClick() && playService != null) {
                playService!!.sourceList
                    .filter {
                        it.media_id == playService!!.sourceList[playService!!.getPlayingPosition()].media_id
                    }
                    .forEach {
                        it.setPlay_progress(playService!!.getCurrentPosition() / 1000)
                    }
                sharePre?.putBoolean("IS_RECORD_PLAY", false)
                isPreVOrNext = true
                playService!!.next()
            }
            // Seeks 15000 ms forward from the seek bar's position, so 40000 becomes 55000.
            R.id.btn_play_next_last -> if (!NoFastClickUtils.isFastClick()) {
                if (playService != null) {
                    playService!!.seekTo(sbProgress.progress + 15000)

                    if (playService!!.isPausing) {
                        sbProgress.progress
                    }
                }
            }
            // Shows the bottom list filled with the service's current playlist as the directory.
            R.id.iv_audio_menu -> if (!NoFastClickUtils.isFastClick()) {
                if (playService != null) {
                    if (diaAudioPlayBottomList != null) {
                        diaAudioPlayBottomList?.initList(
                            getString(R.string.string_dia_title_directory),
                            playService!!.sourceList, null
                        )
                    }
                    diaAudioPlayBottomList?.getDialog()?.show()
                }
            }
            // Builds the sleep-timer choices and flags as selected (isPlaying = true) the one
            // whose article equals the stored timed_off_time.
            R.id.tv_audio_timing ->
                if (!NoFastClickUtils.isFastClick()) {
                    if (playService != null) {
                        mSpendList = DataUtils.getAudioTimingList()
                        val collection = ArrayList<VoiceBean>()
                        for (aSpendList in mSpendList) {
                            if (aSpendList.article == sharePre!!.getString("timed_off_time")) {
                                collection.add(aSpendList)
                            }
                        }
                        collection.forEach {
                            it.isPlaying = true
                        }
                        if (diaAudioPlayBottomList != null) {
                            diaAudioPlayBottomList?.initList(
                                getString(R.string.string_dia_title_timing),
                                mSpendList, object : DIA_AudioPlayBottomList.OnItemEventListener {
                                    override fun onItemEvent(title: String?, value: String?) {
                                        // The chosen value is saved, then converted from minutes
                                        // to milliseconds by TimeUtil and passed to
                                        // timedOffCountdown.
                                        sharePre!!.putString("timed_off_time", value)
                                        //定时调用
                                        timedOffCountdown(TimeUtil.minuteToMillis(value))
                                    }
                                }
                            )
                        }
                        diaAudioPlayBottomList?.getDialog()?.show()
                    }
                }
            // Builds the speed choices and flags as selected the one whose article, parsed as a
            // float, equals the service's current speed; a non-numeric article makes toFloat
            // throw.
            R.id.tv_audio_speed ->
                if (!NoFastClickUtils.isFastClick()) {
                    if (playService != null) {
                        mSpendList = DataUtils.getAudioSpendList()
                        val collection = ArrayList<VoiceBean>()
                        for (aSpendList in mSpendList) {
                            val speed: Float = aSpendList.article.toFloat()
                            if (speed == playService!!.getPlaySpeed()) {
                                collection.add(aSpendList)
                            }
                        }
                        collection.forEach {
                            it.isPlaying = true
                        }
                        if (diaAudioPlayBottomList != null) {
                            diaAudioPlayBottomList?.initList(
                                getString(R.string.string_dia_title_speed),
                                mSpendList, object : DIA_AudioPlayBottomList.OnItemEventListener {
                                    override fun onItemEvent(title: String?, value: String?) {
                                        isPreVOrNext = false
                                        if (playService != null) {
                                            // A value that does not parse as a float becomes null
                                            // here and the !! throws.
                                            playService!!.setPlaySpeed(value?.toFloatOrNull()!!)
                                        }
                                        // The label keeps the title up to and including its last
                                        // "X", so "1.5X" stays "1.5X"; a title with no "X" is
                                        // shown unchanged.
                                        findViewById<TextView>(R.id.tv_double_speed).text =
                                            title?.replaceAfterLast("X", "")
                                    }
                                }
                            )
                        }
                        diaAudioPlayBottomList?.getDialog()?.show()
                    }
                }

            // Share data comes from the current bean. An empty share_desc is swapped for a single
            // space, while a null one stays null. The panel is shown on the activity FlutterBoost
            // reports as current.
            R.id.iv_share -> {
                val shareEntity = ShareEntity()
                shareEntity.shareUrl = mPlayAudioEntity?.share_url
                shareEntity.title = mPlayAudioEntity?.share_title
                shareEntity.content = if (mPlayAudioEntity?.share_desc==""){" "}else {mPlayAudioEntity?.share_desc}
                shareEntity.share_icon = mPlayAudioEntity?.share_icon
                shareEntity.isShareFamlyCard = 2
                shareEntity.source = "音频播放"
                shareEntity.page_name = "音频播放"
                shareEntity.activity_name = "无"
                shareEntity.category_name = "无"
                shareEntity.course_id = mPlayAudioEntity?.course_id
                shareEntity.course_name = mPlayAudioEntity?.course_name
                shareDialog = DIA_Share(this@ACT_AudioPlay)
                //初始化分享面板
                UMShareUtils.initShareBoard(
                    shareDialog, FlutterBoost.instance().currentActivity(),
                    shareEntity
                )
            }
            // Opens the comment dialog for the current bean with an empty second argument.
            R.id.ll_comment -> {
                if (diaAudioComment != null) {
                    diaAudioComment?.initList(mPlayAudioEntity, "")
                }
                diaAudioComment?.getDialog()?.show()
            }
            // Opens the current bean's txt in the in-app HTML web view under the manuscripts
            // title.
            R.id.tv_manuscripts -> IntentUtils.intentToHtmlWebView(
                mContext,
                MyApplication.getContext().getString(R.string.string_manuscripts),
                mPlayAudioEntity?.txt
            )
            com.bralarix.framework.library.R.id.iv_back -> finish()
        }
        // Runs after every branch, so all taps routed here are tracked, including those dropped by
        // the fast-click guard.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)//投神策埋点
    }

    // Setup order matters: sharePre and playService are assigned first, then the current bean,
    // then listeners, then the animator, which reads playService's playing state.
    override fun startViewEvents() {
        // Keeps the keyboard hidden on entry and resizes the layout when the comment input opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setSwipeBackEnable(false)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        sharePre = AppSharedPreferences(mContext)

        diaSubmitComment = DIA_SubmitComment(this@ACT_AudioPlay)
        playService = AppCache.getPlayService()
        // Notifier is initialised with the service only the first time, while its playService is
        // still null.
        if (Notifier.playService == null) {
            Notifier.init(playService)
        }
        // With a VoiceBean extra, the playlist comes from MyApplication.audioList and is pushed to
        // the service. The playing index is the entry whose file_url matches the extra, and if
        // several match, the last one wins. Without the extra, the service's current bean is
        // shown.
        val any = intent.getSerializableExtra("VoiceBean")
        if (any != null) {
            mVoiceBeanList = MyApplication.audioList as ArrayList<VoiceBean>
            if (mVoiceBeanList != null) {
                playService?.sourceList = mVoiceBeanList
            }
            mPlayAudioEntity = any as VoiceBean?
            for (i in 0 until mVoiceBeanList.size) {
                if (mVoiceBeanList[i].file_url == mPlayAudioEntity?.file_url) {
                    playService?.setPlayingPosition(i)
                    Log.e("正在播放的索引：", playService?.getPlayingPosition().toString())
                }
            }
        } else {
            mPlayAudioEntity = playService?.getCurPlayBean()
        }
        diaAudioPlayBottomList = DIA_AudioPlayBottomList(mContext)
        diaAudioComment = DIA_AudioComment(mContext)

        findViewById<TextView>(R.id.tv_audio_title).text = mPlayAudioEntity?.title

        // Forces list-loop play mode every time this screen opens.
        sharePre?.putInt("play_mode", PlayModeEnum.LOOPLIST.value())
        // A stored timed_off_time other than "0" means a sleep timer was running, so it resumes
        // from the saved remaining milliseconds.
        if (sharePre!!.getString("timed_off_time") != "0") {
            timedOffCountdown(sharePre!!.getString("timed_off_countdown"))
        }
        refreshProgress()
        initListener()
        initAnimator()

        mPlayAudioEntity?.let {
            mMvpPresenter.getMediaPageData(
                it.course_id, it.jump_type, it.voice_id, lastCommentId,
                mCurrentPage, false
            )
            getCollection(it.course_id, it.jump_type, it.voice_id)
        }
        hideAudioFloating(true)
        // At 1.0 the label shows the default speed text; any other speed shows as the number plus
        // "X", for example 1.5 shows "1.5X".
        if (playService?.getPlaySpeed() == 1F) {
            findViewById<TextView>(R.id.tv_double_speed).text = "倍速"
        } else {
            findViewById<TextView>(R.id.tv_double_speed).text = "${playService?.getPlaySpeed()}X"
        }

    }

    // Plays the XML rotate animation on the cover view; onPlayerPause's clearAnimation stops this
    // kind of view animation, not mAnimator.
    private fun playImAnimation() {
        val rotate: Animation =
            AnimationUtils.loadAnimation(this, R.anim.audio_anim_rotate)
        findViewById<ImageView>(R.id.iv_audio_play_animation).startAnimation(rotate)
    }

    // The global audioList is cleared, and the activity is detached from the service's load and
    // play listeners so callbacks stop reaching this screen. The service is then asked to show its
    // playback banner.
    override fun onDestroy() {
        super.onDestroy()
        // mAnimator is lateinit, so the isInitialized check prevents an exception if the screen
        // closes before initAnimator ran.
        if (::mAnimator.isInitialized) {
            mAnimator.cancel()
        }
        MyApplication.audioList.clear()
        sharePre?.putBoolean("isMedia", false)
        Log.e("isMedia play---------:", sharePre?.getBoolean("isMedia").toString())
        if (playService != null) {
            playService!!.setOnLoadListener(null)
            playService!!.releasePlayEventListener()
            playService!!.showAudioPlayBanner()
        }
    }

    /**
     * 监听Progrssbar
     */
    private fun initListener() {
        // Only the service-bound listeners need playService; the comment, like and collection
        // listeners further down are set up in every case.
        if (playService != null) {
            //进度条改变
            sbProgress.setOnSeekBarChangeListener(
                object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        progressText: String,
                        indicatorSeekBar: Float
                    ) {
                        if (seekBar === sbProgress) {
                            // Work is done only when the value moves at least 1000 from the last
                            // accepted one; with mLastProgress at 2300, a value of 3400 passes and
                            // 2800 does not.
                            if (Math.abs(progress - mLastProgress) >= 1000) {
                                mLastProgress = progress
                                if (indicatorSeekBar > DP2PX.dip2px(
                                        MyApplication.getContext(),
                                        10f
                                    )
                                ) {
                                    if (indicatorSeekBar < (seekBar as IndicatorSeekBar).width - DP2PX.dip2px(
                                            MyApplication.getContext(),
                                            60f
                                        )
                                    ) {
                                    }
                                }
                            }
                        }
                    }

                    // Marks the start of a user drag so that service progress updates are ignored
                    // until release.
                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        if (seekBar === sbProgress) {
                            isDraggingProgress = true
                        }
                    }

                    // If a track is playing or preparing, the study time up to the old position is
                    // closed first. After seeking, and only if still playing, a new study span
                    // opens at the released position. Both positions are formatted as "hh:mm:ss".
                    // With nothing playing or paused, the bar snaps back to 0.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        if (seekBar === sbProgress) {
                            if (playService!!
                                    .getCurPlayBean() != null && (playService!!.isPlaying || playService!!.isPreparing)
                            ) {
                                Elog.e(
                                    "play",
                                    "onStopTrackingTouch()结束当前位置：" + AppDateUtil.formatTimeOther(
                                        "hh:mm:ss",
                                        playService!!.getCurrentPosition().toLong()
                                    )
                                )

                                playService!!.endStudy(
                                    playService!!.curPlayBean!!,
                                    AppDateUtil.formatTimeOther(
                                        "hh:mm:ss",
                                        playService!!.getCurrentPosition().toLong()
                                    )
                                )
                            }
                            isDraggingProgress = false
                            if (playService!!.isPlaying || playService!!.isPausing()) {
                                val progress = seekBar.getProgress()
                                playService!!.seekTo(progress)
                                if (playService!!.isPlaying()) {
                                    Elog.e(
                                        "play",
                                        "onStopTrackingTouch()从当前位置开始播放：" + AppDateUtil.formatTimeOther(
                                            "hh:mm:ss",
                                            progress.toLong()
                                        )
                                    )
                                    playService!!.startStudy(
                                        playService!!.curPlayBean!!,
                                        AppDateUtil.formatTimeOther(
                                            "hh:mm:ss",
                                            progress.toLong()
                                        )
                                    )
                                }
                            } else {
                                (seekBar as IndicatorSeekBar).setProgress(0)
                            }
                        }
                    }
                })
            //监听音乐播放的状态
            playService!!.setOnPlayEventListener(object : OnPlayerEventListener {
                override fun onChange(voiceBean: VoiceBean) {
                }

                // Service callbacks are wrapped in runOnUiThread so view changes always happen on
                // the main thread; a selected button shows the playing state.
                override fun onPlayerStart() {
                    Elog.e("play", "暂停或播放onPlayerStart()---222222222222222")
                    runOnUiThread {
                        ivPlayPause.isSelected = true
                        isPreVOrNext = true
                    }
                }

                // Shows the paused icon and clears any view animation on the cover.
                override fun onPlayerPause() {
                    Elog.e("play", "暂停或播放onPlayerPause---11111111111111")
                    runOnUiThread {
                        ivPlayPause.isSelected = false
                        isPreVOrNext = true
                        findViewById<ImageView>(R.id.iv_audio_play_animation).clearAnimation()
                    }
                }

                // Moves the seek bar to the reported position unless the user is dragging it.
                override fun onPublish(progress: Int) {
                    runOnUiThread {
                        if (!isDraggingProgress) {
                            sbProgress.setProgress(progress)
                        }
                    }
                }

                // Converts buffered percent to seek bar units; with max 200000 and 25 percent the
                // secondary bar is set to 50000. Zero percent or an unset max is skipped.
                override fun onBufferingUpdate(percent: Int) {
                    if (percent > 0 && sbProgress.getMax() > 0) {
                        runOnUiThread { sbProgress.setSecondaryProgress(sbProgress.getMax() * percent / 100) }
                    }
                }

                override fun onTimer(remain: Long) {}
                override fun onMusicListUpdate() {}
                override fun onError() {}
                // Only the last item in the playlist can end a trial. If the bean is unpurchased
                // (is_buyed 0) and a trial (is_test 1), playback pauses, the flag is set for the
                // next "play_music", and the button asks the user to log in or buy depending on
                // login state.
                override fun onCompletion() {
                    Elog.e("TAG", "当前位置：" + playService!!.getPlayingPosition())
                    mPlayAudioEntity?.let {
                        isAuditionCompleted = false
                        if (playService!!.getPlayingPosition() == playService!!.getSourceList().size - 1) {//最后一个音频播放完毕
                            if (it.is_buyed == 0 && it.is_test == 1) {//试听结束
                                isAuditionCompleted = true
                                playService!!.pause()
                                findViewById<TextView>(R.id.tv_audition_end_btn).setText(getString(if (!MyApplication.isLogin) R.string.string_login else R.string.string_buy))
                            }
                        }
                    }
                }
            })
            playService!!.setOnLoadListener(
                object : OnLoadAudioListener {
                    // While a track loads, a loading dialog is shown and stopCountTime is called
                    // with false; finishing or timing out dismisses it, calls stopCountTime with
                    // true and shows the paused icon.
                    override fun onLoading() {
                        runOnUiThread {
                            showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                            Elog.e("status", "showDialogLoading")
                            playService!!.stopCountTime(false)
                        }
                    }

                    override fun loadingFinished() {
                        runOnUiThread {
                            dismissDialogLoad()
                            Elog.e("status", "dismissDialogLoad")
                            playService!!.stopCountTime(true)
                            ivPlayPause.isSelected = false
                        }
                    }

                    override fun loadingTimeOut() {//加载超时
                        runOnUiThread {
                            dismissDialogLoad()
                            playService!!.stopCountTime(true)
                            ivPlayPause.isSelected = false
                        }
                    }
                })
        }

        if (diaSubmitComment != null) {
            // An empty or missing bean ignores the submit. Otherwise the dialog closes and the
            // comment posts with the bean's coursetype, whereas like and collection use jump_type.
            diaSubmitComment!!.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
                override fun doSubmit(etStr: String) {
                    if (mPlayAudioEntity == null) return
                    diaSubmitComment?.getDialog()?.dismiss()
                    mPlayAudioEntity?.let {
                        mMvpPresenter.postUserMediaComment(it.course_id, it.coursetype, it.voice_id, etStr, true)
                    }
                }
            })
        }

        // Logged-out users go to login. For logged-in users, isLike flips between 2 (not liked)
        // and 1 (liked) before the request is sent, and other values pass through unchanged.
        // postUserMediaLike then redraws from this local value.
        findViewById<LinearLayout>(R.id.ll_fabulous).setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_audio_player))
            } else {
                mPlayAudioEntity?.let {
                    Handler().postDelayed({
                    }, 500)
                    isLike =
                        when (isLike) {
                            2 -> 1
                            1 -> 2
                            else -> isLike
                        }
                    mMvpPresenter.postUserMediaLike(it.course_id, it.jump_type, it.voice_id, isLike, false)//is_like：2未点赞1点赞
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)//投神策埋点
        }
        // Same flow as like, for collection: 2 means not collected and 1 collected, flipped
        // locally before postUserMediaCollection sends it.
        findViewById<LinearLayout>(R.id.ll_collection).setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_audio_player))
            } else {
                mPlayAudioEntity?.let {
                    Handler().postDelayed({
                    }, 500)
                    isCollection =
                        when (isCollection) {
                            2 -> 1
                            1 -> 2
                            else -> isCollection
                        }
                    mMvpPresenter.postUserMediaCollection(it.course_id, it.jump_type, it.voice_id, isCollection, false)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)//投神策埋点
        }
    }

    // The play button counts as playing when the service state is 1 or 2. Max and position come
    // straight from the service, and secondary progress from the bean's bufferPercent, for example
    // max 300000 at 10 percent gives 30000.
    private fun refreshProgress() {
        playService?.let {
            ivPlayPause.isSelected = it.getPlayState() == 2 ||
                    it.getPlayState() == 1
            sbProgress.max = it.getMaxProgress()
            sbProgress.progress = it.getCurrentPosition()
            mPlayAudioEntity?.let { vb ->
                if (vb.getBufferPercent() > 0 && sbProgress.max > 0) {
                    sbProgress.setSecondaryProgress(sbProgress.max * vb.bufferPercent / 100)
                }
            }
        }
    }

    // The value is remaining time in milliseconds as text. Null or empty means no timer, so
    // timed_off_time is reset to "0" and nothing starts; a non-numeric value makes toLong throw.
    private fun timedOffCountdown(value: String?) {
        if (value.isNullOrEmpty()) {
            sharePre!!.putString("timed_off_time", "0")
            return
        }
        if (timer != null) {
            timer!!.cancel()
        }
        timer = object : CountDownTimer(value.toLong(), 1000) {
            override fun onFinish() {
                if (!isFinishing) {
                    findViewById<TextView>(R.id.tv_timing).text = "定时"
                }
                sharePre!!.putString("timed_off_time", "0")
                // 停止当前播放音频
                if ((value != "0" && playService?.getPlayState() == 2) || playService?.getPlayState() == 1) {
                    playService?.pause()
                }
            }

            // Formats the remainder as zero-padded minutes:seconds, so 754000 ms shows "12:34" and
            // 65000 shows "01:05"; 100 minutes or more show three minute digits.
            override fun onTick(millisUntilFinished: Long) {
                var minute = (millisUntilFinished / 1000 / 60).toString()
                var second = (millisUntilFinished / 1000 % 60).toString()
                if (minute.length < 2) {
                    minute = "0$minute"
                }
                if (second.length < 2) {
                    second = "0$second"
                }
                if (!isFinishing) {
                    findViewById<TextView>(R.id.tv_timing).text = "$minute:$second"
                }
                // The remainder is saved each second so that reopening the screen can resume the
                // countdown through startViewEvents.
                sharePre!!.putString(
                    "timed_off_countdown",
                    millisUntilFinished.toString()
                )
                // If the player goes idle, the timer cancels itself and is marked off, so it never
                // pauses a later session.
                if (playService!!.isIdle()) {
                    sharePre!!.putString("timed_off_time", "0")
                    cancel()
                }
                Elog.e("TAG", "当前时间：$minute/$second")
            }
        }
        timer!!.start()
    }

    // Options shown in the bottom list for the last timing or speed tap.
    private var mSpendList: ArrayList<VoiceBean> = ArrayList()
    // Playlist rebuilt by dealVoiceList and handed to the service in getMediaList.
    private var mVoiceList: ArrayList<VoiceBean> = ArrayList()
    // Playlist taken from MyApplication.audioList when the screen opens with a VoiceBean extra.
    private var mVoiceBeanList: ArrayList<VoiceBean> = ArrayList()

    // Clears mVoiceList and refills it with one VoiceBean per server item, so a null or empty
    // input leaves it empty.
    private fun dealVoiceList(it: List<MediaDataBean>?) {
        mVoiceList.clear()
        if (it != null && !it.isEmpty()) {
            for (sourceListBean in it) {
                val mediaDataBean = VoiceBean()
                mediaDataBean.voice_id = sourceListBean.getVideo_id()
                mediaDataBean.title = sourceListBean.getVideo_title()           //音频名称
                mediaDataBean.file_url = sourceListBean.getVideo_url()          //付费视频链接
                mediaDataBean.free_url = sourceListBean.getAuditions_url()      //试听专栏链接
                mediaDataBean.duration = sourceListBean.getVideo_duration()     //视频长度
                mediaDataBean.txt = sourceListBean.getTxt()
                mediaDataBean.sourcetype = sourceListBean.getSourcetype()
                mediaDataBean.is_test = sourceListBean.getVtype()
                mediaDataBean.media_type = sourceListBean.getMedia_type()
                mediaDataBean.introduce = sourceListBean.getIntroduce()
                mediaDataBean.preview = sourceListBean.getPreview()
                mediaDataBean.is_buyed = sourceListBean.getIs_buyed()
                mediaDataBean.media_id = sourceListBean.getMedia_id()
                mediaDataBean.pre_online = sourceListBean.pre_online
                mediaDataBean.is_new = sourceListBean.getIs_new()
                // Category name comes from the numeric sourcetype, and unknown codes fall back to
                // "无"; a non-numeric sourcetype makes toInt throw.
                when (sourceListBean.getSourcetype().toInt()) {
                    1 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    7, 13 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    28 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_week_course)
                    4 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    5 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    15 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_global_time)
                    16 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_china_know)
                    17 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20 -> mediaDataBean.category_name = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    else -> mediaDataBean.category_name = "无"
                }
                mediaDataBean.course_id = sourceListBean.getCourse_id()             //专栏id
                mediaDataBean.course_name = sourceListBean.getCourse_title()        //头部名称
                // Marked free when vtype is 1 and paid otherwise.
                mediaDataBean.course_type =
                    mContext.getString(if (sourceListBean.getVtype() == 1) R.string.string_source_free else R.string.string_source_pay)
                mediaDataBean.coursetype = sourceListBean.getCoursetype()
                mediaDataBean.jump_type = sourceListBean.getJump_type()
                mediaDataBean.icon = sourceListBean.getVoice_background_pic()       //封面图片
                mediaDataBean.voice_background_color =
                    sourceListBean.getVoice_background_color()//封面的背景颜色
                // The is_buyed check below runs afterwards and sets the final duration. Bought
                // items get the full video duration; others get the audition duration, or the full
                // one when the audition value is empty. For example, is_buyed 0 with an empty
                // audition duration gives the video duration.
                if (mediaDataBean.is_test == 1) {
                    mediaDataBean.duration = sourceListBean.auditions_duration
                } else {
                    mediaDataBean.duration = sourceListBean.getVideo_duration()
                }
                if (mediaDataBean.is_buyed == 1) {
                    mediaDataBean.duration = sourceListBean.getVideo_duration()
                } else {
                    mediaDataBean.duration =
                        if (TextUtils.isEmpty(sourceListBean.auditions_duration)) sourceListBean.getVideo_duration() else sourceListBean.auditions_duration
                }

                mediaDataBean.share_title = sourceListBean.getShare_title()         //分享标题
                mediaDataBean.share_desc = sourceListBean.getShare_desc()           //分享描述
                mediaDataBean.share_url = sourceListBean.getShare_url()             //分享地址
                mediaDataBean.share_icon = sourceListBean.getShare_icon()           //分享图标

                mVoiceList.add(mediaDataBean)
            }
        }
    }

    // The reply is always kept, but the screen is redrawn only for page 1.
    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {
        commentListEntity = dataBean
        if (dataBean != null && mCurrentPage == 1) {
            refreshPage(dataBean)
        }
    }

    private var commentListEntity: MediaCommentListEntity? = null
    // Like state, 2 for not liked and 1 for liked, read from page data and flipped locally on tap.
    private var isLike = 2
    // Collection state with the same 2 or 1 codes, set from getCollection and flipped locally on
    // tap.
    private var isCollection = 2
    // Comment cursor sent with page-data requests; it is "" in this class.
    private var lastCommentId = ""//最后一条评论
    private var isRefreshing = true
    // Sets the like icon from is_like, shows the total or the plain like label when the total is
    // "0", and refreshes the title from the current bean.
    fun refreshPage(dataBean: MediaCommentListEntity) {
        Elog.e(BaseMvpActivity.TAG_LOG, dataBean.toString())
        Log.e("dataBean:", dataBean.toString())
        isLike = dataBean.getIs_like()
        if (isLike == 2) {
            findViewById<ImageView>(R.id.iv_fabulous).setImageResource(R.mipmap.ic_audio_fabulous)
        } else {
            findViewById<ImageView>(R.id.iv_fabulous).setImageResource(R.mipmap.ic_audio_liked)
        }
        findViewById<TextView>(R.id.tv_fabulous).text =
            if (dataBean.getTotal_like() == "0") getString(R.string.string_btn_like) else dataBean.getTotal_like()

        findViewById<TextView>(R.id.tv_audio_title).text = mPlayAudioEntity?.title
    }

    // A non-empty list hides the trial-end button and replaces the service's playlist with the
    // converted beans; null or empty replies change nothing.
    override fun getMediaList(dataList: MutableList<MediaDataBean>?) {
        if (dataList != null && dataList.size != 0) {
            findViewById<TextView>(R.id.tv_audition_end_btn).visibility = View.GONE
            dealVoiceList(dataList)
            playService?.sourceList = mVoiceList
        }
    }

    // Status 1 shows the server's message; otherwise a liked or unliked toast follows the local
    // isLike. The icon and count are redrawn in both cases.
    override fun postUserMediaLike(dataBean: MediaReqEntity?) {
        if (dataBean != null) {
            if (dataBean.status == 1) {
                CommonUtils.makeShortToast(dataBean.message)
            } else {
                if (isLike == 1) {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_liked))
                } else {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_unlike))
                }
            }
            if (isLike == 2) {
                findViewById<ImageView>(R.id.iv_fabulous).setImageResource(R.mipmap.ic_audio_fabulous)
            } else {
                findViewById<ImageView>(R.id.iv_fabulous).setImageResource(R.mipmap.ic_audio_liked)
            }
            findViewById<TextView>(R.id.tv_fabulous).text =
                if (dataBean.getTotal_like() == "0") getString(R.string.string_btn_like) else dataBean.getTotal_like()
        }
    }

    // Status 1 shows the server's message, anything else the submitted-for-review tip; either way
    // the comment page is told to refresh.
    override fun postUserMediaComment(dataBean: MediaReqEntity?) {
        /*① 错误提示，服务器返回的错误提示        1,
        ② 成功提示，评论提交成功，请耐心等待管理员审核   2*/
        if (dataBean != null) {
            if (dataBean.status == 1) {
                CommonUtils.makeShortToast(dataBean.message)
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
            }
            EventBus.getDefault().post("refresh_media_comment_page")
        }
    }

    override fun postUserMediaCommentReply(dataBean: MediaReqEntity?) {
    }

    // Collection icon and toast follow the local isCollection just as like does.
    override fun postUserMediaCollection(dataBean: MediaReqEntity?) {
        if (dataBean != null) {
            if (dataBean.status == 1) {
                CommonUtils.makeShortToast(dataBean.message)
            } else {
                if (isCollection == 1) {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_collected))
                } else {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_uncollect))
                }
            }
            if (isCollection == 2) {
                findViewById<ImageView>(R.id.iv_collection).setImageResource(R.mipmap.ic_collection)
            } else {
                findViewById<ImageView>(R.id.iv_collection)
                    .setImageResource(R.mipmap.ic_audio_collected)
            }
        }

        // The request headers are sent to the Flutter side under the key "\"header\"", quote
        // characters included; this runs even when the reply is null.
        val headers = PublicUtil.getHeaders()
        val param: MutableMap<Any, Any> = HashMap()
        param["\"header\""] = headers
        FlutterBoost.instance().sendEventToFlutter("toFlutterHeaders", param)
    }

    // Posts a watch-history entry for the current bean and only logs the outcome. jump_type 13 or
    // 2 sends voice_id as media_id and any other type sends media_id. The !! calls require a
    // current bean.
    private fun requestHistoryRecord() {
        val params: HashMap<String, Any> = HashMap()
        params["course_id"] = mPlayAudioEntity?.course_id.toString()
        params["course_type"] = mPlayAudioEntity?.jump_type!!
        if (mPlayAudioEntity?.jump_type == 13 || mPlayAudioEntity?.jump_type == 2) {
            params["media_id"] = mPlayAudioEntity?.voice_id!!
        } else {
            params["media_id"] = mPlayAudioEntity?.media_id!!
        }
        params["media_type"] = 2
        Log.d("zzz___params", Gson().toJson(params))
        RequestManagerNew.getInstance().requestPostByObject(
            API.getInstance().URL_HISTORY_RECORD,
            params,
            object : ReqCallBackNew<HistoryRecordBean>() {
                override fun onReqSuccess(result: HistoryRecordBean) {
                    if (result.getIs_success() == 1) {
                        Log.d("zzz", "添加成功")
                    }
                }

                override fun onReqFailed(error: ErrorBean) {
                }

                override fun onFailure(result: String) {
                    Log.d("zzz", result)
                }
            })
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

    // Returning true registers the activity with EventBus, which is what lets onPlayingRefresh
    // receive the play, pause and pay-bar actions.
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    // Layout holding the player controls, seek bar and cover views looked up above.
    override fun getContentViewLayoutID(): Int {
        return R.layout.act_new_audio_play
    }

    // Asynchronous GET for the collection flag. An is_collection of 1 maps to 1 and any other
    // value to 2, and the icon is redrawn to match. A null id is sent as the text "null", and
    // failures are only logged.
    private fun getCollection(courseId: String?, jumpType: Int, mediaId: String?) {
        val params: HashMap<String, String> = HashMap()
        params["course_type"] = jumpType.toString()
        params["course_id"] = courseId.toString()//专栏id
        params["media_id"] = mediaId.toString()
        RequestManagerNew.getInstance().requestGetByAsyn(
            API.getInstance().GET_COLLECTION,
            params,
            object : ReqCallBackNew<CollectionBean>() {
                override fun onReqSuccess(result: CollectionBean) {
                    if (result.getIs_collection() == 1) {
                        isCollection = 1
                    } else {
                        isCollection = 2
                    }
                    Log.e("当前媒体收藏状态：", "-------$isCollection")
                    if (isCollection == 2) {
                        findViewById<ImageView>(R.id.iv_collection).setImageResource(R.mipmap.ic_collection)
                    } else {
                        findViewById<ImageView>(R.id.iv_collection)
                            .setImageResource(R.mipmap.ic_audio_collected)
                    }
                }

                override fun onReqFailed(error: ErrorBean) {
                    Log.i("jumpType", "==onReqFailed=>" + Gson().toJson(error))
                }

                override fun onFailure(result: String) {
                    Log.i("jumpType", "=onFailure==>" + Gson().toJson(result))
                }
            })
    }


}
