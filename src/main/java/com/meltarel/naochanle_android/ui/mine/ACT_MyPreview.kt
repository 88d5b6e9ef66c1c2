/*
 * Shows the user's subscribed previews in a paged pull-to-refresh list driven by VotePresenter.
 * startViewEvents builds the adapter and its LRecyclerViewAdapter wrapper, attaches the listeners,
 * then asks for page 1. A pull-to-refresh resets mCurrentPage to 1, a load-more increments it, and
 * both request data without the loading view. The presenter answers through getMyPreview, which
 * shows an empty page, passes the rows to the adapter with the isRefreshing flag, or marks the
 * list as finished. Tapping a row opens a detail screen chosen by jump_status, and the per-item
 * preview action calls LivePlayModel directly and refreshes the list on success.
 */
package com.meltarel.naochanle_android.ui.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.mine.ADA_MyPreview
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.order.VoteBean
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean
import com.meltarel.naochanle_android.databinding.ActMyPriviewBinding
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.VoteContract
import com.meltarel.naochanle_android.mvp.model.LivePlayModel
import com.meltarel.naochanle_android.mvp.model.VoteModel
import com.meltarel.naochanle_android.mvp.presenter.VotePresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_my_priview.*

class ACT_MyPreview : BaseDataBindingActivity<VotePresenter, VoteModel, ActMyPriviewBinding>(), VoteContract.View {
    // Created in initRecyclerView and null until then, so initListener must run after it or the
    // item and preview listeners attach to nothing.
    private var mAdapter: ADA_MyPreview? = null
    // Wrapper handed to lrecyclerview; getMyPreview notifies it after every non-empty page.
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    // 1-based page number, sent to the presenter as a string; it also decides whether an empty
    // result means no subscriptions at all or only no further pages.
    private var mCurrentPage = 1
    // True after a pull-to-refresh and false after a load-more; it is passed to mAdapter.update
    // with each page.
    private var isRefreshing = false

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_my_priview
    }

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    // The adapter must exist before initListener attaches its callbacks, and the first request
    // shows the loading view over lrecyclerview.
    override fun startViewEvents() {

        setHeaderTitle(getString(R.string.string_mine_subscribe))
        initRecyclerView()
        initListener()
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getMyPreview(mCurrentPage.toString(), isShowLoading)
    }

    private fun initListener() {
        // When there is no network, the page number and flag stay as they were and only a toast is
        // shown.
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
                // For example, with page 1 shown, the first load-more asks for page 2, and the
                // adapter receives it with isRefreshing false.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(mContext, getString(R.string.net_broken), false)
            }
        }
        mAdapter?.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {

                // position is offset by one for the refresh header
                when (mAdapter?.dataList!![position - 1].jump_status) {
                    // Only jump_status 0 and 1 are handled; a tap on a row with any other value
                    // does nothing.
                    0 -> {
                        IntentUtils.intentToAppContentDetail(
                            mContext,
                            28,
                            mAdapter?.dataList!![position - 1].source_id,
                            "",
                            0,
                            mAdapter?.dataList!![position - 1].title,
                            getString(R.string.string_mine_appointment)
                        )
                    }
                    1 -> {
                        IntentUtils.intentToLiveDetail(
                            mContext,
                            view,
                            mAdapter?.dataList!![position - 1].source_id
                        )
                    }
                }

            }

            // Returning false leaves long presses unhandled.
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) = false
        })
        mAdapter?.setOnPreviewListener(object : ADA_MyPreview.OnPreviewListener {
            override fun doPreview(position: Int, bean: LivePreviewBean?) {
                // Skips the presenter and calls a new LivePlayModel directly; on success the
                // list's refresh() is called, while errors only show a toast and leave the list as
                // it is.
                LivePlayModel().getLivePreview(bean?.source_id, object : BaseMvpListener<LivePreviewBean>() {
                    override fun onSuccess(event_tag: Int, data: LivePreviewBean?) {
                        lrecyclerview.refresh()
                    }

                    override fun onBusinessError(error: ErrorBean?) {
                        CommonUtils.makeShortToast(error?.msg)
                    }

                    override fun onException(msg: String?) {
                        CommonUtils.makeShortToast(msg)
                    }

                })
            }
        })

    }



    private fun initRecyclerView() {
        mAdapter = ADA_MyPreview(mContext)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)

        RecyclerViewHelper.initLRecyclerView(
            mContext,
            lrecyclerview,
            mLRecyclerViewAdapter,
            ""
        )
    }

    // Business errors and exceptions both replace the list with the same generic failure page, and
    // the error details are not shown.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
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

    override fun getBundleExtras(extras: Bundle?) {
    }

    // Called by the presenter with one page. Page 1 with 0 rows shows the empty-subscription page
    // and returns before refreshComplete. Any page with rows goes to the adapter, and then the
    // wrapper is notified. A later page with 0 rows sets noMore. A null list does nothing.
    override fun getMyPreview(dataList: MutableList<LivePreviewBean>?) {
        dataList?.run {
            if (mCurrentPage == 1 && this.size == 0) {
                showCommomErrorPage(
                    0,
                    MyApplication.getContext().getString(R.string.string_empty_subscribe),
                    "",
                    "",
                    null
                )
                return@run
            } else if (this.size > 0) {
                mAdapter?.update(this, isRefreshing)
                mLRecyclerViewAdapter.notifyDataSetChanged()
            } else {
                lrecyclerview?.setNoMore(true)
            }
            // Ends the refresh or load-more indicator, passing the current page number.
            lrecyclerview?.refreshComplete(mCurrentPage)
        }
    }

    // The remaining VoteContract.View callbacks are not used by this screen and are left empty.
    override fun getMyVoteList(dataList: MutableList<VoteBean>?) {
    }

    override fun getZhuZiVoteList(dataList: MutableList<ZhuziVoteBean>?) {
    }

    override fun updatePreviewStatus(bean: PreviewBean) {
    }
}
