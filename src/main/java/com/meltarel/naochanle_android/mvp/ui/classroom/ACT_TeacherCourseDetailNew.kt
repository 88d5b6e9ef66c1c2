/*
 * Shows the detail screen for one course, identified by the "course_id" extra, and lets the user
 * buy it, add it to the cart, share it or open its activity offer. startViewEvents builds three
 * tab fragments in a view pager and asks the presenter for the course detail. The presenter
 * answers through the contract callbacks: getTeacherCoureseDetail stores the result in mDataBean
 * and sets up the pay bar, cart button and optional activity banner. Click handlers and dialogs
 * read mDataBean with null-safe calls, so the buy and cart-add paths do nothing until a detail has
 * arrived. A purchase made elsewhere arrives as an EventBus string, which sets isbuyed and fetches
 * the detail again; each later detail response then posts "refresh_media_list".
 */
package com.meltarel.naochanle_android.mvp.ui.classroom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActTeacherCourseDetailNewBinding
import com.meltarel.naochanle_android.db.bean.CourseListBean
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.TeacherCourseContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.TeacherCourseModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherCoursePresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_teacher_course_detail_new.*

import org.json.JSONException
import org.json.JSONObject

class ACT_TeacherCourseDetailNew : BaseDataBindingActivity<TeacherCoursePresenter, TeacherCourseModel, ActTeacherCourseDetailNewBinding>(),
    TeacherCourseContract.View {

    @BindView(R.id.all_pay_bar)
    lateinit var allPayBar: LinearLayout

    @BindView(R.id.viewpager)
    lateinit var viewPager: SlidingViewPager
    /**
     * Created in startViewEvents; being lateinit, any click or callback that reaches it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var dialogFreeCourse: DIA_FreeCourse
    lateinit var dialogShare: DIA_Share
    /**
     * Null when the extra is missing; passed unchanged to every detail request, including retries
     * from the error pages.
     */
    var mCourseId: String? = null
    /**
     * Latest detail response, replaced on every refetch; stays null until the first response, or
     * when the response itself is null.
     */
    var mDataBean: CourseDetailEntity? = null
    private lateinit var mFragmentDirectory: FRA_TeacherCourseDirectory
    private lateinit var mFragmentRelated: FRA_TeacherCourseRelated
    private lateinit var mFragmentSummary: FRA_TeacherCourseSummary
    var jump_type: Int = 2        // Int变量 跳转种类

    /**
     * Tab labels in the same order as mFragmentList: summary, directory, related.
     */
    var titles = arrayOf("课程简介", "课程目录", "相关推荐")
    /**
     * Once set by refreshBottomPayBar it is never cleared, so every later detail response posts
     * "refresh_media_list".
     */
    var isbuyed: Boolean = false  //是否刚刚购买后

    /**
     * Pages for the view pager; the index of each fragment must match its title in titles.
     */
    var mFragmentList: ArrayList<BaseFragment> = ArrayList()

    /**
     * Chooses what the cart button does: add the course (false) or open the cart (true); only
     * setBtnIsJoined changes it.
     */
    var isJoinCart = false   //是否已经加入到了购物车里  false表示未加入
    /**
     * Analytics source from the "source" extra; forwarded to buy tracking, the teacher detail page
     * and the share entity, and may be null.
     */
    var source: String?=null

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_course_detail_new
    }

    /**
     * Supplies cl_layout to the base activity as the view used for loading and error states.
     */
    override fun getLoadingTargetView(): View? {
        return findViewById<View>(R.id.cl_layout)
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread; only the two
     * action names below start a refetch. Registration relies on isBindEventBusHere returning
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {   //购买后重新拉取课程详情，刷新底部支付栏
        if ((action.equals("refresh_bottom_paybar") ||
                        action.equals("refresh_teacher_book_detail"))) {
            // Set before the request so the response handler knows a purchase happened and posts
            // the media-list refresh.
            isbuyed = true
            mMvpPresenter.getTeacherCoureseDetail(mCourseId, true)
        }
    }

    /**
     * One handler for six views; each path ends in trackViewOnClick, and the early-return paths
     * call it themselves so the click is still recorded.
     */
    @OnClick(R.id.iv_ad_pic, R.id.tv_buy, R.id.tv_join_vip, R.id.iv_share_live_course, R.id.tv_introduce_teacher, R.id.arl_shopping_cart)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_buy -> //立即购买
            {
                // Does nothing until a course detail has loaded.
                mDataBean?.getCourseData()?.let { courseData ->
                    try {
                        val properties = JSONObject()
                        // Product type picks a category label for analytics, for example 7 and 13
                        // share one label; any type not listed is tracked as "无".
                        val category_name = when (courseData.getProduct_type()) {
                            1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                            4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                            15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                            16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                            17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                            18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                            19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            else -> "无"
                        }
                        properties.put("category_name", category_name)
                        properties.put("source", source)
                        properties.put("course_id", courseData.getCourse_id())
                        properties.put("course_name", courseData.getTitle())
                        properties.put("coin_amount", courseData.getPresent_price())
                        // A JSONException can only come from put; it is printed and the pay
                        // request below still goes ahead.
                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", properties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Course title is passed twice, and the source label is the fixed
                    // classroom-detail string, not the source extra.
                    IntentUtils.buildPayRequest(mContext, courseData.getGoods_type(), courseData.getProduct_type(),
                            courseData.getCourse_id(), courseData.getTitle(), courseData.getTitle(),
                            courseData.getPresent_price(), courseData.getSelling_price(),
                            courseData.getDesc(), courseData.getShop_img(), getString(R.string.string_source_teacher_classroom_detail))
                }
            }
            // Page label is the activity name plus a suffix; for product types outside 15 to 20,
            // or before the detail loads, the name stays "无".
            R.id.tv_join_vip -> {  //跳转到支付确认页
                val bean = PayReqEntity()
                var activity_name = "无"
                when (mDataBean?.getCourseData()?.getProduct_type()) {
                    15 -> {
                        activity_name = MyApplication.getContext().getString(R.string.string_title_global_time)
                    }
                    16 -> {
                        activity_name = MyApplication.getContext().getString(R.string.string_title_china_know)
                    }
                    17 -> {
                        activity_name = MyApplication.getContext().getString(R.string.string_title_know_word)
                    }
                    18 -> {
                        activity_name = MyApplication.getContext().getString(R.string.string_title_know_question)
                    }
                    19 -> {
                        activity_name = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    }
                    20 -> {
                        activity_name = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    }
                }
                IntentUtils.intentPayConfirm(mContext, bean, activity_name + "详情页")
            }
            R.id.iv_share_live_course -> {  //分享直播课
                // Offline check comes first, so no share request is sent without a network.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), resources.getString(R.string.net_broken), false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Share id is null if no detail has loaded yet; the presenter's answer arrives in
                // getCourseShareImage.
                mMvpPresenter.getCourseShareImage(mDataBean?.getCourseData()?.getShare_id(), true)
            }
            R.id.tv_introduce_teacher -> {  //跳到教师介绍
                val teacherData = mDataBean?.getTeacherData()
                // The teacher page opens only when the teacher exists with flag 1; otherwise the
                // click does nothing.
                if (teacherData != null && teacherData.getIs_exist() == 1) {
                    IntentUtils.intentToTeacherDetail(mContext, teacherData.getTeacher_id(), source)
                }
            }
            // Writes the current price into the dialog's pay button, then shows the dialog; with
            // no detail loaded the dialog opens with its earlier text.
            R.id.iv_ad_pic -> {
                mDataBean?.getCourseData()?.let {
                    dialogFreeCourse.contentView.findViewById<TextView>(R.id.tv_pay_right_now).text = resources.getString(R.string.string_buy_right_now) + "  " +"${it.getPresent_price()}" + "${resources.getString(R.string.string_vertual_rmb)}"
                }
                dialogFreeCourse.getDialog()?.show()
            }
            R.id.arl_shopping_cart -> {
                // Adding needs a login; an already-added course sends the user to the cart instead
                // (else branch).
                if (!isJoinCart) {//没有加入到购物车
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_teacher_classroom_detail))
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                    mDataBean?.getCourseData()?.let { courseEntity ->
                        CartModel().addCart(courseEntity.getCourse_id(), courseEntity.getProduct_type(), 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                if (data != null) {
                                    setBtnIsJoined(true, data.getCart_num())
                                }
                            }

                            override fun onBusinessError(error: ErrorBean?) {
                                // Business errors and exceptions only show a toast; isJoinCart
                                // stays false, so the next tap tries again.
                                CommonUtils.makeShortToast(error?.msg)
                            }

                            override fun onException(msg: String?) {
                                CommonUtils.makeShortToast(msg)
                            }
                        })
                    }
                } else {
                    IntentUtils.intentToShopCart(mContext)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A null bundle leaves both the course id and the source null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mCourseId = extras?.getString("course_id")
        source = extras?.getString("source")
    }

    /**
     * Order matters: the dialogs are created before initListener attaches to dialogFreeCourse, and
     * the fragments are added before the adapter is built.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false, this)
        findViewById<TextView>(R.id.tv_title_sus).text = getString(R.string.string_title_teacher_classroom)
        // Title starts fully transparent; the scroll helper in initListener changes the title
        // bar's colours as the app bar scrolls.
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(Color.TRANSPARENT)   //初始文字为全透明

        findViewById<ImageView>(R.id.iv_right_sus).visibility = View.VISIBLE

        dialogFreeCourse = DIA_FreeCourse(this@ACT_TeacherCourseDetailNew)
        dialogShare = DIA_Share(this@ACT_TeacherCourseDetailNew)


        mFragmentSummary = FRA_TeacherCourseSummary()
        mFragmentDirectory = FRA_TeacherCourseDirectory()
        mFragmentRelated = FRA_TeacherCourseRelated()

        mFragmentList.add(mFragmentSummary)
        mFragmentList.add(mFragmentDirectory)
        mFragmentList.add(mFragmentRelated)


        viewpager.adapter = ADA_CommonViewPage(supportFragmentManager, titles, mFragmentList, viewpager)
        ban_tab_layout.setViewPager(viewpager)     //点击右滑
        // With three pages, a limit of 3 keeps every fragment alive when switching tabs.
        viewpager.offscreenPageLimit = 3
        // Opens on the directory tab (index 1), not on the summary.
        viewpager.currentItem = 1

        initListener()

        // First detail request; the response drives every later UI update.
        mMvpPresenter.getTeacherCoureseDetail(mCourseId, true)
    }

    private fun initListener() {
        // Links app bar scrolling to the collapsing title bar views.
        ScrollviewHelper.scrollToWhiteTitleBarChangeByTabLayout(app_bar_layout, all_title_bar,
                iv_back_sus, iv_right_sus, tv_title_sus, title_divider, tab_divider, mContext)
        dialogFreeCourse.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
            // Pay button in the free-course dialog builds the same pay request as tv_buy, but
            // without the analytics event.
            override fun doPay() {
                mDataBean?.getCourseData()?.let {
                    IntentUtils.buildPayRequest(mContext, it.getGoods_type(), it.getProduct_type(),
                            it.getCourse_id(), it.getTitle(), it.getTitle(),
                            it.getPresent_price(), it.getSelling_price(),
                            it.getDesc(), it.getShop_img(), getString(R.string.string_source_teacher_classroom_detail))
                }
            }
        })
    }

    //根据底部支付栏是否显示来调整音频悬浮窗
    fun refreshAudioFloating(scrollView: NestedScrollView) {
        // Checks that the pay bar exists before reading it; GONE shows the floating audio window
        // with false, and VISIBLE or INVISIBLE with true.
        if (findViewById<AutoLinearLayout>(R.id.all_pay_bar) != null) {
            if (findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility == View.GONE)
                showAudioFloating(scrollView, false)
            else
                showAudioFloating(scrollView, true)
        }
    }

    /**
     * Updates the flag, the selected state and the badge together. The count text is set even when
     * the badge is hidden: for example, 120 and 99 both show "99+", while 5 shows "5".
     */
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        isJoinCart = isJoined
        findViewById<TextView>(R.id.tv_shopping_cart).setSelected(isJoined)
        findViewById<TextView>(R.id.tv_goods_num).visibility = if (isJoined) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_goods_num).text = if (cartNum >= 99) "99+" else cartNum.toString()
    }

    /**
     * Business error page: the first button repeats the detail request with the same mCourseId,
     * and the second closes the screen.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, resources.getString(R.string.string_empty_content_building),
                resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                mMvpPresenter.getTeacherCoureseDetail(mCourseId, true)
            }

            override fun onBtnTwoClick() {
                finish()
            }

            override fun onLogoIconClick() {}
        })
    }

    /**
     * Same buttons as showBusinessError, but with the request-failed message.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, resources.getString(R.string.common_request_fail),
                resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                mMvpPresenter.getTeacherCoureseDetail(mCourseId, true)
            }

            override fun onBtnTwoClick() {
                finish()
            }

            override fun onLogoIconClick() {}
        })
    }

    /**
     * Main presenter callback. It binds the bean into the layout, keeps it for the click handlers
     * and then drives the pay bar, cart button, labels and activity banner from the course data.
     */
    override fun getTeacherCoureseDetail(dataBean: CourseDetailEntity?) {   //获取课程详情
        // The binding receives the bean even when it is null; the view updates below are skipped
        // in that case.
        viewDataBinding.setBean(dataBean)
        mDataBean = dataBean
        if (isbuyed) {
            EventBus.getDefault().post("refresh_media_list")
        }

        mDataBean?.getCourseData()?.let {
            // A bought course (is_buyed 1) hides the pay bar. Otherwise the bar is shown and the
            // pager gets a 60dp bottom margin, so its content does not sit under the bar.
            if (it.getIs_buyed() == 1) {
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.GONE
            } else {
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.VISIBLE
                val params = findViewById<SlidingViewPager>(R.id.viewpager).layoutParams as CoordinatorLayout.LayoutParams
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60.0f)
                findViewById<SlidingViewPager>(R.id.viewpager).layoutParams = params
            }

            // Cart state comes from the server on each load, so after a refetch it replaces any
            // state set by an earlier add.
            setBtnIsJoined(it.getIs_add_cart() == 1, it.getCart_num())
            findViewById<TextView>(R.id.tv_title_sus).text = it.getTitle()
            // Buy label shows the price in small HTML text after two non-breaking spaces, for
            // example price 30 gives the buy string followed by a small "30" and the coin-unit
            // string.
            findViewById<TextView>(R.id.tv_buy).text = TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;<small>" + "${it.getPresent_price()}" + getString(R.string.string_vertual_bi) + "</small>")
            // Media type 2 picks the "free look" VIP label; any other value picks the "free
            // listen" label.
            findViewById<TextView>(R.id.tv_join_vip).text = if ((it.getMedia_type() == 2)) getString(R.string.string_vip_free_look) else getString(R.string.string_vip_free_listen)

            // Only courses whose activity flag is 1 show the banner and fetch the activity list,
            // which reaches getCourseActivityList and fills the free-course dialog.
            if (it.getIs_course_activity() == 1) {
                findViewById<ImageView>(R.id.iv_ad_pic).visibility = View.VISIBLE
                GlideUtil.loadImage(it.getCourse_activity_icon(), findViewById(R.id.iv_ad_pic), 0)
                mMvpPresenter.getCourseActivityList(it.getCourse_activity_id())
            }
        }
    }


    override fun getCourseActivityList(dataList: List<CourseActivityEntity>?) {
        // Casts the presenter's list to ArrayList before passing it to the dialog.
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)
    }

    /**
     * Builds a share entity from the server's share data plus this course's ids and category, then
     * opens the share board; a null response does nothing.
     */
    override fun getCourseShareImage(dataBean: ShareBean?) {
        if (dataBean != null) {
            var entity = ShareEntity()
            entity.shareUrl = dataBean.getShare_url()
            entity.title = dataBean.getShare_title()
            entity.content = dataBean.getShare_desc()
            entity.share_icon = dataBean.getShare_icon()
            entity.source = source
            entity.page_name = getString(R.string.string_source_teacher_classroom_detail)
            entity.activity_name = "无"
            // Same product-type-to-label table as the buy click, so both analytics paths report
            // the same category for a course.
            val category_name = when (mDataBean?.getCourseData()?.getProduct_type()) {
                1 -> {
                    MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                }
                7,
                13 -> {
                    MyApplication.getContext().getString(R.string.string_title_china_teacher)
                }
                4 -> {
                    MyApplication.getContext().getString(R.string.string_title_top_booklist)
                }
                15 -> {
                    MyApplication.getContext().getString(R.string.string_title_global_time)
                }
                16 -> {
                    MyApplication.getContext().getString(R.string.string_title_china_know)
                }
                17 -> {
                    MyApplication.getContext().getString(R.string.string_title_know_word)
                }
                18 -> {
                    MyApplication.getContext().getString(R.string.string_title_know_question)
                }
                19 -> {
                    MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                }
                20 -> {
                    MyApplication.getContext().getString(R.string.string_title_countrie_know)
                }
                28 -> {
                    MyApplication.getContext().getString(R.string.string_title_week_course)
                }
                5 -> {
                    MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                }
                else -> "无"
            }
            entity.category_name = category_name
            entity.course_id = mDataBean?.getCourseData()?.getCourse_id()
            entity.course_name = mDataBean?.getCourseData()?.getTitle()
            // Share board and dialogShare are set up on every share response, each time with a new
            // entity.
            UMShareUtils.initShareBoard(dialogShare, mContext, entity)

            // After a successful share, calls the share-points endpoint with an empty parameter
            // map; every result callback is left empty, so the outcome is ignored.
            UMShareUtils().setOnShareSuccessfulCallback(object : UMShareUtils.onShareSuccessfulCallbackListener {
                override fun onShareCallBack() {
                    val map = HashMap<String, String>()
                    RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT,
                            map, object : ReqCallBackNew<Any>() {
                        override fun onReqSuccess(result: Any) {
                        }

                        override fun onReqFailed(error: ErrorBean) {
                        }

                        override fun onFailure(result: String) {
                        }

                    })
                }
            })
        }
    }


    //本节类暂无实现的方法类
    override fun showTeacherLessons(dataList: MutableList<CourseListBean>?) {
    }

    /**
     * Contract callback with no work on this screen.
     */
    override fun getTopInfo(dataBean: TopInfoBean?) {
    }

    /**
     * Contract callback with no work on this screen.
     */
    override fun getTeacherIntroduction(result: TeacherIntroEntity?) {
    }

    /**
     * Returning true opts this activity into EventBus binding, which refreshBottomPayBar needs in
     * order to receive purchase events.
     */
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return true
    }

}
