/*
 * Shows a paged list of teachers that match a search keyword, under a title passed in with the
 * keyword. The bundle extras are read first. startViewEvents then builds the adapter, requests
 * page 1 with a loading indicator and registers a load-more listener. isShowLoading tells a
 * first-page request from a load-more: it is passed to the adapter with each result, and on
 * failure it decides between showing the error page and rolling mCurrentPage back. Of the search
 * contract callbacks, only the teacher result is handled; the others are empty.
 */
package com.meltarel.naochanle_android.ui.search

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_SearchAllTeacher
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
import kotlinx.android.synthetic.main.act_search_teacher.*

class ACT_SearchTeacher : MvpActivity<SearchPresenter, SearchModel>(), SearchContract.View {

    private lateinit var mAdapter: ADA_SearchAllTeacher

    var searchKeywords = ""
    private var mCurrentPage = 1
    private var isShowLoading = true
    var name = ""
    override fun getBundleExtras(extras: Bundle?) {
        // Both extras are force-unwrapped, so a missing bundle or key throws here instead of
        // leaving the keyword empty.
        searchKeywords = extras?.getString("search_keyword")!!
        name = extras?.getString("title")!!
    }


    override fun getContentViewLayoutID(): Int = R.layout.act_search_teacher

    override fun isBindEventBusHere(): Boolean = false

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(this,name)

        mAdapter = ADA_SearchAllTeacher(mContext, searchKeywords,name)
        lrecyclerview.setPullRefreshEnabled(false)
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext)

        requestData(true)


        initListener()


    }

    private fun requestData(isShowLoading: Boolean) {
        // Stored because the result and error callbacks arrive later and need to know whether this
        // was the first page (true) or a load-more (false).
        this.isShowLoading = isShowLoading
        // Each request asks for 100 items, and the page number is sent as a string, for example
        // "2" after the first load-more.
        mMvpPresenter.getSearchAllTeacher(searchKeywords, "100", mCurrentPage.toString(), isShowLoading)
    }


    private fun initListener() {

        // Load the next page; roll the page back if there is no network
        lrecyclerview.setOnLoadMoreListener {
            mCurrentPage++
            if (NetUtils.isNetworkConnected(mContext)) {
                requestData(false)
            } else {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                lrecyclerview.refreshComplete(API.REQUEST_COUNT)
                // Undoes the increment so the next attempt asks for the same page; page 2 stays 2
                // instead of skipping to 3.
                mCurrentPage--
            }

        }

    }

    override fun getLoadingTargetView(): View = lrecyclerview

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    // A failed later page keeps the loaded list, ends load-more and rolls the page back.
    private fun handleLoadMoreFailure(): Boolean {
        // For a first-page request nothing is rolled back, and returning false lets the caller
        // show the full error page.
        if (isShowLoading) return false
        lrecyclerview.refreshComplete(API.REQUEST_COUNT)
        mCurrentPage--
        return true
    }

    // On the first page, business errors and exceptions show the same network error page.
    override fun showBusinessError(error: ErrorBean?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)

    }


    override fun getSearchResult(bean: List<SearchEntity>?) {

    }

    override fun getSearchAllArtical(dataList: List<SearchBean>?) {
    }

    override fun getSearchAllContent(dataList: List<SearchBean>?) {
    }

    override fun getSearchAllTeacher(dataList: List<MixedListBean>?) {
        // dataList is force-unwrapped, so a null list throws. An empty list ends paging instead of
        // updating the adapter.
        if (dataList?.size!! > 0) {
            mAdapter.update(dataList, isShowLoading)
            lrecyclerview.refreshComplete(1)
        } else {
            lrecyclerview.setNoMore(true)
        }
    }

    override fun getHotAndHistorySearchData(dataBean: SearchTagEntity?) {
    }

}
