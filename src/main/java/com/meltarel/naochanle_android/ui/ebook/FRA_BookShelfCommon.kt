/*
 * Shows one book category as a paged, pull-to-refresh list inside ACT_EbookList. It asks
 * EbookPresenter for pages and passes the results to ADA_EBookCommon, which is wrapped by an
 * LRecyclerViewAdapter. The category id and position are put into the arguments Bundle by
 * newInstance and read back in startViewEvents. Refresh, load-more, first visibility and the
 * event-bus reload each set mCurrentPage and isRefreshing before calling requestData.
 * getBookShelfList and showBusinessError read those two fields to decide whether to replace or
 * append rows, and whether to undo a page step. The other contract callbacks are left empty here.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_EBookCommon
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

/**
 * 书架公共Fragment
 */
class FRA_BookShelfCommon : BaseMvpFragment<EbookPresenter, EbookModel>(), EbookContract.View {


    // Assigned in startViewEvents, and getBookShelfList calls notifyDataSetChanged on it. Results
    // must therefore not arrive before startViewEvents has run.
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    private var mAdapter: ADA_EBookCommon? = null

    /**
     * 当前页
     */
    private var mCurrentPage: Int = 1

    /**
     * 是否下拉刷新
     */
    private var isRefreshing = true

    companion object {
        /**
         * startViewEvents casts the TYPE value to Int. Building the fragment any other way,
         * without TYPE in the arguments, makes that cast throw.
         */
        fun newInstance(cat_id: String, position: Int): FRA_BookShelfCommon {
            val args = Bundle()
            args.putString(CAT_ID, cat_id)
            args.putInt(TYPE, position)
            val fragment = FRA_BookShelfCommon()
            fragment.arguments = args
            return fragment
        }

        /**
         * The same keys are used to write the Bundle here and to read it in startViewEvents.
         */
        private var CAT_ID = "cat_id"
        private var TYPE = "type"
    }

    private var actInstance: ACT_EbookList? = null

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    // Receives every String posted on the event bus, on the main thread. Only the exact action
    // "refresh_bottom_paybar" reloads page 1, and it shows the loading view while doing so.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar") {
            mCurrentPage = 1
            isRefreshing = true
            requestData(true)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    private var mPosition = 0
    override fun startViewEvents() {

        // The host must be ACT_EbookList, or this cast throws.
        actInstance = activity as ACT_EbookList
        // A missing category id becomes the text "null" through toString, not an empty string.
        mBookTypeId = arguments?.get(CAT_ID).toString()
        mPosition = arguments?.get(TYPE) as Int

        mAdapter = ADA_EBookCommon(activity as ACT_EbookList)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)

        lrecyclerview.isFocusableInTouchMode = false

        lrecyclerview.addItemDecoration(LastSpaceItemDecoration())

        initListener()
    }


    private var mBookTypeId: String = ""

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getBookShelfList(mBookTypeId, mCurrentPage, isShowLoading)
    }

    // Adds 10 pixels below the row whose position equals the data count. For example, with 5 books
    // loaded, only position 5 gets the space. mAdapter must already be set, which startViewEvents
    // does before adding this decoration.
    inner class LastSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            val lastPostion = mAdapter?.dataList!!.size
            if (itemPosition == lastPostion) {
                outRect.bottom = 10
            }
        }
    }

    private fun initListener() {
        // A refresh resets to page 1 without the loading overlay. When offline it only shows a
        // toast.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext) == false) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            } else {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            }
        }

        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext) == false) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            } else {
                // The page is advanced before the request is sent. If the request fails,
                // showBusinessError steps it back, so a failed load of page 3 returns mCurrentPage
                // to 2.
                mCurrentPage += 1
                isRefreshing = false
                requestData(false)
            }

        }

        actInstance?.joinVipBar?.setOnClickListener {
            // The payment screen is opened with a newly constructed PayReqEntity whose fields are
            // not set here.
            val entity = PayReqEntity()
            IntentUtils.intentPayConfirm(mContext, entity, getString(R.string.string_source_book_shelf_detail))
        }
    }

    // isRefreshing is not reset here. On first display it still holds its initial true, so the
    // result replaces the list.
    override fun onFirstUserVisible() {
        mCurrentPage = 1
        requestData(true)
    }

    private val handler = Handler()

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory_pagination
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending callbacks and messages so none run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }

    override fun getFeaturedBookList(dataList: List<BookDetailListBean>) {

    }

    override fun getAppointBookList(dataList: List<BookDetailEntity>) {

    }

    override fun getShelfCategoryList(dataList: List<ShelfCategoryBean>) {

    }

    override fun getBookShelfAllList(data: BookShelfAllListEntity) {

    }

    override fun showBusinessError(error: ErrorBean?) {
        // Only a failed load-more rolls the page back. A failed refresh keeps page 1.
        if (!isRefreshing && mCurrentPage > 1) {
            mCurrentPage--
        }
        // Stops the refresh or load-more indicator so the list can be pulled again.
        lrecyclerview?.refreshComplete(1)
    }

    override fun getBookShelfList(dataList: List<BookDetailListBean>?) {

        // A null list is ignored, including the indicator reset below.
        if (dataList != null) {
            // An empty first page shows the empty-content page and returns before refreshComplete.
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            val size = dataList.size
            if (size > 0) {
                mAdapter?.let {
                    // isRefreshing tells the adapter whether this page came from a reset to page 1
                    // or from load-more.
                    it.update(dataList, isRefreshing)
                }

                lrecyclerview?.setNoMore(false)

                if (lrecyclerview != null) {
                    actInstance?.let {
                        it.refreshAudioFloating(lrecyclerview)
                    }
                }
            } else {
                // An empty later page marks the end of the data, so the list stops offering
                // load-more.
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
            if (isRefreshing) {
                mLRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getBookFeaturedAllList(dataBean: BookFeaturedAllListEntity) {

    }
}
