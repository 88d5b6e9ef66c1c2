/*
 * Shows the signed-in user's past knowledge tests as a paged list with pull-to-refresh and
 * load-more. startViewEvents wraps the adapter for the refreshable list, asks the presenter for
 * page 1 with the loading view, and then attaches the listeners. Refresh and load-more change
 * mCurrentPage and isRefreshing before each request, and getKnowledgeHistory reads both when the
 * presenter returns a page. An empty first page shows an empty-state screen, an empty later page
 * ends paging, and request failures show a common error page.
 */
package com.meltarel.naochanle_android.ui.knowledge

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowledge.ADA_KnowledgeTestHistory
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
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.act_knowledge_test_history.*

class ACT_KnowledgeTestHistory : MvpActivity<KnowledgeHistoryPresenter, KnowledgeHistoryModel>(),KnowledgeHistoryContract.View {

    // One-based page number, sent to the presenter as a string; getKnowledgeHistory also checks it
    // to tell the first page from later ones.
    private var mCurrentPage = 1
    private  var mAdapter: ADA_KnowledgeTestHistory? = null
    // Set true by pull-to-refresh and false by load-more, then handed to the adapter with the next
    // page; it starts false, so the first load is sent as false.
    private var isRefreshing: Boolean = false
    // Per-item margins, in pixels, defined by SpaceItemDecoration below.
    private var spaceItemDecoration = SpaceItemDecoration()

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_knowledge_test_history
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }
    override fun getBundleExtras(extras: Bundle) {

    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.setText("历史测试")

        mAdapter = ADA_KnowledgeTestHistory(this)
        val mLRecyclerView = LRecyclerViewAdapter(mAdapter)
        // The helper receives the wrapper, not the bare adapter, so header and footer rows sit
        // around the data rows.
        RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerView)

        // The full loading view is shown only for this first request; refresh and load-more pass
        // false.
        requestData(true)
        initListener()

    }

    private fun requestData(isShowLoading:Boolean) {
        mMvpPresenter.getKnowledgeHistory(mCurrentPage.toString(),isShowLoading)
    }

    private fun initListener() {

        lrecyclerview?.setOnRefreshListener { onRefresh() }
        lrecyclerview?.setOnLoadMoreListener { onLoadMore() }
        mAdapter!!.setOnItemClickListener(object: MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {

                // the list shows two rows ahead of the first data item
                val index = position - 2
                // Only positions from 2 up map to data, so position 2 reads dataList[0] and clicks
                // on positions 0 and 1 are dropped.
                if (index >= 0) {
                    val data = mAdapter!!.dataList[index]
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }


    private fun onRefresh() {
        // The network is checked before the page is touched, so an offline attempt leaves
        // mCurrentPage and isRefreshing unchanged.
        if (NetUtils.isNetworkConnected(mContext)) {
            mCurrentPage = 1
            isRefreshing = true
            requestData(false)
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
        }
    }

    private fun onLoadMore() {
        if (NetUtils.isNetworkConnected(mContext)) {
            // After page 1 has loaded, this sends "2"; each further load-more asks for the next
            // number.
            mCurrentPage++
            isRefreshing = false
            requestData(false)
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
        }

    }

    override fun showBusinessError(error: ErrorBean?) {
        // Business errors and exceptions both show a text-only error page with no image and no
        // buttons; only the message string differs.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail),"","",null)
    }



    override fun getKnowledgeHistory(dataList: MutableList<KnowledgeHistoryEntity>?) {
        if(dataList != null) {
            // A null list is ignored. An empty list on page 1 means the user has no history at
            // all.
            if(mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(R.drawable.bg_knowledge_test_empty, MyApplication.getContext().getString(R.string.string_knowledge_test_empty), getString(R.string.string_go_to_knowledge_test),"",object : VaryViewHelperController.OnButtonClickListener{
                    override fun onLogoIconClick() {

                    }

                    override fun onBtnOneClick() {
                        // The only button on the empty page closes this screen.
                        finish()

                    }

                    override fun onBtnTwoClick() {

                    }

                })
                // Returning here skips the adapter update and the no-more and refresh-complete
                // calls below.
                return
            }

            // A non-empty page goes to the adapter; an empty later page marks the list as having
            // no more data.
            if(dataList.size > 0) {
                mAdapter?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            // Ends the refresh or load-more indicator for both outcomes above.
            lrecyclerview?.refreshComplete(1)

        }

    }

    override fun getKnowledgeHistoryDetail(dataList: MutableList<AnswerEntity>?) {

    }

    // Every item gets 30 px on top and 45 px on the left and right. The extra 30 px at the bottom
    // is added only when itemPosition equals the adapter's itemCount, e.g. position 5 when the
    // adapter holds 5 items.
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            if (itemPosition == 0) {
                outRect.top = 30
            } else {
                outRect.top = 30
                if (mAdapter != null && itemPosition == mAdapter!!.itemCount) {
                    outRect.bottom = 30
                }
            }
            outRect.left = 45
            outRect.right = 45
        }
    }

}
