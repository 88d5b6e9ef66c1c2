/*
 * Shows the detail screen for one subscription column and drives its bottom pay bar and a start
 * countdown. startViewEvents sets up the views and asks the presenter for the detail when an id
 * exists. getSubscribeDetail then fills the title, the WebView, the data binding and the topic
 * list, and picks the bottom bar from mJumpType and the bean's is_buyed or is_preview flags. When
 * mJumpType is 1, a Handler posts message 1 once a second; mDay, mHour, mMin and mSecond are the
 * state shared by setCurrentCountTime, computeTime and setTimeText. Click handlers need mDataBean
 * and return early until a detail has loaded. A login broadcast or a "refresh_bottom_paybar"
 * EventBus string reloads the detail without the loading view.
 */
package com.meltarel.naochanle_android.ui.zhuzi

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.zhuzi.ADA_AboutTopicList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.know.KnowDetailBean
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean
import com.meltarel.naochanle_android.databinding.ActZhuziDetailBinding
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.ZhuZiContract
import com.meltarel.naochanle_android.mvp.model.VoteModel
import com.meltarel.naochanle_android.mvp.model.ZhuZiModel
import com.meltarel.naochanle_android.mvp.presenter.ZhuZiPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.JwtUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.widgets.BanSlideListView
import com.meltarel.naochanle_android.widgets.MyScrollView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 这个是专栏订阅详情页
 *
 */
class ACT_ZhuZiDetail : BaseDataBindingActivity<ZhuZiPresenter, ZhuZiModel, ActZhuziDetailBinding>(), ZhuZiContract.View {


    /**
     * 专栏ID
     */
    var mId: String? = null
    /**
     * Read from the "jump_type" extra, which gives 0 when absent. It picks the first bar layout in
     * startViewEvents and the branch in getSubscribeDetail, and decides whether tv_preview toggles
     * a preview or opens the audition list.
     */
    var mJumpType = 0// 0表示已订阅点击进来的，mJumpType=1表示未订阅点击进来的
    lateinit var dialogShare: DIA_Share
    var mRotateAnimation: Animation? = null
    /**
     * Created and attached in startViewEvents before initListener runs. It is filled by
     * getSubscribeDetail and indexed by the list item click.
     */
    var mTopicAdapter: ADA_AboutTopicList? = null
    /**
     * Read from the "source" extra and only passed on to the audition list intents.
     */
    var source: String? = null // 来源
    private var thread: Thread? = null
    /**
     * Read once when the activity object is constructed and never reassigned in this class.
     */
    var playService: AudioService? = AppCache.getPlayService()
    /**
     * Remaining countdown in milliseconds, the bean's countdown seconds times 1000. It is used
     * only to seed the day, hour, minute and second fields.
     */
    private var mCountDownTime: Long = 0
    /**
     * mDay through mSecond hold the remaining time. setCurrentCountTime seeds them, computeTime
     * decrements them and setTimeText renders them. After seeding, hour is 0 to 23 and minute and
     * second are 0 to 59.
     */
    private var mDay: Int = 0
    private var mHour: Int = 0
    private var mMin: Int = 0
    private var mSecond: Int = 0
    /**
     * Stays null until the first successful load. Every click branch except tv_preview_now returns
     * early while it is null.
     */
    var mDataBean: ZhuZiDetailBean? = null

    // 每秒刷新一次倒计时，归零后显示进行中
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick decrements, redraws and schedules the next tick. With one second left,
            // computeTime reaches 0 days 00:00:00, that text is drawn, and then the zero check
            // replaces it with the in-progress label and hides the bottom bar.
            if (msg.what == 1) {
                computeTime()
                setTimeText()
                // The next tick is queued before the zero check. On zero, stop() removes this
                // queued message, which ends the loop.
                sendEmptyMessageDelayed(1, 1000)
                if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
                    stop()
                    findViewById<TextView>(R.id.tv_count_down).text = "进行中"
                    findViewById<View>(R.id.layout_bottom_view).visibility = View.GONE
                }
            }
        }
    }


    /**
     * Loading and error pages from the base class are placed over the scroll view.
     */
    override fun getLoadingTargetView(): View {
        return findViewById(R.id.scrollView)
    }
    /**
     * Always passes true, whatever the caller asks. This keeps the screen registered with
     * EventBus, which refreshBottomPayBar depends on.
     */
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return super.isBindEventBusHere(true)
    }

    /**
     * LOGIN_SUCCESSFUL reloads the detail without the loading view. Nothing happens until an id
     * exists.
     */
    override fun onReceiveBroadcast(type: Int, bundle: Bundle) {
        super.onReceiveBroadcast(type, bundle)
        if (type == BroadcastConstants.LOGIN_SUCCESSFUL && mId != null) {
            mMvpPresenter.getSubscribeDetail(mId, false)
        }
    }

    var voteModel = VoteModel()

    /**
     * Runs on the main thread for every String posted to EventBus, but only
     * "refresh_bottom_paybar" reloads the detail. The "isPreview" and "cancel" strings this screen
     * posts also arrive here and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar") {
            if (mId != null) {
                mMvpPresenter.getSubscribeDetail(mId, false)
            }
        }
    }

    @OnClick(R.id.tv_buy, R.id.iv_share, R.id.tv_preview, R.id.rl_teacher_chat_room, R.id.tv_preview_now, R.id.tv_audition)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_buy -> {  // 购买
                val bean = mDataBean ?: return
                // Title and present price are each passed twice, as two separate arguments. The
                // screen title string is sent as the last argument.
                IntentUtils.buildPayRequest(mContext, bean.getGoods_type(), bean.getProduct_type(), bean.getId(), bean.getTitle(), bean.getTitle(), bean.getPresent_price(), bean.getPresent_price(), bean.getDesc(), bean.getShop_img(), getString(R.string.string_zhuzi_detail_title))
            }
            R.id.iv_share -> {   // 分享
                // The network check runs before the data check, so the toast appears offline even
                // when no detail has loaded yet.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                    return
                }

                val bean = mDataBean ?: return

                val entity = ShareEntity()
                entity.shareUrl = bean.getShare_url()
                entity.title = bean.getShare_title()
                entity.content = bean.getShare_desc()
                entity.source = MyApplication.getContext().getString(R.string.string_zhuzi_detail_title)
                entity.page_name = MyApplication.getContext().getString(R.string.string_zhuzi_detail_title)
                entity.activity_name = "无"
                val product_type = bean.getProduct_type()
                var category_name = "无"
                // Maps product_type to a category label, and unknown types keep "无". For example,
                // both 7 and 13 give the china-teacher label.
                when (product_type) {
                    1 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    }
                    7, 13 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    }
                    28 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_week_course)
                    }
                    4 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_top_booklist)

                    }
                    5 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_teacher_classroom)

                    }
                    15 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_global_time)

                    }
                    16 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_china_know)

                    }
                    17 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_know_word)
                    }
                    18 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_know_question)
                    }
                    19 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    }
                    20 -> {
                        category_name = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    }
                    else -> {
                    }
                }
                entity.category_name = category_name
                entity.course_id = bean.getId()
                entity.course_name = bean.getTitle()
                // Uses the share dialog created in startViewEvents.
                UMShareUtils.initShareBoard(dialogShare, this@ACT_ZhuZiDetail, entity)

            }
            R.id.tv_preview -> { // 预约专栏
                //判断是否是游客登录
                val ZhuZiDetailBean = mDataBean ?: return
                if (mJumpType == 1) {
                    if (JwtUtils.JWTParse(UserConstants.AUTHORIZATION)) {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_zhuzi_detail_title))
                    }

                    // Sends "1", the column id, an empty string and the push registration ID. The
                    // returned is_preview of 1 sets the label to booked and posts "isPreview"; any
                    // other value resets it and posts "cancel". Business errors and exceptions are
                    // ignored, so the label stays unchanged on failure.
                    voteModel.updatePreviewStatus("1", ZhuZiDetailBean.getId(), "", MyApplication.registrationID,
                            object : BaseMvpListener<PreviewBean>() {
                                override fun onSuccess(event_tag: Int, data: PreviewBean?) {

                                    data?.let {
                                        if (it.getIs_preview() == 1) {
                                            (findViewById<View>(R.id.tv_pay_note) as TextView).text = "已预约"
                                            ToastUtil.makeShortText(getString(R.string.string_preview_successful))
                                            EventBus.getDefault().post("isPreview")

                                        } else {
                                            (findViewById<View>(R.id.tv_pay_note) as TextView).text = "预约"
                                            ToastUtil.makeShortText(getString(R.string.string_preview_cancel))
                                            EventBus.getDefault().post("cancel")
                                        }

                                    }
                                }

                                override fun onBusinessError(error: ErrorBean?) {}
                                override fun onException(msg: String) {}


                            })
                } else {
                    // For jump type 0, the button opens the audition list. The bean carries title,
                    // id and product_type but, unlike tv_audition, no goods_type.
                    val bean = KnowDetailBean()
                    bean.title = ZhuZiDetailBean.getTitle()
                    bean.id = ZhuZiDetailBean.getId()
                    bean.product_type = ZhuZiDetailBean.getProduct_type()
                    IntentUtils.intentToCommonAuditionList(mContext, bean, source)
                }
            }
            R.id.rl_teacher_chat_room -> {  // 老师
                val bean = mDataBean ?: return
                // The chat room id is prefixed with an empty string to turn it into a String
                // argument.
                IntentUtils.intentToChatRoom(mContext, "" + bean.getChat_room_id(), bean.getChat_room_title())
            }
            R.id.tv_audition -> {  // 试听
                val bean = mDataBean ?: return
                val mZhuzi = KnowDetailBean()
                mZhuzi.title = bean.getTitle()
                mZhuzi.id = bean.getId()
                mZhuzi.product_type = bean.getProduct_type()
                mZhuzi.goods_type = bean.getGoods_type()
                IntentUtils.intentToCommonAuditionList(mContext, mZhuzi, source)
            }
            R.id.tv_preview_now -> {  // 立即订阅

                val entity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext, entity, getString(R.string.string_zhuzi_detail_title))
            }
            else -> {
            }
        }
    }

    override fun getBundleExtras(extras: Bundle) {
        // Missing "id" and "source" become empty strings rather than null. startViewEvents
        // therefore checks for emptiness, not null, before loading.
        mId = extras.getString("id", "")
        mJumpType = extras.getInt("jump_type")
        source = extras.getString("source", "")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_zhuzi_detail
    }


    override fun getZhuZiHeader(dataBean: ZhuZiHeaderEntity) {

    }
    override fun getZhuZiDetailList(dataBean: MutableList<ZhuZiBean>) {

    }

    override fun getZhuZiPackageList(dataList: MutableList<ZhuZiPackageBean>) {

    }

    /**
     * Business errors and exceptions show the same network-error page with code 0.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun startViewEvents() {
        dialogShare = DIA_Share(this)
        StatusBarHelper.setDefaultStatusBarMode(this)
        (findViewById<View>(R.id.tv_pay_note) as TextView).text = ""
        findViewById<View>(R.id.tv_pay_amount).visibility = View.GONE
        // This is an initial guess before data arrives, and getSubscribeDetail may swap the two
        // bars once is_buyed or is_preview is known.
        if (mJumpType == 0) {   // 已购买类型
            findViewById<View>(R.id.ll_paybar_double).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_bottom_view).visibility = View.GONE
        } else {
            findViewById<View>(R.id.ll_paybar_double).visibility = View.GONE
            findViewById<View>(R.id.layout_bottom_view).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.iv_right_sus).visibility = View.VISIBLE
        (findViewById<View>(R.id.tv_title_sus) as TextView).setTextColor(0)
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.play_rotate_anim)
        val banSlideListView = findViewById<View>(R.id.listview) as BanSlideListView
        mTopicAdapter = ADA_AboutTopicList(mContext)
        banSlideListView.adapter = mTopicAdapter
        initListener()
        // The first load shows the loading view. Later reloads from login or EventBus pass false.
        if (!TextUtils.isEmpty(mId)) {
            mMvpPresenter.getSubscribeDetail(mId, true)
        }
    }

    private fun initListener() {
        val scrollView = findViewById<View>(R.id.scrollView) as MyScrollView
        ScrollviewHelper.scrollChangeBy(this@ACT_ZhuZiDetail, scrollView, findViewById(R.id.iv_banner_img), findViewById(R.id.ll_common_sustitle), findViewById(R.id.iv_back_sus), findViewById(R.id.iv_right_sus), findViewById(R.id.tv_title_sus), findViewById(R.id.title_divider_sus))


        findViewById<BanSlideListView>(R.id.listview).setOnItemClickListener { parent, view, position, id ->
            val bean = mTopicAdapter?.getDataList()!!.get(position)
            IntentUtils.intentToDiscussDetail(mContext, bean.getTopic_id(), "1")
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the floating audio control to the scroll view each time the screen resumes.
        showAudioFloating(findViewById<View>(R.id.scrollView) as ScrollView, true)
    }

    override fun onDestroy() {
        // Clears pending countdown messages before destruction, so no tick touches views after
        // onDestroy.
        stop()
        super.onDestroy()
    }


    override fun getSubscribeDetail(dataBean: ZhuZiDetailBean?) {
        // A null bean leaves the screen unchanged.
        dataBean?.let {
            (findViewById<View>(R.id.tv_title_sus) as TextView).text = it.getTitle()
            // The HTML content passes through ScreenUtil.getNewContent and loads as UTF-8 with a
            // null base URL.
            findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, ScreenUtil.getNewContent(it.getContent()), "text/html", "UTF-8", null)
            // Storing the bean here enables the click handlers and refreshes the data binding.
            mDataBean = it
            viewDataBinding.bean = mDataBean
            // The adapter is only updated when topics exist. On an empty reload, the header is
            // hidden but the adapter keeps its previous rows.
            if (it.getTopicData().size > 0) {
                mTopicAdapter?.update(it.getTopicData(), true)
                findViewById<View>(R.id.tv_topic_title).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.tv_topic_title).visibility = View.GONE
            }
            if (mJumpType == 0) {   // 从已订阅点击进来的
                // If bought, the single bar shows the catalog label. Otherwise, the double bar
                // shows the buy label, two spaces, the present price and the currency string.
                if (it.getIs_buyed() == 1) {
                    findViewById<View>(R.id.layout_bottom_view).visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_paybar_double).visibility = View.GONE
                    (findViewById<View>(R.id.tv_pay_note) as TextView).text = MyApplication.getContext().getString(R.string.string_see_catelog)
                } else {   // 购买
                    findViewById<View>(R.id.layout_bottom_view).visibility = View.GONE
                    findViewById<View>(R.id.ll_paybar_double).visibility = View.VISIBLE
                    (findViewById<View>(R.id.tv_buy) as TextView).text = MyApplication.getContext().getString(R.string.string_buy) + "  " + it.getPresent_price() + getString(R.string.string_vertual_rmb)
                }
                // Jump type 0 never starts a countdown and hides its text.
                findViewById<View>(R.id.tv_count_down).visibility = View.GONE
            } else {   // 未购买点击进来的 // mJumpType="1"
                findViewById<TextView>(R.id.tv_count_down).text = ""
                findViewById<View>(R.id.layout_bottom_view).visibility = View.VISIBLE
                findViewById<View>(R.id.ll_paybar_double).visibility = View.GONE

                if (it.getIs_preview() == 1) {
                    (findViewById<View>(R.id.tv_pay_note) as TextView).text = MyApplication.getContext().getString(R.string.string_subscribed)
                } else {
                    (findViewById<View>(R.id.tv_pay_note) as TextView).text = MyApplication.getContext().getString(R.string.string_do_subscribe_now)

                }
                // This runs on every reload. startCountDownTime calls stop() first, so repeated
                // loads never run two tick loops.
                startCountDownTime(it)
            }
        }
    }


    /**
     * Borrows from each larger unit when a smaller one drops below zero. For example, 1 day
     * 00:00:00 becomes 0 days 23:59:59. mDay is never borrowed from, because the handler stops the
     * loop at all zeros.
     */
    private fun computeTime() {
        mSecond--
        if (mSecond < 0) {
            mMin--
            mSecond = 59
            if (mMin < 0) {
                mMin = 59
                mHour--
                if (mHour < 0) {
                    mHour = 23
                    mDay--
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDownTime(bean: ZhuZiDetailBean) {
        // Clears any running countdown so that a reload restarts from the new value.
        stop()
        findViewById<View>(R.id.tv_count_down).visibility = View.VISIBLE
        // A countdown of 0 or less, or null, means the event has already started. It shows the
        // in-progress label and hides the bottom bar.
        if (bean.getCountdown() != null && bean.getCountdown() > 0) {
            // Converts seconds to milliseconds, for example 90061 becomes 90061000.
            mCountDownTime = bean.getCountdown() * 1000
            this.setCurrentCountTime(mCountDownTime)
            setTimeText()
            // 采用发送延迟消息的方式，来实现轮询
            handler.sendEmptyMessageDelayed(1, 1000)
        } else {
            findViewById<TextView>(R.id.tv_count_down).text = "进行中"
            findViewById<View>(R.id.layout_bottom_view).visibility = View.GONE
        }
    }


    /**
     * 停止倒计时
     */
    private fun stop() {
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null)
        if (thread != null && thread != null) {
            thread?.interrupt()
        }
    }

    /**
     * 设置显示数字
     */
    private fun setTimeText() {
        // Pads hour, minute and second to two digits but leaves days unpadded. For example, 2
        // days, 5 hours, 3 minutes and 9 seconds render as "距离开始2天05:03:09".
        var mHourStr = mHour.toString() + ""
        var mMinStr = mMin.toString() + ""
        var mSecondStr = mSecond.toString() + ""
        if (mHour < 10) mHourStr = "0$mHour"
        if (mMin < 10) mMinStr = "0$mMin"
        if (mSecond < 10) mSecondStr = "0$mSecond"

        (findViewById<View>(R.id.tv_count_down) as TextView).text = "距离开始" + mDay + "天" + mHourStr + ":" + mMinStr + ":" + mSecondStr
    }


    /**
     * 毫秒转天时分秒
     */
    private fun setCurrentCountTime(times: Long) {
        // Uses integer division, peeling each unit off the total. For 90061000 ms: day = 1, hour =
        // 25 − 24 = 1, min = 1501 − 1440 − 60 = 1, and sec = 90061 − 86400 − 3600 − 60 = 1, giving
        // 1 day 01:01:01.
        val day = times / (24 * 60 * 60 * 1000)
        val hour = times / (60 * 60 * 1000) - day * 24
        val min = times / (60 * 1000) - day * 24 * 60 - hour * 60
        val sec = times / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60

        mDay = day.toInt()
        mHour = hour.toInt()
        mMin = min.toInt()
        mSecond = sec.toInt()


        // Logs each computed part at error level with the tag "TAG".
        Elog.e("TAG", "day=$day")
        Elog.e("TAG", "hour=$hour")
        Elog.e("TAG", "min=$min")
        Elog.e("TAG", "sec=$sec")

    }
}
