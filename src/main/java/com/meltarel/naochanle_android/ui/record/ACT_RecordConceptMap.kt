/*
 * Shows the concept map records as a paged pull-to-refresh list. startViewEvents sets the header,
 * attaches the adapter to lrecyclerview, registers the refresh and load-more listeners, then
 * requests page 1 with a loading view. Both listeners share mCurrentPage and isRefreshing: a
 * refresh resets the page to 1 and sets the flag to true, while load-more advances the page and
 * clears the flag. Each listener then asks the presenter for that page. Results come back through
 * getConceptMapRecordList, which passes the batch and the flag to the adapter's update, shows an
 * empty layout when page 1 has no items, and marks the list as finished when a later page is
 * empty.
 */
package com.meltarel.naochanle_android.ui.record

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_ConceptMapRecordList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CollectListEntity
import com.meltarel.naochanle_android.bean.ConceptMapListEntity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.RecordListContract
import com.meltarel.naochanle_android.mvp.model.RecordListModel
import com.meltarel.naochanle_android.mvp.presenter.RecordListPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.act_record_collect_like.*

/**
 *  概念地图列表
 */
class ACT_RecordConceptMap : MvpActivity<RecordListPresenter, RecordListModel?>(), RecordListContract.View {

    //是否进行刷新操作
    private var isRefreshing = true
    //当前页
    private var mCurrentPage = 1
    //适配器
    private var mAdapter: ADA_ConceptMapRecordList? = null
    override fun getContentViewLayoutID(): Int = R.layout.act_record_collect_like

    override fun getBundleExtras(extras: Bundle?) {}

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(mContext, resources.getString(R.string.string_btn_concept_map))

        //初始化适配器
        mAdapter = ADA_ConceptMapRecordList(mContext)
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter,mContext)
        //初始化监听器
        initListener()
        //首次加载数据
        requestData(true)
    }

    /**
     * 请求数据
     * @param isShowLoading 是否显示LoadView
     */
    private fun requestData(isShowLoading: Boolean) {
        // The page number goes to the presenter as a string, and the result arrives later in
        // getConceptMapRecordList rather than as a return value.
        mMvpPresenter.getConceptMapRecordList(mCurrentPage.toString(), isShowLoading)
    }

    /**
     * 初始化监听器
     * 初始化刷新和加载更多操作
     */
    private fun initListener() {
        lrecyclerview?.run {
            //下拉刷新
            setOnRefreshListener {
                // With no network, the page and the flag stay untouched and only a toast is shown,
                // so a later pull starts from the same state.
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance(),
                            BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }

        lrecyclerview?.run {
            //加载更多
            setOnLoadMoreListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    // For example, after pages 1 and 2 have loaded, mCurrentPage is 2 and becomes
                    // 3 here before the request is sent.
                    mCurrentPage++
                    isRefreshing = false
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance(),
                            BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    // The base class uses this view as the area for loading and error pages.
    override fun getLoadingTargetView(): View = lrecyclerview

    // A business error and an exception show different messages on the same common error page.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun isBindEventBusHere(): Boolean = false

    // A null list returns before refreshComplete, so the list's refresh state is left as it was.
    override fun getConceptMapRecordList(dataList: MutableList<ConceptMapListEntity>?) {
        if (dataList == null) return
        // Only an empty first page counts as no content: the list is hidden, the empty layout's
        // icon and text are filled, and its button is hidden. Returning here skips
        // refreshComplete.
        if (mCurrentPage == 1 && dataList.size == 0) {
            ll_empty_layout.visibility = View.VISIBLE
            lrecyclerview.visibility = View.GONE
            GlideUtil.loadLocalImg(R.drawable.ic_record_empty, iv_msg_icon)
            tv_msg_info.text = resources.getString(R.string.string_content_null)
            btn_go.visibility = View.GONE
            return
        }

        // On a later page, such as page 3 returning zero items, setNoMore(true) stops further
        // loading instead of showing the empty layout.
        if (dataList.size > 0) {
            //把列表填充数据
            mAdapter?.update(dataList, isRefreshing)
        } else {
            lrecyclerview?.setNoMore(true)
        }
        // Ends the refresh or load-more indicator after a non-empty batch or after the list is
        // marked as finished.
        lrecyclerview?.refreshComplete(1)
    }

    override fun getCollectLikeRecordList(dataList: MutableList<CollectListEntity>?) {

    }
}
