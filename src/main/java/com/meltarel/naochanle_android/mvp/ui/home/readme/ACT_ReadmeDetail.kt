/*
 * Shows the detail page of one teacher's course and drives buying, cart, sharing and analytics for
 * it. startViewEvents builds the title bar, dialogs and a three-page pager, then asks
 * ReadmePresenter for the course using the teacher_id read from the extras. The presenter answers
 * through getReadmeDetail, which binds the entity to the layout and keeps it in mDataBean. Every
 * click, share and pay path reads its data from mDataBean. EventBus strings can mark the course
 * bought and repeat the load. When a load fails, an error page appears whose retry button repeats
 * the same presenter call.
 */
package com.meltarel.naochanle_android.mvp.ui.home.readme

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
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
import com.meltarel.naochanle_android.bean.TeacherEntity
import com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActReadmeDetailBinding
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.ReadmeContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.ReadmeModel
import com.meltarel.naochanle_android.mvp.presenter.ReadmePresenter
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

import kotlinx.android.synthetic.main.act_readme_detail.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the View side of ReadmeContract. The presenter pushes results into the override
 * methods, and most of them update the screen.
 */
class ACT_ReadmeDetail : BaseDataBindingActivity<ReadmePresenter, ReadmeModel, ActReadmeDetailBinding>(), ReadmeContract.View {

    /**
     * ReadmeContract.View requires both sort-list callbacks, but this screen ignores what they
     * deliver.
     */
    override fun getReadmeDateSortList(dataList: MutableList<TeacherBean>?) {

    }

    override fun getReadmeTeacherSortList(dataList: MutableList<TeacherEntity>?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_readme_detail
    }

    /**
     * The base activity places its loading and error pages over cl_layout.
     */
    override fun getLoadingTargetView(): View {
        return cl_layout
    }

    /**
     * When extras are missing, both fields stay null. A null mTeacherId is still passed on to
     * every getReadmeDetail call.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mTeacherId = extras?.getString("teacher_id")
        source = extras?.getString("source")
    }

    /**
     * source is forwarded into the purchase analytics properties, the share entity and the
     * teacher-detail navigation.
     */
    var source: String? = null
    var mTeacherId: String? = null

    /**
     * Both dialogs are created in startViewEvents. initListener and onClick touch them, so they
     * must run after it or the lateinit access throws.
     */
    lateinit  var dialogFreeCourse: DIA_FreeCourse

    /**
     * ButterKnife fills allPayBar and viewPager, yet the code below reaches the same views through
     * the synthetic all_pay_bar and viewpager.
     */
    @BindView(R.id.all_pay_bar)
    lateinit  var allPayBar: LinearLayout

    lateinit  var dialogShare: DIA_Share

    @BindView(R.id.viewpager)
    lateinit var viewPager: SlidingViewPager
    private lateinit var mFragmentSummary: FRA_ReadmeSummary
    private lateinit var mFragmentDirectory: FRA_ReadmeDirectory
    private lateinit var mFragmentRelated: FRA_ReadmeRelated
    var mFragmentList = ArrayList<BaseFragment>()
    /**
     * Tab titles in the same order as the fragments added to mFragmentList: summary, directory,
     * related.
     */
    var titles = arrayOf("名师简介", "课程目录", "相关推荐")
    /**
     * Only refreshBottomPayBar sets this to true, and nothing here resets it. Once it is true,
     * every later detail load posts "refresh_media_list".
     */
    var isbuyed = false
    /**
     * Null until the first successful load. Handlers wrapped in mDataBean?.let do nothing before
     * then.
     */
    var mDataBean: TeacherSelfCourseEntity? = null

    /**
     * EventBus delivers every posted String here on the main thread. Only the two listed actions
     * count: they mark the course as bought and reload, so getReadmeDetail can hide the pay bar.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            isbuyed = true
            mMvpPresenter.getReadmeDetail(mTeacherId, true)
        }
    }


    /**
     * Returning true registers the activity with EventBus, which refreshBottomPayBar needs in
     * order to receive events.
     */
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return true
    }

    /**
     * A text colour of 0 makes the title fully transparent at first. The dialogs must exist before
     * initListener attaches to dialogFreeCourse, and the detail request comes last, once the views
     * and pager are ready.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false, this);
        tv_title_sus.text = this.getString(R.string.string_source_readme_detail);
        tv_title_sus.setTextColor(0);
        iv_right_sus.visibility = View.VISIBLE;

        dialogFreeCourse = DIA_FreeCourse(this)
        dialogShare = DIA_Share(this)

        mFragmentSummary = FRA_ReadmeSummary()
        mFragmentDirectory = FRA_ReadmeDirectory()
        mFragmentRelated = FRA_ReadmeRelated()
        mFragmentList.add(mFragmentSummary)
        mFragmentList.add(mFragmentDirectory)
        mFragmentList.add(mFragmentRelated)
        viewpager.adapter = ADA_CommonViewPage(supportFragmentManager, titles, mFragmentList, viewpager)
        ban_tab_layout.setViewPager(viewpager)
        // A limit of 3 keeps all three fragments alive while paging. Setting currentItem to 1
        // opens the course directory tab first.
        viewpager.offscreenPageLimit = 3
        viewpager.currentItem = 1
        initListener()
        mMvpPresenter.getReadmeDetail(mTeacherId, true)
    }


    private fun initListener() {

        // Hands the app bar, the title bar views and both dividers to ScrollviewHelper, which ties
        // their appearance to the tab layout scrolling.
        ScrollviewHelper.scrollToWhiteTitleBarChangeByTabLayout(app_bar_layout as AppBarLayout, all_title_bar as LinearLayout,
                iv_back_sus as ImageView, iv_right_sus as ImageView, tv_title_sus as TextView, title_divider, tab_divider, mContext)

        // doPay from the free-course dialog builds the same pay request as tv_buy but records no
        // analytics event. It does nothing while mDataBean is null.
        dialogFreeCourse.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
            override fun doPay() {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.teacher_id, it.teacher_name, it.teacher_name, it.present_price,
                            it.present_price, it.identity, it.shop_img, getString(R.string.string_source_readme_detail))
                }
            }
        })
    }


    /**
     * Public so that callers holding a NestedScrollView can refresh the floating player. The flag
     * is false only when the pay bar exists and is GONE; otherwise it is true.
     */
    fun refreshAudioFloating(scrollView: NestedScrollView) {

        if (all_pay_bar !=null && all_pay_bar.visibility == View.GONE) {
            showAudioFloating(scrollView, false);
        } else {
            showAudioFloating(scrollView, true);
        }
    }

    //设置加入购物车状态
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        // isJoinCart decides whether the next cart click adds the course or opens the cart page.
        isJoinCart = isJoined
        tv_shopping_cart.isSelected = isJoined
        tv_goods_num.visibility = if (isJoined) View.VISIBLE else View.GONE
        // The badge caps at 99: a count of 5 shows "5", while 99 or 120 shows "99+". The text is
        // set even while the badge is hidden.
        tv_goods_num.text = if (cartNum >= 99) "99+" else cartNum.toString()
    }

    var isJoinCart = false

    /**
     * One handler serves all six views. The early-return branches call trackViewOnClick
     * themselves, so each click is tracked exactly once.
     */
    @OnClick(R.id.tv_share, R.id.arl_shopping_cart, R.id.iv_ad_pic, R.id.tv_buy, R.id.tv_join_vip, R.id.cl_teacher)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_share -> {
                // When offline, a toast is shown and the share request is never sent.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), resources.getString(R.string.net_broken), false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                mDataBean?.let { getShareImage(it.teacher_id) }
            }

            R.id.arl_shopping_cart -> {
                //加入购物车
                if (!isJoinCart) {
                    //判断是否登录
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_word_detail))
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    mDataBean?.let {
                        // Adds a quantity of 1. On success the badge shows the server's total cart
                        // count, and a null response leaves the button unjoined. Errors only
                        // toast, so isJoinCart stays false and the next click tries again.
                        CartModel().addCart(it.teacher_id, it.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                if (data != null) {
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
                    // Once the course is in the cart, the same button opens the shopping cart
                    // instead.
                    IntentUtils.intentToShopCart(mContext)
                }
            }

            R.id.iv_ad_pic -> {
                // Fetches a TextView from the dialog's content view by a literal numeric id and
                // writes the buy label, price and currency into it. The price text is set only
                // when mDataBean exists, but the dialog is shown either way.
                val tvPay = dialogFreeCourse.contentView.findViewById<TextView>(2131298755)
                mDataBean?.let {
                    tvPay.text = resources.getString(R.string.string_buy_right_now) + "  " + it.present_price + resources.getString(R.string.string_vertual_rmb)
                }
                dialogFreeCourse.getDialog()?.show()
            }

            R.id.tv_buy -> {

                mDataBean?.let {

                    // Maps product_type to a category label for the BuyButtonClick event; types
                    // that are not listed keep "无". For example, product_type 7 and 13 both give
                    // string_title_china_teacher.
                    try {
                        val properties = JSONObject()
                        var category_name = "无"
                        when (it.product_type) {
                            28 -> category_name = MyApplication.getContext().getString(R.string.string_title_week_course)
                            17 -> category_name = MyApplication.getContext().getString(R.string.string_title_know_word)
                            18 -> category_name = MyApplication.getContext().getString(R.string.string_title_know_question)
                            16 -> category_name = MyApplication.getContext().getString(R.string.string_title_china_know)
                            1 -> category_name = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            7, 13 -> category_name = MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            19 -> category_name = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            20 -> category_name = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            15 -> category_name = MyApplication.getContext().getString(R.string.string_title_global_time)
                            4 -> category_name = MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            5 -> category_name = MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                        }
                        properties.put("category_name", category_name)
                        properties.put("source", source)
                        properties.put("course_id", it.teacher_id)
                        properties.put("course_name", it.teacher_name)
                        properties.put("coin_amount", it.present_price)

                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", properties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The pay request sits outside the try block, so an analytics failure never
                    // blocks the purchase.
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.teacher_id, it.teacher_name,
                            it.teacher_name, it.present_price, it.present_price, it.identity, it.shop_img, getString(R.string.string_source_readme_detail))
                }
            }

            R.id.tv_join_vip -> {
                // Opens the pay-confirm page with a PayReqEntity freshly built and given no
                // values.
                val priceValue:PayReqEntity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext, priceValue,getString(R.string.string_source_readme_detail))
            }


            R.id.cl_teacher -> {
                mDataBean?.let {
                    // Opens the teacher page only when is_exist is 1; any other value makes the
                    // click do nothing.
                    if (it.is_exist == 1) {
                        IntentUtils.intentToTeacherDetail(mContext, it.teacher_id, source)
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a loading dialog that every callback dismisses. It sends a GET with flag=2 to
     * URL_TEACHER_SHARE followed by "/" and teacherId, then copies the reply into a ShareEntity
     * for the share board.
     */
    fun getShareImage(teacherId: String) {
        showDialogLoading(MyApplication.getContext().getString(R.string.loading))
        val paramsMap = HashMap<String, String>()
        paramsMap["flag"] = "2"

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_SHARE + "/" + teacherId, paramsMap, object : ReqCallBackNew<ShareBean>() {
            override fun onReqSuccess(dataBean: ShareBean?) {
                dismissDialogLoading()
                if (dataBean != null) {
                    var entity: ShareEntity = ShareEntity()
                    entity.shareUrl = dataBean.share_url
                    entity.title = dataBean.share_title
                    entity.content = dataBean.share_desc
                    entity.share_icon = dataBean.share_icon
                    entity.source = source
                    entity.page_name = getString(R.string.string_source_readme_detail)
                    entity.activity_name = "无"
                    var categoryName = "无"
                    // Uses the same product_type mapping as the purchase event. If mDataBean has
                    // become null, no branch matches and the category stays "无".
                    when (mDataBean?.product_type) {
                        28 -> categoryName = MyApplication.getContext().getString(R.string.string_title_week_course)
                        17 -> categoryName = MyApplication.getContext().getString(R.string.string_title_know_word)
                        18 -> categoryName = MyApplication.getContext().getString(R.string.string_title_know_question)
                        16 -> categoryName = MyApplication.getContext().getString(R.string.string_title_china_know)
                        1 -> categoryName = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                        7, 13 -> categoryName = MyApplication.getContext().getString(R.string.string_title_china_teacher)
                        19 -> categoryName = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        20 -> categoryName = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        15 -> categoryName = MyApplication.getContext().getString(R.string.string_title_global_time)
                        4 -> categoryName = MyApplication.getContext().getString(R.string.string_title_top_booklist)
                        5 -> categoryName = MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    }
                    entity.category_name = categoryName
                    entity.course_id = mDataBean?.teacher_id
                    entity.course_name = mDataBean?.teacher_name
                    // After the share board is configured, a success callback is registered that
                    // sends a GET to URL_USER_SHARE_EARN_POINT with empty parameters. Its result
                    // and failures are ignored.
                    UMShareUtils.initShareBoard(dialogShare, mContext, entity)

                    UMShareUtils().setOnShareSuccessfulCallback {
                        val paramsMap = HashMap<String, String>()
                        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, paramsMap, object : ReqCallBackNew<Any>() {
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
            // onReqFailed receives an ErrorBean and onFailure a plain string. Both close the
            // loader and toast the message.
            override fun onReqFailed(error: ErrorBean) {
                dismissDialogLoading()
                CommonUtils.makeEventToast(MyApplication.getContext(), error.msg, false)
            }

            override fun onFailure(result: String) {
                dismissDialogLoading()
                CommonUtils.makeEventToast(MyApplication.getContext(), result, false)
            }
        })
    }

    /**
     * Covers the page with an error view: button one repeats the same detail request and button
     * two closes the activity.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, resources.getString(R.string.string_empty_content_building), resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onLogoIconClick() {
            }

            override fun onBtnOneClick() {
                mMvpPresenter.getReadmeDetail(mTeacherId, true)
            }

            override fun onBtnTwoClick() {
                finish()
            }

        })
    }

    /**
     * Same error page as showBusinessError, with the request-failure message instead of the
     * empty-content one.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, resources.getString(R.string.common_request_fail), resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onLogoIconClick() {
            }

            override fun onBtnOneClick() {
                mMvpPresenter.getReadmeDetail(mTeacherId, true)
            }

            override fun onBtnTwoClick() {
                finish()
            }

        })
    }

    override fun getReadmeDetail(dataBean: TeacherSelfCourseEntity?) {
        // The binding is set before the null check, so a null result still clears the bound
        // layout, while the code below is skipped.
        viewDataBinding.bean = dataBean
        mDataBean = dataBean
        if (isbuyed) {
            //刷新已经购买的课程列表
            EventBus.getDefault().post("refresh_media_list")
        }
        mDataBean?.let {
            //是否购买课程  是否显示底部支付栏
            if (it.is_buyed == 1) {
                // A bought course (is_buyed 1) hides the pay bar. Otherwise the bar is shown and
                // the pager gets a 60dp bottom margin.
                all_pay_bar?.visibility = View.GONE
            } else {
                all_pay_bar?.visibility = View.VISIBLE
                val viewPagerParams = viewpager.layoutParams as CoordinatorLayout.LayoutParams
                viewPagerParams.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                viewpager.layoutParams = viewPagerParams
            }

            //是否加购
            setBtnIsJoined(it.is_add_cart == 1, it.cart_num)

            tv_title_sus.text = it.teacher_name
            // Fills the button from HTML: the buy label, two non-breaking spaces, then the price
            // and coin unit in smaller text. With a price of 9.9, the small part reads "9.9" plus
            // the unit.
            tv_buy.text = TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;<small>" + it.present_price + getString(R.string.string_vertual_bi) + "</small>")
            tv_join_vip.text=getString(R.string.string_vip_free_look)

           // When a course activity is running, its icon is shown and the activity list is
           // requested. The list arrives in getCourseActivityList.
           if(it.is_course_activity == 1) {
               iv_ad_pic.visibility = View.VISIBLE
               GlideUtil.loadImage(it.course_activity_icon, iv_ad_pic, 0)
               mMvpPresenter.getCourseActivityList(it.course_activity_id)
           }
        }
    }

    /**
     * Fills dialogFreeCourse, which opens when iv_ad_pic is clicked, with the activity entries
     * loaded for this course.
     */
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)
    }




}
