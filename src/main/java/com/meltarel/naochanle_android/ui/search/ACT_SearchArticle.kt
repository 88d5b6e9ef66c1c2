/*
 * Shows article search results for the keyword passed in the extras, one page per SearchPresenter
 * request. startViewEvents sets up the adapter and list with pull-to-refresh off, loads page 1
 * with a loading view and then attaches load-more. Each load-more advances mCurrentPage before it
 * requests, and offline or failed requests move it back. isShowLoading records whether the latest
 * request was the first page, and both the result handler and the error handlers read it.
 */
package com.meltarel.naochanle_android.ui.search

import android.os.Bundle
import android.view.View
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.search.ADA_Article_Search
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.MixedListBean
import com.meltarel.naochanle_android.bean.SearchBean
import com.meltarel.naochanle_android.bean.SearchEntity
import com.meltarel.naochanle_android.bean.SearchTagEntity
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.SearchContract
import com.meltarel.naochanle_android.mvp.model.SearchModel
import com.meltarel.naochanle_android.mvp.presenter.SearchPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_search_article.*

/**
 * 搜索专栏结果页
 */
class ACT_SearchArticle : MvpActivity<SearchPresenter,SearchModel>(),SearchContract.View {

    private lateinit var mAdapter: ADA_Article_Search
    // Used for every page request and also given to the adapter.
    var   searchKeywords ="" //关键词

    // Page numbering starts at 1 and is sent as a string.
    private var mCurrentPage = 1                      // 当前页数
    // Set to true only by the first request and to false for load-more requests; it is read when a
    // response or an error arrives.
    private var isShowLoading=true

    override fun getLoadingTargetView(): View = lrecyclerview

    override fun getBundleExtras(extras: Bundle?) {
        // Throws if the "search_keyword" extra is missing.
        searchKeywords  = extras?.getString("search_keyword")!!
    }
    override fun getContentViewLayoutID() = R.layout.act_search_article

    override fun startViewEvents() {

        StatusBarHelper.setDefaultStatusBarMode(this)

        setHeaderTitle(this, getString(R.string.string_search_article))

        mAdapter = ADA_Article_Search(mContext, searchKeywords, getString(R.string.string_search_article))

        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext)
        // Only load-more paging stays active on the list.
        lrecyclerview.setPullRefreshEnabled(false)


        requestData(true)
        initListener()

    }


    /****
     * 请求专栏数据
     */
    private fun requestData(isShowLoading: Boolean) {
        this.isShowLoading=isShowLoading
        mMvpPresenter.getSearchAllArtical(searchKeywords,"15",mCurrentPage.toString(),isShowLoading)

    }



    /**
     * 加载更多监听
     */
    private fun initListener() {
        lrecyclerview.setOnLoadMoreListener {
            // Advanced before the request. For example, after page 1 it asks for 2, and if offline
            // it drops back to 1.
            mCurrentPage++
            if (NetUtils.isNetworkConnected(mContext)) { // 有网络
                requestData(false)
            } else { // 无网络
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                // Ends the load-more state so the user can trigger it again later.
                lrecyclerview.refreshComplete(API.REQUEST_COUNT)
                mCurrentPage--
            }
        }

    }
    override fun isBindEventBusHere(): Boolean = false

    override fun getSearchAllArtical(dataList: MutableList<SearchBean>?) {
        // A null list throws here.
        val integer = dataList!!.size
        if (integer>0){
            // isShowLoading tells the adapter whether this batch is the first page.
            mAdapter.update(dataList,isShowLoading)
            lrecyclerview.refreshComplete(1)
        }else{
            // An empty page stops further load-more calls.
            lrecyclerview.setNoMore(true)
        }
    }

    override fun getSearchResult(bean: MutableList<SearchEntity>) {}

    override fun getSearchAllTeacher(dataList: MutableList<MixedListBean>?) {}

    override fun getSearchAllContent(dataList: MutableList<SearchBean>?) {}

    override fun getHotAndHistorySearchData(dataBean: SearchTagEntity?) {}

    // A failed later page keeps the loaded list, ends load-more and rolls the page back.
    private fun handleLoadMoreFailure(): Boolean {
        // First-page failures return false, so the caller shows the error page instead.
        if (isShowLoading) return false
        lrecyclerview.refreshComplete(API.REQUEST_COUNT)
        mCurrentPage--
        return true
    }

    // On the first page, business errors and exceptions show the same network error page.
    override fun showBusinessError(error: ErrorBean?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",null)
    }

    override fun showException(msg: String?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",null)
    }

    override fun onResume() {
        super.onResume()
        // Shows the floating audio control over the list on each resume.
        showAudioFloating(lrecyclerview, false)
    }

}
