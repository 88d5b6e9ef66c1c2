/*
 * Shows the detail screen for one book or course and drives buying, cart, sharing and concept-map
 * exchange from it. startViewEvents builds the dialogs and three tab fragments, then asks the
 * presenter for the detail. The presenter answers through getBookDetail, which stores mDataBean
 * and mConceptMapData and updates the pay bar, cart badge, title bar and activity icon. The click
 * handlers, doShare and doConceptMap all read that stored state and do nothing useful before the
 * first detail arrives. An EventBus action sets isbuyed, onResume reloads silently, and a
 * successful concept-map exchange reloads again so the screen reflects the new state.
 */
package com.meltarel.naochanle_android.ui.ebook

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

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.product.ConceptMapReqEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActEbookDetailBinding
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.dialog.DIA_ProductPay
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.BookContract
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.PopWindowUtil
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.BanSlidingTabLayout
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

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the BookContract.View for BookPresenter: results come back through getBookDetail and
 * getCourseActivityList, and failures come back through showBusinessError and showException.
 */
class ACT_EBookDetail : BaseDataBindingActivity<BookPresenter, BookModel, ActEbookDetailBinding>(), BookContract.View {

    @BindView(2131296467)
    lateinit var allPayBar: LinearLayout

    /**
     * Stays null when no extras arrive, or becomes an empty string when the key is absent; either
     * way it is forwarded unchanged to getBookDetail.
     */
    var mBookId: String? = null
    var mBookTitle = ""
    /**
     * Order matters because the adapter pairs entries by position with titles: index 0 summary, 1
     * directory, 2 related.
     */
    var mFragmentList = ArrayList<BaseFragment>()
    lateinit var mFragmentSummary: FRA_BookDetailSummary
    lateinit var mFragmentDirectory: FRA_BookDetailDirectory
    lateinit var mFragmentRelated: FRA_BookDetailRelated
    var titles = arrayOf("课程简介", "课程目录", "相关推荐")


    lateinit var dialogFreeCourse: DIA_FreeCourse
    lateinit var dialogShare: DIA_Share
    /**
     * Only ever set to true, by refreshBottomPayBar. Once set, every later getBookDetail result
     * posts "refresh_media_list" for the rest of the activity's life.
     */
    var isbuyed = false
    /**
     * Read from the "is_free" extra with a default of 0 and passed as-is to every detail request.
     */
    var isFree = 0
    lateinit var diaProductPay: DIA_ProductPay
    /**
     * Both the flag and mConceptMapData are filled only by getBookDetail. Until then doConceptMap
     * finds no data and does nothing, apart from sending logged-out users to the login screen.
     */
    var isBuyConceptMap = false
    private var mConceptMapData: ConceptMapReqEntity? = null

    override fun getLoadingTargetView(): View? {
        return findViewById<CoordinatorLayout>(R.id.cl_layout)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_ebook_detail
    }

    /**
     * Runs on the main thread for any String posted on the default EventBus. Only the two listed
     * actions have an effect. It does not reload by itself; the next requestData call, for example
     * from onResume, picks up the change.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            isbuyed = true
        }
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return true
    }

    /**
     * With a null bundle every field keeps its initial value. getString with a non-null default
     * returns that default for a missing key, which keeps the `!!` on the title from failing.
     */
    override fun getBundleExtras(extras: Bundle?) {
        extras?.let {
            mBookId = it.getString("book_id", "")
            mBookTitle = it.getString("book_title", "")!!
            isFree = it.getInt("is_free", 0)
            source = it.getString("source", "")
        }
    }

    /**
     * The order of steps matters: the dialogs must exist before initListener attaches to
     * dialogFreeCourse, and the fragment list must be filled before the adapter is created.
     * Resetting firstJoinNotRequestData after the first request means that, if this runs before
     * the first onResume, that onResume only sets the flag instead of loading a second time.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false,this@ACT_EBookDetail)
        findViewById<TextView>(R.id.tv_title_sus).setText(R.string.string_title_teacher_classroom)
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(Color.TRANSPARENT)
        findViewById<ImageView>(R.id.iv_right_sus).visibility = View.VISIBLE
        dialogFreeCourse = DIA_FreeCourse(this@ACT_EBookDetail)
        dialogShare = DIA_Share(this@ACT_EBookDetail)
        diaProductPay = DIA_ProductPay(this)

        mFragmentSummary = FRA_BookDetailSummary()
        mFragmentDirectory = FRA_BookDetailDirectory()
        mFragmentRelated = FRA_BookDetailRelated()
        mFragmentList.add(mFragmentSummary)
        mFragmentList.add(mFragmentDirectory)
        mFragmentList.add(mFragmentRelated)
        findViewById<SlidingViewPager>(R.id.viewpager).adapter = ADA_CommonViewPage(supportFragmentManager, titles, mFragmentList, findViewById<SlidingViewPager>(R.id.viewpager))
        findViewById<BanSlidingTabLayout>(R.id.ban_tab_layout).setViewPager(findViewById<SlidingViewPager>(R.id.viewpager))
        // A limit of 3 covers both neighbours of every page, so none of the three fragments is
        // torn down. The pager opens on index 1, the directory tab.
        findViewById<SlidingViewPager>(R.id.viewpager).offscreenPageLimit = 3
        findViewById<SlidingViewPager>(R.id.viewpager).currentItem=1
        initListener()
        requestData(true)
        firstJoinNotRequestData = false
    }

    var firstJoinNotRequestData = false

    /**
     * Pass true for the first load and for the retry buttons, which show a loading view. Pass
     * false for silent refreshes from onResume and after a concept-map exchange.
     */
    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getBookDetail(mBookId, isFree, isShowLoading)
    }

    var mDataBean: BookDetailEntity? = null
    var source: String? = null

    /**
     * The free-course dialog's pay action builds the same pay request as the buy button and does
     * nothing while mDataBean is null.
     */
    private fun initListener() {
        dialogFreeCourse.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
            override fun doPay() {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.book_id, it.name,
                            it.name, it.present_price, it.selling_price, it.introduce, it.shop_img, getString(R.string.string_source_book_shelf_detail))
                }
            }
        })
    }

    /**
     * Each branch below handles one of these ids. Every path reaches trackViewOnClick: the early
     * returns call it themselves before leaving.
     */
    @OnClick(2131298411, 2131298641, R.id.arl_shopping_cart, 2131296998, R.id.iv_right_sus_one, R.id.iv_right_sus,
            R.id.arl_teacher_btn)
    fun onClick(view: View) {
        when (view.id) {
            R.id.arl_teacher_btn -> {
                mDataBean?.let {
                    val teacherData = it.teacherData
                    teacherData?.let {
                        // Opens the teacher page only when teacherData exists and is_exist is 1;
                        // any other value ignores the tap.
                        if (it.is_exist == 1) {
                            IntentUtils.intentToTeacherDetail(mContext, it.teacher_id,source)
                        }
                    }
                }
            }
            /*加入购物车*/
            R.id.arl_shopping_cart -> {
                // The first tap adds one unit to the cart; after a successful add, setBtnIsJoined
                // sets isJoinCart, so later taps open the cart screen instead. Logged-out users
                // are sent to login before any request.
                if (!isJoinCart) {
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_book_shelf_detail))
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                    mDataBean?.let {
                        CartModel().addCart(it.book_id, it.product_type, 1, object : BaseMvpListener<CartNumBean?>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                // A null body leaves the button and badge unchanged; errors only
                                // show a toast.
                                data?.let { setBtnIsJoined(true, data.cart_num) }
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
            /*立即购买*/
            2131298411 -> {
                mDataBean?.let {
                    // Builds the analytics properties for the buy click. A JSONException is only
                    // printed, and the pay request below still goes out.
                    try {
                        val properties = JSONObject()
                        properties.put("category_name", MyApplication.getContext().getString(R.string.string_teacher_guide))
                        properties.put("source", source)
                        properties.put("course_id", it.book_id)
                        properties.put("course_name", it.name)
                        properties.put("coin_amount", it.present_price)
                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", properties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.book_id, it.name,
                            it.name, it.present_price, it.selling_price, it.introduce, it.shop_img, getString(R.string.string_source_book_shelf_detail))
                }
            }
            2131298641 -> {
                var entity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext, entity, getString(R.string.string_source_book_shelf_detail))
            }
            /*免费领取*/
            2131296998 -> {
                // The dialog label is built from the buy text, two spaces, the current price and
                // the currency text. With no mDataBean the label keeps whatever it held before,
                // yet the dialog is still shown.
                val inflate = dialogFreeCourse.contentView
                val tvBuyFreeCourse = inflate.findViewById<TextView>(2131298755)
                mDataBean?.let {
                    tvBuyFreeCourse.text = resources.getString(R.string.string_buy_right_now) + "  " + it.present_price + resources.getString(R.string.string_vertual_rmb)
                }
                dialogFreeCourse.getDialog()?.show()
            }
            /*分享*/
            R.id.iv_right_sus -> {
                // Sharing is blocked when offline, with a toast in place of the share board.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), resources.getString(R.string.net_broken), false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                doShare()
            }
            /*转概念图*/
            R.id.iv_right_sus_one -> {
                doConceptMap()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Position 0 shares and position 1 runs the concept-map flow. The second label switches
     * between view and exchange according to isBuyConceptMap at the moment the menu is built.
     */
    private fun showPopMenu(view: View) {
        val builder = PopWindowUtil.Builder(this)
        builder.setIcon(intArrayOf(R.drawable.ic_share_blank, R.drawable.ic_comcept_map))
                .setText(arrayOf(getString(R.string.string_share_btn), if (isBuyConceptMap) {
                    getString(R.string.string_view_concept_map)
                } else {
                    getString(R.string.string_exchange_concept_map)
                })).setItemTextColor(R.color.color_333333).setItemTextSize(13f).atView(view).setOnItemSelectClikeListener { position, content ->
                    when (position) {
                        0 -> {
                            doShare()
                        }
                        1 -> {
                            doConceptMap()
                        }
                    }
                }.build().show()
    }

    private fun doShare() {
        // Copies the share fields from the loaded detail and resolves a category label from
        // product_type. For example, types 7 and 13 both map to the same title, and any unlisted
        // type keeps the "无" default.
        mDataBean?.let { datbean ->
            var shareEntity = ShareEntity()
            shareEntity.shareUrl = datbean.share_url
            shareEntity.title = datbean.share_title
            shareEntity.content = datbean.share_desc
            shareEntity.share_icon = datbean.share_icon
            shareEntity.source = source
            shareEntity.page_name = getString(R.string.string_source_book_shelf_detail)
            var categoryString = "无"
            shareEntity.activity_name = "无"
            when (datbean.product_type) {
                1 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                }
                4 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_top_booklist)
                }
                5 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                }
                7, 13 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_china_teacher)
                }
                15 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_global_time)
                }
                16 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_china_know)
                }
                17 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_know_word)
                }
                18 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_know_question)
                }
                19 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                }
                20 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_countrie_know)
                }
                28 -> {
                    categoryString = MyApplication.getContext().getString(R.string.string_title_week_course)
                }
            }

            shareEntity.category_name = categoryString
            shareEntity.course_id = datbean.book_id
            shareEntity.course_name = datbean.name
            UMShareUtils.initShareBoard(dialogShare, this, shareEntity)
            val umShareUtils = UMShareUtils()
            // After a successful share, an async GET with an empty parameter map is sent to the
            // share-points URL. All three outcomes are ignored, so a failure leaves no trace on
            // screen.
            umShareUtils.setOnShareSuccessfulCallback {
                val map = HashMap<String, String>()
                RequestManagerNew.getInstance().requestGetByAsyn(API.instance.URL_USER_SHARE_EARN_POINT, map, object : ReqCallBackNew<Any>() {
                    override fun onFailure(result: String) {}

                    override fun onReqSuccess(result: Any) {}

                    override fun onReqFailed(error: ErrorBean) {}
                })
            }

        }

    }

    /**
     * Mirrors the cart state shown by setBtnIsJoined and decides whether a cart tap adds an item
     * or opens the cart.
     */
    var isJoinCart = false

    /**
     * Holds the shortfall between price and user_integral divided by 100, as a string, or "0.00"
     * when there is no shortfall. doPay parses it again to compare with wallet_money.
     */
    var gapZhiYaBi = ""

    /**
     * Logged-out users go to login. An owned map opens the photo browser on concept_img. Otherwise
     * the pay dialog opens with price, the usable integral and the shortfall, and its pay action
     * either asks for more wallet funds or starts the exchange.
     */
    private fun doConceptMap() {
        if (!MyApplication.isLogin) {
            IntentUtils.intentToLogin(mContext, getString(R.string.string_source_book_shelf_detail))
            return
        }
        mConceptMapData?.let { it ->
            if (isBuyConceptMap) {
                var picList = ArrayList<String>()
                picList.add(mConceptMapData?.concept_img!!)
                if (picList.size > 0) {
                    IntentUtils.intentToPhotoBrowse(mContext, picList, 0)
                }
            } else {
                if (!isBuyConceptMap && mConceptMapData != null) {
                    if (it.price > it.user_integral) {
                        gapZhiYaBi = ((it.price - it.user_integral).toDouble() / 100).toString()
                        run {
                            diaProductPay.setPayData(2, "${it.price}", "${it.user_integral}", gapZhiYaBi)
                            diaProductPay.dialog.show()
                        }
                    } else {
                        gapZhiYaBi = "0.00"
                        run {
                            diaProductPay.setPayData(2, "${it.price}", "${it.price}", gapZhiYaBi)
                            diaProductPay.dialog.show()
                        }
                    }

                    // Each call attaches a listener that captures the current conceptual data. In
                    // doPay a gap of "10.0" against a wallet_money of 5 shows the prompt and
                    // stops; a gap of 0.0 always goes on to the exchange.
                    diaProductPay.setOnActionListener(object : DIA_ProductPay.OnActionListener {
                        override fun doPay() {
                            if ((gapZhiYaBi.toDouble()).compareTo(it.wallet_money.toDouble()) > 0) {
                                diaProductPay.setPromptShow()
                                return
                            }
                            userIntegralExchange()
                            return
                        }

                    })
                }
            }
        }
    }

    /**
     * Relies on mConceptMapData having been set by getBookDetail; the `!!` reads throw otherwise.
     * The request posts product_id and price as Gson JSON. Every outcome dismisses the loading
     * view and the pay dialog. Only success reloads the detail, which sets isBuyConceptMap so the
     * next tap opens the image.
     */
    fun userIntegralExchange() {
        showDialogLoading("")
        val entity = ConceptMapReqEntity()
        entity.setProduct_id(mConceptMapData!!.product_id)
        entity.setPrice(mConceptMapData!!.price)
        val json = Gson().toJson(entity)
        RequestManagerNew.getInstance().requestPostByAsyn(API.instance.URL_USER_INTEGRAL_CONCEPT, json, object : ReqCallBackNew<ConceptMapReqEntity>() {

            override fun onReqSuccess(result: ConceptMapReqEntity) {
                dismissDialogLoading()
                diaProductPay.dialog.dismiss()
                CommonUtils.makeShortToast(resources.getString(R.string.string_pay_success))
                requestData(false)
            }

            override fun onFailure(result: String) {
                dismissDialogLoading()
                diaProductPay.dialog.dismiss()
                CommonUtils.makeShortToast(resources.getString(R.string.string_pay_failed) + "：" + result)
            }

            override fun onReqFailed(error: ErrorBean) {
                dismissDialogLoading()
                diaProductPay.dialog.dismiss()

                CommonUtils.makeShortToast(resources.getString(R.string.string_pay_failed) + "：" + error.msg)
            }
        })
    }

    /**
     * Passes false only when the pay bar exists and is GONE. A missing bar, or a bar that is
     * visible or invisible, passes true.
     */
    fun refreshAudioFloating(nestedScrollView: NestedScrollView) {
        if (findViewById<AutoLinearLayout>(R.id.all_pay_bar) != null && findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility == View.GONE) {
            showAudioFloating(nestedScrollView, false)
        } else {
            showAudioFloating(nestedScrollView, true)
        }
    }

    /*设置加入购物车按钮状态和购物车数量*/
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        isJoinCart = isJoined
        findViewById<TextView>(R.id.tv_shopping_cart).isSelected = isJoined
        findViewById<TextView>(R.id.tv_goods_num).setVisibility(if (isJoined) View.VISIBLE else View.GONE)
        findViewById<TextView>(R.id.tv_goods_num).setText(if (cartNum >= 99) "99+" else "$cartNum")
    }

    override fun showBusinessError(error: ErrorBean?) {
        // The retry button reloads with the loading view, the back button closes the screen, and a
        // logo tap does nothing.
        showCommomErrorPage(0, resources.getString(R.string.string_empty_content_building), resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                requestData(true)
            }

            override fun onBtnTwoClick() {
                finish()
            }

            override fun onLogoIconClick() {
            }
        })
    }

    /**
     * Skips the first resume after startViewEvents, then silently reloads on every later return,
     * so purchases made on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        if (firstJoinNotRequestData) {
            requestData(false)
        } else {
            firstJoinNotRequestData = true
        }
    }
    override fun showException(msg: String?) {
        // Uses the same retry and back buttons as showBusinessError; only the message text
        // differs.
        showCommomErrorPage(0, resources.getString(R.string.common_request_fail), resources.getString(R.string.string_click_to_retry), resources.getString(R.string.string_click_to_back), object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                requestData(true)
            }

            override fun onBtnTwoClick() {
                finish()
            }

            override fun onLogoIconClick() {
            }
        })
    }
    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {

    }

    /**
     * Binds the entity to the layout and keeps it for the click handlers. The title-bar scroll
     * behaviour is configured only while mContext is non-null, with the teacher flag taken from
     * is_exist.
     */
    override fun getBookDetail(dataBean: BookDetailEntity?) {
        viewDataBinding.bean = dataBean
        mDataBean = dataBean
        if (mContext != null) {
            ScrollviewHelper.scrollToTitleBarChangeByTabLayout(mDataBean?.teacherData?.is_exist == 1, findViewById<AppBarLayout>(R.id.app_bar_layout),
                    findViewById<AutoLinearLayout>(R.id.all_title_bar), findViewById<ImageView>(R.id.iv_back_sus),
                    findViewById<ImageView>(R.id.iv_right_sus_one), findViewById<ImageView>(R.id.iv_right_sus), findViewById<TextView>(R.id.tv_title_sus),
                    findViewById<View>(R.id.title_divider),findViewById<View>(R.id.tab_divider),mContext)
        }
        if (isbuyed) {
            EventBus.getDefault().post("refresh_media_list")
        }
        // Bought items hide the pay bar. Otherwise the bar is shown and the pager gets a 60dp
        // bottom margin so that its content ends above the bar.
        mDataBean?.let {
            if (it.is_buyed == 1) {
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.GONE
            } else {
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.VISIBLE
                val layoutParams = findViewById<SlidingViewPager>(R.id.viewpager).layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                findViewById<SlidingViewPager>(R.id.viewpager).layoutParams = layoutParams
            }

            setBtnIsJoined(it.is_add_cart == 1, it.cart_num)
            findViewById<TextView>(R.id.tv_title_sus).text = it.name
            findViewById<TextView>(R.id.tv_buy).text = TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;" + "<small>" + it.present_price + getString(R.string.string_vertual_bi) + "</small>")

            /*是否已购买概念图*/
            isBuyConceptMap = (it.conceptual.is_buy != 0 && it.conceptual.is_buy == 1)
            mConceptMapData = it.conceptual

            /*是否显示转概念图按钮*/
            if (it.conceptual.status == 1) {
                findViewById<ImageView>(R.id.iv_right_sus_one).visibility = View.VISIBLE
            }

            /*是否显示课程活动*/
            if (it.is_course_activity == 1) {
                findViewById<ImageView>(R.id.iv_ad_pic).visibility = View.VISIBLE
                GlideUtil.loadImage(it.course_activity_icon, findViewById<ImageView>(R.id.iv_ad_pic), 0)
                mMvpPresenter.getCourseActivityList(it.course_activity_id)
            }
        }
    }

    /**
     * Hands the presenter's list to the free-course dialog, cast to the ArrayList type that
     * updataList takes.
     */
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
        /*更新课程活动列表*/
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)
    }

    override fun getBookShelfList(dataList: MutableList<TeacherIntroEntity.TeacherBookBean>?) {

    }

    override fun getTeacherBookDetail(dataBean: TeacherBookDetailBean?) {

    }

}
