/*
 * Shows one week course's detail page. Launch extras supply the course id, title, source and jump
 * type. Three tab fragments go into a view pager, and the presenter is asked for the course
 * detail. When the detail arrives through getWeekCourseDetail, the entity is cached in mDataBean
 * and drives the banner, teacher, start time, pay bar, cart badge, activity icon and chat room
 * entry. The click handlers, the share callback and the free-course dialog read mDataBean to build
 * pay requests, tracking events and share data; the paths wrapped in mDataBean?.let are skipped
 * until the first detail lands. A bus event marks the course bought and refetches the detail,
 * which then posts a media-list refresh.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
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
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity
import com.meltarel.naochanle_android.databinding.ActWeekCourseDetailBinding
import com.meltarel.naochanle_android.dialog.DIA_BaleBuy
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.WeekCourseContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.WeekCourseModel
import com.meltarel.naochanle_android.mvp.presenter.WeekCoursePresenter
import com.meltarel.naochanle_android.mvp.ui.FRA_RelatedRecommended
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.util.AnimationUtil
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
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_week_course_detail.*

import org.json.JSONException
import org.json.JSONObject

/**
 * The generic arguments tie together the presenter, model and binding types, and the contract's
 * View callbacks receive the detail, share-image and activity-list results.
 */
class ACT_WeekCourseDetail : BaseDataBindingActivity<WeekCoursePresenter, WeekCourseModel, ActWeekCourseDetailBinding>(), WeekCourseContract.View {



    override fun getContentViewLayoutID(): Int = R.layout.act_week_course_detail

    override fun getLoadingTargetView(): View = findViewById(R.id.cl_layout)

    /**
     * The extras must carry non-null course_id, title and source strings, because each !! throws
     * if any is missing. jump_type falls back to 0 when absent, since getInt defaults to 0.
     */
    override fun getBundleExtras(extras: Bundle?) {
        courseId = extras?.getString("course_id")!!
        title = extras.getString("title")!!
        source = extras.getString("source")!!
        jump_type = extras.getInt("jump_type")
    }
    override fun isBindEventBusHere(isBind: Boolean): Boolean = true

    var title: String = ""
    var courseId: String = ""
    var jump_type: Int = 0
    /**
     * Filled in startViewEvents in the same order as titles, so tab index i shows
     * mFragmentList[i].
     */
    var mFragmentList = arrayListOf<BaseFragment>()
    /**
     * Null until the first detail response; every purchase, share and menu path reads course data
     * from here.
     */
    var mDataBean: WeekCourseDetailEntity? = null
    var titles = arrayOf("课程简介", "课程目录","相关推荐")
    var source: String? = null
    /**
     * Set only by the bus event; once true, every later detail response also posts the media-list
     * refresh.
     */
    var isbuyed: Boolean = false //是否购买过
    /**
     * Chooses the cart button's behaviour: false means add to cart, true means open the cart page.
     */
    var isJoinCart = false
    var playService: AudioService = AppCache.getPlayService()
    val bundle = Bundle()

    lateinit var mFragmentCourseSummary: FRA_CourseSummary
    lateinit var mFragmentCourseDirectory: FRA_CourseDirectory
    lateinit var dialogBaleBuy: DIA_BaleBuy
    lateinit var dialogShare: DIA_Share
    lateinit var dialogFreeCourse: DIA_FreeCourse
    lateinit var mFragmentRelatedRecommended: FRA_RelatedRecommended

    /**
     * Either action string marks the course as bought and refetches the detail. The refetch then
     * hides or shows the pay bar according to the server's is_buyed flag.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            isbuyed = true
            //刷新课程详情数据
            mMvpPresenter.getWeekCourseDetail(courseId, true)
        }
    }

    /**
     * Every branch falls through to the tracking call at the end, except the login redirect, which
     * tracks the click itself before returning early.
     */
    @OnClick(R.id.tv_buy_now, R.id.tv_bale_buy, R.id.tv_buy, R.id.tv_phases_buy, R.id.arl_shopping_cart, R.id.iv_right_sus)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_bale_buy -> {
                // The buy-now label inside the free-course dialog is rewritten with the current
                // price before showing, e.g. price 30 gives the buy-now text, two spaces, then
                // "30" and the currency unit. With no detail loaded, the dialog still opens and
                // keeps its previous text.
                val tvBuyNow = dialogFreeCourse.contentView.findViewById<TextView>(R.id.tv_pay_right_now)
                mDataBean?.let { resultBean ->
                    tvBuyNow.text = "${MyApplication.getContext().getString(R.string.string_buy_right_now)}  ${resultBean.price}${MyApplication.getContext().getString(R.string.string_vertual_rmb)}"
                }
                dialogFreeCourse.getDialog()?.show()
            }


            // Sends a BuyButtonClick analytics event, then starts payment for the single course. A
            // JSONException only prints its trace, and the pay request is still built afterwards.
            R.id.tv_buy_now ->
                /*开启 购买请求*/
                mDataBean?.let { resultBean ->
                    try {
                        val itemObject = JSONObject()
                        // Product type codes map to category title resources. Codes 7 and 13 share
                        // one title, and any unlisted code is recorded as "无".
                        val catergoryName = when (resultBean.product_type) {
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
                        itemObject.put("category_name", catergoryName)//主类目名称
                        itemObject.put("source", source)//来源名称
                        itemObject.put("course_id", resultBean.id)//课程id
                        itemObject.put("course_name", resultBean.title)//课程名称
                        itemObject.put("coin_amount", resultBean.price)//班币数量
                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", itemObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The title and the price string each fill two argument slots, and the last
                    // argument is this screen's label string.
                    IntentUtils.buildPayRequest(mContext,
                            resultBean.goods_type,
                            resultBean.product_type,
                            resultBean.id,
                            resultBean.title,
                            resultBean.title,
                            resultBean.price.toString(),
                            resultBean.price.toString(),
                            resultBean.introduce,
                            resultBean.shop_img,
                            getString(R.string.string_label_act_week_course_detail))
                }



            // Buys the season package rather than the single course, using the season_* fields,
            // and sends no BuyButtonClick event.
            R.id.tv_buy ->
                /*购买请求*/
                mDataBean?.let {
                    IntentUtils.buildPayRequest(mContext,
                            it.season_goods_type,
                            it.season_product_type,
                            it.season_id,
                            it.season_title,
                            it.season_title,
                            it.season_price.toString(),
                            it.season_price.toString(),
                            it.season_desc,
                            it.season_shop_img,
                            mContext.getString(R.string.string_label_act_week_course_detail))
                }


            R.id.tv_phases_buy -> {
                val payReqEntity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext, payReqEntity, MyApplication.getContext().getString(R.string.string_label_act_week_course))
            }

            // Sharing requires a network connection; without one, only a toast is shown. share_id
            // is null if the detail has not arrived. The share data comes back through
            // getCourseShareImage.
            R.id.iv_right_sus ->
                /*分享*/
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                } else {
                    mMvpPresenter.getCourseShareImage(mDataBean?.share_id, true)
                }


            // The first tap adds the course to the cart, and later taps open the cart page. A
            // logged-out user is sent to login instead, and nothing is added.
            R.id.arl_shopping_cart ->
                /*点击购物车*/
                if (!isJoinCart) {
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_label_act_week_course_detail))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    mDataBean?.let { data ->
                        CartModel().addCart(data.id, data.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                data?.let { data ->
                                    setBtnIsJoined(true, data.cart_num)
                                }
                            }

                            override fun onBusinessError(error: ErrorBean?) {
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

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The dialogs must exist before initListener registers on dialogFreeCourse and before any
     * click reaches onClick, which reads the lateinit dialog fields.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false, this)
        findViewById<TextView>(R.id.tv_title_sus).text = title
        findViewById<ImageView>(R.id.iv_right_sus).visibility=View.VISIBLE
        dialogFreeCourse = DIA_FreeCourse(this)
        dialogShare = DIA_Share(this)
        dialogBaleBuy = DIA_BaleBuy(this)

        mFragmentCourseSummary = FRA_CourseSummary()
        mFragmentCourseDirectory = FRA_CourseDirectory()
        mFragmentRelatedRecommended = FRA_RelatedRecommended()

        // The add order must match titles, because the adapter pairs them by index.
        mFragmentList.add(mFragmentCourseSummary)
        mFragmentList.add(mFragmentCourseDirectory)
        mFragmentList.add(mFragmentRelatedRecommended)

        viewpager.adapter = ADA_CommonViewPage(
            supportFragmentManager, titles, mFragmentList, viewpager
        )
        ban_tab_layout.setViewPager(viewpager)
        //设置viewpager保留界面不重新加载的页面数量
        viewpager.offscreenPageLimit = 2
        viewpager.setCurrentItem(1)

        initListener()

        // The detail request is issued last, after the views and fragments it fills are ready.
        mMvpPresenter.getWeekCourseDetail(courseId, true)
    }


    /**
     * Hands the app bar, title bar, icons and dividers to ScrollviewHelper, then wires the
     * free-course dialog's pay action.
     */
    private fun initListener() {
        ScrollviewHelper.scrollToWhiteTitleBarChangeByTabLayout(
                app_bar_layout, all_title_bar,
                iv_back_sus, iv_right_sus, tv_title_sus, title_divider, tab_divider, mContext)
        dialogFreeCourse.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
            // Builds the same single-course pay request as the buy-now button but sends no
            // analytics event; it does nothing if the detail is not loaded.
            override fun doPay() {
                mDataBean?.let { resultBean ->
                    IntentUtils.buildPayRequest(mContext,
                            resultBean.goods_type,
                            resultBean.product_type,
                            resultBean.id,
                            resultBean.title,
                            resultBean.title,
                            resultBean.price.toString(),
                            resultBean.price.toString(),
                            resultBean.introduce,
                            resultBean.shop_img,
                            getString(R.string.string_label_act_week_course_detail))
                }
            }
        })
    }



    /**
     * Both failure callbacks show the same generic request-failed page, whatever the error or
     * message says.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun getLatestWeekCourse(data: LastestWeekCourseEntity?) {

    }

    override fun getPreviousWeekCourse(bean: MutableList<PreviousWeekCourseBean>?) {

    }

    /**
     * Combines the server's share text and icon with course data from mDataBean. If the detail is
     * missing, the course id and name are null and the category falls to "无".
     */
    override fun getCourseShareImage(dataBean: ShareBean?) {
        dataBean?.let { resultBean ->
            val shareEntity = ShareEntity().apply {
                shareUrl = resultBean.share_url
                title = resultBean.share_title
                content = resultBean.share_desc
                share_icon = resultBean.share_icon
                // The explicit this@ reference is needed because ShareEntity has its own source
                // property, which would otherwise be read inside apply.
                source = this@ACT_WeekCourseDetail.source
                page_name = MyApplication.getContext().getString(R.string.string_label_act_week_course_detail)
                activity_name = "无" //无活动
                // Uses the same code-to-category mapping as the buy-now event, so a course reports
                // the same category in both places.
                category_name = when (mDataBean?.product_type) {
                    1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                    17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                    else -> "无"
                }
                course_id = mDataBean?.id//课程id
                course_name = mDataBean?.title//课程名称
            }
            UMShareUtils.initShareBoard(dialogShare, mContext, shareEntity)
            // On a successful share, fires a GET to the share-points endpoint with an empty
            // parameter map, and every outcome of that request is ignored.
            UMShareUtils().setOnShareSuccessfulCallback {
                val map: HashMap<String, String> = HashMap()
                RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, map, object : ReqCallBackNew<Any>(){
                    override fun onReqSuccess(result: Any) {}
                    override fun onReqFailed(error: ErrorBean) {}
                    override fun onFailure(result: String) {}
                })
            }
        }
    }

    /**
     * Offers two menu items whose ids select the branch: 0 buys the season package and 1 buys the
     * phase package. Each label joins the price and issue count with resource strings, e.g.
     * season_price 99 and season_count 12 read "99…12…".
     */
    private fun showPopMenu(view: View) {
        val wrapper = ContextThemeWrapper(mContext, R.style.popMenuStyle)
        val popupMenu = PopupMenu(wrapper, view)
        val menu = popupMenu.menu
        menu.add(0, 0, 0, "${mDataBean?.season_price}${resources.getString(R.string.string_week_course_price)}${resources.getString(R.string.string_week_course_ben)}${resources.getString(R.string.string_week_course_ji)}${mDataBean?.season_count}${resources.getString(R.string.string_qi)}")
        menu.add(1, 1, 1, "${mDataBean?.phase_price}${resources.getString(R.string.string_week_course_price)}${resources.getString(R.string.string_week_course_ben)}${resources.getString(R.string.string_week_course_stage)}${mDataBean?.phase_count}${resources.getString(R.string.string_qi)}")
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                0 ->
                    IntentUtils.buildPayRequest(
                            mContext,
                            mDataBean?.season_goods_type,
                            mDataBean?.season_product_type!!,
                            mDataBean?.season_id,
                            mDataBean?.season_title,
                            mDataBean?.season_title,
                            mDataBean?.season_price.toString(),
                            mDataBean?.season_price.toString(),
                            mDataBean?.season_desc,
                            mDataBean?.season_shop_img, getString(R.string.string_label_act_week_course_detail))
                1 ->
                    IntentUtils.buildPayRequest(
                            mContext,
                            mDataBean?.phase_goods_type,
                            mDataBean?.phase_product_type!!,
                            mDataBean?.phase_id,
                            mDataBean?.phase_title,
                            mDataBean?.phase_title,
                            mDataBean?.phase_price.toString(),
                            mDataBean?.phase_price.toString(),
                            mDataBean?.phase_desc,
                            mDataBean?.phase_shop_img, getString(R.string.string_label_act_week_course_detail))
            }
            // Returning true marks the menu click as handled.
            SensorsDataAutoTrackHelper.trackMenuItem(menuItem)
            true
        }
        popupMenu.show()
    }

    @BindView(R.id.all_pay_bar)
    lateinit var allPayBar: LinearLayout

    /*设置音频悬浮的位置  因为购买上面又多了一个bar*/
    fun refreshAudioFloating(scrollView: NestedScrollView) {

        // showAudioFloating receives false only when the pay bar is GONE; a VISIBLE or INVISIBLE
        // bar passes true.
        if(allPayBar != null && allPayBar.visibility == View.GONE){
            showAudioFloating(scrollView, false)
        }else{
            showAudioFloating(scrollView, true)
        }


    }


    /**
     * A null response changes nothing. Otherwise the entity replaces mDataBean before any view
     * reads it, since the reads below go through mDataBean rather than the parameter.
     */
    override fun getWeekCourseDetail(data: WeekCourseDetailEntity?) {
        data?.let { resultBean ->
            mDataBean = resultBean
            tv_title_sus.text = mDataBean?.title//标题
            // Tells audio listeners to reload their media items once a purchase event has marked
            // the course bought.
            if (isbuyed) {
                //重置音频列表 刷新mediaItems
                EventBus.getDefault().post("refresh_media_list")
            }
            // A bought course hides the pay bar. Otherwise the bar is shown and the pager gets an
            // 80dp bottom margin so its content stays clear of the bar.
            if (mDataBean?.is_buyed == 1) {
                allPayBar.visibility = View.GONE
            } else {
                allPayBar.visibility = View.VISIBLE
                //设置viewpager底部margin
                var layoutParams: ViewGroup.LayoutParams = viewpager.getLayoutParams()
                // This cast needs the pager's parent to be a CoordinatorLayout; any other parent
                // throws ClassCastException.
                val lp: CoordinatorLayout.LayoutParams = layoutParams as CoordinatorLayout.LayoutParams
                lp.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 80f)
                viewpager.setLayoutParams(lp)

                AnimationUtil.setBottomIn(findViewById<TextView>(R.id.tv_bale_buy))
            }


            // Restores the cart button and badge from the server's flags, so a course already in
            // the cart opens the cart on the next tap.
            setBtnIsJoined(resultBean.is_add_cart == 1, resultBean.cart_num)

            //资源封面图
            GlideUtil.loadImage(mDataBean?.list_banner, iv_banner_img, R.drawable.bg_default_arbitrary_look_item3)
            tv_week_course_lecturer.text = mDataBean?.teacher_name
            tv_week_course_time.text = mDataBean?.start_time
            // Renders the buy label with the price in small text after two non-breaking spaces,
            // e.g. price 30 becomes the buy text followed by a small "30" and the coin unit.
            tv_buy.text = TextHelper.fromHtml("${resources.getString(R.string.string_buy)}&nbsp;&nbsp;<small>${mDataBean?.price}${getString(R.string.string_vertual_bi)}</small>")


            tv_join_vip.text = getString(R.string.string_vip_free_look)



            // Shows the activity icon with no placeholder, then requests the activity list. The
            // list reaches the free-course dialog through getCourseActivityList.
            if (mDataBean?.is_course_activity == 1) {
                findViewById<ImageView>(R.id.iv_ad_pic).visibility = View.VISIBLE
                GlideUtil.loadImage(mDataBean?.course_activity_icon, findViewById<ImageView>(R.id.iv_ad_pic), 0)

                //获取活动列表
                mMvpPresenter.getCourseActivityList(mDataBean?.course_activity_id)

            }

            // The chat room entry appears only when the status is 1. Its click reads mDataBean
            // when tapped, so it uses the latest detail rather than the one present when the
            // listener was set.
            if (mDataBean?.chat_room_status == 1) {
                tv_week_course_chart_room.visibility = View.VISIBLE
                tv_week_course_chart_room.setOnClickListener {
                    IntentUtils.intentToChatRoom(mContext, "${mDataBean?.chat_room_id}", mDataBean?.chat_room_title)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                tv_week_course_chart_room.visibility = View.GONE

            }


        }
    }

    /**
     * Keeps isJoinCart, the cart icon's selected state and the badge in step. The count text is
     * updated even while the badge is hidden.
     */
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        isJoinCart = isJoined
        tv_shopping_cart.isSelected = isJoined
        when (isJoined) {
            true -> tv_goods_num.visibility = View.VISIBLE
            false -> tv_goods_num.visibility = View.GONE
        }
        // Caps the badge label: 98 shows "98", while 99 or 120 show "99+".
        tv_goods_num.text = if (cartNum >= 99) "99+" else cartNum.toString()
    }

    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
        // Expects a non-null ArrayList; a null list or another MutableList type fails the cast
        // before the dialog is updated.
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)
    }
}
