/*
 * Shows paged search results for one content kind, using the keyword, kind code and title read
 * from the launching extras. startViewEvents picks a list adapter by kind, sets up the list with
 * load-more only and requests page 1 with a loading indicator. Each page arrives in
 * getSearchAllContent, which appends it and wires item clicks to a detail screen chosen by the
 * same kind code. Load-more advances mCurrentPage before requesting. Offline attempts and failed
 * later pages roll the page back, while a failed first page shows a generic error page.
 */
package com.meltarel.naochanle_android.ui.search

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.search.ADA_Article_Search
import com.meltarel.naochanle_android.adapter.search.ADA_Guide_Search
import com.meltarel.naochanle_android.adapter.search.ADA_KnowList_Search
import com.meltarel.naochanle_android.adapter.search.ADA_Media_Search
import com.meltarel.naochanle_android.adapter.search.ADA_Writing_Search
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
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_search_content.*

class ACT_SearchContent : MvpActivity<SearchPresenter, SearchModel>(), SearchContract.View {
    // Assigned once in startViewEvents, by kind code, before the list is set up.
    private lateinit var mAdapter: CommonAdapter<SearchBean>
    // One-based page number sent with each request, advanced before a load-more and rolled back
    // when that load cannot complete, so the next attempt asks for the same page again.
    private var mCurrentPage = 1
    // True while the latest request was the first page; handleLoadMoreFailure reads it to tell a
    // first-page failure from a later-page one.
    private var isShowLoading = true
    var type = 0
    var searchKeywords = ""
    var name = ""

    override fun getBundleExtras(extras: Bundle?) {
        // The keyword and title extras must be present, as the non-null assertions throw
        // otherwise; the kind code defaults to 0.
        searchKeywords = extras!!.getString("search_keyword")!!
        type = extras.getInt("jump_type", 0)
        name = extras.getString("title")!!
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_search_content
    }


    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(this, name)
        // The adapter depends on the kind of content being searched
        when (type) {
            // Kinds 15 and 16 share the guide adapter with 2, 13 and 28, which receives the code
            // to tell them apart.
            2, 13, 28, 15, 16 ->
                mAdapter = ADA_Guide_Search(mContext, type)
            130 ->
                mAdapter = ADA_Writing_Search(mContext)
            666 ->
                mAdapter = ADA_KnowList_Search(mContext)
            999, 1000 ->
                mAdapter = ADA_Media_Search(mContext)
            1001 ->
                mAdapter = ADA_Article_Search(mContext, "keyWord", name)
        }
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext)
        // Paging happens only through load-more at the list end; pull-to-refresh is off.
        lrecyclerview.setPullRefreshEnabled(false)
        requestData(true)
        initListener()
    }

    private fun requestData(isShowLoading: Boolean) {
        this.isShowLoading = isShowLoading
        // The page number goes to the presenter as a string, together with the keyword and kind
        // code.
        mMvpPresenter.getSearchAllContent(searchKeywords, type, mCurrentPage.toString(), isShowLoading)
    }

    private fun initListener() {
        if (lrecyclerview != null) {
            // The page advances first, so an online request fetches the next page; offline, the
            // toast shows, load-more ends and the page returns, e.g. 3 to 4 and back to 3.
            lrecyclerview!!.setOnLoadMoreListener {
                mCurrentPage++
                if (NetUtils.isNetworkConnected(mContext)) {
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                    if (lrecyclerview != null) {
                        lrecyclerview!!.refreshComplete(API.REQUEST_COUNT)
                    }
                    mCurrentPage--
                }
            }
        }
    }


    // Loading and error states are shown over the result list.
    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    // A failed later page keeps the loaded list, ends load-more and rolls the page back.
    private fun handleLoadMoreFailure(): Boolean {
        // A first-page request leaves the failure to the caller, which shows the error page.
        if (isShowLoading) return false
        lrecyclerview.refreshComplete(API.REQUEST_COUNT)
        mCurrentPage--
        return true
    }

    override fun showBusinessError(error: ErrorBean?) {
        // On the first page, business errors and exceptions both show the same generic
        // network-error page.
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String?) {
        if (handleLoadMoreFailure()) return
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    // These other view callbacks have no work on this screen.
    override fun getSearchResult(bean: List<SearchEntity>) {

    }

    override fun getSearchAllTeacher(dataList: List<MixedListBean>?) {

    }

    override fun getSearchAllContent(dataList: List<SearchBean>?) {

        // An empty page marks the list as having no more data; a non-empty one is added and
        // load-more completes.
        if (dataList!!.size > 0) {
            mAdapter.update(dataList, false)
            // The click listener is set again on every delivered page and reads the adapter's
            // current data at click time.
            mAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    when (type) {
                        13, 2, 28 -> {
                            // Click positions are one higher than data indices, so position 1
                            // opens datas[0].
                            IntentUtils.intentToAppContentDetail(mContext, mAdapter.datas[position - 1].jump_type,
                                    mAdapter.datas[position - 1].source_id,
                                    "0", mAdapter.datas[position - 1].category_id, mAdapter.datas[position - 1].title, "搜索页面")
                        }
                        666 -> {
                            IntentUtils.intentToAppContentDetail(mContext, mAdapter.datas[position - 1].jump_type,
                                    mAdapter.datas[position - 1].source_id,
                                    "0", mAdapter.datas[position - 1].category_id, mAdapter.datas[position - 1].title, "搜索页面")
                        }
                        // Kind 16 opens the detail by teacher_id, where the other content kinds
                        // use source_id.
                        16 -> {
                            IntentUtils.intentToAppContentDetail(mContext, mAdapter.datas[position - 1].jump_type,
                                    mAdapter.datas[position - 1].teacher_id,
                                    "0", mAdapter.datas[position - 1].category_id, mAdapter.datas[position - 1].title, "搜索页面")

                        }
                        1001 ->
                            IntentUtils.intentToAppContentDetail(mContext, mAdapter.datas[position - 1].jump_type,
                                    mAdapter.datas[position - 1].source_id,
                                    "0", mAdapter.datas[position - 1].category_id, mAdapter.datas[position - 1].title, "搜索页面")

                        // Media kinds 999 and 1000 open the detail by know_id.
                        999, 1000 -> IntentUtils.intentToAppContentDetail(mContext, mAdapter.datas[position - 1].jump_type,
                                mAdapter.datas[position - 1].know_id,
                                "0", mAdapter.datas[position - 1].category_id, mAdapter.datas[position - 1].title, "搜索页面")

                        // Kinds 130 and 15 open their own book or article detail by source_id
                        // instead of the shared content detail.
                        130 -> IntentUtils.intentToTeacherBookDetail(mContext, mAdapter.datas[position - 1].source_id)
                        15 -> IntentUtils.intentToTeacherArticleDetail(mContext, mAdapter.datas[position - 1].source_id)
                    }
                }


                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
            // Ends the load-more state after a successful page; the failure paths pass
            // API.REQUEST_COUNT instead.
            lrecyclerview.refreshComplete(1)
        } else {
            lrecyclerview.setNoMore(true)
        }

    }

    override fun getSearchAllArtical(dataList: List<SearchBean>?) {

    }

    override fun getHotAndHistorySearchData(dataBean: SearchTagEntity?) {

    }

}
