/*
 * Shows one course's live or replay page. It reads course_id from the launch extras, builds the
 * tab pager and player (after a shared-element enter transition when one is handed over), then
 * asks the presenter for the course detail. The presenter's answer lands in
 * getLatestWeekCourseDetail, which stores mDataBean. Through handleHeaderLogic it sets
 * mCurrentMode and chooses which header area is visible: the reserve panel, the player or the
 * ended panel. Playback starts only for a bought course in status 2 or 4. mDataBean is the shared
 * state read by every click handler, the share callback and onResume, and until the first response
 * most of those handlers do nothing. Every purchase goes through IntentUtils.buildPayRequest, fed
 * either the course's own fields or its season_* or phase_* fields.
 */
package com.meltarel.naochanle_android.mvp.ui.live

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import butterknife.BindView
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.weekcourse.LatestWeekCourseDetailEntity
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean
import com.meltarel.naochanle_android.dialog.DIA_Alert
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.dialog.DIA_LiveAnnouncement
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.contract.LivePlayContract
import com.meltarel.naochanle_android.mvp.model.LivePlayModel
import com.meltarel.naochanle_android.mvp.presenter.LivePlayPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.video.MvpGSYBaseActivity
import com.meltarel.naochanle_android.ui.read.video.OnTransitionListener
import com.meltarel.naochanle_android.ui.read.video.SampleListener
import com.meltarel.naochanle_android.util.AnimationUtil
import com.meltarel.naochanle_android.util.DeviceUtil
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.SlidingTabLayout
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.ArrayList
import java.util.HashMap

/**
 * Plays through a LiveVideo that it hands to the GSY base activity via getGSYVideoPlayer. Results
 * from LivePlayPresenter come back through the LivePlayContract.View overrides further down.
 */
class ACT_LiveDetail : MvpGSYBaseActivity<LivePlayPresenter, LivePlayModel, LiveVideo>(),
    LivePlayContract.View {


    /**
     * ButterKnife fills these from act_live_detail, and being lateinit, reading one before binding
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.iv_live_detail_back)
    lateinit var ivBack: ImageView
    @BindView(R.id.tv_live_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.video_player)
    lateinit var videoPlayer: LiveVideo

    companion object {
        /**
         * initTransition gives this same transition name to the player and to both header panels,
         * which is how the window pairs one of them with the opener's shared view.
         */
        const val IMG_TRANSITION = "IMG_TRANSITION"

        /**
         * 直播模式
         */
        const val MODE_LIVE = "MODE_LIVE"

        /**
         * 视频模式
         */
        const val MODE_VIDEO = "MODE_VIDEO"

        /**
         * 预约
         */
        const val TYPE_SHOW_RESERVE = 1001

        /**
         * 视频
         */
        const val TYPE_SHOW_VIDEO = 1002

        /**
         * 直播结束
         */
        const val TYPE_SHOW_ENDING = 1003
    }

    /**
     * titles and mFragmentList run in parallel, so entry i of titles labels fragment i.
     * initViewPage appends to both, so each extra call adds another tab.
     */
    private val titles = ArrayList<String>()
    private val mFragmentList = ArrayList<BaseFragment>()
    /**
     * Set only by getBundleExtras. requestData reads it, so the activity has to be started with
     * extras before startViewEvents runs.
     */
    private lateinit var courseId: String
    /**
     * The three dialogs are built once in startViewEvents, and the click handlers and initListener
     * need that to have happened first.
     */
    private lateinit var dialogShare: DIA_Share
    /**
     * Created by initViewPage and held as the pager's single page.
     */
    private var mFragmentSummary: FRA_LiveSummary? = null
    private lateinit var dialogAnnouncement: DIA_LiveAnnouncement
    private lateinit var dialogFreeCourse: DIA_FreeCourse
    /**
     * Holds the window's shared-element enter transition while addTransitionListener's one-shot
     * listener is attached.
     */
    private var transition: Transition? = null
    /**
     * Null until the first detail response, then replaced by each later response, for example
     * after a refresh_bottom_paybar event.
     */
    var mDataBean: LatestWeekCourseDetailEntity? = null
    /**
     * Stays empty until handleHeaderLogic sees status 2 or 4. While it is empty, setVideoOption
     * changes nothing and onResume neither restarts nor resumes the player.
     */
    private var mCurrentMode: String = ""

    /**
     * @return 显示加载状态的View
     */
    override fun getLoadingTargetView(): View {
        // Returning the pager puts the base class's loading target in the tab area, leaving the
        // header and player outside it.
        return findViewById(R.id.viewpager)
    }

    /**
     * 视频播放的控件
     */
    override fun getGSYVideoPlayer(): LiveVideo = videoPlayer

    override fun getDetailOrientationRotateAuto(): Boolean = true

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_live_detail
    }

    /**
     * Runs on the main thread for every String posted on the event bus. Only
     * "refresh_bottom_paybar" triggers a new detail request, which redraws the header and pay bar
     * from fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar") {
            requestData()
        }
    }

    /**
     * With no option builder, the player is set up by hand in initVideoPlay and setVideoOption
     * instead.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? = null


    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * One handler serves six view ids. Each path ends in trackViewOnClick, either at the bottom or
     * just before an early return.
     */
    @OnClick(
        R.id.iv_week_course_detail_share,
        R.id.iv_live_announcement,
        R.id.tv_live_reserve_buy,
        R.id.tv_reserve_buy_other,
        R.id.tv_pay_course_buy,
        R.id.tv_buy
    )
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_week_course_detail_share -> {
                // When offline, only a toast appears and no share request is made.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(
                        MyApplication.getContext(),
                        MyApplication.getContext().getString(R.string.net_broken), false
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // share_id is null if the detail has not loaded yet. The result arrives in
                // getCourseShareImage, which builds the share board.
                mMvpPresenter.getCourseShareImage(mDataBean?.share_id, true)
            }
            R.id.iv_live_announcement -> {
                mDataBean?.let {
                    // notice comes from the loaded detail, so before the first response this click
                    // shows nothing.
                    dialogAnnouncement.getDialog(it.notice).show()
                }
            }
            // This button buys the season package through the season_* fields.
            // tv_reserve_buy_other below buys the single course through the top-level fields, with
            // the title and the price string each passed twice.
            R.id.tv_live_reserve_buy -> {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(
                        mContext,
                        it.season_goods_type,
                        it.season_product_type,
                        it.season_id,
                        it.season_title,
                        it.season_title,
                        it.season_price.toString(),
                        it.season_price.toString(),
                        it.season_desc,
                        it.season_shop_img,
                        getString(R.string.string_title_latest_week_course_detail)
                    )
                }
            }
            R.id.tv_reserve_buy_other -> {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(
                        mContext,
                        it.goods_type,
                        it.product_type,
                        it.id,
                        it.title,
                        it.title,
                        it.price.toString(),
                        it.price.toString(),
                        it.introduce,
                        it.shop_img,
                        getString(R.string.string_title_latest_week_course_detail)
                    )
                }
            }
            R.id.tv_pay_course_buy -> {
                // The text is set before showing. With price 30 it reads as the buy-now string,
                // two spaces, "30", then the currency string. If mDataBean is null the previous
                // text stays, but the dialog still opens.
                val tv = dialogFreeCourse.contentView.findViewById<TextView>(R.id.tv_pay_right_now)
                if (mDataBean != null) {
                    tv.text =
                        (MyApplication.getContext().getString(R.string.string_buy_right_now)
                                + "  " + (mDataBean!!.price)
                                + MyApplication.getContext().getString(R.string.string_vertual_rmb))
                }

                // The safe call means that if getDialog returns null, nothing is shown.
                dialogFreeCourse.getDialog()?.show()
            }
            R.id.tv_buy -> {
                // The local copy shadows the property, so the branches get a smart cast and a
                // value that cannot change mid-handler.
                val mDataBean = mDataBean
                if (mDataBean != null) {
                    // A logged-out user is sent to login with this page's title, and no purchase
                    // or reservation starts.
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(
                            mContext,
                            MyApplication.getContext().getString(R.string.string_title_latest_week_course_detail)
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                    // 直播状态：1 预告，2 直播中，4 回看
                    when (mDataBean.live_status) {
                        // Statuses 2 and 4 open the same single-course payment. Status 1 asks the
                        // presenter to reserve, answered in getLivePreview. Status 3 and any other
                        // value do nothing.
                        2 -> {
                            IntentUtils.buildPayRequest(
                                mContext,
                                mDataBean.goods_type,
                                mDataBean.product_type,
                                mDataBean.id,
                                mDataBean.title,
                                mDataBean.title,
                                mDataBean.price.toString(),
                                mDataBean.price.toString(),
                                mDataBean.introduce,
                                mDataBean.shop_img,
                                getString(R.string.string_title_latest_week_course_detail)
                            )
                        }
                        4 -> {
                            IntentUtils.buildPayRequest(
                                mContext,
                                mDataBean.goods_type,
                                mDataBean.product_type,
                                mDataBean.id,
                                mDataBean.title,
                                mDataBean.title,
                                mDataBean.price.toString(),
                                mDataBean.price.toString(),
                                mDataBean.introduce,
                                mDataBean.shop_img,
                                getString(R.string.string_title_latest_week_course_detail)
                            )
                        }
                        1 -> {
                            mMvpPresenter.getLivePreview(mDataBean.id)
                        }

                        else -> {
                        }
                    }
                }

            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * If the key is missing, the string template turns the null into the text "null" rather than
     * leaving courseId null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            courseId = "${extras.getString("course_id")}"
        }
    }

    /**
     * The dialogs must exist before initListener attaches to dialogFreeCourse. initTransition ends
     * with requestData, which needs courseId.
     */
    override fun startViewEvents() {

        StatusBarHelper.setStautsBarColor(this, ContextCompat.getColor(this, R.color.color_000000), 255)
        setSwipeBackEnable(false)
        dialogShare = DIA_Share(this)
        dialogAnnouncement = DIA_LiveAnnouncement(this)
        dialogFreeCourse = DIA_FreeCourse(this)
        initTransition()
        initListener()
    }

    /**
     * Converts the share data into a ShareEntity. category_name follows mDataBean.product_type, so
     * 7 and 13 share one title, and a null or unlisted type keeps "无". Course id and name come
     * from the loaded detail and are null if it has not arrived.
     */
    override fun getCourseShareImage(dataBean: ShareBean?) {
        dataBean?.let {
            val shareBean = ShareEntity()
            shareBean.shareUrl = it.share_url
            shareBean.title = it.share_title
            shareBean.content = it.share_desc
            shareBean.share_icon = it.share_icon
            shareBean.source = "周播大课"
            shareBean.page_name = MyApplication.getContext().getString(R.string.string_label_act_week_course_detail)
            shareBean.activity_name = "无"
            var categoryName = "无"
            when (mDataBean?.product_type) {
                1 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                }

                4 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_top_booklist)
                }
                5 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                }
                7, 13 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_china_teacher)
                }
                15 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_global_time)
                }
                16 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_china_know)
                }
                17 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_know_word)
                }
                18 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_know_question)
                }
                19 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                }
                20 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                }
                28 -> {
                    categoryName = MyApplication.getContext().getString(R.string.string_title_week_course)
                }
            }
            shareBean.category_name = categoryName
            shareBean.course_id = mDataBean?.id
            shareBean.course_name = mDataBean?.title
            UMShareUtils.initShareBoard(dialogShare, mContext, shareBean)
            // On a successful share, a GET with an empty parameter map is sent to the earn-point
            // URL. All three outcomes are ignored, so nothing on screen reacts.
            UMShareUtils().setOnShareSuccessfulCallback {
                val map = HashMap<String, String>()
                RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, map,
                    object : ReqCallBackNew<Any>() {
                        override fun onReqSuccess(result: Any) {

                        }

                        override fun onFailure(result: String) {

                        }

                        override fun onReqFailed(error: ErrorBean) {

                        }
                    })
            }
        }
    }


    /**
     * Acts only when the player is in a playing state and the user is logged in, and is blocked
     * only when the course is known to be unbought (is_buyed == 0). A null mDataBean does not
     * block it. Live mode restarts through startPlayLogic, while video mode continues through
     * onVideoResume.
     */
    override fun onResume() {
        super.onResume()
        if (videoPlayer.currentPlayer != null && videoPlayer.currentPlayer.isInPlayingState && MyApplication.isLogin && !(mDataBean != null && mDataBean!!.is_buyed == 0)) {

            if (mCurrentMode == MODE_LIVE) {

                videoPlayer.currentPlayer.startPlayLogic()
            } else if (mCurrentMode == MODE_VIDEO) {

                videoPlayer.currentPlayer.onVideoResume()
            }
        }
    }

    private fun initListener() {
        // The free-course dialog's pay action buys the single course with the same fields as
        // tv_reserve_buy_other.
        dialogFreeCourse.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
            override fun doPay() {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(
                        mContext,
                        it.goods_type,
                        it.product_type,
                        it.id,
                        it.title,
                        it.title,
                        it.price.toString(),
                        it.price.toString(),
                        it.introduce,
                        it.shop_img,
                        getString(R.string.string_title_latest_week_course_detail)
                    )
                }
            }
        })
    }

    /**
     * The answer arrives in getLatestWeekCourseDetail, which redraws the header, the pay bar and
     * the activity icon.
     */
    private fun requestData() {
        /**
         * 获取数据
         */
        mMvpPresenter.getLatestWeekCourseDetail(courseId, true)
    }

    /**
     * 加载视频播放器
     */
    private fun initVideoPlay() {

        // loadVideoUrl calls setUp and starts playback, or returns with nothing played when there
        // is no detail or play_url. The cover and controls below are configured after that call.
        loadVideoUrl()

        //增加封面
        val imageView = ImageView(this)
        // The cover is live_default_img, with bg_video_list as the placeholder.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtil.loadImage(mDataBean?.live_default_img, imageView, R.drawable.bg_video_list)
        videoPlayer.thumbImageView = imageView
        //隐藏title
        videoPlayer.titleTextView.visibility = View.GONE
        //设置返回键
        videoPlayer.backButton.visibility = View.GONE
        //设置旋转
        videoPlayer.isRotateViewAuto = false
        // The player's own auto-rotation and full-screen animation are switched off. Orientation
        // changes are handled in onConfigurationChanged.
        videoPlayer.setShowFullAnimation(false)

        // The back icon gets its listener only here, so it is wired only once a bought course in
        // status 2 or 4 has loaded its player.
        ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Relies on handleHeaderLogic having set mCurrentMode just before calling initVideoPlay.
        setVideoOption()
        // When a live stream completes, the header switches to the ended panel. A finished replay
        // leaves the player in place.
        videoPlayer.setVideoAllCallBack(object : SampleListener() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                when (mCurrentMode) {
                    MODE_LIVE -> {
                        switchHeaderLayout(TYPE_SHOW_ENDING)
                    }
                    MODE_VIDEO -> {

                    }
                }
            }

            // orientationUtils belongs to the base activity. Leaving full screen returns the
            // player to portrait when that object exists.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                //列表返回的样式判断
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo()
                }
            }
        })
    }

    /**
     * Builds the single "课程详情" tab backed by FRA_LiveSummary and binds the tab strip to the pager.
     */
    private fun initViewPage() {
        titles.add("课程详情")
        mFragmentSummary = FRA_LiveSummary()
        mFragmentList.add(mFragmentSummary!!)

        val viewPager = findViewById<SlidingViewPager>(R.id.viewpager)
        val tabs = findViewById<SlidingTabLayout>(R.id.tab_layout)
        viewPager.adapter = ADA_CommonViewPage(
            supportFragmentManager,
            titles.toTypedArray(),
            mFragmentList, viewPager
        )
        tabs.setViewPager(viewPager)
    }

    /**
     * Returns silently when there is no detail or play_url. A present play_url with a null or
     * empty flv shows the load-error toast instead.
     */
    private fun loadVideoUrl() {
        val mDataBean = mDataBean ?: return
        if (mDataBean.play_url == null) {
            return
        }
        val videoUrl = mDataBean.play_url.flv

        if (videoUrl != null && videoUrl.isNotEmpty()) {
            // The second argument is true only in video mode, so a live stream is set up with
            // false there.
            videoPlayer.setUp(videoUrl, mCurrentMode == MODE_VIDEO, mDataBean.title)
            videoPlayer.startPlayLogic()
        } else {
            CommonUtils.makeShortToast("视频地址加载出错")
        }
    }


    /**
     * 设置屏幕显示
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape fills the notch area, sets show type 1 and re-registers callbacks identical to
        // initVideoPlay's, replacing the earlier listener on every landscape switch. Portrait sets
        // show type -4.
        super.onConfigurationChanged(newConfig)
//        如果旋转了就全屏
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //横屏模式
                DeviceUtil.fullNotchScreen(mContext)
                GSYVideoType.setShowType(1)
                videoPlayer.setVideoAllCallBack(object : SampleListener() {
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        when (mCurrentMode) {
                            MODE_LIVE -> {
                                switchHeaderLayout(TYPE_SHOW_ENDING)
                            }
                            MODE_VIDEO -> {

                            }
                        }
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        //列表返回的样式判断
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo()
                        }
                    }
                })
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //竖屏
                GSYVideoType.setShowType(-4)
            }
        }
    }

    /**
     * 设置播放器模式
     */
    private fun setVideoOption() {
        // Live mode turns off touch gestures and full-screen lock and puts the control bar in live
        // mode. Video mode does the reverse. An empty mode matches neither branch.
        when (mCurrentMode) {
            MODE_LIVE -> {
                videoPlayer.setIsTouchWiget(false)
                videoPlayer.setNeedLockFull(false)
                videoPlayer.setControlBarLiveMode(true)
            }
            MODE_VIDEO -> {
                videoPlayer.setIsTouchWiget(true)
                videoPlayer.setNeedLockFull(true)
                videoPlayer.setControlBarLiveMode(false)
            }
        }
    }

    /**
     * 头部显示操作
     */
    private fun switchHeaderLayout(type: Int) {
        // Reserve shows the reserve panel, video shows the player and ending shows the ended
        // panel, hiding the other two each time. Any other int changes nothing.
        when (type) {
            TYPE_SHOW_RESERVE -> {
                findViewById<View>(R.id.layout_live_reserve).visibility = View.VISIBLE
                findViewById<View>(R.id.layout_live_end).visibility = View.GONE
                videoPlayer.visibility = View.GONE
            }
            TYPE_SHOW_VIDEO -> {
                findViewById<View>(R.id.layout_live_reserve).visibility = View.GONE
                findViewById<View>(R.id.layout_live_end).visibility = View.GONE
                videoPlayer.visibility = View.VISIBLE
            }
            TYPE_SHOW_ENDING -> {
                findViewById<View>(R.id.layout_live_reserve).visibility = View.GONE
                findViewById<View>(R.id.layout_live_end).visibility = View.VISIBLE
                videoPlayer.visibility = View.GONE
            }
        }
    }

    /**
     * 处理按钮的逻辑
     */
    private fun handleHeaderLogic(isBuy: Boolean, isReserve: Boolean, status: Int) {
        //直播状态
        when (status) {
            // Status 1 shows the reserve panel without the status icon. With is_preview == 1 the
            // button reads booked and its container is disabled. Otherwise it reads reserve and
            // stays enabled.
            1 -> {
                switchHeaderLayout(TYPE_SHOW_RESERVE)
                findViewById<ImageView>(R.id.iv_week_course_live_status).visibility = View.GONE
                findViewById<TextView>(R.id.tv_live_status_str).text = getString(R.string.string_live_preparing_str)
                findViewById<TextView>(R.id.tv_live_status_btn).text = if (isReserve) {
                    getString(R.string.string_live_booked_btn)
                } else {
                    getString(R.string.string_live_reserve_btn)
                }
                //如果为预约了，不可以再点击按钮
                findViewById<AutoLinearLayout>(R.id.all_live_btn).isEnabled = !isReserve
            }
            // The mode is set before initVideoPlay so that setVideoOption and setUp see it. It is
            // set even when unbought, and onResume reads it later.
            2 -> {
                //直播中
                mCurrentMode = MODE_LIVE
                if (isBuy) {
                    //购买了 加载视频
                    switchHeaderLayout(TYPE_SHOW_VIDEO)
                    initVideoPlay()
                } else {
                    //没有购买显示购买的样式
                    switchHeaderLayout(TYPE_SHOW_RESERVE)
                    // An unbought live course shows the white status icon with playing texts on
                    // the reserve panel instead of the player.
                    findViewById<ImageView>(R.id.iv_week_course_live_status).visibility = View.VISIBLE
                    GlideUtil.loadLocalImg(R.drawable.live_status_white, findViewById(R.id.iv_week_course_live_status))
                    findViewById<TextView>(R.id.tv_live_status_str).text = getString(R.string.string_live_playing_str)
                    findViewById<TextView>(R.id.tv_live_status_btn).text = getString(R.string.string_live_play_btn)
                }
            }
            // Status 3 shows the ended panel and leaves mCurrentMode unchanged.
            3 -> {
                //直播已结束
                switchHeaderLayout(TYPE_SHOW_ENDING)
            }
            // Same flow as status 2, but in video mode, with ending and replay texts for an
            // unbought course.
            4 -> {
                //直播为回看的状态
                mCurrentMode = MODE_VIDEO
                if (isBuy) {
                    // 如果购买加载视频
                    switchHeaderLayout(TYPE_SHOW_VIDEO)
                    initVideoPlay()
                } else {
                    //没有购买显示购买的样式
                    switchHeaderLayout(TYPE_SHOW_RESERVE)
                    findViewById<ImageView>(R.id.iv_week_course_live_status).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_live_status_str).text = getString(R.string.string_live_ending_str)
                    findViewById<TextView>(R.id.tv_live_status_btn).text = getString(R.string.string_live_replay_btn)
                }

            }
            else -> {
            }
        }
    }

    /**
     * Builds a two-item menu: item 0 for the season package and item 1 for the phase package. With
     * no detail loaded, an empty menu is still shown.
     */
    private fun showPopMenu(view: View) {
        val context = ContextThemeWrapper(mContext, R.style.popMenuStyle)
        val popupMenu = PopupMenu(context, view)
        val menu = popupMenu.menu
        mDataBean?.let {
            // The label joins price, string resources, count and the period string. With
            // season_price 99 and season_count 10 it reads "99", three resource strings, "10",
            // then the period string.
            menu.add(
                0, 0, 0,
                it.season_price.toString() + resources.getString(R.string.string_week_course_price)
                        + resources.getString(R.string.string_week_course_ben)
                        + resources.getString(R.string.string_week_course_ji)
                        + it.season_count + resources.getString(R.string.string_qi)
            )
            menu.add(
                1,
                1,
                1,
                it.phase_price.toString() + resources.getString(R.string.string_week_course_price)
                        + resources.getString(R.string.string_week_course_ben)
                        + resources.getString(R.string.string_week_course_stage)
                        + it.phase_count + resources.getString(R.string.string_qi)
            )
            // The item id picks the package: 0 pays with the season_* fields and 1 with the
            // phase_* fields.
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    0 -> {
                        IntentUtils.buildPayRequest(
                            mContext,
                            it.season_goods_type,
                            it.season_product_type,
                            it.season_id,
                            it.season_title,
                            it.season_title,
                            it.season_price.toString(),
                            it.season_price.toString(),
                            it.season_desc,
                            it.season_shop_img,
                            getString(R.string.string_title_latest_week_course_detail)
                        )
                    }
                    1 -> {
                        IntentUtils.buildPayRequest(
                            mContext,
                            it.phase_goods_type,
                            it.phase_product_type,
                            it.phase_id,
                            it.phase_title,
                            it.phase_title,
                            it.phase_price.toString(),
                            it.phase_price.toString(),
                            it.phase_desc,
                            it.phase_shop_img,
                            getString(R.string.string_title_latest_week_course_detail)
                        )
                    }
                    else -> {

                    }
                }
                // Tracks the item, then returns true so the menu counts the click as consumed.
                SensorsDataAutoTrackHelper.trackMenuItem(item)
                true
            }
        }
        popupMenu.show()
    }

    /**
     * When the opener handed over a shared element, the view pager and player are built when its
     * enter transition ends; otherwise they are built at once. requestData runs right away on both
     * paths, so the detail response can arrive before initViewPage has added the summary fragment.
     */
    private fun initTransition() {
        // The shared-element path needs API 21 or higher and a true "shared_element" extra from
        // the opener. Otherwise the pager and player are built at once.
        if (Build.VERSION.SDK_INT >= 21 && intent.getBooleanExtra("shared_element", false)) {
            postponeEnterTransition()
            // Names are assigned while the enter transition is postponed, so the window can match
            // them before it starts.
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION)
            ViewCompat.setTransitionName(findViewById(R.id.layout_live_reserve), IMG_TRANSITION)
            ViewCompat.setTransitionName(findViewById(R.id.layout_live_end), IMG_TRANSITION)
            // A window without a shared-element enter transition gets no listener, so everything
            // is built immediately.
            if (!addTransitionListener()) {
                initViewPage()
                initVideo()
            }
            // Releases the postponed transition on both inner branches, so the window never stays
            // waiting.
            startPostponedEnterTransition()
        } else {
            initViewPage()
            initVideo()
        }

        requestData()

    }

    /**
     * Returns false when the window has no shared-element enter transition; then no listener is added.
     */
    private fun addTransitionListener(): Boolean {
        transition = window.sharedElementEnterTransition
        if (transition != null) {
            // The listener removes itself at the end of the transition, so the pager and player
            // are built only once per transition.
            transition!!.addListener(object : OnTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    transition.removeListener(this)
                    initViewPage()
                    initVideo()
                }
            })
            return true
        }
        return false
    }


    /**
     * Every business error produces the same "building" empty page. The ErrorBean's contents are
     * not used.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null

        )
    }

    /**
     * On API 21 and up, finishAfterTransition lets the shared-element return transition play
     * before the activity closes.
     */
    override fun onActionFinish(view: View?) {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition()
        } else {
            finish()
        }
    }

    /**
     * The message is ignored, and the generic request-failed page is shown.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(
            0, MyApplication.getContext().getString(R.string.common_request_fail)
            , "",
            "", null
        )
    }

    /**
     * Stores the detail and then sets the title, the header via handleHeaderLogic and the viewer
     * count. It toggles the pay bar and, for a course activity, loads its icon and requests its
     * list.
     */
    override fun getLatestWeekCourseDetail(detailEntity: LatestWeekCourseDetailEntity?) {
        detailEntity?.let {
            mDataBean = detailEntity
            if (mDataBean == null) {
                return
            }
            tvTitle.text = mDataBean!!.title

            // Flags map to booleans only on the exact value 1, so is_buyed 0 or any other value
            // counts as unbought.
            handleHeaderLogic(mDataBean?.is_buyed == 1, mDataBean?.is_preview == 1, mDataBean!!.live_status)
            // The viewer line is number followed by the watch-tips string, so 120 gives "120" plus
            // that string.
            videoPlayer.setViewersText("${mDataBean!!.number}" + getString(R.string.string_watch_tips))
            //购买显示样式
            if (mDataBean!!.is_buyed == 1) {
                // 隐藏底部按钮
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.GONE
            } else {
                //显示底部按钮
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.VISIBLE
                // The pay bar slides in, and the pager gets a 60 dp bottom margin so the bar does
                // not cover its content.
                AnimationUtil.setBottomIn(findViewById(R.id.all_pay_bar))
                val params = findViewById<SlidingViewPager>(R.id.viewpager).layoutParams as CoordinatorLayout.LayoutParams
                params.bottomMargin =
                    DP2PX.dip2px(com.meltarel.naochanle_android.application.MyApplication.getContext(), 60f)
                findViewById<SlidingViewPager>(R.id.viewpager).layoutParams = params

                // With price 30 the button reads the buy-now string, "30", then the virtual-coin
                // string, with no spaces in between.
                findViewById<TextView>(R.id.tv_buy).text =
                    getString(R.string.string_buy_right_now) + "${mDataBean!!.price}${getString(R.string.string_vertual_bi)}"

            }
            // The activity list requested here arrives in getCourseActivityList and fills the
            // free-course dialog.
            if (mDataBean!!.is_course_activity == 1) {
                //显示活动的样式
                findViewById<ImageView>(R.id.iv_ad_pic).visibility = View.VISIBLE
                GlideUtil.loadImage(mDataBean!!.course_activity_icon, findViewById(R.id.iv_ad_pic), 0)
                mMvpPresenter.getCourseActivityList(mDataBean!!.course_activity_id)
            }

        }
    }

    /**
     * 预约课程成功
     */
    override fun getLivePreview(data: LivePreviewBean?) {
        // Only is_preview == 1 updates the button, disables it and shows the confirmation. Any
        // other answer changes nothing.
        data?.let {
            if (it.is_preview == 1) {
                findViewById<TextView>(R.id.tv_live_status_btn).text = getString(R.string.string_live_booked_btn)
                //如果为预约了，不可以再点击按钮
                findViewById<AutoLinearLayout>(R.id.all_live_btn).isEnabled = false
                // The message wraps the title currently shown in tvTitle between the two
                // preview-success strings.
                DIA_Alert.showDialog(
                    mContext,
                    getString(R.string.string_live_preview_success),
                    getString(R.string.string_live_preview_success_msg1) + tvTitle.text
                            + getString(R.string.string_live_preview_success_msg2),
                    getString(R.string.i_know),
                    DialogInterface.OnClickListener { dialog, which ->
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }, true
                )
            }
        }
    }

    /**
     * 获取活动列表
     */
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
        // The list goes to the free-course dialog, which tv_pay_course_buy opens later.
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)
    }

    override fun clickForFullScreen() {
    }
}
