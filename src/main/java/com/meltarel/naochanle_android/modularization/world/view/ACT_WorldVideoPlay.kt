/*
 * Plays a course video list with an episode list, a two-tab pager and like, collect and comment
 * actions, all driven by one CourseVideoEntity whose fields are rewritten to match the current
 * VoiceBean. The list arrives through a sticky EventBus event, and startViewEvents then runs the
 * init steps in an order that matters: initDataPlay fixes mCurrentIndex, initAnthology uses it,
 * and initListener attaches to the adapter that initAnthology creates. Episode switches from the
 * player's next callback, the episode list or the player's own item menu all go through
 * dealVideoList, update mCurrentIndex and post "refresh_media_comment_page" so the tabs reload.
 * Presenter results return through the contract methods: getMediaList replaces the whole list and
 * restarts at index 0, and the post* results show toasts. Pause and next-episode events send
 * analytics through sensorsRecord, whose event shape depends on sourceType.
 */
package com.meltarel.naochanle_android.modularization.world.view

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.zhy.autolayout.AutoLinearLayout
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
import com.meltarel.naochanle_android.dialog.DIA_World_Vote
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil
import com.meltarel.naochanle_android.modularization.world.adapter.WorldDayAdapter
import com.meltarel.naochanle_android.modularization.world.bean.WorldDayBean
import com.meltarel.naochanle_android.modularization.world.contract.WorldVideoPlayContract
import com.meltarel.naochanle_android.modularization.world.model.WorldVideoPlayModel
import com.meltarel.naochanle_android.modularization.world.presenter.WorldVideoPlayPresenter
import com.meltarel.naochanle_android.ui.read.video.MvpGSYBaseActivity
import com.meltarel.naochanle_android.ui.read.video.SampleListener
import com.meltarel.naochanle_android.ui.read.video.SampleVideo
import com.meltarel.naochanle_android.util.DeviceUtil
import com.meltarel.naochanle_android.util.EventBusAction
import com.meltarel.naochanle_android.util.IntentUtils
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
import org.json.JSONException
import org.json.JSONObject

/**
 * 世界数据之 视频播放界面
 */
class ACT_WorldVideoPlay : MvpGSYBaseActivity<WorldVideoPlayPresenter, WorldVideoPlayModel, SampleVideo>(),
    WorldVideoPlayContract.View {

    /**
     * Filled by the sticky event with code COURSE_VIDEO_LIST; initDataPlay and initAnthology dereference it
     * with !!, so that event must be posted before this screen starts.
     */
    var mPlayVideoList: ArrayList<VoiceBean>? = null
    /**
     * Taken from the "course_video_entity" extra, then overwritten field by field by dealVideoList
     * on each episode switch, so after a switch its video id, url and course fields describe the
     * item at mCurrentIndex.
     */
    var mPlayVideoEntity: CourseVideoEntity? = null
    /**
     * Position in mPlayVideoList of the playing item; it also drives the player position and the
     * episode highlight. It stays 0 if initDataPlay finds no voice_id equal to the entity's video
     * id, and getMediaList resets it to 0.
     */
    private var mCurrentIndex: Int = 0
    /**
     * Created in initAnthology; initListener must run after it, because it sets the click listener
     * through a safe call that does nothing while this is null.
     */
    private var mAdapterAnthology: ADA_VideoAnthologyList? = null//选集adapter
    var diaSubmitComment: DIA_SubmitComment? = null
    /**
     * Chooses the analytics event in sensorsRecord: 1 sends CourseView, 2 sends TeacherLifeView,
     * and any other value sends nothing.
     */
    private var sourceType: Int = 0
    /**
     * Passed to setRecordVideoParams on every dealVideoList call.
     */
    private var isNeedRecord = false
    /**
     * Fallback jump type for learningPathRecord in loadVideoUrl, used only when the entity's own
     * jump type is 0.
     */
    private var jumpType: Int = 0
    /**
     * Set when a trial clip of an unbought course finishes; onPrepared reads it once to pause the
     * next prepared video and clears it.
     */
    private var isTestCompleted: Boolean = false
    var mPagerAdapter: ADA_CommonViewPage? = null
    /**
     * Assigned in initViewPage; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentDirectory: FRA_WorldVideoDirectory
    lateinit var mFragmentSummary: FRA_WorldVideoSummary
    private var worldDayRv: RecyclerView? = null
    var mFragmentList = ArrayList<BaseFragment>()
    var titles = mutableListOf<String>()

    /**
     * 1 means liked and 2 means not liked, as refreshPage checks the box for 1 and the click
     * handler swaps 1 and 2. A server value other than 1 or 2 is not changed by a click.
     */
    var isLike = 2
    var isCollection = 2
    private var mSource = "" // 跳转、搜索、展示源
    private var mMediaId = ""
    private var mPlaySource = "" //播放开始显示源

    /**
     * Layout that holds the video_player view bound below and the tab, pager and action views
     * looked up by id.
     */
    override fun getContentViewLayoutID(): Int {
        return R.layout.act_world_video_play
    }

    @BindView(R.id.video_player)
    lateinit var videoPlayer: SampleVideo

    /**
     * Hands the ButterKnife-bound player to the generic base activity, which is typed on
     * SampleVideo.
     */
    override fun getGSYVideoPlayer(): SampleVideo {
        return videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        return null
    }

    override fun clickForFullScreen() {

    }

    /**
     * The base activity receives true for automatic rotation in detail mode, while initDataPlay
     * separately turns off the player's isRotateViewAuto.
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    /**
     * Returning true lets the base activity subscribe this screen to EventBus; the sticky
     * getVideoList subscriber depends on that subscription.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The extra cast is non-nullable, so a missing "course_video_entity" throws here. mPlaySource
     * starts as the click-to-play source and is changed later only by the next-episode callback.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            this.isNeedRecord = extras.getBoolean("is_need_record", false)
            this.sourceType = extras.getInt("source_type", 0)
            this.jumpType = extras.getInt("jump_type", 0)
            this.mPlayVideoEntity = extras.getSerializable("course_video_entity") as CourseVideoEntity
            //跳转、搜索、展示源
            mSource = extras.getString("source", "")
            //播放源 默认页面点击
            mPlaySource = getString(R.string.string_source_video_click_play)
        }
    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showException(msg: String?) {

    }


    /**
     * Sticky delivery hands over the last posted event when the screen subscribes, so the list may
     * be posted before this activity is created.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    fun getVideoList(eventCenter: EventCenter<*>) {
        // Any other event code is ignored. The data is cast without a check, so a non-list payload
        // under COURSE_VIDEO_LIST throws ClassCastException.
        if (eventCenter.eventCode == EventBusAction.COURSE_VIDEO_LIST) {
            mPlayVideoList = eventCenter.data as ArrayList<VoiceBean>?
        }
    }

    //绑定触发-------------------------------------------------------------------------------
    override fun startViewEvents() {

        // Sets a white status bar with full alpha.
        StatusBarHelper.setStautsBarColor(this, ContextCompat.getColor(this, R.color.color_ffffff), 255)
        //提交弹窗设置
        diaSubmitComment = DIA_SubmitComment(this)
        // Horizontal day strip, filled with seven local items whose selection is toggled below.
        worldDayRv = findViewById(R.id.world_day_rv)

        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        worldDayRv?.layoutManager = layoutManager
        val adapter = WorldDayAdapter(mContext!!)
        worldDayRv?.adapter = adapter

        // Builds seven items with the same day label and title; only the first (i == 1) starts
        // selected.
        var datas = mutableListOf<WorldDayBean>()
        for (i in 1..7) {
            var worldBean: WorldDayBean = WorldDayBean()
            worldBean.day = "DAY1"
            worldBean.state = false
            worldBean.title = "虚拟数据"

            if (i == 1) {
                worldBean.state = true
            }
            datas.add(worldBean)
        }

        adapter.update(datas)

        // Holds the selected position; -1 means the initial selection at index 0 is still in
        // effect. Example: first tap on 3 clears datas[0] and selects datas[3], and a later tap on
        // 5 clears datas[3]. A repeat tap on the selected position does nothing.
        var indexs = -1
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (indexs != position) {
                    if (indexs == -1) {
                        datas[0].state = false
                    } else {
                        datas[indexs].state = false
                    }
                    indexs = position
                    datas[position].state = true
                    adapter.update(datas, true)
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                TODO("Not yet implemented")
            }

        })

        // Order matters: initDataPlay sets mCurrentIndex and the entity before initAnthology
        // highlights it, and initListener needs the adapter that initAnthology creates.
        initVideo()
        initDataPlay()
        initAnthology()
        initViewPage()
        initListener()
        // The vote dialog opens each time this screen starts.
        val voteDialog = DIA_World_Vote(this)
        voteDialog.show()
    }

    private fun initListener() {

        // Taps in the episode list switch and start playback (true), while the player's own item
        // menu at onVideoItemClickListener passes false and only updates data.
        mAdapterAnthology?.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                adapterItemClick(true, position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        }


        //评论 点击
        findViewById<TextView>(R.id.tv_comment_button).setOnClickListener {
            // Guests are sent to login with this screen's source string instead of seeing the
            // comment dialog.
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                return@setOnClickListener
            }
            //显示 评论弹窗
            diaSubmitComment?.getDialog()?.show()
        }

        //发布评论 点击 提交
        diaSubmitComment?.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
            override fun doSubmit(etStr: String) {
                // Nothing is sent and the dialog stays open when no entity exists; otherwise it
                // closes before the request.
                if (mPlayVideoEntity == null) {
                    return
                }
                diaSubmitComment?.getDialog()?.dismiss()
                mPlayVideoEntity?.apply {
                    //提交评论 第一种
                    mMvpPresenter.postUserMediaComment(
                        course_id,
                        getCoursetype(),
                        getVideo_id(),
                        etStr,
                        true
                    )
                }
            }
        })


        // A click has already toggled the checkbox, so a guest's box is unchecked again before the
        // login screen opens.
        findViewById<CheckBox>(R.id.rb_like).setOnClickListener {
            if (!MyApplication.isLogin) {
                findViewById<CheckBox>(R.id.rb_like).isChecked = false
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                return@setOnClickListener
            }
            mPlayVideoEntity?.run {
                // Disabled for 500 ms so rapid taps cannot fire overlapping like requests.
                findViewById<CheckBox>(R.id.rb_like).isEnabled = false
                Handler().postDelayed({
                    findViewById<CheckBox>(R.id.rb_like).isEnabled = true
                }, 500)

                // Flipped before the request, so postUserMediaLike reads the new state to choose
                // its toast; refreshPage later resets it from server data.
                when (isLike) {
                    1 -> {
                        isLike = 2
                    }
                    2 -> {
                        isLike = 1
                    }
                }
                //喜欢 第一种
                mMvpPresenter.postUserMediaLike(
                    course_id,
                    getCoursetype(),
                    getVideo_id(),
                    isLike,
                    false
                )
            }
        }


        // Same guest handling, 500 ms throttle and flip-then-send order as the like box, applied
        // to isCollection.
        findViewById<CheckBox>(R.id.rb_collect).setOnClickListener {
            if (!MyApplication.isLogin) {
                findViewById<CheckBox>(R.id.rb_collect).isChecked = false
                IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                return@setOnClickListener
            }
            mPlayVideoEntity?.apply {
                findViewById<CheckBox>(R.id.rb_collect).isEnabled = false
                Handler().postDelayed({
                    findViewById<CheckBox>(R.id.rb_collect).isEnabled = true
                }, 500)
                when (isCollection) {
                    1 -> {
                        isCollection = 2
                    }
                    2 -> {
                        isCollection = 1
                    }
                }
                //收藏 第一种方式
                mMvpPresenter.postUserMediaCollection(
                    course_id,
                    getCoursetype(),
                    getVideo_id(),
                    isCollection,
                    false
                )
            }
        }
    }

    /**
     * Locates the entity's video in the list, copies that item into the entity and starts
     * playback, then sets up the player chrome and callbacks. This runs only when an entity
     * exists, and mPlayVideoList must already be set or the !! throws.
     */
    private fun initDataPlay() {
        mPlayVideoEntity?.run {
            Elog.e(TAG_LOG, mPlayVideoList)
            Elog.e(TAG_LOG, mPlayVideoEntity)
            //定位当前播放项
            for ((index, voiceBean) in mPlayVideoList!!.withIndex()) {
                if (voiceBean.voice_id == getVideo_id()) {
                    mCurrentIndex = index
                    dealVideoList(voiceBean)
                    break
                }
            }
            loadVideoUrl()
        }

        //设置封面图
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.bg_video_list)
        videoPlayer.thumbImageView = imageView

        // With a single item there is no next episode, so the next button is hidden;
        // onConfigurationChanged repeats this in landscape.
        if (mPlayVideoList?.size == 1) {
            videoPlayer.nextMenu.visibility = View.GONE
        }

        //头部顶部间距
        val lp = videoPlayer.topContainer.layoutParams as RelativeLayout.LayoutParams
        // Top margin of 0 dp for the player's top bar.
        lp.topMargin = DP2PX.dip2px(mContext, 0f)
        videoPlayer.topContainer.layoutParams = lp

        //返回 事件
        videoPlayer.backButton.setOnClickListener {
            finish()
        }

        //设置触摸显示控制ui的消失
        videoPlayer.setIsTouchWiget(true)
        //关闭跟随系统自动旋转
        videoPlayer.isRotateViewAuto = false
        //全屏时需要锁屏按钮
        videoPlayer.isNeedLockFull = true
        //关闭点击全屏的动画
        videoPlayer.setShowFullAnimation(false)


        // Runs when the player moves on to the next item by itself.
        videoPlayer.setOnPlayNextCallBack(object : ListGSYVideoPlayer.onPlayNextCallBack {
            override fun onNextCallBack(playPosition: Int) {
                Elog.e(TAG_LOG, "当前播放的索引---$playPosition")
                //播放埋点 记录
                sensorsRecord()
                // Later analytics events label playback as started by next-episode until the
                // screen is recreated.
                mPlaySource = getString(R.string.string_source_media_click_play_next)
                mCurrentIndex = playPosition
                // The !! throws if the list is null, and get throws if playPosition is past its
                // end.
                dealVideoList(mPlayVideoList?.get(mCurrentIndex)!!) //处理播放数据
                mAdapterAnthology?.setIsChecked(mCurrentIndex)
                videoPlayer.refreshVideoList(mCurrentIndex)
                //刷新页面评论和详情
                EventBus.getDefault().post("refresh_media_comment_page")
            }

            // Only an unbought trial clip (is_buyed 0, is_test 1) raises the flag; bought or full
            // clips leave it false.
            override fun onTestAutoComplete(playPosition: Int) {
                //试听结束 判断用户是否已购买
                mPlayVideoEntity?.apply {
                    if (getIs_buyed() == 0 && getIs_test() == 1) {
                        isTestCompleted = true //修改状态
                    }
                }
            }
        })
        //自定义播放特效处理
        videoPlayer.setVideoAllCallBack(object : SampleListener() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // After a trial ends, the next prepared video is paused 100 ms later; the flag is
                // cleared first, so this happens once per trial end.
                if (isTestCompleted) {
                    isTestCompleted = false
                    Handler().postDelayed({
                        //试听结束 暂停播放
                        videoPlayer.onVideoPause()
                    }, 100)
                }
            }

            override fun onPlayPause(url: String?, vararg objects: Any?) {
                super.onPlayPause(url, *objects)
                //播放埋点 记录
                sensorsRecord()
            }

            // Returns the orientation helper to portrait when fullscreen is left; the safe call
            // skips this when the helper is null.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                orientationUtils?.backToProtVideo()
            }
        })

        //特殊定制回调功能 视频选项和定时关闭
        videoPlayer.setVideoCallBack(object : SampleVideo.onVideoCallBack {
            // The player's sleep timer closes the whole screen when it runs out.
            override fun onTimingFinishCallBack() {
                finish() //退出播放界面
            }

            override fun onVideoItemClickListener(position: Int) {
                adapterItemClick(false, position)
            }
        })
    }

    /**
     * An empty list leaves the adapter unfilled, but the player still receives the list and
     * position; a null list throws at the !! check.
     */
    private fun initAnthology() {
        //添加 目录
        mAdapterAnthology = ADA_VideoAnthologyList(mContext!!)
        if (mPlayVideoList!!.size > 0) {
            mAdapterAnthology!!.update(mPlayVideoList, true)
            mAdapterAnthology!!.setIsChecked(mCurrentIndex)
        }

        //选集adapter
        videoPlayer.setVideoList(mPlayVideoList)
        videoPlayer.setVideoPosition(mCurrentIndex)
    }

    /**
     * Builds two tabs, the summary fragment first and the directory fragment second under the
     * comment title, and opens on the second. refreshTab rebuilds titles in this same order, so
     * changing the order here requires the same change there.
     */
    private fun initViewPage() {

        var title = getString(R.string.string_tab_title_detail)
        titles.add(title)
        mFragmentSummary = FRA_WorldVideoSummary()
        mFragmentList.add(mFragmentSummary)

        title = getString(R.string.string_tab_title_comment)
        titles.add(title)
        mFragmentDirectory = FRA_WorldVideoDirectory()
        mFragmentList.add(mFragmentDirectory)


        val viewpager = findViewById<SlidingViewPager>(R.id.viewpager)

        mPagerAdapter = ADA_CommonViewPage(supportFragmentManager, titles.toTypedArray(), mFragmentList, viewpager)
        viewpager?.adapter = mPagerAdapter
        val tab_layout = findViewById<SlidingTabLayout>(R.id.tab_layout)
        tab_layout?.setViewPager(viewpager)
        viewpager?.offscreenPageLimit = 1
        viewpager?.currentItem = 1

    }


    /**
     * Builds one GSYVideoModel per item: is_test 1 uses free_url and any other value uses
     * file_url, the same rule dealVideoList applies. An empty or null list skips setUp, playback
     * and the learning record.
     */
    private fun loadVideoUrl() {
        val gsyVideoModels = ArrayList<GSYVideoModel>()

        mPlayVideoList?.forEachIndexed { index, voiceBean ->
            when (voiceBean.is_test) {
                0 -> {
                    gsyVideoModels.add(GSYVideoModel(voiceBean.file_url, voiceBean.title))
                }
                1 -> {
                    gsyVideoModels.add(GSYVideoModel(voiceBean.free_url, voiceBean.title))
                }
                else -> {
                    gsyVideoModels.add(GSYVideoModel(voiceBean.file_url, voiceBean.title))
                }
            }
        }


        if (gsyVideoModels.size > 0) {
            // Starts from mCurrentIndex, so the callers set the index before they call this.
            videoPlayer.setUp(gsyVideoModels, true, mCurrentIndex)
            videoPlayer.startPlayLogic()
            mPlayVideoEntity?.apply {
                // The entity's jump type wins unless it is 0, in which case the jumpType from the
                // intent is recorded instead.
                if (getJump_type() == 0) {
                    DataUtil.learningPathRecord(jumpType, course_id, getVideo_id(), 7)
                } else {
                    DataUtil.learningPathRecord(getJump_type(), course_id, getVideo_id(), 7)
                }
            }
        }
    }


    /**
     * Copies every display, purchase and course field of the chosen VoiceBean into the shared
     * entity, which later like, collect, comment and analytics calls read. Call it after
     * mCurrentIndex changes and before loadVideoUrl or posting the refresh event.
     */
    private fun dealVideoList(mNormalPlayEntity: VoiceBean) {
        mPlayVideoEntity?.apply {
            setVideo_id(mNormalPlayEntity.voice_id)
            setVideo_title(mNormalPlayEntity.title)
            setIntroduce(mNormalPlayEntity.introduce)

            // is_test 1 takes the trial url free_url; 0 and every other value take the full
            // file_url.
            when (mNormalPlayEntity.is_test) {
                0 -> {
                    setVideo_url(mNormalPlayEntity.file_url)
                }
                1 -> {
                    setVideo_url(mNormalPlayEntity.free_url)
                }
                else -> {
                    setVideo_url(mNormalPlayEntity.file_url)
                }
            }

            setVideo_duration(mNormalPlayEntity.duration)
            setPreview(mNormalPlayEntity.preview)
            category_name = mNormalPlayEntity.category_name
            setIs_buyed(mNormalPlayEntity.is_buyed)
            course_id = mNormalPlayEntity.course_id
            course_name = mNormalPlayEntity.course_name
            course_type = mNormalPlayEntity.course_type
            setCoursetype(mNormalPlayEntity.coursetype)
            setJump_type(mNormalPlayEntity.jump_type)
            setTxt(mNormalPlayEntity.txt)
            setIs_test(mNormalPlayEntity.is_test)
            setGoods_type(mNormalPlayEntity.goods_type)
            setProduct_type(mNormalPlayEntity.product_type)
            setPresent_price(mNormalPlayEntity.present_price)
            setShop_img(mNormalPlayEntity.shop_img)
            setDesc(mNormalPlayEntity.desc)
            teacher_name = mNormalPlayEntity.teacher_name
        }
        // Passes the updated entity and isNeedRecord to the player after each switch.
        videoPlayer.setRecordVideoParams(mPlayVideoEntity?.course_id, mPlayVideoEntity, isNeedRecord)
    }

    /**
     * 转换视频源
     */
    private fun transformVideoList(it: List<MediaDataBean>?) {
        //转换之前，清空旧数据
        mPlayVideoList?.clear()
        it?.run {
            if (size > 0) {
                forEach { mediaDataBean ->
                    val voiceBean = VoiceBean()
                    voiceBean.voice_id = mediaDataBean.video_id
                    voiceBean.title = mediaDataBean.video_title
                    voiceBean.file_url = mediaDataBean.video_url
                    voiceBean.free_url = mediaDataBean.auditions_url
                    voiceBean.duration = mediaDataBean.video_duration
                    voiceBean.txt = mediaDataBean.txt
                    voiceBean.sourcetype = mediaDataBean.sourcetype
                    voiceBean.is_test = mediaDataBean.vtype
                    voiceBean.media_type = mediaDataBean.media_type
                    voiceBean.introduce = mediaDataBean.introduce
                    voiceBean.preview = mediaDataBean.preview
                    voiceBean.is_buyed = mediaDataBean.is_buyed
                    voiceBean.media_id = mediaDataBean.media_id
                    voiceBean.pre_online = mediaDataBean.pre_online
                    voiceBean.is_new = mediaDataBean.is_new

                    // Maps the numeric source type to a localized category name; codes 7 and 13
                    // share one name, and any unlisted code gives "无".
                    voiceBean.category_name = when (mediaDataBean.sourcetype.toInt()) {
                        28 -> MyApplication.getContext().getString(R.string.string_title_week_course)

                        1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)

                        15 -> MyApplication.getContext().getString(R.string.string_title_global_time)

                        7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)

                        4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                        5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                        16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                        17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                        18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                        19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        else -> "无"
                    }

                    voiceBean.course_id = mediaDataBean.course_id
                    voiceBean.course_name = mediaDataBean.course_title
                    // vtype 1 is labelled free and every other value paid.
                    voiceBean.course_type = mContext.getString(
                        if (mediaDataBean.vtype == 1)
                            R.string.string_source_free else
                            R.string.string_source_pay
                    )
                    voiceBean.coursetype = mediaDataBean.coursetype
                    voiceBean.jump_type = mediaDataBean.jump_type
                    voiceBean.teacher_name = mediaDataBean.teacher_name
                    //追加时长字段
                    if (voiceBean.is_test == 1) {
                        voiceBean.duration = mediaDataBean.auditions_duration  //选集列表显示试听时长
                    } else {
                        voiceBean.duration = mediaDataBean.video_duration
                    }

                    if (voiceBean.is_buyed == 1) {
                        voiceBean.duration = mediaDataBean.video_duration  //选集列表显示全部时长
                    } else {
                        voiceBean.duration =
                            if (mediaDataBean.auditions_duration.isNullOrEmpty()) { //试听时长为空时显示全部时长
                                mediaDataBean.video_duration
                            } else {
                                mediaDataBean.auditions_duration
                            }
                    }
                    mPlayVideoList?.add(voiceBean)
                }
            }
        }
    }

    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {}

    /**
     * A non-empty result replaces the list and restarts at index 0. refreshAnthologyList must run
     * before dealVideoList because it resets mCurrentIndex, which is then read. A null or empty
     * list changes nothing.
     */
    override fun getMediaList(dataList: List<MediaDataBean>?) {
        //刷新 选集列表
        dataList?.run {
            if (dataList?.size != 0) {
                // Hides the end-of-video popup card before the new list plays.
                findViewById<CardView>(R.id.cv_video_end_popup).visibility = View.GONE
                ScrollerUtils.hideLeftPlayBar(findViewById<CardView>(R.id.cv_video_end_popup))
                //转换视频列表
                transformVideoList(dataList)
                //刷新选集列表--需要根据条件来判断是否高亮显示
                refreshAnthologyList()
                dealVideoList(mPlayVideoList?.get(mCurrentIndex)!!) //处理播放数据
                //刷新视频播放
                loadVideoUrl()
                //刷新评论和详情
                EventBus.getDefault().post("refresh_media_comment_page")
            }
        }
    }

    /**
     * Status 1 shows the server's message and any other status shows the local submitted tip; the
     * comment tab is refreshed either way.
     */
    override fun postUserMediaComment(dataBean: MediaReqEntity?) {
        dataBean?.run {
            if (status == 1) {
                CommonUtils.makeShortToast(message)
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
            }
            EventBus.getDefault().post("refresh_media_comment_page")
        }
    }

    override fun postUserMediaCommentReply(dataBean: MediaReqEntity?) {}

    /**
     * Status 1 shows the server message; otherwise the toast follows isLike, which the click
     * already flipped, so 1 reports liked and anything else reports unliked.
     */
    override fun postUserMediaLike(dataBean: MediaReqEntity?) {
        dataBean?.run {
            if (status == 1) {
                CommonUtils.makeShortToast(message)
            } else {
                if (isLike == 1) {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_liked))
                } else {
                    CommonUtils.makeShortToast(resources.getString(R.string.string_media_unlike))
                }
            }
        }
    }


    /**
     * Same rule as postUserMediaLike, keyed on isCollection.
     */
    override fun postUserMediaCollection(dataBean: MediaReqEntity?) {
        dataBean?.run {
            if (status == 1) {
                CommonUtils.makeShortToast(message)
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
     * Syncs like and collect state and tab counts from comment-page data, so the next click
     * toggles from the server's state. The course info row is hidden for jump types 0, 100, 101,
     * 14 and 24 and shown for all others, including a null entity.
     */
    fun refreshPage(dataBean: MediaCommentListEntity) {
        Elog.e(TAG_LOG, dataBean)
        //当前播放的节点---需要实时更新的字段--刷新tab标签 讨论和赞二者兼具
        refreshTab(dataBean.getTotal_recommend())
        isLike = dataBean.getIs_like()
        isCollection = dataBean.getIs_collection()
        findViewById<CheckBox>(R.id.rb_like).setChecked(isLike == 1)
        findViewById<CheckBox>(R.id.rb_collect).setChecked(isCollection == 1)


        findViewById<AutoLinearLayout>(R.id.all_course_info).visibility =
            if (mPlayVideoEntity?.getJump_type() == 0 ||
                mPlayVideoEntity?.getJump_type() == 100 || mPlayVideoEntity?.getJump_type() == 101 ||
                mPlayVideoEntity?.getJump_type() == 14 || mPlayVideoEntity?.getJump_type() == 24
            )
                View.GONE else View.VISIBLE


        //课程名称
        findViewById<MediumBoldTextView>(R.id.tv_course_title).text = mPlayVideoEntity?.course_name

    }

    /**
     * 刷新TAB 标签
     */
    private fun refreshTab(num: String) {
        titles.clear()
        var title = getString(R.string.string_tab_title_detail)
        titles.add(title)

        title = if (num == "0") {
            getString(R.string.string_tab_title_comment)
        } else {
            "(" + getString(R.string.string_tab_title_comment) + num + ")"
        }
        titles.add(title)
        mPagerAdapter?.refreshTitle(titles.toTypedArray())
        // The tab strip redraws its labels only after notifyDataSetChanged.
        findViewById<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()
    }

    /**
     * Pushes the replaced list to both the adapter and the player and forces the index back to 0,
     * so a new list always starts at its first item.
     */
    private fun refreshAnthologyList() {
        mAdapterAnthology?.update(mPlayVideoList, true)
        mCurrentIndex = 0 //更新播放索引为0
        mAdapterAnthology?.setIsChecked(mCurrentIndex)
        //选集adapter
        videoPlayer.setVideoList(mPlayVideoList)
        videoPlayer.setVideoPosition(mCurrentIndex)
    }

    /**
     * isNeedPlay false updates the highlight, entity and tabs without reloading the player. The !!
     * throws if the list is null.
     */
    private fun adapterItemClick(isNeedPlay: Boolean, position: Int) {
        //处理点击 当前项高亮显示
        mAdapterAnthology?.setIsChecked(position)
        mCurrentIndex = position
        dealVideoList(mPlayVideoList?.get(mCurrentIndex)!!) //处理播放数据
        //进行界面刷新操作
        if (isNeedPlay) {
            //加载数据源
            loadVideoUrl()
        }
        //更新讨论和详情
        EventBus.getDefault().post("refresh_media_comment_page")
        // Set last so the player's selected position matches the already updated index.
        videoPlayer.setVideoPosition(mCurrentIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the player's timer after the base teardown so a pending timer cannot call finish
        // on a destroyed screen.
        videoPlayer.cancelTimerTask()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation from resources rather than newConfig; landscape also adjusts for
        // notched screens and hides next for a one-item list.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                DeviceUtil.fullNotchScreen(mContext)
                GSYVideoType.setShowType(1)
                //隐藏 下一集
                if (mPlayVideoList?.size == 1) {
                    videoPlayer.nextMenu.visibility = View.GONE
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                GSYVideoType.setShowType(-4)
            }
        }
    }

    /**
     * Uses the player's current position as an Int for av_view_duration and the entity fields as
     * set by the last dealVideoList. A JSONException from put is printed and no event is sent.
     */
    fun sensorsRecord() {
        try {
            val obj = JSONObject()
            if (sourceType == 1) {

                obj.put("source", mSource)
                obj.put("category_name", mPlayVideoEntity?.category_name)
                obj.put("course_id", mPlayVideoEntity?.course_id)
                obj.put("course_name", mPlayVideoEntity?.course_name)
                obj.put("course_type", mPlayVideoEntity?.course_type)
                obj.put("av_id", mPlayVideoEntity?.getVideo_id())
                obj.put("av_name", mPlayVideoEntity?.getVideo_title())
                obj.put(
                    "av_view_duration", GSYVideoManager.instance().getCurrentPosition().toInt()
                )
                obj.put("av_type", MyApplication.getContext().getString(R.string.string_source_video_type))
                obj.put("av_play_source", mPlaySource)
                SensorsDataAPI.sharedInstance()
                    .track("CourseView", obj)
            } else if (sourceType == 2) {

                obj.put("teacher_name", mPlayVideoEntity?.teacher_name)
                obj.put("teacher_life_type", mPlayVideoEntity?.course_type)
                obj.put("av_id", mPlayVideoEntity?.getVideo_id())
                obj.put("av_name", mPlayVideoEntity?.getVideo_title())
                obj.put(
                    "av_view_duration", GSYVideoManager.instance().getCurrentPosition().toInt()
                )
                obj.put("av_type", MyApplication.getContext().getString(R.string.string_source_video_type))
                obj.put("av_play_source", mPlaySource)
                SensorsDataAPI.sharedInstance()
                    .track("TeacherLifeView", obj)
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

    }

    /**
     * Uses 40 px on the outer edges of the first and last items and 30 px before every other item.
     * The last index comes from mPlayVideoList, which must be non-null when offsets are computed.
     * Example: for three items, position 0 gets left 40, position 1 left 30, position 2 left 30
     * and right 40.
     */
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            itemPosition: Int, parent: RecyclerView
        ) { // 首尾特殊处理
            if (itemPosition == 0) { // 第一个
                outRect.left = 40 // 留出间距居中
            } else {
                outRect.left = 30 // 普通item间距
            }
            outRect.right = 0
            outRect.bottom = 0 // 底部间距
            if (itemPosition == mPlayVideoList!!.size - 1) { // 最后一个
                outRect.right = 40
            }
        }
    }

}
