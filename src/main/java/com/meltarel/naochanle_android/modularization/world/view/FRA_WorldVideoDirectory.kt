/*
 * Shows the comment list for the video playing in ACT_WorldVideoPlay, loading pages through the
 * presenter into an ADA_MediaCommentList wrapped by an LRecyclerViewAdapter. startViewEvents has
 * to run first, since requestData sends nothing while mPlayVideoEntity is null and initListener
 * attaches no submit listener while the reply dialog is null. onFirstUserVisible then builds the
 * list, wires the listeners and loads page 1. The page number, the last-comment cursor and the
 * isRefreshing flag are shared by pull-to-refresh, load-more, the refresh event and
 * getMediaPageData. Page-1 results also go to the activity and out on EventBus.
 */
package com.meltarel.naochanle_android.modularization.world.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_MediaCommentList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaRecommendsBean
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.dialog.DIA_SubmitComment
import com.meltarel.naochanle_android.modularization.world.contract.WorldVideoPlayContract
import com.meltarel.naochanle_android.modularization.world.model.WorldVideoPlayModel
import com.meltarel.naochanle_android.modularization.world.presenter.WorldVideoPlayPresenter
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class FRA_WorldVideoDirectory:BaseMvpFragment<WorldVideoPlayPresenter,WorldVideoPlayModel>(), WorldVideoPlayContract.View {
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.lrecyclerview)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Builds the list the first time the page is visible. The adapter is kept raw in mAdapter for
     * data updates and click callbacks, and wrapped in mLRecyclerViewAdapter, which is what the
     * list displays and what must be notified after each update.
     */
    override fun onFirstUserVisible() {
        val list = ADA_MediaCommentList(activity as ACT_WorldVideoPlay)
        mAdapter = list
        mLRecyclerViewAdapter = LRecyclerViewAdapter(list)
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setLayoutManager(LinearLayoutManager(mContext))
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).adapter = mLRecyclerViewAdapter
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setHasFixedSize(true)
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setRefreshProgressStyle(-1)
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setLoadingMoreProgressStyle(-1)
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).isFocusableInTouchMode = false

        initListener()
        requestData(true)
    }

    /**
     * Kept so that later events can re-read the current video entity from the activity; the cast
     * fails if any other activity hosts this fragment.
     */
    var actInstance: ACT_WorldVideoPlay? = null
    override fun startViewEvents() {
        actInstance = activity as ACT_WorldVideoPlay
        mPlayVideoEntity = actInstance?.mPlayVideoEntity

        diaSubmitCommentReply = DIA_SubmitComment(activity as ACT_WorldVideoPlay)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory_pagination
    }

    /**
     * 收到刷新评论页的事件时重新加载第一页
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(action: String) {
        // Any other String posted on EventBus is ignored. The empty layout that a comment-free
        // page 1 shows is hidden again, and paging restarts just as it does for pull-to-refresh.
        if ("refresh_media_comment_page" == action) {
            mPlayVideoEntity = actInstance?.mPlayVideoEntity

            requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).visibility = View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.ll_empty_layout).visibility = View.GONE
            mCurrentPage = 1
            isRefreshing = true
            lastCommentId = ""
            requestData(true)
        }
    }

    /**
     * Page counter sent with each request; the value 1 also selects the forwarding and empty-state
     * handling in getMediaPageData.
     */
    private var mCurrentPage = 1
    var mPlayVideoEntity: CourseVideoEntity? = null
    /**
     * For example, after a page whose last item has id X, load-more sends page 2 together with X;
     * the cursor is cleared whenever paging restarts.
     */
    private var lastCommentId = ""//最后一条评论id
    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    var mAdapter: ADA_MediaCommentList? = null
    private var isRefreshing = false//是否是刷新

    /**
     * Sends nothing while no video entity is known. The page and cursor are read at call time, so
     * callers set them first.
     */
    private fun requestData(isShowLoading: Boolean) {
        if (mPlayVideoEntity != null) {
            mMvpPresenter.getMediaPageData(mPlayVideoEntity!!.course_id, mPlayVideoEntity!!
                    .coursetype, mPlayVideoEntity!!.video_id, lastCommentId,mCurrentPage,isShowLoading)
        }
    }

    private fun initListener() {
        // Pull-to-refresh restarts from page 1 with an empty cursor; when offline it only shows a
        // toast and leaves the paging state unchanged.
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                lastCommentId = ""
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication
                        .getInstance()
                        .getString(R.string.net_broken), false)
            }
        }

        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page advances only when a request is actually sent, so an offline attempt
                // does not skip a page.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication
                        .getInstance()
                        .getString(R.string.net_broken), false)
            }
        }
        // The adapter routes reply clicks here. Guests are sent to login instead, and the chosen
        // comment id is held in mCommentReplyId until the dialog submits.
        mAdapter?.setOnActionClickListener(object : ADA_MediaCommentList.onActionClickListener {
            override fun commentReply(commentReplyId: String?) {
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                    return
                }
                mCommentReplyId = commentReplyId
                diaSubmitCommentReply?.getDialog()?.show()
            }
        })
        // Submitting closes the dialog and posts the text as a reply to the comment id saved by
        // the last reply click.
        diaSubmitCommentReply?.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
            override fun doSubmit(etStr: String) {
                diaSubmitCommentReply?.getDialog()?.dismiss()
                mMvpPresenter.postUserMediaCommentReply(mCommentReplyId, etStr, true)
            }
        })
    }

    /**
     * Presenter callback for each comment page; a null result leaves the list untouched.
     */
    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {
        dataBean?.let {
            // Only page 1 carries the data shared with the activity and, through EventBus, with
            // subscribers such as FRA_WorldVideoSummary.onRefreshPage.
            if (mCurrentPage == 1) {
                actInstance?.refreshPage(it)
                EventBus.getDefault().post(it)
            }
            // An empty first page swaps the list for the empty layout and stops here; any
            // exception while filling that layout is only printed.
            if (mCurrentPage ==1 && it.recommends.size ==0){
                try {
                    view?.findViewById<NestedScrollView>(R.id.ll_empty_layout)?.visibility = View.VISIBLE
                    view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.visibility = View.GONE
                    GlideUtil.loadLocalImg(R.drawable.ic_comment_empty, view?.findViewById<ImageView>(R.id.iv_msg_icon))
                    view?.findViewById<TextView>(R.id.tv_msg_info)?.text = resources.getString(R.string.string_empty_comment)
                    view?.findViewById<TextView>(R.id.btn_go)?.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // Before the list is first shown there is no adapter to fill, and the cursor stays
            // empty so that onFirstUserVisible loads page 1 itself.
            if (!::mLRecyclerViewAdapter.isInitialized) return
            // A non-empty page goes to the adapter, and isRefreshing tells it whether this is a
            // fresh first page. The wrapper is then notified because it is the adapter the list
            // shows.
            if (it.recommends.size > 0) {
                mAdapter?.update(it.recommends, isRefreshing)
                mLRecyclerViewAdapter.notifyDataSetChanged()
                // The last item's id becomes the cursor for the next load-more request.
                lastCommentId = (it.recommends[it.recommends.size - 1] as MediaRecommendsBean).id
            } else {
                // An empty later page marks the end of the comments so that load-more stops.
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(true)
            }
            view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
        }
    }

    override fun getMediaList(dataList: MutableList<MediaDataBean>?) {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showNetError() {

    }

    override fun showException(msg: String?) {

    }
    var mCommentReplyId: String? = null
    var diaSubmitCommentReply: DIA_SubmitComment? = null
    override fun postUserMediaComment(dataBean: MediaReqEntity?) {

    }

    /**
     * Status 1 shows the server's message and any other status shows a generic tip; in both cases
     * the list is refreshed afterwards.
     */
    override fun postUserMediaCommentReply(dataBean: MediaReqEntity?) {
        dataBean?.let {
            if (it.status == 1) {
                CommonUtils.makeShortToast(it.message)
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
            }
            requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refresh()
        }

    }

    override fun postUserMediaLike(dataBean: MediaReqEntity?) {

    }

    override fun postUserMediaCollection(dataBean: MediaReqEntity?) {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }
}
