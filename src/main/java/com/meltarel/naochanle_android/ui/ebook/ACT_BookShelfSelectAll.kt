/*
 * Shows the paged list for one book id passed in the launch extras, with a description header, a
 * bottom pay bar and a cart button. getBundleExtras stores the id and title, and startViewEvents
 * builds the list and header, then asks the presenter for page 1. Each page comes back through
 * getBookShelfAllList, which stores it in mDataBean, fills the header and pay bar, and passes the
 * items to the adapter. Pull-to-refresh, load-more and the EventBus actions all change
 * mCurrentPage and isRefreshing before asking for the next page. The click handlers then act on
 * the last stored mDataBean.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_EBookShelfAll
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.bookshelf.BookFeaturedAllListEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.EbookContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.EbookModel
import com.meltarel.naochanle_android.mvp.presenter.EbookPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import org.json.JSONException
import org.json.JSONObject

class ACT_BookShelfSelectAll : MvpActivity<EbookPresenter, EbookModel>(), EbookContract.View {
    /**
     * These contract callbacks are not used by this screen, so they are left empty. Only
     * getBookShelfAllList carries data here.
     */
    override fun getFeaturedBookList(dataList: List<BookDetailListBean>?) {}

    override fun getBookShelfList(dataList: List<BookDetailListBean>?) {}

    override fun getBookFeaturedAllList(dataBean: BookFeaturedAllListEntity?) {}

    override fun getAppointBookList(dataList: List<BookDetailEntity>?) {}

    override fun getShelfCategoryList(dataList: List<ShelfCategoryBean>?) {}
    override fun getContentViewLayoutID(): Int {

        return R.layout.act_book_shelf_select_all
    }

    /**
     * Returning true registers the activity with EventBus, which is how refreshBottomPayBar
     * receives its actions.
     */
    override fun isBindEventBusHere(): Boolean {

        return true
    }


    /**
     * Loading and error pages are drawn over this content container.
     */
    override fun getLoadingTargetView(): View {

        return findViewById<AutoRelativeLayout>(R.id.arl_content)
    }

    private var mAdapter: ADA_EBookShelfAll? = null
    /**
     * Set to true for page-1 loads and false for load-more. It is passed to the adapter's update
     * so the adapter can tell a fresh list from an appended page.
     */
    private var isRefreshing = true
    /**
     * This is the page number sent to the presenter. Refresh and the EventBus actions set it back
     * to 1, and load-more increments it.
     */
    private var mCurrentPage = 1
    /**
     * This holds the last loaded entity. Until the first response arrives it is null, and the cart
     * and buy clicks then do nothing.
     */
    private var mDataBean: BookShelfAllListEntity? = null
    private var mBookId: String? = null
    /**
     * This is assigned in startViewEvents. getBookShelfAllList reads it, so the header must be
     * inflated before the first response arrives.
     */
    private lateinit var tvDesc: TextView
    private var mBookTitle: String? = null

    //是否在购物车
    private var isJoinCart = false

    /**
     * Runs on the main thread because it starts a presenter request that updates views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {

        // Either action reloads page 1 with the loading view shown. This refreshes the pay bar and
        // cart state after a change made elsewhere.
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            mCurrentPage = 1
            isRefreshing = true
            requestData(true)
        }
    }

    @OnClick(R.id.arl_shopping_cart, R.id.tv_vip_buy, R.id.tv_join_vip)
    fun onClick(view: View) {

        when (view.id) {

            R.id.arl_shopping_cart -> {

                // A first tap adds the book to the cart. Once isJoinCart is true, a tap opens the
                // cart instead.
                if (!isJoinCart) {
                    if (!MyApplication.isLogin) {
                        // A logged-out user is sent to login and the method returns early. That is
                        // why the click is tracked here, since the tracking call at the end is
                        // skipped.
                        IntentUtils.intentToLogin(mContext, this.getString(R.string.string_source_book_shelf_select_all))
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                    mDataBean?.let {
                        // The request adds quantity 1 of this entity. On success, setBtnIsJoined
                        // uses the returned count, and a null result leaves the button unchanged.
                        CartModel().addCart(mDataBean!!.id, mDataBean!!.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                data?.let {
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

            R.id.tv_join_vip -> {

                // The pay confirm screen is opened with an empty PayReqEntity.
                val payReqEntity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext, payReqEntity, this.getString(R.string.string_source_book_shelf_select_all))
            }
            R.id.tv_vip_buy -> {
                // The analytics event is sent before the payment screen opens. A JSON error is
                // only printed, so it never blocks the purchase.
                mDataBean?.let {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("category_name", MyApplication.getContext().getString(R.string.string_teacher_guide))
                        jsonObject.put("source", MyApplication.getContext().getString(R.string.string_teacher_guide))
                        jsonObject.put("course_id", it.id)
                        jsonObject.put("course_name", it.title)
                        jsonObject.put("coin_amount", it.present_price)
                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // present_price is passed twice and title is passed twice, in the positions
                    // buildPayRequest expects.
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.id, it.title, it.title, it.present_price,
                            it.present_price, it.desc, it.shop_img, this.getString(R.string.string_source_book_shelf_select_all))
                }
            }
        }
        // Every branch reaches this call except the login redirect, which tracks the click itself
        // before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getBundleExtras(extras: Bundle?) {

        extras?.let {

            // A missing key gives an empty string. If the extras are null, both fields stay null.
            mBookId = extras.getString("book_id", "")
            mBookTitle = extras.getString("book_title", "")
        }
    }

    override fun startViewEvents() {

        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(mContext,mBookTitle)
        mAdapter = ADA_EBookShelfAll(mContext)
        // The header is inflated with no parent and passed to RecyclerViewHelper, which attaches
        // it to the list.
        val headView = LayoutInflater.from(mContext).inflate(R.layout.head_book_shelf_select_all, null, false)
        tvDesc = headView.findViewById(R.id.tv_desc)
        RecyclerViewHelper.initHeaderRecyclerView(mContext, headView,
                findViewById<LRecyclerView>(R.id.lrecyclerview), mAdapter as MultiItemTypeAdapter<*, *>)
        findViewById<LRecyclerView>(R.id.lrecyclerview).isFocusableInTouchMode=false
        // This decoration adds bottom space to the item at the position it checks.
        findViewById<LRecyclerView>(R.id.lrecyclerview).addItemDecoration(LastSpaceItemDecoration())
        initListener()
        // The first load shows the loading view, but later refresh and load-more requests do not.
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getBookShelfAllList(mBookId, mCurrentPage, isShowLoading)
    }

    private fun initListener() {
        findViewById<LRecyclerView>(R.id.lrecyclerview)?.let {
            findViewById<LRecyclerView>(R.id.lrecyclerview).setOnRefreshListener {
                // When offline, only a toast is shown and mCurrentPage is left unchanged.
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }

        findViewById<LRecyclerView>(R.id.lrecyclerview)?.let {
            findViewById<LRecyclerView>(R.id.lrecyclerview).setOnLoadMoreListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    // The next page is requested and appended, because isRefreshing is false.
                    mCurrentPage++
                    isRefreshing = false
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }
    }

    /**
     * Stores the cart state and updates the button. The count badge is visible only when the book
     * is in the cart.
     */
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        isJoinCart = isJoined
        findViewById<TextView>(R.id.tv_shopping_cart).isSelected = isJoined
        findViewById<TextView>(R.id.tv_goods_num).visibility = when (isJoined) {
            true -> {
                View.VISIBLE
            }
            false -> {
                View.GONE
            }
        }

        // Counts are capped for display, so 120 shows as "99+" and 5 shows as "5". The text is set
        // even when the badge is hidden.
        findViewById<TextView>(R.id.tv_goods_num).text = (if (cartNum >= 99) "99+" else cartNum.toString())
    }

    /**
     * Every business error gets the same generic failure page, and the error content is not shown.
     */
    override fun showBusinessError(error: ErrorBean?) {

        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "",
                "", null)
    }

    override fun showException(msg: String?) {

        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "",
                "", null)
    }

    /**
     * A null response is ignored and changes nothing. Otherwise the header, pay bar and cart
     * button are updated on every page, not only the first.
     */
    override fun getBookShelfAllList(data: BookShelfAllListEntity?) {

        data?.let {
            mDataBean = data
            tvDesc.text = it.desc
            // An already bought book has no pay bar, so the list keeps its full height.
            if(data.is_buyed==1){
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.GONE
            }else{
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.VISIBLE
                val params = findViewById<LRecyclerView>(R.id.lrecyclerview).layoutParams as RelativeLayout.LayoutParams
                // The 60dp bottom margin keeps the last items from being hidden behind the visible
                // pay bar.
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(),60f)
                findViewById<LRecyclerView>(R.id.lrecyclerview).layoutParams = params
            }
            // The flags are 0/1 integers, so for example is_add_cart = 1 marks the button as
            // joined.
            setBtnIsJoined(it.is_add_cart==1,it.cart_num)
            findViewById<TextView>(R.id.tv_title).text=it.title
            // The buy label is followed by two non-breaking spaces, then the price and the
            // currency name in small text. For example, a price of 30 gives the label, a gap, then
            // "30" with the currency name.
            findViewById<TextView>(R.id.tv_buy).text= TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;<small>" + it.present_price + getString(R.string.string_vertual_bi) + "</small>")
            findViewById<TextView>(R.id.tv_join_vip).text=getString(R.string.string_vip_free_listen)
            // An empty first page shows an empty-content page and returns before refreshComplete
            // is called.
            if (mCurrentPage == 1 && it.list.size == 0) {

                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "",
                        "", null)
                return
            }

            if (it.list.size > 0) {

                mAdapter?.update(it.list, isRefreshing)
            } else {
                // An empty page after the first marks the end of the list, so load-more stops.
                findViewById<LRecyclerView>(R.id.lrecyclerview)?.let {
                    findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
                }
            }

            findViewById<LRecyclerView>(R.id.lrecyclerview)?.let {
                // Ends the refresh or load-more indicator started by the list.
                findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(1)
            }

        }
    }

    /***给RecycleView 底部设置一个空间*/
    inner class LastSpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {

            // Only the item whose position equals the adapter's data count gets the extra space.
            // For example, with 8 items that is position 8. mAdapter must already be set by
            // startViewEvents.
            if (itemPosition == mAdapter?.dataList!!.size) {
                //最后列outRect底部增加10
                outRect.bottom = 10
            }
        }
    }
}
