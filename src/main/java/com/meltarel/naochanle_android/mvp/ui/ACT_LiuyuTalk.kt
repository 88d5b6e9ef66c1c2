/*
 * Shows a detail page for one item fetched by id through the presenter, with its HTML body in a
 * WebView and, when the item has media, either an embedded video player or play controls for the
 * shared audio service. getBundleExtras reads the id, source and jump type. startViewEvents builds
 * the dialogs, hooks the WebView and audio load listener, then requests the detail, which arrives
 * in getLiuYuDetail. getLiuYuDetail binds the data, picks the audio or video layout through
 * showPageByType and fills voiceBean, which the play click hands to AudioService. Audio state
 * reaches the icon through event-bus strings and the load listener, both ending in
 * refreshPlayStatus, while the activity lifecycle callbacks pause, resume and release the video
 * through getCurPlay.
 */
package com.meltarel.naochanle_android.mvp.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.LiuYuTalkEntity
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity
import com.meltarel.naochanle_android.bean.LivePlayBackEntity
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.databinding.ActLiuyuTalkBinding
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_ArticleList
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.LivePlayBackContract
import com.meltarel.naochanle_android.mvp.model.LivePlayBackModel
import com.meltarel.naochanle_android.mvp.presenter.LivePlaybackPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.ui.read.video.SampleListener
import com.meltarel.naochanle_android.ui.read.video.SampleVideo
import com.meltarel.naochanle_android.util.BrowseUtil
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.SystemUtils
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.BanSlideWebView
import com.bralarix.framework.library.audioplay.mediaview.FloatingView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.global.BroadcastConstants

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class ACT_LiuyuTalk : BaseDataBindingActivity<LivePlaybackPresenter, LivePlayBackModel, ActLiuyuTalkBinding>(), LivePlayBackContract.View {
    /**
     * Id of the item on screen; it is replaced when an entry is picked in the article list, and it
     * is what the presenter, the list dialog and the browse record receive.
     */
    var mId: String? = null
    /**
     * Fetched once from AppCache when the activity is built; the listener this screen sets on it
     * is set again on each resume and cleared in onDestroy.
     */
    var playService: AudioService = AppCache.getPlayService()
    var bean: LiuYuTalkEntity? = null
    var mediaBean: LiuYuTalkEntity.MediaBean? = null
    /**
     * Becomes true only in the video player's onPrepared callback, and gates the player release,
     * the PAUSE_PLAY_VOICE broadcast and configuration-change handling.
     */
    var isPlay: Boolean = false
    lateinit var dialogShare: DIA_Share
    var coverImageView: ImageView? = null
    var mOrientationUtils: OrientationUtils? = null
    /**
     * True between onPause and onResume; onConfigurationChanged leaves the player alone while it
     * is set.
     */
    var isPause: Boolean = false
    var source: String? = null
    /**
     * One reused object, filled in getLiuYuDetail from the first media entry; its voice_id is
     * compared with the service's current bean to choose between toggling and starting playback.
     */
    var voiceBean: VoiceBean = VoiceBean()
    @JvmField
    @BindView(R.id.iv_play_icon)
    var ivPlayIcon: ImageView? = null
    var diaArticleList: DIA_ArticleList? = null
    /**
     * Bundle.getInt gives 0 when the "jumppage" extra is absent, so 0 is also the value used with
     * no extras.
     */
    var mJumpType = 0//跳转类型

    /**
     * 刷新播放状态
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDimissLoading(action: String) {
        // Every posted String arrives here, but only the two play and pause actions close the
        // loading dialog and refresh the icon.
        Elog.e("TAG", "PLAYER=$action")
        if (action == "play_music" || action == "pause_music") {
            dismissDialogLoad()
            refreshPlayStatus()
        }
    }

    /**
     * Loading and error pages from the base class are laid over the scroll view.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<NestedScrollView>(R.id.scrollView)
    }

    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            mId = extras.getString("liuyu_talk_id")
            source = extras.getString("source")
            mJumpType = extras.getInt("jumppage")//跳转类型
        }
    }

    /**
     * 点击事件
     */
    @OnClick(2131297913, R.id.tv_check, R.id.tv_column_btn, R.id.iv_right_there)
    fun onClick(view: View) {
        // One handler for all four bound views; each branch falls through to the click tracking at
        // the end.
        when (view.id) {
            2131297913 -> {
                if (mediaBean != null) {
                    // The tap only toggles when the service already holds a bean whose voice_id
                    // equals voiceBean's; in every other case voiceBean is played as a new
                    // one-item list, with 2 and source passed through.
                    if (playService.curPlayBean != null && (playService.curPlayBean == null || voiceBean.voice_id == playService.curPlayBean.voice_id)) {
                        playService.playPause()
                    } else {
                        val arrayList = ArrayList<VoiceBean>()
                        arrayList.add(voiceBean)
                        playService.playVoice(voiceBean, arrayList, 2, source)
                    }
                    // The icon is refreshed at once; the play_music or pause_music event refreshes
                    // it again once the service reports back.
                    refreshPlayStatus()
                }
            }
            R.id.tv_check -> {
                if (bean != null) {
                    // Type 56 has no resource to open; it broadcasts SHOW_KNOWLEDGE_DRAW_BOOKS and
                    // closes this screen instead.
                    if (bean!!.type == 56) {//去抽书
                        sendBroadcast(BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS)
                        finish()
                    } else {
                        // Any other type opens resourcesData through IntentUtils; when
                        // resourcesData is null the tap does nothing.
                        bean!!.resourcesData?.let {
                            IntentUtils
                                .intentToAppContentDetail(mContext, it.jump_type, it.id, it.category_id, it.cat_id, it.title, source)
                        }

                    }
                }
            }
            R.id.tv_column_btn -> {//目录
                // Relies on startViewEvents having created the dialog; the !! throws if it has
                // not.
                diaArticleList!!.getDialog().show()
            }

            R.id.iv_right_there -> {
                doShare()
            }
            else -> {}
        }
        // Runs after every branch, including the type 56 branch that has already called finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun startViewEvents() {
        // The title stays empty until getLiuYuDetail sets the item name or the fallback string.
        setHeaderTitle("")
        findViewById<ImageView>(R.id.iv_right_there).visibility = View.VISIBLE

        SystemUtils().handlePrivicyDialog(this as Activity?)

        dialogShare = DIA_Share(this as Activity?)
        diaArticleList = DIA_ArticleList(this)
        diaArticleList?.let {
            // The list is built with "1" and the starting id; mId!! throws when the
            // "liuyu_talk_id" extra was missing.
            it.initArticleListPop("1", mId!!,
                object : DIA_ArticleList.OnArticleItemClickListener {
                    override fun onItemClick(id: String) {
                        // Jumps straight to the top, then also issues a smooth scroll to the same
                        // point.
                        findViewById<NestedScrollView>(R.id.scrollView)?.scrollTo(0, 0)
                        findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(0, 0)
                        // Audio and video are only stopped for a different id, yet the id
                        // assignment and the fetch below run either way, so picking the current
                        // entry reloads it without stopping playback.
                        if (mId != id) {//列表条目的mId相同时不做处理
                            //音频
                            if (playService.isPlaying) {
                                playService.removeAudioBanner()
                                ivPlayIcon?.isSelected = false
                            }
                            //视频
                            if (isPlay) {
                                // The shared manager is released before the player view, and the
                                // orientation listener after it, the same order onDestroy uses.
                                GSYVideoManager.instance().releaseMediaPlayer()
                                getCurPlay().release()
                                if (mOrientationUtils != null) {
                                    mOrientationUtils!!.releaseListener()
                                }
                            }
                        }
                        mId = id
                        mMvpPresenter.getLiuYuDetail(mId, true)
                    }
                })
        }

        findViewById<BanSlideWebView>(R.id.webview)?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Once the page has loaded, the WebView is measured with UNSPECIFIED width and
                // height specs, with no limit imposed by the enclosing scroll view.
                val width = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED)

                val height = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED)
                findViewById<BanSlideWebView>(R.id.webview)?.measure(width, height)
            }
        })

        initListener()
        // The first fetch comes after initListener, so loading callbacks from the shared service
        // already reach this screen.
        mMvpPresenter.getLiuYuDetail(mId, true)
    }

    private fun initListener() {
        // Each callback is posted to the UI thread because it touches dialogs and views; loading
        // stops the service's timer with false, while finishing or timing out stops it with true.
        playService?.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                runOnUiThread {
                    showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                    playService.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                runOnUiThread {
                    dismissDialogLoad()
                    refreshPlayStatus()
                    playService.stopCountTime(true)
                }
            }

            override fun loadingTimeOut() {
                runOnUiThread {
                    refreshPlayStatus()
                    dismissDialogLoad()
                    playService.stopCountTime(true)
                }
            }

        })
    }

    /**
     * 初始化播放器
     */
    private fun initVideo(coverImg: String, videoUrl: String, videoTitle: String) {
        // 播放参数
        val sources = ArrayList<GSYVideoModel>()
        var url = videoUrl
        // The list holds one model, so index 0 given to setUp is the only entry, and
        // startPlayLogic starts it straight away.
        sources.add(GSYVideoModel(url, videoTitle))
        // 播放器
        // 1.初始化播放器
        findViewById<SampleVideo>(R.id.videoView).setUp(sources, true, 0)
        findViewById<SampleVideo>(R.id.videoView).startPlayLogic()
        findViewById<SampleVideo>(R.id.videoView).setRecordVideoParams("", null, false)
        // 2.初始化封面图
        coverImageView = ImageView(this)
        coverImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtil.loadImage(coverImg, coverImageView, R.drawable.bg_video_list)
        findViewById<SampleVideo>(R.id.videoView).setThumbImageView(coverImageView)
        // 3.播放器UI初始化
        resolveNormalVideoUI()
        // 4.播放器屏幕旋转处理
        mOrientationUtils = OrientationUtils(this as Activity?,
            findViewById<SampleVideo>(R.id.videoView) as GSYBaseVideoPlayer?
        )
        // 是否需要全屏手势旋转
        mOrientationUtils!!.setEnable(false)

        // 5.设置全屏按键功能
        findViewById<SampleVideo>(R.id.videoView).setIsTouchWiget(true)
        findViewById<SampleVideo>(R.id.videoView).setRotateViewAuto(false)
        findViewById<SampleVideo>(R.id.videoView).setLockLand(false)
        findViewById<SampleVideo>(R.id.videoView).setShowFullAnimation(false)
        findViewById<SampleVideo>(R.id.videoView).setNeedLockFull(true)
        // The fullscreen button rotates first through resolveByClick, then opens the fullscreen
        // window, hiding the action bar and the status bar.
        findViewById<SampleVideo>(R.id.videoView).getFullscreenButton()
            .setOnClickListener { v ->
                // 点击屏幕旋转
                mOrientationUtils!!.resolveByClick()

                // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                findViewById<SampleVideo>(R.id.videoView).startWindowFullscreen(
                    this, true, true)

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        findViewById<SampleVideo>(R.id.videoView).setVideoAllCallBack(object : SampleListener() {
            override fun onPrepared(url: String, vararg objects: Any?) {
                super.onPrepared(url, objects)
                // 开始播放了才能旋转和全屏
                mOrientationUtils!!.setEnable(true)
                // From here on pause, destroy and configuration changes treat the video as active.
                isPlay = true
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                sensorsRecord()
                // Completion is reported to analytics first; when playNextLoop returns true the
                // base completion handling is skipped.
                if (findViewById<SampleVideo>(R.id.videoView).playNextLoop()) {
                    return
                }
                super.onAutoComplete(url, *objects)
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                // Starting the video pauses the shared audio service.
                playService.pause()
            }

            override fun onPlayPause(url: String?, vararg objects: Any?) {
                super.onPlayPause(url, *objects)
                sensorsRecord()
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                super.onQuitFullscreen(url, objects)
                if (mOrientationUtils != null) {
                    // Leaving fullscreen returns the orientation helper to portrait.
                    mOrientationUtils!!.backToProtVideo()
                }

            }
        })
        findViewById<SampleVideo>(R.id.videoView)
            .setLockClickListener(object : LockClickListener {
                override fun onClick(view: View?, lock: Boolean) {
                    if (mOrientationUtils != null) {
                        // Locking the player disables rotation and unlocking enables it again.
                        mOrientationUtils!!.setEnable(!lock)
                    }
                }
            })
    }

    private fun resolveNormalVideoUI() {
        // Hides the title, back button and next menu of the embedded player, leaving only the
        // start button.
        findViewById<SampleVideo>(R.id.videoView).getTitleTextView().setVisibility(View.GONE)
        findViewById<SampleVideo>(R.id.videoView).getBackButton().setVisibility(View.GONE)
        findViewById<SampleVideo>(R.id.videoView).getStartButton().setVisibility(View.VISIBLE)
        findViewById<SampleVideo>(R.id.videoView).getNextMenu().setVisibility(View.GONE)
    }


    override fun onPause() {
        if (findViewById<SampleVideo>(R.id.videoView) != null) {
            // getCurPlay picks the fullscreen player when one is open, so the visible one is
            // paused before super.onPause.
            getCurPlay().onVideoPause()
        }
        super.onPause()
        isPause = true
        if (isPlay) {
            // PAUSE_PLAY_VOICE is sent only after a video has been prepared on this screen.
            sendBroadcast(BroadcastConstants.PAUSE_PLAY_VOICE)
        }
    }

    override fun onResume() {
        if (findViewById<SampleVideo>(R.id.videoView) != null) {
            getCurPlay().onVideoResume()
        }
        super.onResume()
        // The audio floating view is shown again over the scroll view on each resume.
        showAudioFloating(findViewById<NestedScrollView>(R.id.scrollView), true)
        isPause = false
        // This screen's load listener is set on the shared service again so its callbacks reach
        // this activity.
        initListener()
        refreshPlayStatus()
        //记录浏览最近
        BrowseUtil.getBrowseRecordData(mId, mJumpType, "", 180)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared manager is released on every destroy, but the player view only when a video
        // was prepared.
        GSYVideoManager.instance()?.releaseMediaPlayer()
        if (isPlay) {
            getCurPlay().release()
        }

        if (mOrientationUtils != null && mOrientationUtils != null) {
            mOrientationUtils!!.releaseListener()
        }
        // Clearing the listener keeps the shared service from calling back into this finished
        // activity.
        playService.setOnLoadListener(null)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the change to the player only while a prepared video is on screen and the
        // activity is not paused, and mOrientationUtils!! assumes initVideo has run.
        if (isPlay && !isPause && findViewById<SampleVideo>(R.id.videoView) != null) {
            findViewById<SampleVideo>(R.id.videoView)
                .onConfigurationChanged(this, newConfig, mOrientationUtils!!)
            val fullWindowPlayer: GSYVideoPlayer? = findViewById<SampleVideo>(R.id.videoView)
                .getFullWindowPlayer()
            if (fullWindowPlayer != null) {
                val player = fullWindowPlayer as SampleVideo
                // The fullscreen copy is cast to SampleVideo to hide its switch and next menus
                // after the change.
                player.hideSwitchMediaMenu()
                player.hideNextMenu()
            }
        }
    }

    private fun getCurPlay(): GSYVideoPlayer {
        var gsyVideoPlayer: GSYVideoPlayer
        // Returns the fullscreen window player when one exists, otherwise the embedded view, so
        // callers act on whichever player is visible.
        if (findViewById<SampleVideo>(R.id.videoView).getFullWindowPlayer() != null) {
            gsyVideoPlayer = findViewById<SampleVideo>(R.id.videoView)
                .getFullWindowPlayer()
        } else {
            gsyVideoPlayer = findViewById<SampleVideo>(R.id.videoView)
        }
        return gsyVideoPlayer
    }

    override fun onBackPressed() {
        if (mOrientationUtils != null) {
            // Portrait is restored first; when backFromWindowFull reports that it left fullscreen,
            // the back press ends there and the activity stays open.
            mOrientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 分享
     */
    private fun doShare() {
        // Does nothing before the detail has loaded.
        if (bean == null) {
            return
        }
        // Share text, icon and link come from the loaded bean, and the category and course fields
        // are filled for analytics.
        val entity = ShareEntity()
        entity.shareUrl = bean!!.share_url
        entity.title = bean!!.share_title
        entity.content = bean!!.share_desc
        entity.share_icon = bean!!.share_icon
        entity.source = source
        entity.page_name = getString(R.string.string_label_act_s_letter)
        entity.activity_name = "\u65e0"
        entity.category_name = bean!!.name
        entity.course_id = bean!!.id
        entity.course_name = bean!!.title
        dialogShare?.let { UMShareUtils.initShareBoard(it, this@ACT_LiuyuTalk as Activity?, entity) }
        // On a successful share, a learning-path record is made from voiceBean with the value 6,
        // then a points request is sent with an empty map and its result is ignored.
        UMShareUtils().setOnShareSuccessfulCallback {
            DataUtil.learningPathRecord(
                voiceBean.coursetype, voiceBean.course_id,
                voiceBean.voice_id, 6
            )
            // 分享得积分
            val map = HashMap<String, String>()
            RequestManagerNew.getInstance()
                .requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, map, object : ReqCallBackNew<Any>() {
                    override fun onFailure(result: String) {
                    }

                    override fun onReqFailed(error: ErrorBean) {
                    }

                    override fun onReqSuccess(result: Any) {
                    }
                })
        }
    }

    override fun getLiuYuDetail(bean: LiuYuTalkEntity?) {
        if (bean != null) {
            (viewDataBinding as ActLiuyuTalkBinding).bean = bean
            setHeaderTitle(if (!TextUtils.isEmpty(bean.name)) bean.name else getString(R.string.string_title_liuyu_talk))

            this.bean = bean
            // Type 56 always shows the source block with its own button text; other types show it
            // only when resourcesData is present.
            if (bean.type == 56) {
                findViewById<AutoRelativeLayout>(R.id.ll_realative_source).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_check).text = "\u53bb\u62bd\u4e66"
            } else {
                if (bean.resourcesData == null) {
                    findViewById<AutoRelativeLayout>(R.id.ll_realative_source).visibility = View.GONE
                } else {
                    findViewById<AutoRelativeLayout>(R.id.ll_realative_source).visibility = View.VISIBLE
                }
            }
            // The body is passed through ScreenUtil.getNewContent and loaded as HTML with no base
            // URL.
            SensorsDataAutoTrackHelper.loadDataWithBaseURL(
                findViewById<BanSlideWebView>(R.id.webview),
                null,
                ScreenUtil.getNewContent(bean.content),
                "text/html",
                "UTF-8", null)

            // Only the first media entry is used; with no media both the video and audio areas are
            // hidden.
            if (bean.media.size > 0) {
                (viewDataBinding as ActLiuyuTalkBinding).media = bean.media[0]
                mediaBean = bean.media[0]
                showPageByType(mediaBean!!.type)
            } else {//没有多媒体
                findViewById<SampleVideo>(R.id.videoView).visibility = View.GONE
                findViewById<AutoRelativeLayout>(R.id.rl_audio).visibility = View.GONE
            }
            // Runs before voiceBean is filled; it compares mediaBean.id with the service's current
            // bean, so it does not depend on voiceBean.
            refreshPlayStatus()

            if (mediaBean != null) {
                // Copies the media entry into voiceBean, which the play click passes to
                // AudioService and which sensorsRecord and the share callback read.
                voiceBean.voice_id = (mediaBean!!.id)
                voiceBean.media_id = (mediaBean!!.media_id)
                voiceBean.voice_img = mediaBean!!.cover_img
                voiceBean.preview = mediaBean!!.cover_img
                voiceBean.file_url = (mediaBean!!.url)
                voiceBean.txt = (mediaBean!!.content)
                voiceBean.title = (mediaBean!!.media_title)
                voiceBean.sourcetype = ("10")
                voiceBean.course_id = (mediaBean!!.ly_talk_id)
                voiceBean.course_name = (mediaBean!!.title)
                voiceBean.coursetype = (mediaBean!!.coursetype)
                voiceBean.jump_type = (0)
                voiceBean.icon = (mediaBean!!.voice_background_color)
                voiceBean.voice_background_pic = (mediaBean!!.voice_background_pic)
                voiceBean.duration = (mediaBean!!.length_time)
                voiceBean.introduce = (mediaBean!!.desc)
            }

            // A BrowseArticle event is sent each time a detail loads, including reloads from the
            // article list.
            val properties: JSONObject
            try {
                properties = JSONObject()
                properties.put("source", source)
                properties.put("article_id", bean.id)
                properties.put("article_name", bean.title)
                properties.put("article_author", "\u65e0")
                properties.put("category_name", bean.name)
                SensorsDataAPI.sharedInstance().track("BrowseArticle", properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // A null detail shows the empty-content error page instead.
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building),
                "", "", null)
        }
    }

    /**
     * Contract callbacks this screen does not use are left empty.
     */
    override fun getLivePlayBackList(dataList: List<LivePlayBackEntity>?, cover_url: String?) {
    }

    override fun getLivePlayBackDetail(detailEntity: LiveBackDetailEntity?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

    override fun showEmptyContent() {

    }

    /**
     * 刷新播放状态
     */
    private fun refreshPlayStatus() {
        // With nothing loaded in the service the icon is deselected; when the service holds a
        // different voice the icon keeps its current state.
        if (playService.getCurPlayBean() == null) {
            ivPlayIcon?.setSelected(false)
            return
        }
        if (mediaBean != null) {
            if (mediaBean!!.id == playService.getCurPlayBean().voice_id) {
                // For the matching voice the icon is selected only while playState is 1 or 2.
                ivPlayIcon?.setSelected(playService.playState == 2 || playService.playState == 1)
            }
        }
    }

    /**
     * 根据媒体类型切换音频/视频布局
     */
    private fun showPageByType(type: Int) {
        // Type 2 builds the video player and removes the audio floating view, type 1 shows the
        // audio area, and any other type leaves the layout unchanged.
        when (type) {
            2 -> {
                initVideo(mediaBean!!.cover_img, mediaBean!!.url, mediaBean!!.media_title)
                FloatingView.get().remove()
                findViewById<AutoRelativeLayout>(R.id.rl_audio).visibility = View.GONE
                findViewById<SampleVideo>(R.id.videoView).visibility = View.VISIBLE
            }
            1 -> {
                if (findViewById<SampleVideo>(R.id.videoView) != null) {
                    // Releases whichever player is showing before the video view is hidden for
                    // audio.
                    getCurPlay()?.release()
                }
                findViewById<SampleVideo>(R.id.videoView).visibility = View.GONE
                findViewById<AutoRelativeLayout>(R.id.rl_audio).visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Sends an ArticleView event with the shared manager's current position, cast to Int, as the
     * viewed duration; it is called when the video pauses and when it completes.
     */
    fun sensorsRecord() {
        try {
            val properties = JSONObject()
            properties.put("source", source)
            properties.put("article_id", voiceBean.course_id)
            properties.put("article_name", voiceBean.course_name)
            properties.put("av_id", voiceBean.media_id)
            properties.put("av_name", voiceBean.title)
            properties.put("av_view_duration", GSYVideoManager.instance().currentPosition.toInt())
            properties.put("av_type", MyApplication.getContext().getString(R.string.string_source_video_type))

            SensorsDataAPI.sharedInstance().track("ArticleView", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        // Always true, so the base class registers this screen on the event bus and
        // onDimissLoading receives play and pause events.
        return true
    }
    
    override fun getContentViewLayoutID(): Int {
        return R.layout.act_liuyu_talk
    }
}
