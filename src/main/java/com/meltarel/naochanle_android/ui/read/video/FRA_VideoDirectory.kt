/*
 * Shows the paged comments of the video held by ACT_VideoPlay and lets a logged-in user reply to
 * one of them. onFirstUserVisible builds the list and its listeners and asks VideoPlayPresenter
 * for page 1. The presenter answers through getMediaPageData, which fills the adapter and moves
 * the lastCommentId cursor forward; on page 1 it also hands the entity to the activity and posts
 * it on EventBus. Pull-to-refresh and the "refresh_media_comment_page" event restart from page 1
 * with an empty cursor, load-more keeps the cursor and bumps the page, and a finished reply asks
 * the list to refresh.
 */
package com.meltarel.naochanle_android.ui.read.video

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_MediaCommentList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.dialog.DIA_SubmitComment
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.VideoPlayContract
import com.meltarel.naochanle_android.mvp.model.VideoPlayModel
import com.meltarel.naochanle_android.mvp.presenter.VideoPlayPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_common_directory_pagination.*

/**
 * 视频播放页的评论分页列表
 */
class FRA_VideoDirectory : BaseMvpFragment<VideoPlayPresenter, VideoPlayModel>(), VideoPlayContract.View {
    // Passed to the adapter with each batch, so the adapter can tell a batch that restarts the
    // list from a load-more batch.
    private var isRefreshing: Boolean = false
    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    var mAdapter: ADA_MediaCommentList? = null
    var actInstance: ACT_VideoPlay? = null
    var mPlayVideoEntity: CourseVideoEntity? = null
    var diaSubmitCommentReply: DIA_SubmitComment? = null
    // Set by commentReply and read later by doSubmit, so it holds the comment picked most
    // recently.
    var mCommentReplyId: String? = null
    private var mCurrentPage = 1
    //评论id
    private var lastCommentId = ""

    override fun isBindEventBusHere(): Boolean = true

    override fun getLoadingTargetView(): View? = lrecyclerview

    // Every String posted on EventBus arrives here, and any action other than
    // "refresh_media_comment_page" is ignored. The entity is read again from the activity because
    // the video may have changed since the last load.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(action: String) {
        if (action == "refresh_media_comment_page") {
            mPlayVideoEntity = actInstance?.mPlayVideoEntity
            lrecyclerview.visibility = View.VISIBLE
            ll_empty_layout.visibility = View.GONE
            mCurrentPage = 1
            isRefreshing = true
            lastCommentId = ""
            requestData(true)
        }
    }

    // The cast throws if the fragment is hosted by any other activity. The dialog is created here,
    // before onFirstUserVisible runs initListener, so that its submit listener can be attached.
    override fun startViewEvents() {
        actInstance = activity as ACT_VideoPlay
        mPlayVideoEntity = actInstance?.mPlayVideoEntity
        diaSubmitCommentReply = DIA_SubmitComment(activity as ACT_VideoPlay)

    }

    // Nothing is requested while mPlayVideoEntity is null. lastCommentId and mCurrentPage are read
    // at call time, so callers must set them first.
    private fun requestData(isShowLoading: Boolean) {
        mPlayVideoEntity?.run {
            mMvpPresenter.getMediaPageData(course_id, coursetype, video_id, lastCommentId, mCurrentPage, isShowLoading)
        }
    }

    private fun initListener() {
        lrecyclerview?.run {
            setOnRefreshListener {
                // With no network, the toast is shown and the paging state stays as it was.
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    lastCommentId = ""
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }


        }
        lrecyclerview?.run {
            setOnLoadMoreListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    // The page is bumped before the request while the cursor is kept. For example,
                    // page 1 ends at id "c", so the next request sends page 2 with "c".
                    mCurrentPage++
                    isRefreshing = false
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
                }
            }
        }
        mAdapter?.run {
            setOnActionClickListener(object : ADA_MediaCommentList.onActionClickListener {
                // If the user isn't logged in, the reply id isn't stored and the login screen
                // opens.
                override fun commentReply(commentReplyId: String?) {
                    if (MyApplication.isLogin) {
                        mCommentReplyId = commentReplyId
                        diaSubmitCommentReply?.getDialog()?.show()
                    } else {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_video_play))
                    }
                }

            })
        }

        diaSubmitCommentReply?.run {
            setOnActionListener(object : DIA_SubmitComment.OnActionListener {
                // The reply goes to whichever id commentReply stored last; the presenter's answer
                // arrives in postUserMediaCommentReply.
                override fun doSubmit(etStr: String) {
                    diaSubmitCommentReply?.getDialog()?.dismiss()
                    mMvpPresenter.postUserMediaCommentReply(mCommentReplyId, etStr, true)
                }

            })
        }
    }

    // The adapter must exist before initListener runs, because the mAdapter?.run block is skipped
    // when it is null. This method is also where mLRecyclerViewAdapter gets initialised, which
    // getMediaPageData checks before filling the list.
    override fun onFirstUserVisible() {
        mAdapter = ADA_MediaCommentList(activity as ACT_VideoPlay)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter!!)
        lrecyclerview.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mLRecyclerViewAdapter
            setHasFixedSize(true)
            setRefreshProgressStyle(-1)
            setLoadingMoreProgressStyle(-1)
            setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
            setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
            setFocusableInTouchMode(false)
        }
        initListener()
        requestData(true)
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun getContentViewLayoutID(): Int = R.layout.fra_common_directory_pagination

    override fun getMediaList(dataList: List<MediaDataBean>) {

    }

    // A null response is ignored. Only page 1 is forwarded to the activity and posted on EventBus,
    // which is how FRA_VideoSummary receives the entity.
    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {
        dataBean?.let { it ->
            if (mCurrentPage == 1) {
                actInstance?.refreshPage(it)
                EventBus.getDefault().post(it)
            }
            //处理空布局展示
            if (mCurrentPage == 1 && it.recommends.size == 0) {
                try {
                    ll_empty_layout?.visibility = View.VISIBLE
                    lrecyclerview?.visibility = View.GONE
                    GlideUtil.loadLocalImg(R.drawable.ic_comment_empty, iv_msg_icon)
                    tv_msg_info?.text = resources.getString(R.string.string_empty_comment)
                    btn_go?.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns before refreshComplete and before the cursor is set, so an empty first
                // page leaves lastCommentId at "".
                return
            }
            // Before the list is first shown there is no adapter to fill, and the cursor stays
            // empty so that onFirstUserVisible loads page 1 itself.
            if (!::mLRecyclerViewAdapter.isInitialized) return
            //向UI层塞数据
            if (it.recommends.size > 0) {
                mAdapter?.update(it.recommends, isRefreshing)
                mLRecyclerViewAdapter?.notifyDataSetChanged()
                // The cursor becomes the id of the last comment received. For ids a, b, c it
                // becomes "c" for the next load-more.
                lastCommentId = it.recommends[it.recommends.size - 1].id
            } else {
                // An empty later page marks the list as having no more items.
                lrecyclerview?.setNoMore(true)
            }
            lrecyclerview?.refreshComplete(1)
        }
    }


    override fun postUserMediaCollection(dataBean: MediaReqEntity?) {

    }

    override fun postUserMediaComment(dataBean: MediaReqEntity?) {
    }

    // When status is 1 the server message is shown, otherwise a fixed tip is shown. In both cases
    // the list is refreshed so the new reply can appear.
    override fun postUserMediaCommentReply(dataBean: MediaReqEntity?) {
        dataBean?.run {
            if (status == 1) {
                CommonUtils.makeShortToast(message)
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
            }
            lrecyclerview.refresh()
        }

    }

    override fun postUserMediaLike(dataBean: MediaReqEntity?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

    override fun showNetError() {
    }
}
