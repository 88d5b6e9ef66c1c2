/*
 * Shows a paginated three-column grid of appointed books inside the ACT_EbookList host, loading
 * pages through the presenter's getAppointBookList and receiving them in the matching
 * getAppointBookList callback. mCurrentPage and isRefreshing are shared state: pull-to-refresh and
 * the event-bus message reset to page 1 and mark a refresh, load-more advances the page, and
 * showBusinessError rolls a failed load-more back. Each non-empty page also decides whether the
 * host's join-VIP bar is shown. startViewEvents must run first, because it reads the arguments,
 * casts the host and installs the listeners. onFirstUserVisible then triggers the first load.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_EBookAppoint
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
import com.meltarel.naochanle_android.util.ItemDecorationHelper
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_common_directory_pagination.*

class FRA_BookShelfAppoint : BaseMvpFragment<EbookPresenter, EbookModel>(), EbookContract.View {

    override fun getContentViewLayoutID(): Int = R.layout.fra_common_directory_pagination
    override fun isBindEventBusHere(): Boolean = true

    override fun getLoadingTargetView(): View = lrecyclerview

    // Runs on the main thread for every String posted on the event bus, but only
    // "refresh_bottom_paybar" reloads page 1, with the loading view shown.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar") {
            mCurrentPage = 1
            isRefreshing = true
            requestData(true)
        }
    }

    private val handler = Handler()
    private var mPosition: Int = 0
    private var actInstance: ACT_EbookList? = null
    private var mBookTypeId: String = ""
    // One-based page index. Load-more increments it and showBusinessError decrements it again when
    // that load fails.
    private var mCurrentPage: Int = 1
    // True while the request restarts from page 1, false while it appends a further page. The
    // error rollback and the adapter update both depend on it.
    private var isRefreshing: Boolean = false
    private var mAdapter: ADA_EBookAppoint? = null
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter

    override fun startViewEvents() {
        // 初始化相关参数
        actInstance = activity as ACT_EbookList
        // If CAT_ID is absent, Kotlin's toString on null stores the text "null" here.
        mBookTypeId = arguments?.get(CAT_ID).toString()
        // Expects the Int put by newInstance; without it the cast throws.
        mPosition = arguments?.get(TYPE) as Int

        // 初始化adapter
        mAdapter = ADA_EBookAppoint(activity as ACT_EbookList)
        // This wrapper is what the LRecyclerView is given, and it is notified after a refresh.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)

        // 初始化setting
        RecyclerViewHelper.initLRecyclerView(mContext,
                lrecyclerview,
                mLRecyclerViewAdapter,
                GridLayoutManager(mContext, 3), "")
        lrecyclerview.setFocusableInTouchMode(false)
        lrecyclerview.addItemDecoration(ItemDecorationHelper(mContext).GuideGridItemDecoration())

        initListener()
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getAppointBookList(mCurrentPage, isShowLoading)
    }

    private fun initListener() {
        lrecyclerview?.setOnRefreshListener {
            // The network is checked before the page state changes, so an offline gesture only
            // shows a toast.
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
                // For example, page 2 becomes 3; if that request fails, showBusinessError returns
                // it to 2.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance() as Context?, BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        // The bar belongs to the host activity; a click opens payment confirmation with an empty
        // request, tagged with the bookshelf-detail source string.
        actInstance?.joinVipBar?.setOnClickListener {
            IntentUtils.intentPayConfirm(mContext, PayReqEntity(), getString(R.string.string_source_book_shelf_detail))
        }
    }

    // The first load shows the loading view. isRefreshing is not set here, so it keeps its current
    // value, initially false.
    override fun onFirstUserVisible() {
        mCurrentPage = 1
        requestData(true)
    }

    override fun onUserVisible() {
        
    }

    override fun onUserInvisible() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any messages still queued on this fragment's handler once the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        // Only a failed load-more beyond page 1 is undone. A failed refresh stays on page 1 and
        // only ends the list's refresh state.
        if (!isRefreshing && mCurrentPage > 1) {
            mCurrentPage--
        }
        lrecyclerview?.refreshComplete(1)
    }

    override fun getBookShelfAllList(data: BookShelfAllListEntity?) {
        
    }

    override fun getFeaturedBookList(dataList: MutableList<BookDetailListBean>) {
        
    }

    override fun getBookShelfList(dataList: MutableList<BookDetailListBean>) {
        
    }

    override fun getShelfCategoryList(dataList: MutableList<ShelfCategoryBean>) {
        
    }

    override fun getBookFeaturedAllList(dataBean: BookFeaturedAllListEntity?) {
        
    }

    override fun getAppointBookList(dataList: MutableList<BookDetailEntity>?) {
        if (dataList != null) {
            // An empty first page shows the empty-content page. An empty later page only marks the
            // list as having no more items.
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            } else {
                if (dataList.size > 0) {
                    mAdapter?.update(dataList, isRefreshing)
                    lrecyclerview?.setNoMore(false)

                    // VIP status is read from the first item of the page only. Non-VIP results
                    // show the bar and set the host viewPager's bottom margin to 150, which
                    // requires its layout params to be RelativeLayout.LayoutParams.
                    if (dataList[0].is_vip == 1) {
                        actInstance?.joinVipBar?.visibility = View.GONE
                    } else {
                        actInstance?.joinVipBar?.visibility = View.VISIBLE
                        val params = actInstance?.viewPager?.layoutParams as RelativeLayout.LayoutParams
                        params.bottomMargin = 150
                        actInstance?.viewPager?.layoutParams = params
                    }

                    if (lrecyclerview != null) {
                        actInstance?.refreshAudioFloating(lrecyclerview)
                    }
                } else {
                    lrecyclerview?.setNoMore(true)
                }

                lrecyclerview?.refreshComplete(1)

                // After a refresh the wrapper is notified, so the whole list is redrawn.
                if (isRefreshing) {
                    mLRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private var CAT_ID: String = "cat_id"
        private var TYPE: String = "type"

        /**
         * Builds the fragment with the category id and position in its arguments, which
         * startViewEvents reads back.
         */
        fun newInstance(cat_id: String, position: Int): FRA_BookShelfAppoint {
            val fragment = FRA_BookShelfAppoint()
            val bundle = Bundle()
            bundle.putString(CAT_ID, cat_id)
            bundle.putInt(TYPE, position)
            fragment.arguments = bundle
            return fragment
        }
    }

}
