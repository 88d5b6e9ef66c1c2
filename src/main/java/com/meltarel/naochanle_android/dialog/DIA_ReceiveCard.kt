/*
 * Shows a centered card dialog whose background, and for type 2 a title, depends on a type number.
 * The close icon dismisses it, and the see-members text opens the Flutter MyMember page with the
 * request headers plus the stored user_id. The type passed to getDialog is kept in mType, which
 * later picks the source label whenever media is played. A second path fetches a media item from
 * the just-listen endpoint and converts it to a VoiceBean. That item is then either played as
 * audio through the shared AudioService or opened on a video screen, with a loading spinner driven
 * by the service's load callbacks.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.SpecialBannerBean
import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.apputil.PublicUtil
import com.bralarix.framework.library.audioplay.mediaview.FloatingView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.loading.LoadingDialog
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 *  点击领取卡片弹出的dialog
 */
class DIA_ReceiveCard(private val mContext: Context) : Dialog(mContext), View.OnClickListener {

    private val mDialog: Dialog
    private val ivDiaBg: ImageView
    private val tvDrawTitle: TextView
    private val tvSeeMembers: TextView
    private var mType = 0

    private var sharePre: AppSharedPreferences? = null
    private var playService: AudioService? = null

    /**
     * Builds the inner dialog that is actually shown and caches the play service from AppCache
     * once; if the service is null here, every later playService call is skipped.
     */
    init {
        mDialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
        val inflater = LayoutInflater.from(mContext)
        val mainView = inflater.inflate(R.layout.new_dia_receive_card, null)
        sharePre = AppSharedPreferences(mContext)
        val ivDiaClose = mainView.findViewById<ImageView>(R.id.iv_dia_close)
        ivDiaBg = mainView.findViewById(R.id.iv_dia_bg)
        tvDrawTitle = mainView.findViewById(R.id.tv_draw_title)
        tvSeeMembers = mainView.findViewById(R.id.tv_see_members)
        ivDiaClose.setOnClickListener(this)
        tvSeeMembers.setOnClickListener(this)
        mDialog.setContentView(mainView)
        playService = AppCache.getPlayService()
    }

    /**
     * Requires mContext to be an Activity because of the width cast. The width is 80% of the
     * screen width, truncated, so 1080 px gives 864 px. Assigning flags replaces any existing
     * attribute flags with just the dim flag.
     */
    fun getDialog(type: Int): Dialog {
        mType = type
        setType(type)
        mDialog.setCanceledOnTouchOutside(true)
        val alertParams = mDialog.window!!.attributes
        alertParams.width = (ScreenUtil.getScreenWidth(mContext as Activity) * 0.8).toInt()
        alertParams.gravity = Gravity.CENTER
        alertParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return mDialog
    }

    /**
     * Values other than 0, 1 and 2 change nothing. Only type 2 touches the title, making it
     * visible, while types 0 and 1 leave its visibility as it was.
     */
    fun setType(type: Int) {
        when (type) {
            0 -> {
                //新用户免费兴趣课
                ivDiaBg.setImageResource(R.drawable.bg_dialog_interest_vip_2)
            }
            1 -> {
                //老用户免费兴趣课
                ivDiaBg.setImageResource(R.drawable.bg_dialog_interest_vip)
            }
            2 -> {
                //抽到课程
                ivDiaBg.setImageResource(R.drawable.bg_dialog_draw_vip)
                tvDrawTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_dia_close -> mDialog.dismiss()
            // Gson parses the header JSON into a map, which is copied so that user_id can be added
            // as a route parameter. This branch starts the Flutter page without dismissing the
            // dialog.
            R.id.tv_see_members -> {
                val json = PublicUtil.getHeaders()
                val p = Gson().fromJson<Map<*, *>>(json, MutableMap::class.java)
                        .toMutableMap() as MutableMap<String, Any?>
                p["user_id"] = sharePre?.getString("user_id")
                // Uses a cached Flutter engine that is not destroyed when the launched activity
                // finishes, with an opaque background, routed to the MyMember page.
                val newIntent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .destroyEngineWithActivity(false)
                        .url("MyMember")
                        .urlParams(p)
                        .build(mContext)
                mContext.startActivity(newIntent)
            }
        }
        // Reports the clicked view to Sensors analytics after the when block, whichever branch
        // ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Sends the request with an empty parameter map. Every outcome ends by dismissing the dialog:
     * on success after playback starts, and on either failure callback after a toast with the
     * error message.
     */
    private fun loadJustListen() {
        val map = HashMap<String, String>()
        RequestManagerNew.getInstance()
                .requestGetByAsyn(API.getInstance().URL_JUST_LISTEN, map, object : ReqCallBackNew<SpecialBannerBean>() {
                    override fun onReqSuccess(specialBannerBean: SpecialBannerBean?) {
                        playMediaSource(specialBannerBean!!)
                        mDialog.dismiss()
                    }

                    override fun onFailure(result: String) {
                        CommonUtils.makeShortToast(result)
                        mDialog.dismiss()
                    }

                    override fun onReqFailed(errorMsg: ErrorBean) {
                        CommonUtils.makeShortToast(errorMsg.msg)
                        mDialog.dismiss()
                    }
                })
    }

    private fun playMediaSource(specialBannerBean: SpecialBannerBean) {

        // Installs the loading listener before any playback call so the spinner catches the first
        // load events.
        setPlayServiceListener()
        val playMedia = specialBannerBean.resource
        val courseId = specialBannerBean.course_id
        val voiceBean = dealVoiceList(playMedia)

        // 1音频 2视频
        if (playMedia.media_type == 1) {
            // Without a play service the audio branch does nothing. Media types other than 1 and 2
            // do nothing beyond installing the listener.
            if (playService != null) {
                if (playService!!.curPlayBean != null) {
                    if (playService!!.curPlayBean == null) {
                        playService!!.playPause()
                        return
                    }
                    // When the current track has the same media_id, the click toggles play and
                    // pause instead of restarting the track; otherwise a one-item list with the
                    // new bean is played.
                    if (voiceBean.media_id == playService!!.curPlayBean.media_id) {
                        playService!!.playPause()
                        return
                    }
                }

                val voiceBeans = ArrayList<VoiceBean>()
                voiceBeans.add(voiceBean)

                // The source label follows mType: 0 gives the new-user interest label, 1 the
                // old-user interest label, and any other value the draw label.
                playService!!.playVoice(
                        voiceBean,
                        voiceBeans,
                        2,
                        when (mType) {
                            0 -> mContext.getString(R.string.string_source_dialog_interest_new_user)
                            1 -> mContext.getString(R.string.string_source_dialog_interest_old_user)
                            else -> mContext.getString(R.string.string_source_dialog_draw_vip)
                        }
                )
            }

        } else if (playMedia.media_type == 2) {
            if (playService != null) {
                // In play state 1 or 2, the audio is stopped and its floating view removed before
                // the video screen opens.
                if (playService!!.getPlayState() == 2
                        || playService!!.getPlayState() == 1) {
                    playService!!.stop()
                    FloatingView.get().remove()
                }
            }

            // Only video_id is set on this entity, so the jump_type and media_id passed below are
            // whatever a new CourseVideoEntity holds.
            val courseVideo = CourseVideoEntity()
            courseVideo.video_id = (playMedia.video_id)
            val voiceBeans = ArrayList<VoiceBean>()
            voiceBeans.add(voiceBean)
            IntentUtils.intentToPlayVideo(
                    mContext as Activity,
                    courseId,
                    courseVideo,
                    voiceBeans,
                    false,
                    1,
                    when (mType) {
                        0 -> mContext.getString(R.string.string_source_dialog_interest_new_user)
                        1 -> mContext.getString(R.string.string_source_dialog_interest_old_user)
                        else -> mContext.getString(R.string.string_source_dialog_draw_vip)
                    },
                    courseVideo.jump_type,
                    courseVideo.media_id
            )
        }
    }

    /**
     * Maps the media record to a VoiceBean. A vtype of 0 selects the full video_url and
     * video_duration, while any other vtype selects the audition URL and duration, so vtype 1
     * makes file_url equal free_url. vtype is also copied into is_test.
     */
    private fun dealVoiceList(mediaBean: AdvertisingMediaBean): VoiceBean {
        val voiceBean = VoiceBean()
        voiceBean.voice_id = mediaBean.video_id
        voiceBean.media_id = mediaBean.media_id
        voiceBean.file_url = if (mediaBean.vtype == 0) mediaBean.video_url else mediaBean.auditions_url
        voiceBean.free_url = mediaBean.auditions_url
        voiceBean.duration = if (mediaBean.vtype == 0) mediaBean.video_duration else mediaBean.auditions_duration
        voiceBean.voice_img = mediaBean.preview
        voiceBean.is_test = mediaBean.vtype
        voiceBean.preview = (mediaBean.preview)
        voiceBean.txt = (mediaBean.txt)
        voiceBean.desc = (mediaBean.introduce)
        voiceBean.title = (mediaBean.video_title)
        voiceBean.sourcetype = (mediaBean.sourcetype.toString())
        voiceBean.category_name = ("无")
        voiceBean.course_id = (mediaBean.course_id)
        voiceBean.course_name = (mediaBean.course_title)
        voiceBean.coursetype = mediaBean.coursetype
        voiceBean.jump_type = mediaBean.jump_type
        voiceBean.icon = mediaBean.voice_background_pic
        voiceBean.voice_background_color = mediaBean.voice_background_color
        return voiceBean
    }

    private fun setPlayServiceListener() {
        if (playService == null) {
            return
        }
        // Clears the previous listener first so that only this one receives load events.
        playService!!.setOnLoadListener(null)
        playService!!.setOnLoadListener(object : OnLoadAudioListener {
            // Holds the LoadingDialog and shadows the outer mDialog inside this listener.
            var mDialog: LoadingDialog? = null
            // Each callback is posted to the UI thread through runOnUiThread, which requires
            // mContext to be an Activity.
            override fun onLoading() {
                (mContext as Activity).runOnUiThread {
                    mDialog = LoadingDialog.Builder(mContext, 3,
                            ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                            .setMessage(MyApplication.getContext().getString(R.string.loading))
                            .create()
                    mDialog?.show()
                    Elog.e("status", "showDialogLoading")
                    // Loading passes false here, while loadingFinished and loadingTimeOut both
                    // pass true.
                    playService!!.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                (mContext as Activity).runOnUiThread {
                    // The null check and reset let finished and timeout arrive in either order
                    // without dismissing the spinner twice.
                    if (mDialog != null) {
                        mDialog!!.dismiss()
                        mDialog = null
                    }
                    Elog.e("status", "dismissDialogLoad")
                    playService!!.stopCountTime(true)
                }
            }

            override fun loadingTimeOut() {
                (mContext as Activity).runOnUiThread {
                    if (mDialog != null) {
                        mDialog!!.dismiss()
                        mDialog = null
                    }
                    Elog.e("status", "loadingTimeOut")
                    playService!!.stopCountTime(true)
                }
            }
        })
    }
}
