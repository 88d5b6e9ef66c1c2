/*
 * Shows the user's votes page by page in an LRecyclerView. Each page is requested through
 * VotePresenter.getMyVoteList and arrives back in the getMyVoteList callback. Pull-to-refresh
 * resets mCurrentPage to 1 and load-more advances it, both only while the network is connected.
 * isRefreshing records which gesture started the request and is handed to the adapter together
 * with the page. A failure on a later page rolls the counter back and shows a toast, while a
 * failure on the first page shows the common error page instead.
 */
package com.meltarel.naochanle_android.ui.mine

import android.os.Bundle
import android.view.View

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.mine.ADA_MyVote
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.order.VoteBean
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean
import com.meltarel.naochanle_android.databinding.ActMyVoteBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.VoteContract
import com.meltarel.naochanle_android.mvp.model.VoteModel
import com.meltarel.naochanle_android.mvp.presenter.VotePresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_my_vote.*

/**
 * 我的投票：分页列出用户参与过的投票
 */
class ACT_MyVote : BaseDataBindingActivity<VotePresenter, VoteModel, ActMyVoteBinding>(), VoteContract.View {
    private var mAdapter: ADA_MyVote? = null
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    // One-based page number sent to the server; the same value is passed to refreshComplete.
    private var mCurrentPage = 1
    // True when the pending request came from pull-to-refresh and false after a load-more. It
    // starts false, so the first load passes false to update.
    private var isRefreshing = false

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_my_vote
    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(getString(R.string.string_mine_vote))
        mAdapter = ADA_MyVote(mContext)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initLRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter, "")
        initListener()
        // Only the first load shows the loading view over the list; refresh and load-more pass
        // false and rely on the list's own indicators.
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        // The page goes out as a string, for example "3" after two load-mores.
        mMvpPresenter.getMyVoteList(mCurrentPage.toString(), isShowLoading)
    }

    private fun initListener() {
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(mContext, getString(R.string.net_broken), false)
            }
        }
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // Incremented before the request so the callback sees the page it is receiving;
                // handleLoadMoreFailure undoes this if the request fails.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(mContext, getString(R.string.net_broken), false)
            }
        }
    }

    override fun getMyVoteList(dataList: MutableList<VoteBean>?) {
        dataList?.run {
            // An empty first page shows the empty-vote page and returns before refreshComplete. An
            // empty later page marks the list as having no more. A non-empty page goes to the
            // adapter. A null list skips all of this, including refreshComplete.
            if (mCurrentPage == 1 && this.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_vote), "", "", null)
                return@run
            } else if (this.size > 0) {
                mAdapter?.update(this, isRefreshing)
                mLRecyclerViewAdapter.notifyDataSetChanged()
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(mCurrentPage)
        }
    }

    private fun handleLoadMoreFailure(): Boolean {
        // Only a page above 1 is rolled back. For example, if page 3 fails, mCurrentPage returns
        // to 2 and the method returns true. A failed refresh has already reset the page to 1, so
        // it returns false and the caller shows the full error page.
        if (mCurrentPage <= 1) return false
        mCurrentPage--
        lrecyclerview?.refreshComplete(mCurrentPage)
        CommonUtils.makeEventToast(mContext, getString(R.string.common_request_fail), false)
        return true
    }

    override fun showBusinessError(error: ErrorBean?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    // VoteContract.View callbacks this page does not use; each does nothing.
    override fun getZhuZiVoteList(dataList: MutableList<ZhuziVoteBean>?) {
    }

    override fun getMyPreview(list: MutableList<LivePreviewBean>?) {
    }

    override fun updatePreviewStatus(bean: PreviewBean) {
    }
}
