/*
 * Shows a detail page for one product, with an HTML body, an optional audio or video area and a
 * share action. The extras decide how data is loaded. A non-empty product type other than "help"
 * or "14" fetches product info. Otherwise the passed bean is used, or refetched as a teacher
 * message by its source_id. Either loader binds the bean, loads the web view, switches the media
 * area through showPageByType and copies fields into voiceBean. The shared AudioService plays
 * voiceBean, and refreshPlayStatus keeps the play icon in step with the service. The GSY video
 * player set up in initVideo is paused, resumed and released through the lifecycle overrides.
 */
package com.meltarel.naochanle_android.ui.common

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ScrollView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.GSYPreViewManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.LiuYuTalkEntity
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.databinding.ActProductInfoBinding
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.model.LivePlayBackModel
import com.meltarel.naochanle_android.mvp.presenter.LivePlaybackPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.ui.read.video.SampleListener
import com.meltarel.naochanle_android.ui.read.video.SampleVideo
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.IOSScrollView
import com.meltarel.naochanle_android.widgets.MyScrollView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.global.BroadcastConstants

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_product_info.*

import org.json.JSONException
import org.json.JSONObject

/**
 * 通用内容详情页
 */
class ACT_ProductInfo : BaseDataBindingActivity<LivePlaybackPresenter, LivePlayBackModel, ActProductInfoBinding>() {
    /**
     * Log tag; startViewEvents logs the page title under it.
     */
    private var TAG: String = ACT_ProductInfo::class.java.simpleName
    /**
     * Empty, "help" and "14" select the teacher-message path; any other value is sent as the
     * product id in requestData and parsed as an Int by the bottom bar click.
     */
    var productType: String = ""

    var id: String = ""

    /**
     * Starts as the bean from the extras and is replaced by each successful response;
     * refreshPlayStatus compares its media URL with the file loaded in the service.
     */
    var mProductBean: ProductBean? = null

    var mRotateAnimation: Animation? = null

    /**
     * Read once when the activity is constructed and read again in startViewEvents, so both point
     * at whatever AppCache holds at that moment.
     */
    var playService: AudioService = AppCache.getPlayService()

    /**
     * Set only when the video player reports onPrepared. It gates the pause broadcast in onPause,
     * the player release in onDestroy and the rotation handling in onConfigurationChanged.
     */
    var isPlay: Boolean = false
    /**
     * True between onPause and onResume, so configuration changes are ignored while the page is in
     * the background.
     */
    var isPause: Boolean = false

    var mOrientationUtils: OrientationUtils? = null
    lateinit var dialogShare: DIA_Share
    /**
     * Replaced by the "title" extra. It serves as the header text and, with the 简介 suffix, as the
     * source label for audio, sharing and analytics.
     */
    var title: String = "内容简介"

    /**
     * A single reusable VoiceBean, filled by whichever loader succeeds and handed to the service
     * as a one-item playlist. Until then its fields keep their defaults, so file_url is whatever
     * VoiceBean starts with.
     */
    var voiceBean: VoiceBean = VoiceBean()
    var bean: LiuYuTalkEntity? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.act_product_info
    }

    override fun getLoadingTargetView(): View {
        return findViewById<IOSScrollView>(R.id.scrollView)
    }

    /**
     * EventBus callback on the main thread; only the "play_music" and "pause_music" strings close
     * the loading dialog and resync the icon, and other posted strings are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDimissLoading(action: String) {
        Elog.e("TAG", "PLAYER=$action")
        if (action == "play_music" || action == "pause_music") {
            dismissDialogLoad()
            refreshPlayStatus()
        }
    }

    /**
     * Always passes true to the base class, so this page registers for EventBus whatever the
     * caller asks.
     */
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return super.isBindEventBusHere(true)
    }

    var isShowBottomBar = false
    var source: String? = null
    /**
     * All four string and bean keys are required whenever a bundle is present: the !! calls throw
     * if product_type, title or source is absent, and the cast throws if product_bean is missing.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            productType = extras.getString("product_type")!!
            title = extras.getString("title")!!
            mProductBean = extras.getSerializable("product_bean") as ProductBean
            isShowBottomBar = extras.getBoolean("is_show", false)
            source = extras.getString("source")!!
        }
    }


    /**
     * Bound by ButterKnife; showPageByType shows it for audio and empty pages and hides it for
     * video.
     */
    @BindView(R.id.ll_common_title)
    lateinit var llCommonTitle: View

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showException(msg: String) {

    }

    /**
     * Both share icons, the floating one and the one in the normal title bar, lead to the same
     * share request.
     */
    @OnClick(R.id.iv_right_sus, R.id.iv_play_icon, R.id.iv_right_there)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_right_there, R.id.iv_right_sus -> {
                // teacher_id must be non-null here, otherwise the !! throws before any request is
                // made.
                requestShareImage((mProductBean?.teacher_id)!!)
            }
            R.id.iv_play_icon -> {
                if (voiceBean != null) {
                    // With no file URL the method returns early, so the icon is not refreshed.
                    if (voiceBean.file_url == null) {
                        CommonUtils.makeShortToast("无可播放的资源")
                        return
                    }
                    // Tapping the icon again for the file the service already holds toggles play
                    // and pause instead of restarting it. A different file starts a new one-item
                    // playlist.
                    if (playService.curPlayBean != null && voiceBean.file_url == playService.curPlayBean.file_url) {
                        playService.playPause()
                    } else {
                        val arrayList = ArrayList<VoiceBean>()
                        arrayList.add(voiceBean)
                        // Example: an empty productType gives the teacher-message string as the
                        // label, while productType "5" with title "Yoga" gives "Yoga简介".
                        var media_type = if (productType.isNullOrEmpty()) getString(R.string.string_title_teacher_msg) else title + "简介"
                        playService.playVoice(voiceBean, arrayList, 2, media_type)
                    }
                }
                // Runs after both branches so the icon reflects the service state right away,
                // before any event arrives.
                refreshPlayStatus()
            }

        }
    }

    override fun startViewEvents() {

        // Fetches the service again in case the instance cached at construction has since changed.
        playService = AppCache.getPlayService()

        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.play_rotate_anim)
        dialogShare = DIA_Share(this)
        tv_title_sus.setTextColor(Color.TRANSPARENT)
        tv_pay_note.text = getString(R.string.string_go_column)
        // Bottom bar visibility comes only from the "is_show" extra.
        if (isShowBottomBar) {
            layout_bottom_view.visibility = View.VISIBLE
        } else {
            layout_bottom_view.visibility = View.GONE
        }
        // The click parses productType as an Int, so a shown bar assumes a numeric type; "help" or
        // an empty value would throw NumberFormatException.
        layout_bottom_view.setOnClickListener { it ->
            IntentUtils.intentToAppContentList(mContext, Integer.parseInt(productType), title, source)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initListener()
        Elog.e(TAG, title)
        // tv_origin shows only on the empty-type teacher page. Type "14" uses INVISIBLE rather
        // than GONE, so the view keeps its space in the layout.
        if (productType.isNullOrEmpty())
            tv_origin.visibility = View.VISIBLE
        else
            tv_origin.visibility = View.GONE

        if (productType == "14")
            tv_origin.visibility = View.INVISIBLE

        // Example: "7" requests product 7 and sets the header from the extra title right away. "",
        // "help" and "14" instead use mProductBean, and nothing loads if that bean is null.
        if (productType.isNotEmpty() && productType != "help" && productType != "14") {
            setHeaderTitle(title)
            tv_title_sus.text = title
            requestData(productType)
        } else {
            mProductBean?.let {
                if (!TextUtils.isEmpty(it.source_id)) {
                    requestTeacherMsg(it.source_id)
                } else {
                    refreshTeacherMessage(it)
                }
            }
        }

    }

    /**
     * GET on the teacher-message URL with the source id appended and no query parameters; both
     * failure callbacks are empty, so the page stays blank on error.
     */
    private fun requestTeacherMsg(source_id: String) {
        var hashMap = HashMap<String, String>()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_TEACHER_MESSAGE + "/" + source_id, hashMap, object : ReqCallBackNew<ProductBean>() {
            override fun onReqSuccess(productBean: ProductBean) {
                refreshTeacherMessage(productBean)
            }

            override fun onFailure(msg: String) {

            }

            override fun onReqFailed(errorBean: ErrorBean) {

            }
        })
    }

    /**
     * Shows a loading dialog and dismisses it on success and on both failure paths. Only success
     * opens the share board.
     */
    private fun requestShareImage(teacher_id: String) {
        showDialogLoading(resources.getString(R.string.loading))
        var hashMap = HashMap<String, String>()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SHARE_TEACHER_REMARKS + "/" + teacher_id, hashMap, object : ReqCallBackNew<ShareBean>() {
            override fun onReqSuccess(shareBean: ShareBean) {
                dismissDialogLoading()
                // Inside apply, a bare title means the ShareEntity field, which is why the page
                // title below is written with this@ACT_ProductInfo.
                UMShareUtils.initShareBoard(dialogShare, mContext, ShareEntity().apply {
                    shareUrl = shareBean.share_url
                    title = shareBean.share_title
                    content = shareBean.share_desc
                    share_icon = shareBean.share_icon
                    source = if (productType.isNullOrEmpty()) getString(R.string.string_title_teacher_msg) else this@ACT_ProductInfo.title + "简介"
                    page_name = getString(R.string.string_title_teacher_msg)
                    activity_name = "无"
                    // The course and category fields come from voiceBean, so they are meaningful
                    // only after a loader has filled it.
                    category_name = voiceBean.category_name
                    course_id = voiceBean.course_id
                    course_name = voiceBean.course_name
                })
            }

            override fun onFailure(msg: String) {
                dismissDialogLoading()
                CommonUtils.makeShortToast(msg)
            }

            override fun onReqFailed(errorBean: ErrorBean) {
                dismissDialogLoading()
                CommonUtils.makeShortToast(errorBean.msg)
            }
        })
    }

    /**
     * Teacher-message loader. It stores the bean, sets both title views, reveals the two share
     * icons that only this path shows, binds the bean, loads the HTML and chooses the media area.
     */
    private fun refreshTeacherMessage(productBean: ProductBean) {
        mProductBean = productBean

        setHeaderTitle(productBean.title)
        tv_title_sus.text = productBean.title

        iv_right_there.visibility = View.VISIBLE
        iv_right_sus.visibility = View.VISIBLE

        viewDataBinding.bean = productBean
        webview.loadDataWithBaseURL(null, ScreenUtil.getNewContent(productBean.content), "text/html", "UTF-8", null)
        showPageByType(productBean)

        // On this path voice_id and course_id carry teacher_id and category_name carries the
        // teacher name. requestData uses the media or product id instead and leaves category_name
        // unset.
        voiceBean.voice_id = productBean.teacher_id
        voiceBean.media_id = productBean.media_id
        voiceBean.file_url = productBean.media
        voiceBean.voice_img = productBean.media_cover
        voiceBean.preview = productBean.media_cover
        voiceBean.txt = productBean.media_content
        voiceBean.title = productBean.media_title
        voiceBean.sourcetype = productBean.product_type.toString()
        voiceBean.course_id = productBean.teacher_id
        voiceBean.course_name = productBean.title
        voiceBean.category_name = productBean.teacher_name
        voiceBean.coursetype = productBean.coursetype
        voiceBean.jump_type = 0
        voiceBean.icon = productBean.icon
        voiceBean.voice_background_pic = productBean.voice_background_pic
        voiceBean.duration = productBean.media_duration

        voiceBean.introduce = productBean.media_desc

        refreshPlayStatus()
    }

    /**
     * Registered in startViewEvents and again in every onResume, each time replacing the service's
     * single listener. Each callback is wrapped in runOnUiThread, so dialogs and icons change on
     * the main thread whichever thread the service uses.
     */
    private fun initListener() {
        playService.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                runOnUiThread {
                    // Loading calls stopCountTime(false), while finished and timed-out loads call
                    // stopCountTime(true) after resyncing the icon.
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
        refreshPlayStatus()
    }

    /**
     * With nothing loaded the icon is cleared. Otherwise it changes only when the service's file
     * equals this product's media, and is selected for play states 1 and 2. A different file
     * leaves the icon as it was.
     */
    private fun refreshPlayStatus() {

        var playerBean = playService.curPlayBean
        if (playerBean == null) {
            iv_play_icon.isSelected = false
            return
        }
        if (mProductBean != null && (mProductBean?.media) == playerBean.file_url) {
            iv_play_icon.isSelected = playService.playState == 2 || playService.playState == 1
        }

    }

    /**
     * Sets up the status bar and scroll-linked title, then plays the single URL as a one-item GSY
     * list starting at index 0. Rotation stays off until onPrepared enables it.
     */
    private fun initVideo(coverImg: String, videoUrl: String, videoTitle: String) {
        StatusBarHelper.setStatusBar(this, false, true)
        ScrollviewHelper.scrollChangeBy(this, scrollView as MyScrollView, videoView, ll_common_sustitle, iv_back_sus, iv_right_sus, tv_title_sus, title_divider_sus)
        // 播放源
        val source1 = videoUrl
        // 视频列表
        val gsyVideoModels = ArrayList<GSYVideoModel>()
        // 封装视频模型
        val gsyVideoModel = GSYVideoModel(source1, videoTitle)
        gsyVideoModels.add(gsyVideoModel)
        videoView.setUp(gsyVideoModels, true, 0)
        // 开始播放
        videoView.startPlayLogic()
        // Passes an empty string, null and false to setRecordVideoParams on the player.
        videoView.setRecordVideoParams("", null, false)
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The cover is loaded with Glide into a new ImageView, with bg_video_defalt as the
        // placeholder, and used as the player thumbnail.
        GlideUtil.loadImage(coverImg, imageView, R.drawable.bg_video_defalt)
        videoView.thumbImageView = imageView
        resolveNormalVideoUI()
        //外部辅助的旋转，帮助全屏
        mOrientationUtils = OrientationUtils(this, videoView)
        //初始化不打开外部的旋转
        mOrientationUtils!!.isEnable = false
        //是否可以滑动调整
        videoView.isIsTouchWiget = true
        videoView.isRotateViewAuto = false
        videoView.setLockLand(false)
        videoView.setShowFullAnimation(false)
        videoView.isNeedLockFull = true

        // Fullscreen is entered by hand: OrientationUtils rotates first, then the player opens its
        // window fullscreen with both the action bar and the status bar hidden.
        videoView.fullscreenButton.setOnClickListener { v ->
            mOrientationUtils!!.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            videoView.startWindowFullscreen(this, true, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


        videoView.setVideoAllCallBack(object : SampleListener() {
            override fun onPrepared(url: String, vararg objects: Any?) {
                super.onPrepared(url, objects)
                // Only a prepared video enables rotation and sets isPlay, which the lifecycle
                // methods check.
                mOrientationUtils!!.isEnable = true
                isPlay = true
            }

            // Analytics are sent before playNextLoop. When that returns true, the base completion
            // handling is skipped.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                sensorsRecord()
                if (videoView.playNextLoop()) return
                super.onAutoComplete(url, *objects)
            }

            // Starting the video pauses the shared audio service, so only one source plays at a
            // time.
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                playService.pause()
            }

            // Each pause tap also sends an analytics event carrying the current position.
            override fun onPlayPause(url: String?, vararg objects: Any?) {//点击暂停
                super.onPlayPause(url, *objects)
                sensorsRecord()
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                super.onQuitFullscreen(url, objects)
                if (mOrientationUtils != null) {
                    //先返回正常状态
                    mOrientationUtils!!.backToProtVideo()
                }
            }
        })

        // 视频锁屏事件
        videoView.setLockClickListener { view, lock ->
            //配合下方的onConfigurationChanged
            if (mOrientationUtils != null) {
                // Locking the screen turns automatic rotation off, and unlocking turns it back on.
                mOrientationUtils!!.isEnable = !lock
            }
        }
    }

    /**
     * Hides the player's own title, back and next controls, leaving only the start button, because
     * the page draws its own title bar.
     */
    private fun resolveNormalVideoUI() {
        videoView.titleTextView.visibility = View.GONE
        videoView.backButton.visibility = View.GONE
        videoView.startButton.visibility = View.VISIBLE
        videoView.nextMenu.visibility = View.GONE
    }

    /**
     * Pauses whichever player is current, fullscreen or inline, before super. Once a video has
     * been prepared it also broadcasts PAUSE_PLAY_VOICE.
     */
    override fun onPause() {
        if (videoView != null) {
            getCurPlay().onVideoPause()
        }
        super.onPause()
        isPause = true
        if (isPlay) {
            sendBroadcast(BroadcastConstants.PAUSE_PLAY_VOICE)
        }
    }

    /**
     * Resumes the video, shows the audio floating view and re-registers the load listener, since
     * another screen may have replaced it on the shared service.
     */
    override fun onResume() {
        if (videoView != null) {
            getCurPlay().onVideoResume()
        }
        super.onResume()
        showAudioFloating(scrollView as ScrollView?, false)
        isPause = false
        initListener()
        refreshPlayStatus()
    }

    /**
     * Releases the global GSY player, the current player if a video was prepared, the preview
     * player and the orientation listener, then detaches this page's listener from the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.instance().releaseMediaPlayer()
        if (isPlay) {
            getCurPlay().release()
        }
        GSYPreViewManager.instance().releaseMediaPlayer()
        if (mOrientationUtils != null) mOrientationUtils!!.releaseListener()
        playService.setOnLoadListener(null)
    }

    /**
     * Only a prepared, foreground video reacts to rotation. The !! assumes OrientationUtils
     * exists, which holds once initVideo has run. The switch and next menus are hidden on the
     * fullscreen player.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            videoView.onConfigurationChanged(this, newConfig, mOrientationUtils!!)
            val player = videoView.fullWindowPlayer as? SampleVideo
            player?.hideSwitchMediaMenu()
            player?.hideNextMenu()
        }
    }

    /**
     * Prefers the fullscreen window player when one is open, so pause, resume and release act on
     * the visible player.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return if (videoView.fullWindowPlayer != null) {
            videoView.fullWindowPlayer
        } else videoView
    }

    /**
     * Restores portrait first. If the back press only leaves window fullscreen, it is consumed and
     * the activity stays open.
     */
    override fun onBackPressed() {
        //先返回正常状态
        if (mOrientationUtils != null) {
            mOrientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * media_type 1 shows the audio block, 2 builds and shows the video, and 0 shows neither. Any
     * other value leaves visibilities as they were. Callers assign mProductBean before calling, so
     * the video branch reads the same bean.
     */
    private fun showPageByType(bean: ProductBean) {
        if (TextUtils.isEmpty(bean.title)) {
            tv_media_title.visibility = View.GONE
        } else {
            tv_media_title.visibility = View.VISIBLE
        }
        when (bean.media_type) {
            //语音
            1 -> {
                llCommonTitle.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                rl_audio.visibility = View.VISIBLE
                ll_common_sustitle.visibility = View.GONE
            }
            //视频
            2 -> {
                mProductBean?.let { initVideo(it.media_cover, it.media, it.media_title) }
                llCommonTitle.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                rl_audio.visibility = View.GONE
                ll_common_sustitle.visibility = View.VISIBLE
            }
            //无数据展示
            0 -> {
                llCommonTitle.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                rl_audio.visibility = View.GONE
                ll_common_sustitle.visibility = View.GONE
            }
        }
    }

    /**
     * productId is the productType extra, appended to the product-info URL with no query
     * parameters. Neither failure callback changes the UI.
     */
    private fun requestData(productId: String) {
        var hashMap = HashMap<String, String>()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO + "/" + productId, hashMap, object : ReqCallBackNew<ProductBean>() {
            override fun onReqSuccess(productBean: ProductBean) {
                mProductBean = productBean

                tv_title_sus.setTextColor(Color.TRANSPARENT)
                viewDataBinding.bean = productBean
                webview.loadDataWithBaseURL(null, ScreenUtil.getNewContent(productBean.content), "text/html", "UTF-8", null)
                showPageByType(productBean)

                // Falls back to the product id when media_id is empty. For example, media_id ""
                // with id "42" sets both voice_id and media_id to "42".
                voiceBean.voice_id = if (productBean.media_id.isNotEmpty()) productBean.media_id else productBean.id
                voiceBean.media_id = if (productBean.media_id.isNotEmpty()) productBean.media_id else productBean.id
                voiceBean.file_url = productBean.media
                voiceBean.voice_img = productBean.media_cover
                voiceBean.preview = productBean.media_cover
                voiceBean.txt = productBean.media_content
                voiceBean.title = productBean.media_title
                voiceBean.sourcetype = productBean.product_type.toString()
                // Here course_id is the product id, unlike the teacher path, which stores
                // teacher_id.
                voiceBean.course_id = productBean.id
                voiceBean.course_name = productBean.title
                voiceBean.coursetype = productBean.coursetype
                voiceBean.jump_type = 0
                voiceBean.icon = productBean.icon
                voiceBean.voice_background_pic = productBean.voice_background_pic
                voiceBean.duration = productBean.media_duration

                voiceBean.introduce = productBean.media_desc

                refreshPlayStatus()
            }


            override fun onFailure(msg: String) {

                var errorBean = ErrorBean()
                errorBean.msg = msg

            }

            override fun onReqFailed(errorBean: ErrorBean) {

            }

        })
    }

    /**
     * 神策埋点
     */
    fun sensorsRecord() {
        // Sends an ArticleView event built from voiceBean and the global player's current
        // position. A JSONException only prints its stack trace and no event is sent.
        try {
            val properties = JSONObject()
            // The source label always adds the 简介 suffix to the title, even on the empty-type path
            // where play and share use the teacher-message string.
            properties.put("source", title + "简介")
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
}
