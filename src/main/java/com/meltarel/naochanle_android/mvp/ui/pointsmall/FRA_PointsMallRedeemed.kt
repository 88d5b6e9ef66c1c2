/*
 * Shows the user's redeemed products as a paginated single-column list inside ACT_PointsMall,
 * loading each page through PointsMallPresenter. startViewEvents builds the list, installs the
 * pull-to-refresh and load-more listeners and asks for page 1. The presenter answers through
 * getRedeemedProduct, showBusinessError or showException. mCurrentPage and isRefreshing pass the
 * request mode from the listeners to that callback. An event bus message can force a reload, and
 * the button on the empty page sends the host activity to another tab.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.R2
import com.meltarel.naochanle_android.adapter.kotlin.ADA_ProductRedeemed
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.PointsMallContract
import com.meltarel.naochanle_android.mvp.model.PointsMallModel
import com.meltarel.naochanle_android.mvp.presenter.PointsMallPresenter
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_common_directory_pagination.*

/**
 * 积分商城-已兑换界面
 */
class FRA_PointsMallRedeemed : BaseMvpFragment<PointsMallPresenter, PointsMallModel>(), PointsMallContract.View {

    private var actInstance: ACT_PointsMall? = null
    private var mAdapter: ADA_ProductRedeemed? = null

    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter

    // Page number sent with each request; pull-to-refresh resets it to 1 and load-more adds one.
    private var mCurrentPage: Int = 1
    // True means the next response replaces the rows; false means it is appended.
    private var isRefreshing = true

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory_pagination
    }

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }


    // Runs on the main thread because it touches views. Only the "refresh_points_pay" string acts,
    // and other strings are ignored. forceToRefresh runs the same path as a pull-down, so the list
    // reloads from page 1.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(action: String) {
        when (action) {
            "refresh_points_pay" -> {
                lrecyclerview.forceToRefresh()
            }
            else -> {
            }
        }
    }

    // Handles btn_go on the empty layout by asking the host activity for tab 0. It does nothing if
    // startViewEvents has not yet set actInstance. The click is then passed to the analytics
    // helper whatever the view.
    @OnClick(R2.id.btn_go)
    fun onClick(view: View) {
        if (view.id == com.bralarix.framework.library.R.id.btn_go) {
            actInstance?.switchTab(0)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }




    override fun startViewEvents() {

        // Needed by onClick; the host must be ACT_PointsMall or this cast throws.
        actInstance = activity as ACT_PointsMall

        mAdapter = ADA_ProductRedeemed(mContext)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        //设置布局管理器
        lrecyclerview.layoutManager = LinearLayoutManager(mContext)
        lrecyclerview.adapter = mLRecyclerViewAdapter
        lrecyclerview.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.color_f5f5f5))
        lrecyclerview.setHasFixedSize(true)
        lrecyclerview.setRefreshProgressStyle(-1)
        lrecyclerview.setLoadingMoreProgressStyle(-1)
        lrecyclerview.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5)
        lrecyclerview.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5)
        lrecyclerview.setFocusableInTouchMode(false)

        // Every row gets the same 36-pixel left, right and bottom margin, because a single column
        // has no position-dependent gap.
        lrecyclerview.addItemDecoration(SpaceItemDecoration())


        initListener()

        // The only request that shows the loading view; later requests pass false.
        requestData(true)


    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {

           outRect.left = 36
           outRect.right = 36
           outRect.bottom = 36

        }
    }


    private fun requestData(isShowLoading: Boolean) {

        mMvpPresenter.getRedeemedProduct(mCurrentPage, isShowLoading)


    }


    private fun initListener() {
        //设置下拉刷新监听
        lrecyclerview ?.setOnRefreshListener {

            // When offline, a toast is shown and the page and mode are left as they were.
            if (NetUtils.isNetworkConnected(mContext)) {
                this.mCurrentPage = 1
                isRefreshing = true
                mLRecyclerViewAdapter.notifyDataSetChanged()
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        //设置上拉加载更多监听
        lrecyclerview ?.setOnLoadMoreListener {

            if (NetUtils.isNetworkConnected(mContext)) {
                // Advances to the next page in append mode before the request is sent.
                this.mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
    }

    // Every business error shows the same error page, whatever the ErrorBean holds.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building),
                "", "", null)


    }

    // Any request exception shows the generic request-failed page; msg is not shown.
    override fun showException(msg: String?) {
        // 显示请求失败
         showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail),
                "", "", null)
    }

    // A null list is ignored. An empty page 1 shows the empty layout, hides the list and ends the
    // refresh indicator before returning. Any non-empty page makes the list visible again, so a
    // forced refresh after a redemption brings back an emptied screen. An empty later page sets
    // no-more so load-more stops.
    override fun getRedeemedProduct(dataList: MutableList<ProductEntity>?) {
        //服务器请求数据返回

        if (dataList != null) {
            //首页无数据, 显示空页面
            if (mCurrentPage == 1 && dataList.size == 0) {
                ll_empty_layout.setVisibility(View.VISIBLE)
                lrecyclerview.setVisibility(View.GONE)
                lrecyclerview.refreshComplete(1)

                return
            }

            if (dataList.size > 0) {
                //当前有数据,则更新
                ll_empty_layout.setVisibility(View.GONE)
                lrecyclerview.setVisibility(View.VISIBLE)
                mAdapter?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }

            lrecyclerview?.refreshComplete(1)
        }
    }


    override fun getAllProduct(dataList: MutableList<ProductEntity>?) {
    }

    override fun getProductDetail(dataBean: ProductEntity?) {
    }

    override fun getPointsRecord(dataList: MutableList<ExpandableGroupEntity>?) {
    }


}
