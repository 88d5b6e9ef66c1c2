/*
 * Splash advertisement screen that shows an ad image with a countdown skip button and then opens
 * NewHomeActivity. The countdown, the skip button and onDestroy all share one Timer. Tapping the
 * ad instead disables both views, opens home after 500 ms and routes through bannerClickGoTo.
 * bannerClickGoTo reads the ad's fields from AppSharedPreferences keys. Depending on the stored
 * jump type, it sets preference flags, starts video playback, or opens a content detail page, and
 * it always finishes the activity.
 */
package com.meltarel.naochanle_android.ui.guide

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.databinding.ActAdvertisementBinding
import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.model.LivePlayBackModel
import com.meltarel.naochanle_android.mvp.presenter.LivePlaybackPresenter
import com.meltarel.naochanle_android.ui.home.NewHomeActivity
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.util.AudioServiceHelper
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.utils.AppSharedPreferences

import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ACT_Advertisement : BaseDataBindingActivity<LivePlaybackPresenter, LivePlayBackModel, ActAdvertisementBinding>(){
    /**
     * Created in startViewEvents, and the click handlers depend on it being non-null because they
     * force-unwrap values read through it.
     */
    var sharePre : AppSharedPreferences? = null
    /**
     * Seconds shown on the skip button. It starts at 5 and is decremented once per timer tick.
     */
    private var recLen = 5
    /**
     * Shared by the countdown, the skip click and onDestroy. Timer.cancel may be called more than
     * once without effect, so the overlapping cancels are harmless.
     */
    val timer = Timer()

    override fun getLoadingTargetView(): View? {
        return  findViewById(R.id.iv_advertise)
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }


    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_advertisement
    }


    override fun startViewEvents() {
        setSwipeBackEnable(false)
        sharePre = AppSharedPreferences(mContext)

        AudioServiceHelper.checkService(this)
        findViewById<TextView>(R.id.tv_jump).text = "跳过" + recLen +"s"
        // First tick after 1000 ms, then every 1000 ms. recLen is decremented on the timer thread,
        // and the UI work is posted to the main thread. Trace: 1s gives 4, 2s gives 3, 3s gives 2,
        // 4s gives 1, which cancels the timer and jumps, so the screen leaves after about four
        // seconds.
        timer.schedule(object : TimerTask() {
            override fun run() {
                recLen--
                runOnUiThread {
                    if(recLen <= 1){
                        timer.cancel()
                        jumpTo()
                    }
                    // Runs after jumpTo too, so the last label shown is "1s".
                    findViewById<TextView>(R.id.tv_jump).text = "跳过" + recLen +"s"
                }
            }
        }, 1000, 1000)

        // A locally saved image file takes priority, and the remote advertise_image URL is used
        // only when no file path is stored.
        if(!TextUtils.isEmpty(sharePre?.getString("advertise_image_file_path"))) {
            val imgFile = File(sharePre?.getString("advertise_image_file_path"))
            Glide.with(MyApplication.getContext()).load(imgFile).into(findViewById<ImageView>(R.id.iv_advertise))
        }else {
            GlideUtil.loadImage(sharePre?.getString("advertise_image"), findViewById<ImageView>(R.id.iv_advertise), 0)
        }
        initListener()
    }

    private fun jumpTo(){
        readyGoClearTopThenKill(NewHomeActivity::class.java)
    }

    private fun initListener(){
        // Cancelling the timer first stops a pending tick from calling jumpTo a second time.
        findViewById<TextView>(R.id.tv_jump).setOnClickListener {
            timer.cancel()
            jumpTo()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<ImageView>(R.id.iv_advertise).setOnClickListener {
            // Both views are disabled so that another ad tap or a skip tap cannot start a second
            // navigation during the 500 ms delay.
            findViewById<ImageView>(R.id.iv_advertise).isClickable = false
            findViewById<ImageView>(R.id.iv_advertise).isEnabled = false
            findViewById<TextView>(R.id.tv_jump).isClickable = false
            findViewById<TextView>(R.id.tv_jump).isEnabled = false
            // Uses a separate one-shot Timer. Inside run, cancel() refers to this TimerTask, and
            // the body runs on the timer thread. Home is started first, and then bannerClickGoTo
            // starts the target screen and finishes this one.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    cancel()
                    readyGoClearTopThenKill(NewHomeActivity::class.java)
                    val jumpType = sharePre?.getInt("advertise_jump_type")
                    bannerClickGoTo(jumpType!!)
                }
            }, 500)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * All four values are read with !!, so a null from any of them throws before the jump type is
     * examined. Each branch falls through to finish().
     */
    private fun bannerClickGoTo(jumpType:Int) {
        val url = sharePre?.getString("advertise_url")!!
        val category_id = sharePre?.getString("category_id")!!
        val cat_id = sharePre?.getInt("cat_id")!!
        val title = sharePre?.getString("advertise_title")!!
        when(jumpType) {
            // Type 56 starts no screen here. It only records the notice type, the draw-books flag
            // and the knowledge circle type in preferences.
            56 -> {
                sharePre?.putInt("notice_jump_type",56)
                sharePre?.putBoolean("IS_KNOWLEDGE_DRAW_BOOKS",true)
                sharePre?.putInt("KNOWLEDGE_CIRCLE_TYPE",56)
            }

            // Type 35 also starts nothing and only stores the ad-knowledge flag and the type
            // values.
            35 -> {
                sharePre?.putBoolean("is_exist_ad_knowledge",true)
                sharePre?.putInt("KNOWLEDGE_CIRCLE_TYPE",35)
                sharePre?.putInt("notice_jump_type",35)
            }

            // 媒体类广告
            27, 29, 30, 31, 32, 34 -> {
                // Media ads are described by a JSON string stored under media_json_str and parsed
                // into AdvertisingMediaBean with Gson.
                val jsonStr = sharePre?.getString("media_json_str")
                val bean = Gson().fromJson(jsonStr, AdvertisingMediaBean::class.java)
                // media_type 1 only sets a preference flag, and media_type 2 opens the player. Any
                // other media_type starts nothing and just reaches finish().
                if(bean.media_type == 1){
                    sharePre?.putBoolean("is_exist_ad_media",true)
                }else if(bean.media_type == 2){
                    val voiceBean = CourseVideoEntity()
                    voiceBean.video_id = bean.video_id
                    voiceBean.video_title = bean.video_title
                    voiceBean.txt = bean.txt
                    voiceBean.category_name = bean.video_title
                    voiceBean.setVideo_title(bean.video_title)
                    voiceBean.introduce = bean.introduce
                    voiceBean.preview = bean.preview
                    voiceBean.txt = bean.txt
                    voiceBean.course_id = bean.course_id
                    voiceBean.course_name = bean.course_title
                    voiceBean.media_id = bean.media_id
                    voiceBean.setCoursetype(bean.coursetype)
                    voiceBean.setJump_type(bean.jump_type)
                    voiceBean.setVideo_url(bean.video_url)
                    //视频列表
                    val videoList = ArrayList<VoiceBean>()
                    val videoBean = VoiceBean()
                    videoBean.voice_id = bean.video_id
                    videoBean.title = bean.video_title
                    videoBean.file_url = bean.video_url
                    videoBean.duration=bean.video_duration
                    // sourcetype is converted to its String form because VoiceBean holds it as
                    // text.
                    videoBean.sourcetype = java.lang.String.valueOf(bean.sourcetype)
                    videoBean.is_test = bean.vtype
                    videoBean.media_type= bean.media_type
                    videoBean.introduce = bean.introduce
                    videoBean.preview = bean.preview
                    videoBean.media_id = bean.media_id
                    videoBean.txt = bean.txt
                    videoBean.course_id = bean.course_id
                    videoBean.course_name = bean.course_title
                    videoBean.coursetype = bean.coursetype
                    videoBean.jump_type = bean.jump_type
                    videoList.add(videoBean)

                    // The ad's advertise_url is passed as the playback URL, and the source label
                    // marks the play as coming from an advertisement.
                    IntentUtils.intentToPlayVideo(
                        mContext,
                        url,
                        voiceBean,
                        videoList,
                        false,
                        1,
                        getString(R.string.string_source_advertisement),
                        videoBean.jump_type,
                        voiceBean.media_id
                    )
                }
            }
            else -> {
                // Every other jump type is handed to the generic content-detail router with the
                // stored url, category ids and title.
                IntentUtils.intentToAppContentDetail(
                        mContext,jumpType,url,category_id,cat_id,title,MyApplication.getContext().getString(R.string.string_source_advertisement)
                )
            }
        }
        finish()
    }

    /**
     * Cancels the countdown in case the activity is destroyed before it finishes. The audio
     * service is unbound only when AppCache reports a play service.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        if (AppCache.getPlayService() != null) {
            AudioServiceHelper.unBindService(this)
        }
    }
}
