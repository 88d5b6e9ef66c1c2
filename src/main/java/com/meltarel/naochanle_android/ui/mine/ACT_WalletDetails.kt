/*
 * Lists the user's wallet transaction records in a paged pull-to-refresh list driven by
 * WalletPresenter. startViewEvents sets the status bar and title, wraps ADA_WalletDetailsList in
 * an LRecyclerViewAdapter, attaches the refresh and load-more listeners, then requests page 1 with
 * the loading view shown. A refresh resets mCurrentPage to 1 and a load-more increments it. The
 * presenter's reply arrives in getConsumeRecord, which shows an empty page, feeds the adapter, or
 * marks the end of the list. The other WalletContract.View callbacks are empty here.
 */
package com.meltarel.naochanle_android.ui.mine

import android.os.Bundle
import android.view.View

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.mine.ADA_WalletDetailsList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ActivityEntity
import com.meltarel.naochanle_android.bean.UserEntity
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity
import com.meltarel.naochanle_android.bean.WalletEntity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.WalletContract
import com.meltarel.naochanle_android.mvp.model.WalletModel
import com.meltarel.naochanle_android.mvp.presenter.WalletPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_wallet_details.*

class ACT_WalletDetails : MvpActivity<WalletPresenter, WalletModel>(), WalletContract.View {

    private var mAdapter: ADA_WalletDetailsList? = null
    // Passed to mAdapter.update: true after a pull-to-refresh, false after a load-more.
    private var isRefreshing = false //是否正在刷新
    // 1-based page index, passed to getConsumeRecord as an Int.
    private var mCurrentPage = 1

    override fun getContentViewLayoutID() = R.layout.act_wallet_details

    override fun getLoadingTargetView(): View = lrecyclerview

    override fun startViewEvents() {

        StatusBarHelper.setStatusBar(this, false, false)

        tv_title.text = getString(R.string.string_title_transaction_details)
        mAdapter = ADA_WalletDetailsList(this)
        //初始化recyclerView
        val scoreAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initLRecyclerView(
            mContext,
            lrecyclerview,
            scoreAdapter,
            ""
        )
        // Setup runs in this order: the view, then the listeners, then page 1 with the loading
        // view over lrecyclerview.
        initListener()
        requestData(true)
    }


    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getConsumeRecord(mCurrentPage, isShowLoading)
    }


    private fun initListener() {
        // When there is no network, the toast uses the application instance rather than mContext,
        // and the page counter is left unchanged.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.net_broken),
                    false
                )
            }
        }

        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // For example, with page 1 shown, a load-more requests page 2 with isRefreshing
                // false.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.net_broken),
                    false
                )
            }
        }
    }

    // Business errors use a different message resource from exceptions; both replace the list with
    // an error page and ignore the error or msg that was passed in.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.string_empty_content_building),
            "",
            "",
            null
        )

    }

    override fun showException(msg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            "",
            "",
            null
        )
    }

    override fun xiAoMiLogin(dataBean: UserEntity?) {
    }

    // Page 1 with 0 rows shows the empty-order page with its drawable and returns before
    // refreshComplete. Rows from any page go to mAdapter.update. A later empty page sets noMore. A
    // null list changes nothing.
    override fun getConsumeRecord(dataList: MutableList<WalletDetailsListEntity>?) {
        dataList?.run {
            if (mCurrentPage == 1 && this.size == 0) {
                showCommomErrorPage(
                    R.drawable.ic_my_order_empty,
                    MyApplication.getContext().getString(R.string.string_order_detail_empty),
                    "",
                    "",
                    null
                )
                return@run
            } else if (this.size > 0) {
                mAdapter?.update(this, isRefreshing)

            } else {
                lrecyclerview?.setNoMore(true)
            }
            // Ends the refresh or load-more indicator with the fixed value 1 instead of
            // mCurrentPage.
            lrecyclerview?.refreshComplete(1)
        }
    }

    override fun getWalletData(dataBean: WalletEntity?) {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    // This screen does not register with the event bus.
    override fun isBindEventBusHere(): Boolean = false

    override fun getRechargeActivity(data: ActivityEntity?) {
    }

}
