/*
 * Shows a paginated two-column grid of points-mall products inside ACT_PointsMall, loading each
 * page through PointsMallPresenter. startViewEvents builds the list, installs the pull-to-refresh
 * and load-more listeners and asks for page 1 with a loading indicator. The presenter answers
 * through getAllProduct, showBusinessError or showException. mCurrentPage and isRefreshing are
 * shared state: the listeners set them before each request, and getAllProduct reads them to choose
 * between the empty page, replacing rows, appending rows or marking the end of the list.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_ProductList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.PointsMallContract
import com.meltarel.naochanle_android.mvp.model.PointsMallModel
import com.meltarel.naochanle_android.mvp.presenter.PointsMallPresenter
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.fra_common_directory_pagination.*

/**
 * 积分商城-所有商品界面
 */
class FRA_PointsMallAll : BaseMvpFragment<PointsMallPresenter, PointsMallModel>(), PointsMallContract.View {

    private var actInstance: ACT_PointsMall? = null
    private var mAdapter: ADA_ProductList? = null

    // Wraps mAdapter so the list can show its refresh header and load-more footer; assigned in
    // startViewEvents before any listener can fire.
    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter

    // Page number sent with each request; starts at 1, pull-to-refresh resets it to 1 and
    // load-more adds one.
    private var mCurrentPage: Int = 1
    // True when the pending response should replace the rows (first load or refresh), false when
    // it should be appended; passed straight to the adapter's update.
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
        return false
    }



    override fun startViewEvents() {

        // The fragment must be hosted by ACT_PointsMall, otherwise this cast throws.
        actInstance = activity as ACT_PointsMall

        mAdapter = ADA_ProductList(mContext)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        //设置布局管理器
        lrecyclerview.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)

        lrecyclerview.adapter = mLRecyclerViewAdapter
        lrecyclerview.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.color_f5f5f5))
        lrecyclerview.setHasFixedSize(true)
        lrecyclerview.setRefreshProgressStyle(-1)
        lrecyclerview.setLoadingMoreProgressStyle(-1)
        lrecyclerview.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5)
        lrecyclerview.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5)
        lrecyclerview.setFocusableInTouchMode(false)

        // Spacing depends on a position's column in the two-column grid, so this decoration
        // belongs with the GridLayoutManager above.
        lrecyclerview.addItemDecoration(SpaceItemDecoration())


        initListener()

        // Only this first request shows the loading view returned by getLoadingTargetView; refresh
        // and load-more pass false.
        requestData(true)


    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Offsets are raw pixels. Even positions get 36 on both sides and odd ones 36 on the left
         * only, so in a row of positions 0 and 1 the outer edges get 36 each and the gap between
         * the cards is 72.
         */
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {

            if (itemPosition%2==0){
                outRect.left = 36
                outRect.right = 36
                outRect.bottom = 36

            }else{
                outRect.left = 36
                outRect.right = 0
                outRect.bottom = 36
            }

        }
    }


    // Sends the current page to the presenter; the result arrives later through one of the view
    // callbacks below.
    private fun requestData(isShowLoading: Boolean) {

        mMvpPresenter.getAllProduct(mCurrentPage, isShowLoading)


    }


    private fun initListener() {
        //设置下拉刷新监听
        lrecyclerview ?.setOnRefreshListener {

            // When offline, only a toast is shown, and the page and mode stay unchanged.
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
                // Moves to the next page and switches to append mode, so getAllProduct adds the
                // new items below the existing ones.
                this.mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
    }


    // Every business error gets the same full error page with the content-building message,
    // whatever the ErrorBean holds.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building),
                "", "", null)


    }

    override fun showException(msg: String?) {
        // 显示请求失败
       showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail),
                "", "", null)
    }

    // A null list is ignored. An empty page 1 swaps the list for the empty layout and returns
    // early. A non-empty list replaces or appends rows according to isRefreshing. An empty later
    // page, for example page 3 with 0 items, calls setNoMore so load-more stops. Only the last two
    // cases end the refresh indicator at the bottom.
    override fun getAllProduct(dataList: MutableList<ProductEntity>?) {
        //服务器请求数据返回

        if (dataList != null) {
            //首页无数据, 显示空页面
            if (mCurrentPage == 1 && dataList.size == 0) {
                lrecyclerview.setVisibility(View.GONE)
                ll_empty_layout.setVisibility(View.VISIBLE)
                GlideUtil.loadLocalImg(R.drawable.ic_integral_empty, iv_msg_icon)
                tv_msg_info.text = resources.getString(R.string.string_empty_product_not)
                btn_go.setVisibility(View.GONE)

                return
            }

            if (dataList.size > 0) {
                //当前有数据,则更新
                mAdapter?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }

            lrecyclerview?.refreshComplete(1)
        }
    }


    override fun getRedeemedProduct(dataList: MutableList<ProductEntity>?) {
    }

    override fun getProductDetail(dataBean: ProductEntity?) {
    }

    override fun getPointsRecord(dataList: MutableList<ExpandableGroupEntity>?) {
    }


}
