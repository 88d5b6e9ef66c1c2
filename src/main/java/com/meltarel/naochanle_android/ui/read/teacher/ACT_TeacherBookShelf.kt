/*
 * Shows a paged list of one teacher's books, fetched through the presenter with the teacher id
 * taken from the launching bundle. startViewEvents sets up the list, its spacing decoration and
 * its listeners, then asks for page 1. Pull-to-refresh resets mCurrentPage to 1 and load-more
 * advances it, and isRefreshing records which one started the request so getBookShelfList can pass
 * it to the adapter's update. The two error callbacks step the page back after a failed load-more
 * and show the same error page. Tapping a book either shows a pre-online notice or opens its
 * detail screen.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_BookShelf
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActTeacherBookshelfBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.BookContract
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

class ACT_TeacherBookShelf : BaseDataBindingActivity<BookPresenter, BookModel, ActTeacherBookshelfBinding>(), BookContract.View {
    var mAdapter: ADA_BookShelf? = null
    /**
     * 1-based page number sent with every request; the error callbacks never lower it below 1.
     */
    private var mCurrentPage = 1
    /**
     * True when the latest request came from pull-to-refresh, false after load-more; it stays
     * false for the first load in startViewEvents.
     */
    private var isRefreshing = false
    /**
     * Read from the "teacher_id" extra and null when extras are missing; passed to the presenter
     * unchanged.
     */
    var teacherId:String?=null
    public override fun getLoadingTargetView(): View {
        return findViewById(R.id.lrecyclerview)
    }

    public override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_bookshelf
    }

    public override fun getBundleExtras(extras: Bundle?) {
        teacherId = extras?.getString("teacher_id")
    }


    public override fun startViewEvents() {
        setHeaderTitle(MyApplication.getContext().getString(R.string.string_teacher_bookshelf))
        mAdapter =  ADA_BookShelf(mContext)
        RecyclerViewHelper.initRecyclerView(findViewById(R.id.lrecyclerview), mAdapter as MultiItemTypeAdapter<*, *>, mContext, "")
        findViewById<LRecyclerView>(R.id.lrecyclerview).addItemDecoration(SpaceItemDecoration())
        mAdapter?.isVertical = true
        initListener()
        // The first load shows the loading view, with mCurrentPage still 1 and isRefreshing false.
        requestData(true)
    }

    /**
     * isShowLoading only affects the loading view; the page comes from mCurrentPage, so callers
     * set that field first.
     */
    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getBookShelfList(teacherId, mCurrentPage, isShowLoading)
    }

    private fun initListener() {
        findViewById<LRecyclerView>(R.id.lrecyclerview).setOnRefreshListener {
            // 刷新监听
            if (NetUtils.isNetworkConnected(mContext)) {
                // A refresh always restarts from page 1, whatever page load-more had reached.
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                // Offline, no request is sent and mCurrentPage and isRefreshing keep their values.
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        findViewById<LRecyclerView>(R.id.lrecyclerview).setOnLoadMoreListener {
            // 加载更多监听
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page number is raised before the request and is lowered again if the request
                // fails, so the next load more asks for the same page.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        mAdapter?.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // List positions are one ahead of dataList: position 1 is dataList[0], and
                // position 0 has no book.
                val index = position - 1
                // A book with pre_online equal to 1 only shows a toast and is not opened.
                if (mAdapter?.dataList!![index].pre_online == 1) {
                    CommonUtils.makeShortToast(mContext.getString(R.string.string_guide_pre_online_tips))
                } else {
                    IntentUtils.intentToBookDetail(mContext, mAdapter?.dataList!![index].book_id, mAdapter?.dataList!![index].name, MyApplication.getContext().getString(R.string.string_source_sort_book_shelf))
                }
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                // Returning false leaves the long press unconsumed.
                return false
            }
        }
    }

    public override fun showBusinessError(error: ErrorBean) {
        // Example: load-more on page 2 raises the page to 3, and a failure brings it back to 2.
        // After a failed refresh, or at page 1, the page is left as it is.
        if (!isRefreshing && mCurrentPage > 1) mCurrentPage--
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    public override fun showException(msg: String) {
        // Behaves the same as showBusinessError; the message text is not shown.
        if (!isRefreshing && mCurrentPage > 1) mCurrentPage--
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    public override fun getBookDetail(dataBean: BookDetailEntity) {

    }

    public override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {

    }

    override fun getTeacherBookDetail(dataBean: TeacherBookDetailBean) {
    }

    public override fun getBookShelfList(dataList: MutableList<TeacherIntroEntity.TeacherBookBean>?) {
        if (dataList != null) {
            // An empty first page shows the empty-content page and returns before refreshFinished
            // runs.
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            when {
                // Example: if page 3 returns no items, setNoMore(true) is called and mCurrentPage
                // stays 3. A null list skips every step here, including refreshFinished.
                dataList.size > 0 -> mAdapter?.update(dataList, isRefreshing)
                else -> findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
            }
            refreshFinished()
        }
    }

    private fun refreshFinished() {
        if (findViewById<LRecyclerView>(R.id.lrecyclerview) != null) {
            // Ends the list's refresh or load-more state once a page has been handled.
            findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(1)
        }
    }


    public override fun onResume() {
        super.onResume()
        // Attaches the audio floating view to the list each time the screen resumes.
        showAudioFloating(findViewById(R.id.lrecyclerview), false)
    }

    /**
     * Offsets are in pixels. Every item except position 0 gets a 40 left inset, position 1 also
     * gets a 40 top inset, and right and bottom are always set to 0.
     */
    inner class SpaceItemDecoration : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: androidx.recyclerview.widget.RecyclerView) {
            if (itemPosition != 0) {
                outRect.left = 40
            }
            if (itemPosition == 1) {
                outRect.top = 40
            }
            outRect.right = 0
            outRect.bottom = 0
        }
    }
}
