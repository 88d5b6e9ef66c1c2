/*
 * Lists the user's coupons page by page, fetching each page through CouponPresenter and either
 * replacing or appending rows in ADA_CouponList. mCurrentPage and isRefresh are shared between the
 * request triggers and the result callbacks. The triggers are the first load, pull-to-refresh,
 * load-more and the EventBus reload; the callbacks are getCouponList and showException. Each
 * trigger therefore sets both fields before it requests. The header's right-hand text opens
 * ACT_ActiveCoupon, and a successful activation there posts the string that reloads page 1 here.
 */
package com.meltarel.naochanle_android.mvp.ui.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_CouponList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.databinding.ActMyCouponlistBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CouponContract
import com.meltarel.naochanle_android.mvp.model.CouponModel
import com.meltarel.naochanle_android.mvp.presenter.CouponPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_my_couponlist.*

/**
 * 我的优惠券
 */
class ACT_MyCouponList : BaseDataBindingActivity<CouponPresenter, CouponModel, ActMyCouponlistBinding>(), CouponContract.View, OnRefreshListener, OnLoadMoreListener {

    var mAdapter: ADA_CouponList? = null
    // 1-based number of the last requested page. It is reset to 1 on refresh, advanced by
    // load-more and stepped back when a load-more fails.
    var mCurrentPage = 1
    var perpage = 20
    // True while the pending request replaces the list (first load or refresh) and false for
    // load-more. It decides both how rows are merged and how an empty result is shown.
    var isRefresh=true

    @BindView(R.id.iv_text_right)
    lateinit var ivTextRight: TextView

    // The incoming flag is ignored and true is always passed up, so the activity registers on
    // EventBus and receives the reload string.
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return super.isBindEventBusHere(true)
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshActMyCouponList(action:String){
        // Only the "refresh_my_couponlist" string triggers a reload; it fetches page 1 and resets
        // mCurrentPage, so a later load-more continues from page 2.
        if (action.equals("refresh_my_couponlist")){
            isRefresh=true
            mCurrentPage=1
            mMvpPresenter.getCouponList(
                1,
                perpage,
                "",
                true
            )
        }
    }
    override fun getContentViewLayoutID(): Int = R.layout.act_my_couponlist

    override fun getLoadingTargetView(): View? = rv_couponList

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_mine_coupon))
        ivTextRight.visibility = View.VISIBLE
        mAdapter = ADA_CouponList(mContext, false)
        RecyclerViewHelper.initRecyclerView(rv_couponList, mAdapter!!, mContext, "没有更多优惠券啦!")
        // The first fetch passes true as its last argument, as the EventBus reload does, while
        // pull-to-refresh and load-more pass false.
        mMvpPresenter.getCouponList(mCurrentPage, perpage, "", true)
        initListener()
    }

    private fun initListener() {
        rv_couponList.setOnRefreshListener(this)
        rv_couponList.setOnLoadMoreListener(this)
    }


    override fun onRefresh() {
        isRefresh=true
        mCurrentPage=1
        mMvpPresenter.getCouponList(mCurrentPage, perpage, "", false)

    }

    override fun onLoadMore() {
        isRefresh=false
        // The offline check comes before the increment, so the page counter is not advanced for a
        // request that is never sent.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.net_broken))
            return
        }
        mCurrentPage++
        mMvpPresenter.getCouponList(mCurrentPage, perpage, "", false)

    }

    override fun activateCoupon(result: String?) {

    }

    override fun getCouponList(dataList: MutableList<CouponEntity>) {
        // On a refresh, an empty page means the user has no coupons, so the empty page is shown.
        // On load-more it only marks the end of the list. Example: if page 3 comes back empty,
        // setNoMore(true) is called and update appends nothing.
        if(dataList.size==0){
            if(isRefresh){
                showCommomErrorPage(0, getString(R.string.string_note_empty_coupon), "", "", null)
            }else{
                rv_couponList.setNoMore(true)
            }
        }
        mAdapter!!.update(dataList, isRefresh)
        // Runs after every successful result to end the refresh or load-more indicator.
        rv_couponList.refreshComplete(1)

    }


    // The model reports a failed request as a business error; it is handled like an exception.
    override fun showBusinessError(error: ErrorBean?) {
        showException(error?.msg)
    }

    override fun showException(msg: String?) {
        // A failed load-more rolls the counter back so the next load-more asks for the same page
        // again. Example: page 3 fails, mCurrentPage returns to 2, and the next scroll requests
        // page 3. A failed refresh leaves the counter at 1.
        if (!isRefresh && mCurrentPage > 1) {
            mCurrentPage--
        }
        // The indicator is ended on failure too, so the user can pull or scroll again.
        rv_couponList.refreshComplete(1)
    }


    /**
     * 轻量级控制事件点击
     */
    @OnClick(R.id.iv_text_right)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_text_right -> {
                // After a successful activation there, this list reloads through
                // onRefreshActMyCouponList.
                readyGo(ACT_ActiveCoupon::class.java)
            }
        }
    }
}
