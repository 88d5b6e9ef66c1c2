/*
 * Shows the answer details of one knowledge test record in a pull-to-refresh list. getBundleExtras
 * reads the record id from the launching bundle. startViewEvents then builds the adapter and list
 * and sends the first request. The presenter answers through getKnowledgeHistoryDetail or one of
 * the error callbacks. The refresh listener sets mCurrentPage and isRefreshing, and that callback
 * reads them to choose between an empty page, an adapter update and ending the refresh.
 */
package com.meltarel.naochanle_android.ui.knowledge.values

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowledge.ADA_KnowledgeHistoryDetailValues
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

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ACT_AnswerLookValues : MvpActivity<KnowledgeHistoryPresenter, KnowledgeHistoryModel>(), KnowledgeHistoryContract.View {


    /**
     * The base activity draws its loading and error pages over the list rather than over the whole
     * screen.
     */
    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    /**
     * A refresh resets this to 1, and getKnowledgeHistoryDetail shows the empty page only while it
     * is 1.
     */
    private var mCurrentPage = 1

    /**
     * A pull-to-refresh sets this, and it is passed to the adapter's update so the adapter can
     * tell a refresh from the first load.
     */
    private var isRefreshing: Boolean = false

    /**
     * startViewEvents creates this, and the decoration checks it for null so it can run before
     * then.
     */
    private var mAdapter: ADA_KnowledgeHistoryDetailValues? = null

    private var recordId: String = ""

    /**
     * Adds fixed pixel margins: 30 above every item, 45 on both sides, and 45 below only the
     * position equal to the adapter's item count, e.g. position 5 when there are five items.
     */
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            if (itemPosition == 0) {
                outRect.top = 30
            } else {
                outRect.top = 30
                if (mAdapter != null && itemPosition == mAdapter!!.getItemCount()) {
                    outRect.bottom = 45
                }
            }

            outRect.left = 45
            outRect.right = 45
        }
    }


    override fun getBundleExtras(extras: Bundle?) {
        // record_id is required: if the bundle or the key is missing, the !! operator throws here.
        recordId = extras?.getString("record_id")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = resources.getString(R.string.string_knowledge_test)
        mAdapter = ADA_KnowledgeHistoryDetailValues(this)
        val mWrapAdapter = LRecyclerViewAdapter(mAdapter!!)
        RecyclerViewHelper.initNormalLRecyclerView(this, lrecyclerview, mWrapAdapter)
        // The list size is fixed and 200 item views are cached off screen, in a recycled pool used
        // only by this list, so scrolling back does not rebind those rows.
        lrecyclerview.setHasFixedSize(true)
        lrecyclerview.setNestedScrollingEnabled(false)
        lrecyclerview.setItemViewCacheSize(200)
        val viewPool = RecyclerView.RecycledViewPool()
        lrecyclerview.setRecycledViewPool(viewPool)
        OverScrollDecoratorHelper.setUpOverScroll(lrecyclerview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        // The first load shows the loading page over the list; later refreshes pass false because
        // the list's own header shows progress.
        requestData(true)
        initListener()
    }


    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getKnowledgeHistoryDetail(2, recordId,isShowLoading)
    }

    private fun initListener() {
        lrecyclerview.setOnRefreshListener {
            // Without a network connection the refresh only shows a toast, and no request is sent.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.net_broken), false
                )
            }
        }


    }

    /**
     * Business errors and an empty first page both show the same "content building" page.
     */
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

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_answer_look
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getKnowledgeHistory(dataList: MutableList<KnowledgeHistoryEntity>?) {

    }

    /**
     * Null data is dropped without ending the refresh.
     */
    override fun getKnowledgeHistoryDetail(dataList: MutableList<AnswerEntity>?) {
        if (dataList == null)
            return
        // An empty first page replaces the list with the error page; for example, a refresh that
        // returns zero answers shows it.
        if (mCurrentPage == 1 && dataList.size == 0) {
            showCommomErrorPage(
                0,
                MyApplication.getContext().getString(R.string.string_empty_content_building),
                "",
                "",
                null
            )
        } else {
            // Non-empty data goes to the adapter; an empty later page marks the list as fully
            // loaded.
            if (dataList.size > 0)
                mAdapter?.update(dataList, isRefreshing)
            else
                lrecyclerview?.setNoMore(true)
            // Ends the refresh in both the update case and the no-more case.
            lrecyclerview?.refreshComplete(1)
        }
    }
}
