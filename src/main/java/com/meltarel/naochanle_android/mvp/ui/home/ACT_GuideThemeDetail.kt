/*
 * Shows one themed guide collection and lets the user buy it or add it to the cart. On start it
 * sets the title and builds the list with an inflated header. It then asks the presenter for the
 * theme detail, using the book id from the intent extras. The presenter answers through
 * getGuideThemeDetailList, which fills the header, shows or hides the bottom pay bar by purchase
 * state, sets the cart badge and price, and loads the items or shows an empty or error page.
 * mDataBean keeps the latest reply for the buy and cart clicks, isJoinCart keeps the cart state
 * between clicks, and matching String events from the event bus send a fresh request.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.guide.ADA_GuideItem
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.ThemeBookDetailEntity
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.GuideContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.GuideModel
import com.meltarel.naochanle_android.mvp.presenter.GuidePresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 导读详情-主题分类(专题)
 */
class ACT_GuideThemeDetail : MvpActivity<GuidePresenter, GuideModel>(), GuideContract.View {

    /**
     * Created in startViewEvents before initRecycleView hands it to the list; it is null until
     * then, so update goes through a safe call.
     */
    private var mAdapter: ADA_GuideItem? = null
    /**
     * Last theme detail received; it stays null until the first successful reply, and the buy and
     * add-to-cart clicks do nothing while it is null.
     */
    private var mDataBean: ThemeBookDetailEntity? = null
    /**
     * Inflated once in initRecycleView and attached as the list header; the theme name and
     * description are written into it on each reply, guarded by a null check.
     */
    private var headerView: View? = null
    /**
     * Mirrors the cart button's selected state set by setBtnIsJoined, and decides whether a cart
     * click adds the theme or opens the cart.
     */
    private var isJoinCart: Boolean = false

    /**
     * Page number sent with each request; it starts at 1, which the empty check in
     * getGuideThemeDetailList treats as the first page.
     */
    private var mCurrentPage = 1

    // 是否是刷新加载
    private var isRefreshing = true

    override fun getLoadingTargetView(): View {
        return findViewById<AutoRelativeLayout>(R.id.arl_content)
    }

    /**
     * 书架专题id
     */
    private var mBookId: String? = null
    private var mBookTitle: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_book_shelf_select_all
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Each field falls back to an empty string when its key is absent; without any extras both
     * stay null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            mBookId = extras.getString("book_id", "")
            mBookTitle = extras.getString("book_title", "")!!
        }
    }

    /**
     * These list callbacks belong to GuideContract.View and are left empty, as this screen only
     * consumes the theme detail reply.
     */
    override fun getGuideTeacherList(dataList: List<TeacherBookDetailEntity>?) {

    }

    override fun getGuideTeacherSortList(dataList: List<TeacherBookDetailEntity>?) {

    }

    override fun getGuideDateSortList(dataList: List<BookDetailEntity>?) {

    }

    override fun getGuideThemeList(dataList: List<ThemeBookDetailEntity>?) {

    }

    override fun getGuideThemeSortList(dataList: List<ThemeBookDetailEntity>?) {

    }

    /**
     * Business errors and exceptions both end in the same generic request-failure page; the error
     * details are not shown.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun getGuideThemeDetailList(dateBean: ThemeBookDetailEntity?) {
        if (dateBean != null) {
            mDataBean = dateBean
            // 表头
            if (headerView != null) {
                (headerView!!.findViewById<View>(R.id.tv_theme_name) as TextView).setText(dateBean.list_name)
                (headerView!!.findViewById<View>(R.id.tv_theme_desc) as TextView).setText(dateBean.desc)
            }
            // 是否已购买
            if (dateBean.is_buyed == 1) {
                // 隐藏底部操作条
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.GONE
            } else {
                // 显示底部操作条
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.VISIBLE // 底部支付状态工具栏
                // With the pay bar visible, the list gets a 60dp bottom margin so its last rows
                // are not hidden under the bar.
                val params = findViewById<LRecyclerView>(R.id.lrecyclerview).layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                findViewById<LRecyclerView>(R.id.lrecyclerview).layoutParams = params

            }

            // 是否已经加入购物车
            setBtnIsJoined(dateBean.is_add_cart == 1, dateBean.cart_num)
            // 课程标题
            (findViewById<View>(R.id.tv_title) as TextView).text = dateBean.list_name
            (findViewById<View>(R.id.tv_buy) as TextView).text = TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;<small>" + dateBean.present_price + getString(R.string.string_vertual_bi) + "</small>")

            (findViewById<View>(R.id.tv_join_vip) as TextView).text = getString(R.string.string_vip_free_look)

            // An empty item list on the first page replaces the screen with the "content being
            // built" page and returns before the list is touched; the header, pay bar, badge and
            // price above have already been updated by then.
            if (mCurrentPage == 1 && dateBean.lists.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }

            // With items, they go to the adapter together with isRefreshing (true); with none on a
            // later page, the list is marked as having no more.
            if (dateBean.lists.size > 0) {
                mAdapter?.update(dateBean.lists, isRefreshing)
            } else {
                if (findViewById<LRecyclerView>(R.id.lrecyclerview) != null)
                    findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
            }

            // Ends the list's loading state after either branch; the empty first-page case
            // returned before reaching here.
            if (findViewById<LRecyclerView>(R.id.lrecyclerview) != null)
                findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(1)
        }
    }

    /**
     * Runs on the main thread for String events; only the two action strings below reload, with
     * the loading dialog, so the pay bar and badge reflect purchases or cart changes made
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            // 更新
            requestData(true)
        }
    }

    /**
     * Order matters: the adapter must exist before initRecycleView passes it to the list, and the
     * header must be inflated before the first reply so it can be filled.
     */
    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(mContext, mBookTitle)
        // 初始化适配器
        mAdapter = ADA_GuideItem(mContext)
        initRecycleView()
        requestData(true)
    }

    /**
     * Pull-to-refresh and load-more are both turned off because the whole theme content comes back
     * in one reply.
     */
    private fun initRecycleView() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_guide_theme_detail, null, false)
        RecyclerViewHelper.initHeaderRecyclerView(mContext, headerView, findViewById<View>(R.id.lrecyclerview) as LRecyclerView, mAdapter)
        // 不要刷新
        (findViewById<View>(R.id.lrecyclerview) as LRecyclerView).setPullRefreshEnabled(false)
        // 不加载更多（正文默认全部查询出来）
        (findViewById<View>(R.id.lrecyclerview) as LRecyclerView).setLoadMoreEnabled(false)
        (findViewById<View>(R.id.lrecyclerview) as LRecyclerView).setFocusableInTouchMode(false)
    }

    /**
     * 网络请求
     *
     * @param isShowLoading ture：显示Loading框，false：不显示Loading框
     */
    private fun requestData(isShowLoading: Boolean) {
        // The reply arrives in getGuideThemeDetailList, or in showBusinessError or showException
        // on failure.
        mMvpPresenter.getGuideThemeDetailList(mBookId, mCurrentPage, isShowLoading)
    }


    /**
     * 按钮的显示
     *
     * @param isJoined 是否加入
     *
     * @param cartNum  角标数量
     */
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        // The badge is shown only when joined, and counts of 99 or more are capped, e.g. 5 shows
        // "5" while 99 and 150 both show "99+".
        isJoinCart = isJoined
        (findViewById<View>(R.id.tv_shopping_cart) as TextView).isSelected = isJoined
        (findViewById<View>(R.id.tv_goods_num) as TextView).visibility = if (isJoined) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.tv_goods_num) as TextView).text = if (cartNum >= 99) "99+" else cartNum.toString() + ""
    }

    /**
     * Every branch ends with the analytics click tracking at the bottom; the login redirect tracks
     * the click itself because it returns early.
     */
    @OnClick(R.id.arl_shopping_cart, R.id.tv_buy, R.id.bt_all_start_listen)
    fun onClick(view: View) {
        when (view.id) {
            // Uses the last loaded theme for the pay request, passing list_name as both the
            // category and the theme title, and present_price for both price fields.
            R.id.tv_buy -> if (mDataBean != null) {
                IntentUtils.buildPayRequest(mContext,
                        mDataBean!!.goods_type,
                        mDataBean!!.product_type,
                        mDataBean!!.list_id,
                        mDataBean!!.list_name,// 分类标题
                        mDataBean!!.list_name,// 主题标题
                        mDataBean!!.present_price,
                        mDataBean!!.present_price,
                        mDataBean!!.desc,
                        mDataBean!!.shop_img,
                        getString(R.string.string_source_guide_theme_detail))
            }
            // Not yet in cart: a logged-out user is sent to login, otherwise one unit is added
            // and, on success, the badge shows the count returned in the reply. Already in cart:
            // opens the cart list.
            R.id.arl_shopping_cart -> {
                if (!isJoinCart) {
                    // 登录
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_book_shelf_select_all))
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                    // 加入购物车
                    if (mDataBean != null) {
                        CartModel().addCart(mDataBean!!.list_id, mDataBean!!.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                if (data != null) {
                                    setBtnIsJoined(true, data.cart_num)
                                }
                            }

                            override fun onBusinessError(error: ErrorBean?) {
                                // Add-to-cart failures only show a toast and leave the button
                                // state unchanged.
                                CommonUtils.makeShortToast(error?.msg)
                            }

                            override fun onException(msg: String?) {
                                CommonUtils.makeShortToast(msg)
                            }
                        })//加入购物车
                    }

                } else {
                    // 购物车列表
                    IntentUtils.intentToShopCart(mContext)
                }
            }
            R.id.bt_all_start_listen -> {
                val entity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext, entity, getString(R.string.string_source_book_shelf_select_all))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
