/*
 * Shows a course detail page and lets the user share, add it to the cart, buy it or open the
 * free-course dialog. getBundleExtras reads id, jump_type and source. startViewEvents then builds
 * the three-tab pager and the dialogs, and asks the presenter for the detail through
 * requestDataByJumpType. The presenter answers in getKnowDetail, which fills the binding, the pay
 * bar, the cart badge and the buy text. It also stores mDataBean, which every click handler and
 * the share callback read afterwards. An EventBus string can mark the course as bought and reload
 * the same detail without leaving the page.
 */
package com.meltarel.naochanle_android.ui.know

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.know.KnowDetailBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActCommonKnowDetailNewBinding
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.KnowContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.KnowModel
import com.meltarel.naochanle_android.mvp.presenter.KnowPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_common_know_detail_new.*

import org.json.JSONException
import org.json.JSONObject

//常见类课程详情页
class ACT_CommonKnowDetailNew : BaseDataBindingActivity<KnowPresenter, KnowModel, ActCommonKnowDetailNewBinding>(), KnowContract.View {

    /**
     * Created in startViewEvents. Being lateinit, reading them before that call throws.
     */
    lateinit var mFragmentSummary: FRA_KnowDetailSummary
    lateinit var mFragmentDirectory: FRA_KnowDetailDirectory
    lateinit var mFragmentRelated: FRA_KnowDetailRelated
    /**
     * Pages are matched to titles by index, so the add order in startViewEvents must follow the
     * order of the titles array.
     */
    var mFragmentList: ArrayList<BaseFragment> = ArrayList()
    var titles = arrayOf("课程简介", "课程目录", "相关推荐")
    //跳转参数
    var mId: String? = null
    var mTitle: String? = null
    /**
     * Chooses the detail endpoint in requestDataByJumpType. Only 4 to 9 lead to a request.
     */
    var mJumpType: Int? = null
    var source: String? = null
    /**
     * Stays null until getKnowDetail receives a non-null bean. Until then, clicks that use it.let
     * do nothing, and the title mappings fall back to "无".
     */
    var mDataBean: KnowDetailBean? = null
    /**
     * Set only through setBtnIsJoined. It decides whether the cart button opens the cart or adds
     * this course.
     */
    var isJoinCart = false
    /**
     * Both dialogs are built in startViewEvents, before initListener attaches the pay listener to
     * dialogFreeCourse.
     */
    lateinit var dialogFreeCourse: DIA_FreeCourse
    lateinit var dialogShare: DIA_Share
    @BindView(R.id.all_pay_bar)
    lateinit   var allPayBar: LinearLayout
    //是否已经购买过
    var isbuyed: Boolean = false

    /**
     * Returns true whatever the argument is, so this screen opts into the EventBus delivery that
     * refreshBottomPayBar needs.
     */
    override fun isBindEventBusHere(isBind: Boolean): Boolean = true
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            isbuyed = true
            requestDataByJumpType(true)
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.act_common_know_detail_new

    /**
     * Every branch falls through to the tracking call at the end. The only exception is the
     * offline share path, which tracks and returns early, so each click is tracked once.
     */
    @OnClick(R.id.tv_share, R.id.arl_shopping_cart, R.id.tv_buy, R.id.tv_join_vip, R.id.iv_ad_pic)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_share -> {
                //友盟分享
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // The share_id is null if the detail has not loaded yet. The reply arrives in
                // getCourseShareImage.
                mMvpPresenter.getCourseShareImage(mDataBean?.share_id, true)
            }
            R.id.arl_shopping_cart -> {
                //加购物车
                if (isJoinCart) {
                    //去购物车
                    IntentUtils.intentToShopCart(this.mContext)
                } else {
                    // Logged-in users add one unit of the loaded course. On success the button is
                    // marked as joined, and the badge uses the cart_num returned by the server.
                    // Business errors and exceptions only show a toast.
                    if (MyApplication.isLogin) {
                        mDataBean?.let {
                            CartModel().addCart(it.id, it.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                                override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                    data?.let {
                                        setBtnIsJoined(true, it.cart_num)
                                    }
                                }

                                override fun onBusinessError(error: ErrorBean?) {
                                    CommonUtils.makeShortToast(error?.msg)
                                }

                                override fun onException(msg: String?) {
                                    CommonUtils.makeShortToast(msg)
                                }

                            }
                            )
                        }
                    } else {
                        // product_type 15 to 20 each map to a page-title string, and anything else
                        // maps to "无". "详情页" is appended and passed as the source page to login.
                        // For example, 16 gives string_title_china_know + "详情页". The same mapping
                        // is repeated in several handlers, so change them together.
                        var title = when (mDataBean?.product_type) {
                            15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                            16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                            17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                            18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                            19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            else -> "无"
                        }
                        IntentUtils.intentToLogin(mContext, "$title" + "详情页")
                    }
                }
            }
            R.id.tv_join_vip -> {
                // Before showing the dialog, its pay button text becomes buy label + two spaces +
                // present_price + currency label. The text is left unchanged if the detail has not
                // loaded. The dialog's doPay handler is set in initListener.
                val logoView = dialogFreeCourse.contentView.findViewById(R.id.tv_pay_right_now) as TextView
                mDataBean?.let { logoView.text = (MyApplication.getContext().getString(R.string.string_buy_right_now) + "  " + it.present_price + MyApplication.getContext().getString(R.string.string_vertual_rmb)) }

                dialogFreeCourse.getDialog()?.show()
            }
            R.id.iv_ad_pic -> {//确认支付
                val entity = PayReqEntity()
                var title = when (mDataBean?.product_type) {
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                    17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    else -> "无"
                }
                // The page name uses the same 15 to 20 mapping as the login branch.
                IntentUtils.intentPayConfirm(mContext, entity, "$title" + "详情页")
            }
            R.id.tv_buy -> {
                mDataBean?.let {
                    //存神策
                    try {
                        // The BuyButtonClick analytics event uses a wider mapping that also covers
                        // 1, 4, 5, 7, 13 and 28. A JSONException is caught here, so the payment
                        // request below still runs.
                        val contentFoodJson = JSONObject()
                        var title = when (mDataBean?.product_type) {
                            in setOf(7, 13) -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                            15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                            16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                            17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                            18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                            19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                            4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            else -> "无"
                        }
                        contentFoodJson.put("category_name", title)
                        contentFoodJson.put("source", source)
                        contentFoodJson.put("course_id", mDataBean?.id)
                        contentFoodJson.put("course_name", mDataBean?.title)
                        contentFoodJson.put("coin_amount", mDataBean?.getPresent_price())
                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", contentFoodJson)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // 进入支付
                    var title_child = when (mDataBean?.product_type) {
                        15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                        16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                        17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                        18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                        19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        else -> "无"
                    }
                    // The page name here uses the narrow 15 to 20 mapping. For example,
                    // product_type 28 is reported to analytics as week course but reaches the pay
                    // request as "无详情页". The title and present_price are each passed twice.
                    IntentUtils.buildPayRequest(
                            mContext,
                            it.goods_type,
                            it.product_type,
                            it.id,
                            it.title,
                            it.title,
                            it.present_price,
                            it.present_price,
                            it.desc,
                            it.shop_img,
                            "$title_child" + "详情页"
                    )
                }
            }
        }
        // Runs after every branch, including clicks that did nothing because the detail was not
        // loaded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Missing string keys become "", and a missing jump_type becomes 0, which makes no request. A
     * null Bundle leaves all four fields null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mId = extras?.getString("id", "")
        mTitle = extras?.getString("title", "")
        mJumpType = extras?.getInt("jump_type")
        source = extras?.getString("source", "")

    }

    /**
     * Order matters here. The dialogs must exist before initListener sets the pay listener and
     * before any click. The fragments must be in the list before the adapter is built.
     * offscreenPageLimit 3 keeps all three pages alive, and currentItem 1 opens on the second tab.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false, this)

        iv_right_sus.visibility = View.VISIBLE
        setTitle(title)
        //弹框初始化
        dialogFreeCourse = DIA_FreeCourse(this)
        dialogShare = DIA_Share(this)

        mFragmentSummary = FRA_KnowDetailSummary()
        mFragmentDirectory = FRA_KnowDetailDirectory()
        mFragmentRelated = FRA_KnowDetailRelated()
        mFragmentList.add(mFragmentSummary)
        mFragmentList.add(mFragmentDirectory)
        mFragmentList.add(mFragmentRelated)
        viewpager.adapter = ADA_CommonViewPage(supportFragmentManager, titles, mFragmentList, viewpager)
        ban_tab_layout.setViewPager(viewpager)
        viewpager.offscreenPageLimit = 3
        viewpager.currentItem = 1
        initListener()
        //根据jump_type取数据
        requestDataByJumpType(true)
    }

    /**
     * jump_type 4 to 9 each select one endpoint. Null or any other value sends nothing, so no
     * detail, loading view or error page ever appears.
     */
    private fun requestDataByJumpType(isShowLoading: Boolean) {
        when (mJumpType) {
            4 -> mMvpPresenter.getCommonknowDetail(API.getInstance().URL_GLOBAL_TIME, mId, isShowLoading)
            5 -> mMvpPresenter.getCommonknowDetail(API.getInstance().URL_CHINA_KNOW, mId, isShowLoading)
            6 -> mMvpPresenter.getCommonknowDetail(API.getInstance().URL_KNOW_WORD, mId, isShowLoading)
            7 -> mMvpPresenter.getCommonknowDetail(API.getInstance().URL_KNOW_QUESTION, mId, isShowLoading)
            8 -> mMvpPresenter.getCommonknowDetail(API.getInstance().URL_HUMAN_STAR, mId, isShowLoading)
            9 -> mMvpPresenter.getCommonknowDetail(API.getInstance().URL_COUNTRIE_KNOW, mId, isShowLoading)
        }
    }

    /**
     * The scroll helper switches the title bar views as the app bar collapses. doPay builds the
     * same pay request as the tv_buy branch, but without the analytics event.
     */
    private fun initListener() {
        ScrollviewHelper.scrollToTitleBarChangeByTabLayout(app_bar_layout, all_title_bar, iv_back_sus, iv_right_sus, tv_title_sus, title_divider, tab_divider, mContext)
        dialogFreeCourse.listener = object : DIA_FreeCourse.OnActionListener {
            override fun doPay() {
                this@ACT_CommonKnowDetailNew.mDataBean?.let {
                    var title_child = when (this@ACT_CommonKnowDetailNew.mDataBean?.product_type) {
                        15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                        16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                        17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                        18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                        19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        else -> "无"
                    }
                    IntentUtils.buildPayRequest(
                            mContext,
                            it.goods_type,
                            it.product_type,
                            it.id,
                            it.title,
                            it.title,
                            it.present_price,
                            it.present_price,
                            it.desc,
                            it.shop_img,
                            "$title_child" + "详情页"
                    )
                }

            }
        }
    }
    /**
     * Only GONE counts as a hidden pay bar. VISIBLE and INVISIBLE both pass true to
     * showAudioFloating.
     */
    fun refreshAudioFloating(scrollView: NestedScrollView) {
        if (all_pay_bar.visibility == View.GONE) {
            showAudioFloating(scrollView, false)
        } else {//是否支付显示底部支付条
            showAudioFloating(scrollView, true)
        }
    }
    /**
     * The badge text is always updated but shown only when the course is joined. Counts of 99 or
     * more show "99+": 120 gives "99+" and 98 gives "98".
     */
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        isJoinCart = isJoined
        tv_shopping_cart.isSelected = isJoined
        tv_goods_num.visibility = if (isJoined) View.VISIBLE else View.GONE
        //购物车数量显示
        tv_goods_num.text = if (cartNum >= 99) "99+" else cartNum.toString()
    }

    /**
     * Business errors show the "content building" page. The first button retries with the loading
     * view, and the second closes the activity.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, resources.getString(R.string.string_empty_content_building), resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                //点击重试
                requestDataByJumpType(true)
            }

            override fun onBtnTwoClick() {
                //点击返回
                finish()
            }

            override fun onLogoIconClick() {
            }
        })
    }

    /**
     * Same error page as showBusinessError, but with the request-failed message.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, resources.getString(R.string.common_request_fail), resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                //点击重试
                requestDataByJumpType(true)
            }

            override fun onBtnTwoClick() {
                //点击返回
                finish()
            }

            override fun onLogoIconClick() {
            }
        })
    }

    /**
     * A null bean is ignored and leaves the earlier state in place. isbuyed is only true after the
     * EventBus refresh, so "refresh_media_list" is posted only on those reloads.
     */
    override fun getKnowDetail(dataBean: KnowDetailBean?) {
        dataBean?.let {
            viewDataBinding.detailBean = it
            mDataBean = it
            tv_title_sus.text = it.title
            if (isbuyed)
                EventBus.getDefault().post("refresh_media_list")
            if (it.is_buyed == 1) {
                all_pay_bar.visibility = View.GONE
            } else {
                all_pay_bar.visibility = View.VISIBLE
                // While the pay bar is visible, the pager gets a 60dp bottom margin so its content
                // is not covered by the bar. The hidden branch does not change the margin.
                val params = viewpager.layoutParams as CoordinatorLayout.LayoutParams
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                viewpager.layoutParams = params

            }

            //设置显示加入购物车
            setBtnIsJoined(it.is_add_cart == 1, it.cart_num)
            tv_title_sus.text = it.title
            // The buy label is followed by two non-breaking spaces and then, in small text, the
            // price with the currency label.
            tv_buy.text = TextHelper.fromHtml(resources.getString(R.string.string_buy) +
                    "&nbsp;&nbsp;<small>" +
                    "${it.present_price}${getString(R.string.string_vertual_bi)}" +
                    "</small>")

            //根据媒介类型,设置vip按钮，1是音频，2是视频
            tv_join_vip.text = if (it.media_type == 2) getString(R.string.string_vip_free_look) else getString(R.string.string_vip_free_listen)
            //获取活动数据,是否有活动 1:有活动 0:没活动
            if (it.is_course_activity == 1) {
                // When is_course_activity is 1, the activity icon is shown and its list is
                // requested. The list arrives in getCourseActivityList. Otherwise the icon's
                // visibility is left unchanged.
                iv_ad_pic.visibility = View.VISIBLE
                GlideUtil.loadImage(it.course_activity_icon, iv_ad_pic, 0)
                //获取活动数据
                mMvpPresenter.getCourseActivityList(it.course_activity_id)
            }
        }
    }

    /**
     * Fills the free-course dialog shown from tv_join_vip with the activity entries.
     */
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>) {
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)
    }

    /**
     * Builds the share payload from the server's share data and the loaded course. page_name uses
     * the narrow 15 to 20 mapping, category_name uses the wide one, and activity_name is fixed to
     * "无". A null ShareBean is ignored.
     */
    override fun getCourseShareImage(data: ShareBean?) {
        data?.let {
            val entity = ShareEntity()
            entity.shareUrl = it.share_url
            entity.title = it.share_title
            entity.content = it.share_desc
            entity.share_icon = it.share_icon
            entity.source = source
            var title = when (mDataBean?.product_type) {
                15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                else -> "无"
            }
            entity.page_name = "$title" + "详情页"
            entity.activity_name = "无"
            var title_child = when (mDataBean?.product_type) {
                in setOf(7, 13) -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                else -> "无"
            }
            entity.category_name = "$title_child"
            entity.course_id = mDataBean?.id
            entity.course_name = mDataBean?.title
            UMShareUtils.initShareBoard(dialogShare, mContext, entity)
            // After a successful share, a GET is sent to the share-points endpoint with no
            // parameters. Success, business error and failure are all ignored.
            UMShareUtils().setOnShareSuccessfulCallback {
                val reqMap = HashMap<String, String>()
                RequestManagerNew.getInstance().requestGetByAsyn(
                        API.getInstance().URL_USER_SHARE_EARN_POINT, reqMap, object : ReqCallBackNew<Any>() {
                    override fun onReqSuccess(result: Any) {

                    }

                    override fun onReqFailed(error: ErrorBean) {
                    }

                    override fun onFailure(result: String) {

                    }
                })

            }
        }

    }

    /**
     * Not used by this screen. The contract requires it, so it is left empty.
     */
    override fun getKnowList(dataList: MutableList<KnowBean>) {
    }

    /**
     * Not used by this screen and left empty for the contract.
     */
    override fun getTopInfo(dataBean: TopInfoBean) {
    }

    /**
     * The loading and error pages cover the cl_layout coordinator.
     */
    override fun getLoadingTargetView(): View? = findViewById<CoordinatorLayout>(R.id.cl_layout)
}
