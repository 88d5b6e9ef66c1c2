/*
 * Shows one page-by-page list of featured books inside ACT_EbookList. It supports pull-to-refresh
 * and load-more, and reloads when an event-bus message arrives. startViewEvents reads the
 * arguments and wires the adapter and listeners. onFirstUserVisible then asks the presenter for
 * page 1, and later pages come from scrolling. Results return through getFeaturedBookList, which
 * fills the adapter, shows or hides the host's join-VIP bar and ends the refresh animation.
 * mCurrentPage and isRefreshing are shared by the request paths and the two presenter callbacks,
 * which read them to decide what to do with each response.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_EBookFeatured
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.bookshelf.BookFeaturedAllListEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.EbookContract
import com.meltarel.naochanle_android.mvp.model.EbookModel
import com.meltarel.naochanle_android.mvp.presenter.EbookPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_common_directory_pagination.*

class FRA_BookShelfFeatured : BaseMvpFragment<EbookPresenter, EbookModel>(), EbookContract.View {

    companion object {
        private var CAT_ID = "cat_id"
        private var TYPE = "type"
        /**
         * Stores cat_id and position under CAT_ID and TYPE; startViewEvents reads them back with
         * the same keys, so the fragment should be created here.
         */
        fun newInstance(cat_id: String, position: Int): FRA_BookShelfFeatured {
            val featured = FRA_BookShelfFeatured()
            val bundle = Bundle()
            bundle.putString(CAT_ID, cat_id)
            bundle.putInt(TYPE, position)
            featured.arguments = bundle
            return featured
        }
    }

    // Set in startViewEvents by casting the activity, so the fragment must be hosted by
    // ACT_EbookList or that cast throws.
    private var actInstance: ACT_EbookList? = null
    // True when the pending request is a page-1 reload from pull-to-refresh or the event; false on
    // load-more. onFirstUserVisible leaves it as is, so the first load runs with false.
    private var isRefreshing = false
    private var mAdapter: ADA_EBookFeatured? = null
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    private var mPosition: Int = 0
    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    // Runs on the main thread for every String posted on the bus (registration comes from
    // isBindEventBusHere). Only "refresh_bottom_paybar" reloads page 1 with the loading view; any
    // other string is ignored.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar") {
            mCurrentPage = 1
            isRefreshing = true
            requestData(true)
        }
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory_pagination
    }

    override fun startViewEvents() {
        actInstance = activity as ACT_EbookList
        // With no arguments this yields the text "null" rather than failing.
        mBookTypeId = arguments?.get(CAT_ID).toString()
        // A missing bundle makes this cast of null to Int throw, which is one more reason to
        // create the fragment through newInstance.
        mPosition = arguments?.get(TYPE) as Int
        mAdapter = ADA_EBookFeatured(activity as ACT_EbookList)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
        lrecyclerview.isFocusableInTouchMode = false
        lrecyclerview.addItemDecoration(LastSpaceItemDecoration())
        initListener()
    }


    override fun onUserInvisible() {

    }

    override fun onUserVisible() {

    }


    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getFeaturedBookList(mCurrentPage, isShowLoading)
    }

    private fun initListener() {

        // Refresh restarts at page 1 without the loading view; when offline only a toast is shown
        // and no request is made.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance() as Context?, BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page counter advances before the request; a business error rolls it back.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance() as Context?, BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        // Opens pay confirmation with an empty PayReqEntity, tagged with the book-shelf source
        // string.
        actInstance?.joinVipBar?.setOnClickListener {
            val bean = PayReqEntity()
            IntentUtils.intentPayConfirm(mContext, bean, getString(R.string.string_source_book_shelf_detail))
        }

    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    private val handler: Handler = Handler()
    // The first time the page becomes visible, page 1 loads with the loading indicator shown.
    override fun onFirstUserVisible() {
        mCurrentPage = 1
        requestData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getShelfCategoryList(dataList: MutableList<ShelfCategoryBean>?) {


    }


    override fun getBookFeaturedAllList(dataBean: BookFeaturedAllListEntity?) {

    }

    override fun getBookShelfAllList(data: BookShelfAllListEntity?) {

    }

    override fun getBookShelfList(dataList: List<BookDetailListBean>?) {

    }

    // A null list does nothing, so refreshComplete is never called. On page 1, an empty list shows
    // the empty page and returns early. On page 3, an empty list marks no more data. Any non-empty
    // page goes to the adapter, and its first item's is_vip decides whether the VIP bar shows.
    override fun getFeaturedBookList(dataList: List<BookDetailListBean>?) {
        dataList?.let {
            if (mCurrentPage == 1 && it.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            val curCount = it.size
            if (curCount > 0) {
                mAdapter?.update(it, isRefreshing)
                lrecyclerview?.setNoMore(false)
                if (dataList[0].is_vip == 1) {
                    actInstance?.joinVipBar?.visibility = View.GONE
                } else {
                    actInstance?.joinVipBar?.visibility = View.VISIBLE
                    // leave room above the join-VIP bar
                    val layoutParams = actInstance?.viewPager?.layoutParams as RelativeLayout.LayoutParams
                    // The margin is in pixels. The VIP branch never resets it, so once set it
                    // stays even after a later response hides the bar.
                    layoutParams.bottomMargin=150;
                    actInstance?.viewPager?.layoutParams = layoutParams
                }
                if (lrecyclerview != null) {
                    actInstance?.refreshAudioFloating(lrecyclerview)
                }
            } else {
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                // A full reload needs the wrapping adapter redrawn, not just the inner one.
                mLRecyclerViewAdapter.notifyDataSetChanged()
            }
        }

    }


    override fun getAppointBookList(dataList: List<BookDetailEntity>?) {

    }

    // Undoes the early increment from load-more. For example, if loading page 3 fails, the counter
    // goes back to 2, so the next load-more asks for page 3 again. A failed refresh stays on page
    // 1.
    override fun showBusinessError(error: ErrorBean?) {
        if (!isRefreshing && mCurrentPage > 1) {
            mCurrentPage--
        }
        lrecyclerview?.refreshComplete(1)

    }

    private var mBookTypeId: String = ""

    // Pages start at 1; load-more increments before requesting.
    private var mCurrentPage: Int = 1

    // adds bottom spacing below the last book item
    inner class LastSpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Matches dataList.size, not size − 1, because positions belong to the wrapping adapter.
         * With 5 books, only position 5 gets 10 px of bottom offset. The !! relies on mAdapter
         * being set before this decoration is added.
         */
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            val totalItemCount = mAdapter?.dataList!!.size
            when (itemPosition) {
                totalItemCount -> {
                    outRect.bottom = 10
                }
            }
        }
    }
}
