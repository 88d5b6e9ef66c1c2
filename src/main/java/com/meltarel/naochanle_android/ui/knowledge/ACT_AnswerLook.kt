/*
 * Shows the answers of one finished test record in a pull-to-refresh list. The record id comes
 * from the launching extras. startViewEvents builds the list and asks the presenter for that
 * record's detail. The presenter answers through getKnowledgeHistoryDetail or one of the two error
 * callbacks, and each error callback replaces the list with the common error page. Pulling down
 * requests the same record again only when the network is up; otherwise a toast is shown and
 * nothing is requested.
 */
package com.meltarel.naochanle_android.ui.knowledge

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowledge.ADA_KnowledgeHistoryDetail
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeHistoryEntity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.KnowledgeHistoryContract
import com.meltarel.naochanle_android.mvp.model.KnowledgeHistoryModel
import com.meltarel.naochanle_android.mvp.presenter.KnowledgeHistoryPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_answer_look.*

/**
 * Description: 答题回顾页
 */
class ACT_AnswerLook : MvpActivity<KnowledgeHistoryPresenter, KnowledgeHistoryModel>(), KnowledgeHistoryContract.View {

    // Page counter read by getKnowledgeHistoryDetail to tell an empty first page, which shows the
    // error page, from an empty later page, which marks the list as having no more items.
    private var mCurrentPage = 1
    private var isRefreshing: Boolean = false
    private var mAdapter: ADA_KnowledgeHistoryDetail? = null
    private var recordId: String = ""

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The caller must put record_id in the extras: missing extras or a missing key make the !!
        // throw before any request is made.
        recordId = extras?.getString("record_id")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = "测试历史"
        mAdapter = ADA_KnowledgeHistoryDetail(this)
        val rvAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initNormalLRecyclerView(this, lrecyclerview, rvAdapter)
        lrecyclerview.setHasFixedSize(true)
        lrecyclerview.isNestedScrollingEnabled = false
        // Keeps up to 200 off-screen item views built instead of recycling them, so scrolling back
        // through a long answer list does not rebind those rows.
        lrecyclerview.setItemViewCacheSize(200)
        //设置复用池
        val pool = RecyclerView.RecycledViewPool()
        lrecyclerview.setRecycledViewPool(pool)
        requestData(true)
        initListener()
    }

    private fun requestData(isShowLoading: Boolean) {
        // Always asks for page 1 of the record identified by recordId; isShowLoading is false on
        // pull-to-refresh so only the list's own refresh header shows progress.
        mMvpPresenter.getKnowledgeHistoryDetail(1, recordId, isShowLoading)
    }

    private fun initListener() {
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }

        }
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_answer_look
    }

    override fun getKnowledgeHistory(dataList: MutableList<KnowledgeHistoryEntity>?) {

    }

    override fun getKnowledgeHistoryDetail(dataList: MutableList<AnswerEntity>?) {
        dataList?.let {
            // A null list does nothing here, so the refresh header is not completed in that case;
            // an empty first page returns before refreshComplete because the error page replaces
            // the list.
            if (mCurrentPage == 1 && it.size == 0) {
                showCommomErrorPage(0,
                        MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            } else if (it.size > 0) {
                mAdapter?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    // item之间的间隔设置
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every item gets 30 px above it and 45 px on the left and right; the extra 45 px at the
         * bottom is applied only when itemPosition equals the adapter's itemCount.
         */
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            // 如果是第一个,设置top间隔
            if (itemPosition == 0) {
                outRect.top = 30
            } else {
                outRect.top = 30
                // 如果是最后一个,设置bottom间隔
                if (mAdapter != null && itemPosition == mAdapter!!.itemCount) {
                    outRect.bottom = 45
                }
            }
            // 左右分别设置间隔
            outRect.left = 45
            outRect.right = 45
        }
    }
}
