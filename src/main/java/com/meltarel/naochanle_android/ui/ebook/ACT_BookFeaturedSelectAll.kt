/*
 * Shows the featured list for one book id as a recycler list, with a bottom pay bar and a cart
 * button. startViewEvents sets up the list and asks EbookPresenter for page mCurrentPage. The
 * presenter answers through getBookFeaturedAllList, which stores the entity in mDataBean, toggles
 * the pay bar and feeds the adapter. Pull-to-refresh and event-bus actions send further requests.
 * The buy and add-to-cart actions read mDataBean and do nothing until a first response has
 * arrived. isJoinCart holds the cart state, and setBtnIsJoined keeps it in step with the badge.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_DirectoryBookList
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
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_book_shelf_select_all.*

class ACT_BookFeaturedSelectAll : MvpActivity<EbookPresenter, EbookModel>(), EbookContract.View {
    private var mBookId: String ?= null
    private var mBookTitle: String ?= null
    private var mDataBean: BookFeaturedAllListEntity?= null
    private var mAdapter: ADA_DirectoryBookList ?= null
    // Starts at 1, so the first request counts as page one and an empty answer there shows the
    // empty page.
    private var mCurrentPage: Int = 1//当前页
    // Passed to the adapter with each non-empty page; it starts true, so the first load is handled
    // like a refresh.
    private var isRefreshing: Boolean = true//是否下拉刷新
    // Chooses the cart click branch: true opens the cart, false tries to add the list to it.
    private var isJoinCart: Boolean = false //是否加入到购物车

    override fun getContentViewLayoutID() = R.layout.act_book_shelf_select_all

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getLoadingTargetView(): View {
        return arl_content
    }

    // Reads mBookTitle and mBookId, so getBundleExtras must already have filled them.
    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(mContext, mBookTitle)
        mAdapter = ADA_DirectoryBookList(mContext, getString(R.string.string_source_book_shelf_select_all))
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext)
        // Load-more is switched off here. The load-more listener below still advances mCurrentPage
        // if it is ever fired.
        lrecyclerview.setLoadMoreEnabled(false)
        lrecyclerview.isFocusableInTouchMode = false
        initListener()
        requestData(true)
    }

    /**
     * 列表数据请求
     */
    private fun requestData(isShowLoading: Boolean) {

        // The result comes back asynchronously through getBookFeaturedAllList or one of the two
        // error callbacks.
        mMvpPresenter.getBookFeaturedAllList(mBookId, mCurrentPage, isShowLoading)
    }

    private fun initListener() {
        //下拉刷新
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // A refresh goes back to page one. It requests without the loading view because
                // the pull indicator already shows progress.
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                // Offline, no request is sent and only the network-broken toast appears.
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        //上拉加载
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext) ) {
                // Moves to the next page, and isRefreshing false tells the adapter this page
                // follows the earlier ones.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
    }

    // Receives String events on the main thread. The two matched actions reload the current page
    // with the loading view. mCurrentPage and isRefreshing stay unchanged, and any other string is
    // ignored.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        when (action) {
            "refresh_bottom_paybar", "refresh_teacher_book_detail" -> {
                requestData(true)
            }
        }
    }

    @OnClick(R.id.all_buy_btn, R.id.tv_vip_join, R.id.arl_shopping_cart)
    fun onClick(view: View) {
        when(view.id) {
            R.id.all_buy_btn -> { //全部购买
                // Before the first response mDataBean is null, so the tap opens no payment.
                mDataBean?.let {
                    IntentUtils.buildPayRequest(mContext,
                            it.goods_type,
                            it.product_type,
                            it.list_id,
                            it.list_name,
                            it.list_name,
                            it.present_price,
                            it.present_price,
                            it.desc,
                            it.shop_img,
                            getString(R.string.string_source_book_shelf_select_all))
                }
            }
            R.id.tv_vip_join -> { //会员免费试听
                // Passes a newly built PayReqEntity with none of its fields set here.
                val mPayReqEntity = PayReqEntity()

                IntentUtils.intentPayConfirm(mContext, mPayReqEntity, getString(R.string.string_source_book_shelf_select_all))
            }
            R.id.arl_shopping_cart -> { //加入购物车
                if (isJoinCart) {
                    IntentUtils.intentToShopCart(mContext)
                } else {
                    if (!MyApplication.isLogin){
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_book_shelf_select_all))
                        // Tracked here because the early return skips the tracking call at the end
                        // of onClick.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    //添加购物车
                    mDataBean?.let {
                        // Adds the list with quantity 1. On success the reply's cart_num updates
                        // the badge and sets isJoinCart, so a second tap opens the cart. Failures
                        // only show a toast.
                        CartModel().addCart(it.list_id, it.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(eventTag: Int, data: CartNumBean?) {
                                data?.let { setBtnIsJoined(true, it.cart_num) }
                            }

                            override fun onException(msg: String?) {
                                CommonUtils.makeShortToast(msg)
                            }

                            override fun onBusinessError(error: ErrorBean?) {
                                CommonUtils.makeShortToast(error?.msg)
                            }
                        })
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getBundleExtras(extras: Bundle?) {
        if(extras != null){
            // Missing keys default to the empty string, so the non-null assertion on the title
            // only fails if the stored value is itself null.
            mBookId = extras.getString("book_id", "")
            mBookTitle = extras.getString("book_title", "")!!
        }
    }

    override fun getBookFeaturedAllList(dataBean: BookFeaturedAllListEntity?) {
        // A null entity changes nothing on screen, and mDataBean keeps its earlier value.
        dataBean?.let {
            mDataBean = dataBean
            // is_buyed equal to 1 hides the pay bar. Any other value shows it and reserves a 60 dp
            // bottom margin under the list for it.
            if(dataBean.is_buyed == 1) all_pay_bar.visibility = View.GONE else{ //是否购买，未购买显示支付条
                all_pay_bar.visibility = View.VISIBLE
                val params = lrecyclerview.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                lrecyclerview.layoutParams = params
            }
            setBtnIsJoined(dataBean.is_add_cart == 1, dataBean.cart_num)
            tv_title.text = dataBean.list_name
            // Builds the label as HTML: the buy text, two non-breaking spaces, then the price and
            // currency in small type. For example, a present_price of 30 gives the buy text
            // followed by a small "30" and the currency string.
            tv_buy.text = TextHelper.fromHtml(resources.getString(R.string.string_buy)
                        .plus("&nbsp;&nbsp;<small>")
                        .plus(dataBean.present_price)
                        .plus(getString(R.string.string_vertual_bi))
                        .plus("</small>"))
            tv_join_vip.text = getString(R.string.string_vip_free_listen)
            // An empty first page shows the common empty-content page instead of the list. For
            // example, if page 3 returns 0 items, setNoMore is called and the refresh state is
            // then completed.
            if (mCurrentPage == 1 && dataBean.list.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext()
                        .getString(R.string.string_empty_content_building), "", "", null)
            } else {
                if (dataBean.list.size > 0) mAdapter?.update(dataBean.list, isRefreshing)
                else lrecyclerview?.setNoMore(true)
                // Ends the refresh or load-more indicator so another pull can start.
                lrecyclerview?.refreshComplete(1)
            }
        }
    }

    // The remaining EbookContract.View callbacks are not used by this screen and do nothing.
    override fun getAppointBookList(dataList: MutableList<BookDetailEntity>?) {

    }

    override fun getBookShelfAllList(data: BookShelfAllListEntity?) {

    }

    override fun getBookShelfList(dataList: MutableList<BookDetailListBean>?) {

    }

    override fun getFeaturedBookList(dataList: MutableList<BookDetailListBean>?) {

    }

    override fun getShelfCategoryList(dataList: MutableList<ShelfCategoryBean>?) {

    }


    override fun showBusinessError(error: ErrorBean?) {
        // Both failure paths ignore the error details and show the same request-failed page.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)

    }

    /**
     * 设置按钮是否已经加入购物车
     */
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        // Cart state, button selection and badge change together, so the click branch and the
        // visuals stay in agreement.
        isJoinCart = isJoined

        tv_shopping_cart.isSelected = isJoined

        tv_goods_num.visibility = if (isJoined) View.VISIBLE else View.GONE

        // The badge is capped: 98 shows "98", while 99 and 150 both show "99+". The text is set
        // even when the badge is hidden.
        tv_goods_num.text = if (cartNum >= 99) "99+" else cartNum.toString()
    }
}
