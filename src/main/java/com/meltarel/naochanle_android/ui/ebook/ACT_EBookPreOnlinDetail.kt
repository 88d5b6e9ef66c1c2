/*
 * Shows a pre-release e-book's detail page and lets the user buy it, share it, or exchange points
 * for its concept map. startViewEvents creates the dialogs, wires listeners and asks the presenter
 * for the book detail, which comes back in getBookDetail. getBookDetail stores the bean in
 * mDataBean and mConceptMapData, and the click, share, pay and concept-map handlers then read
 * those fields. The event bus event and broadcast code 100011 both reload the detail through the
 * same presenter call. Buying the concept map runs from showPopMenu through doConceptMap into a
 * pay dialog and ends in userIntegralExchange.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import butterknife.OnClick

import com.google.gson.Gson
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.product.ConceptMapReqEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActBookDetailBinding
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.dialog.DIA_ProductPay
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.BookContract
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.PopWindowUtil
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.IOSScrollView
import com.meltarel.naochanle_android.widgets.MyScrollView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList
import java.util.HashMap

class ACT_EBookPreOnlinDetail : BaseDataBindingActivity<BookPresenter, BookModel, ActBookDetailBinding>(), BookContract.View {
    /**
     * Created in startViewEvents, like the other lateinit dialogs, so none of them may be touched
     * before that method runs.
     */
    lateinit var dialogShare: DIA_Share//分享

    /**
     * Null until the first detail response arrives, which is why every handler reads it through a
     * safe call.
     */
    var mDataBean: BookDetailEntity? = null
    var mBookId: String? = null
    var mBookTitle = ""
    var is_free = 0
    var source: String? = null
    lateinit var dialogFreeCourse: DIA_FreeCourse // 免费资源dialog
    lateinit var diaProductPay: DIA_ProductPay
    var isBuyConceptMap = false
    var isShowMore = false
    var mConceptMapData: ConceptMapReqEntity? = null
    /**
     * Points shortfall as a decimal string, written by doConceptMap and read later by the pay
     * dialog's doPay, so it holds the value from the most recent tap.
     */
    var gapZhiYaBi = ""

    override fun getLoadingTargetView(): View {
        return findViewById<IOSScrollView>(R.id.scrollView)
    }

    //重写eventbus方法
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        // Ignores the argument and always passes true, so this screen is always registered on the
        // event bus.
        return super.isBindEventBusHere(true)
    }

    /**
     * Runs on the main thread and reacts only to the exact string "refresh_bottom_paybar". It
     * reloads the detail with false as the last argument, while the first load in startViewEvents
     * passes true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if ("refresh_bottom_paybar" == action) {
            if (mMvpPresenter != null && !TextUtils.isEmpty(mBookId)) {
                mMvpPresenter.getBookDetail(mBookId, is_free, false)
            }
        }
    }

    /**
     * Code 100011 triggers the same reload as the event bus handler above; any other code is
     * ignored.
     */
    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
        when (code) {
            100011 -> {
                if (mMvpPresenter != null && !TextUtils.isEmpty(mBookId)) {
                    mMvpPresenter.getBookDetail(mBookId, is_free, false)
                }
            }
        }
    }

    @OnClick(R.id.ll_right_free_corbie, R.id.ll_bottom_zhifubao)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_right_free_corbie -> {

                // The teacher page opens only when the teacher record reports is_exist == 1;
                // otherwise the tap does nothing.
                mDataBean?.teacherData.let {
                    if (it?.is_exist == 1) {
                        IntentUtils.intentToTeacherDetail(mContext, it.teacher_id, source)
                    }
                }
            }
            R.id.ll_bottom_zhifubao -> {

                // The pay button lives inside the free-course dialog, so its label is rewritten on
                // every tap to match the current price.
                val tv = dialogFreeCourse.contentView.findViewById<TextView>(R.id.tv_pay_right_now)


                // For example, a present_price of 9.9 gives the buy-now label, two spaces, "9.9"
                // and the currency label. If the detail hasn't loaded yet, the previous text is
                // kept.
                mDataBean?.let {
                    tv.text = MyApplication.getContext().getString(R.string.string_buy_right_now) + "  " +
                        it.present_price + MyApplication.getContext().getString(R.string.string_vertual_rmb)
                }
                // Confirming in this dialog triggers the doPay listener set in initListener.
                dialogFreeCourse.getDialog()?.show()


            }
        }

    }

    /**
     * Reads the four extras this screen expects: book_id, book_title, is_free and source. A
     * missing key falls back to an empty string or 0.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mBookId = extras?.getString("book_id", "")
        mBookTitle = extras?.getString("book_title", "")!!
        is_free = extras.getInt("is_free", 0)
        source = extras.getString("source", "")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_book_detail
    }

    /**
     * Business errors and exceptions lead to the same generic network-error page; the error
     * details are not shown.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "",
            "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "",
            "", null)

    }

    override fun startViewEvents() {

        dialogShare = DIA_Share(this)
        dialogFreeCourse = DIA_FreeCourse(this)
        // The dialogs must be built before initListener, because it attaches a listener to
        // dialogFreeCourse.
        diaProductPay = DIA_ProductPay(this)


        StatusBarHelper.setDefaultStatusBarMode(this)
        // Colour int 0 is fully transparent ARGB, so the floating title starts invisible. It is
        // also handed to the scroll helper.
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(0)
        findViewById<TextView>(R.id.tv_title_sus).text = mBookTitle
        initListener()
        mMvpPresenter.getBookDetail(mBookId, is_free, true)
    }

    private fun initListener() {
        //scrollview监听
        ScrollviewHelper.scrollChangeBy(this, findViewById<MyScrollView>(R.id.scrollView),
            findViewById<ImageView>(R.id.iv_banner_img),
            findViewById<AutoLinearLayout>(R.id.ll_common_sustitle), findViewById<ImageView>(
            R.id.iv_back_sus), findViewById<ImageView>(R.id.iv_right_sus), findViewById<TextView>(
            R.id.tv_title_sus), findViewById<View>(R.id.title_divider_sus))

        // Payment starts only once mDataBean is loaded. The detail's product fields are passed
        // through unchanged, and name is used for two arguments.
        dialogFreeCourse.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
            override fun doPay() {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type,
                        it.book_id, it.name, it.name, it.present_price, it.selling_price, it.introduce,
                        it.shop_img, getString(R.string.string_source_book_shelf_detail))
                }
            }

        })
    }

    /**
     * 显示弹窗菜单
     */
    private fun showPopMenu(view: View) {
        // The second item's label depends on isBuyConceptMap, so the menu is rebuilt on every tap
        // and reflects a completed exchange without reloading.
        PopWindowUtil.Builder(this).setIcon(intArrayOf(R.drawable.ic_share_blank, R.drawable.ic_comcept_map))
            .setText(arrayOf(getString(R.string.string_share_btn), when (isBuyConceptMap) {
                true -> getString(R.string.string_view_concept_map)
                false -> getString(R.string.string_exchange_concept_map)
            }))
            .setItemTextColor(R.color.color_333333).setItemTextSize(13f).atView(view)
            .setOnItemSelectClikeListener { position, _ ->
                when (position) {
                    0 // 分享
                    -> doShare()
                    1 // 概念图
                    -> doConceptMap()
                }
            }
            .build().show()
    }

    /**
     * Does nothing until the detail has loaded, because every share field comes from mDataBean.
     */
    private fun doShare() {
        mDataBean?.let {
            val entity = ShareEntity()
            entity.shareUrl = it.share_url
            entity.title = it.share_title
            entity.content = it.share_desc
            entity.source = source
            entity.page_name = getString(R.string.string_source_book_shelf_detail)
            entity.activity_name = "无"
            // Maps product_type to a category label. For example, 7 and 13 both map to the teacher
            // label, and any code not listed falls back to "无".
            entity.category_name = when (it.product_type) {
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
            entity.course_id = it.book_id
            entity.course_name = it.name
            UMShareUtils.initShareBoard(dialogShare, this, entity)
            // 分享成功后领取积分
            UMShareUtils().setOnShareSuccessfulCallback {
                val map = HashMap<String, String>()
                RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, map,
                    object : ReqCallBackNew<Any>() {
                        override fun onFailure(result: String) {
                        }

                        override fun onReqFailed(error: ErrorBean) {
                        }

                        override fun onReqSuccess(result: Any) {
                        }
                    })
            }
        }
    }

    private fun doConceptMap() {
        // Guests are sent to login and the method stops there, before any purchase state is
        // checked.
        if (!MyApplication.isLogin) {
            IntentUtils.intentToLogin(mContext, getString(R.string.string_source_book_shelf_detail))
            return
        }
        // If the detail hasn't arrived, mConceptMapData is null and the tap does nothing.
        mConceptMapData?.let {
            when (isBuyConceptMap) {
                true -> {
                    // 已兑换，直接查看概念图
                    val list = ArrayList<String>()
                    list.add(mConceptMapData?.concept_img!!)
                    IntentUtils.intentToPhotoBrowse(mContext, list, 0)
                }
                false -> {
                    // Prices and points are compared as whole units. For example, price 500 and
                    // user_integral 320 leave a gap of 180, and 180 / 100 gives the string "1.8".
                    if (it.price > it.user_integral) {
                        gapZhiYaBi = ((it.price - it.user_integral).toDouble() / 100).toString()
                        diaProductPay.setPayData(2, it.price.toString(), it.user_integral.toString(), gapZhiYaBi)
                        diaProductPay.dialog.show()
                    } else {
                        // With enough points, the price is passed as both the cost and the points
                        // used, and the gap is zero.
                        gapZhiYaBi = "0.00"
                        diaProductPay.setPayData(2, it.price.toString(), it.price.toString(), gapZhiYaBi)
                        diaProductPay.dialog.show()
                    }
                    // The listener is attached again on each tap. It captures this tap's
                    // concept-map data, while the gap comes from the shared field.
                    diaProductPay.setOnActionListener(object : DIA_ProductPay.OnActionListener {
                        override fun doPay() {
                            // 余额不足时提示
                            if (gapZhiYaBi.toDouble() > it.wallet_money.toDouble()) {
                                diaProductPay.setPromptShow()
                                return
                            }
                            userIntegralExchange()
                        }
                    })
                }
            }
        }
    }

    /**
     * 预上线书籍用智亚币兑换概念图
     */
    fun userIntegralExchange() {
        // The loading dialog is dismissed in all three callbacks, so it never stays on screen
        // after the request ends.
        showDialogLoading("")
        // Only product_id and price from the loaded concept map are sent, serialised to JSON with
        // Gson.
        val entity = ConceptMapReqEntity()
        entity.product_id = mConceptMapData!!.product_id
        entity.price = mConceptMapData!!.price
        val json = Gson().toJson(entity)
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_INTEGRAL_CONCEPT, json,
            object : ReqCallBackNew<ConceptMapReqEntity>() {
                override fun onReqSuccess(result: ConceptMapReqEntity) {
                    dismissDialogLoading()
                    diaProductPay.dialog.dismiss()
                    CommonUtils.makeShortToast(resources.getString(R.string.string_pay_success))
                    // Only the local flag changes here, which switches the menu label and makes
                    // the next tap open the image viewer.
                    isBuyConceptMap = true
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


    override fun onResume() {
        super.onResume()
        //显示悬浮音频图标
        showAudioFloating<IOSScrollView>(findViewById<IOSScrollView>(R.id.scrollView), true)
    }


    /**
     * A null result is ignored, and the page keeps whatever it last showed.
     */
    override fun getBookDetail(dataBean: BookDetailEntity?) {
        dataBean?.let {
            viewDataBinding.bean = dataBean
            mDataBean = dataBean
            // The name from the response becomes the title only when the caller passed no
            // book_title.
            if (TextUtils.isEmpty(mBookTitle)) {
                findViewById<TextView>(R.id.tv_title_sus).text = dataBean.name
            }
            // 判断活动是否开始,是否在活动期
            if (dataBean.is_course_activity == 1) {
                findViewById<ImageView>(R.id.iv_ad_pic).setVisibility(View.VISIBLE)
                GlideUtil.loadImage(dataBean.course_activity_icon, findViewById<ImageView>(R.id.iv_ad_pic), 0)
                mMvpPresenter.getCourseActivityList(dataBean.course_activity_id)
            }
            if (dataBean.catalog != null) {
                // The catalog is treated as HTML, passed through ScreenUtil.getNewContent and
                // loaded with a null base URL.
                findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null,
                    ScreenUtil.getNewContent(dataBean.catalog), "text/html", "UTF-8", null)
            }
            // Only is_buy == 1 counts as bought; 0 and any other value count as not bought.
            isBuyConceptMap = when (dataBean.conceptual.is_buy) {
                0 -> false
                1 -> true
                else -> false
            }
            mConceptMapData = dataBean.conceptual
            // 登录且概念图可用时显示更多菜单
            if (MyApplication.isLogin && dataBean.conceptual.status == 1) {
                isShowMore = true
                findViewById<ImageView>(R.id.iv_right_sus).setImageResource(R.drawable.ic_right_more)
                findViewById<ImageView>(R.id.iv_right_sus).setOnClickListener { v -> showPopMenu(v) }
            }
        }

    }

    /**
     * Required by BookContract.View, but this screen shows no shelf list, so the result is
     * dropped.
     */
    override fun getBookShelfList(dataList: MutableList<TeacherIntroEntity.TeacherBookBean>?) {

    }

    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
        // Replaces the free-course dialog's list with the course activities for this book.
        dialogFreeCourse.updataList(dataList as ArrayList<CourseActivityEntity?>)

    }

    /**
     * Required by the contract and left empty because this screen never requests teacher book
     * details.
     */
    override fun getTeacherBookDetail(dataBean: TeacherBookDetailBean?) {
    }
}
