/*
 * Shows a paged list of a teacher's books and opens a book's detail page on tap. The page number
 * and isRefreshing are shared between the list listeners and the presenter callbacks.
 * Pull-to-refresh resets to page 1 and replaces the list, and load-more moves to the next page and
 * appends. getTeacherBookList applies each result according to isRefreshing, and the error
 * callbacks step a failed load-more page back so the next attempt asks for it again.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_TeacherBookList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.TeacherSelfBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActTeacherBooklistBinding
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.TeacherContract
import com.meltarel.naochanle_android.mvp.model.TeacherModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.act_teacher_bookshelf.*

class ACT_TeacherBookList : BaseDataBindingActivity<TeacherPresenter, TeacherModel, ActTeacherBooklistBinding>(), TeacherContract.View {
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
    }

    // False for the first load and for load-more, true after pull-to-refresh. It decides whether
    // results replace or append, and whether an empty result means no books or no more pages.
    private var isRefreshing: Boolean = false
    var mAdapter: ADA_TeacherBookList? = null
    var mTeacherId: String? = null
    // 1-based page sent to the presenter.
    private var mCurrentPage = 1

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Becomes "" when the key is missing and null when extras is null.
        mTeacherId = extras?.getString("teacher_id", "")
    }

    override fun startViewEvents() {
        setHeaderTitle(MyApplication.getContext().getString(R.string.string_title_teacher_des))
        mAdapter = ADA_TeacherBookList(mContext)
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext, "")
        initListener()
        // The first request runs while isRefreshing is still false, so its results append to the
        // empty adapter, and an empty first page marks no more instead of showing the empty page.
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getTeacherBookList(mTeacherId, mCurrentPage, isShowLoading)
    }

    private fun initListener() {
        lrecyclerview.setOnRefreshListener {
            //刷新
            if (NetUtils.isNetworkConnected(mContext)) {
                //加载数据
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)

            }
        }

        lrecyclerview.setOnLoadMoreListener({
            if (NetUtils.isNetworkConnected(mContext)) {

                // Incremented before the request; the error callbacks undo this if the load fails.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        })

        if (mAdapter != null) {
            mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // Positions are one ahead of dataList, so position 1 maps to dataList[0] and
                    // position 0 gives -1, which is ignored.
                    var pos=position - 1
                    if (pos < 0 ||NoFastClickUtils.isFastClick() ) {
                        return
                    }
                    IntentUtils.intentToTeacherBookDetail(mContext, mAdapter!!.dataList.get(pos).id)
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_bookshelf
    }

    override fun getTeacherBookList(dataList: MutableList<TeacherBookDetailBean>?) {
        dataList?.let {
            // Only an empty result after pull-to-refresh shows the empty page, and it returns
            // before refreshFinished.
            if (isRefreshing && it.size == 0) {
                //无书籍
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            } else if (it.size > 0) {
                // Non-empty results replace the list when refreshing and append otherwise.
                mAdapter?.update(it, isRefreshing)
            } else {
                // An empty load-more page stops further load-more.
                lrecyclerview.setNoMore(true)
            }

            refreshFinished()
        }
    }

    private fun refreshFinished() {
        if (lrecyclerview != null) {
            lrecyclerview.refreshComplete(1)
        }
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    override fun getTeacherIntroduction(dataBean: TeacherIntroEntity?) {
    }

    override fun getTeacherHot(dataList: MutableList<TeacherBean>?) {
    }

    override fun getTeacher(dataList: MutableList<TeacherBean>?) {
    }

    override fun getTeacherSelfVideo(data: TeacherSelfBean?) {
    }

    override fun getTeacherArticals(dataList: MutableList<TeacherArticalEntity>?) {
    }

    override fun getTeacherArticalsDetail(dataBean: TeacherArticalBean?) {
    }

    override fun getShareImage(dataBean: ShareBean?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
        // Only a failed load-more is rolled back. For example, moving from page 2 to 3 fails and
        // the page returns to 2, while a failed refresh leaves it at 1.
        if (!isRefreshing && mCurrentPage > 1) mCurrentPage--
        refreshFinished()
    }

    override fun showException(msg: String?) {
        if (!isRefreshing && mCurrentPage > 1) mCurrentPage--
        refreshFinished()
    }
}
