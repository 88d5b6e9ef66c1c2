/*
 * Shows the paged comment list for the audio item held by the host ACT_AudioPlay and lets a
 * logged-in user reply to a comment. startViewEvents reads the activity's audio item, sets up the
 * list and its listeners, and asks the presenter for page 1. Results come back through
 * getMediaPageData. Page 1 is also handed to the activity and posted on EventBus for
 * FRA_AudioSummary. mCurrentPage, isRefreshing and lastCommentId form the shared paging state:
 * every refresh path resets all three together, load-more advances them, and the error callbacks
 * roll the page back.
 */
package com.meltarel.naochanle_android.ui.read.audio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_MediaCommentList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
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

/**
 * Description: 音频播放界面
 */
class FRA_AudioDirectory : BaseMvpFragment<VideoPlayPresenter, VideoPlayModel>(), VideoPlayContract.View {
    /**
     * Page number sent with each request. It is reset to 1 on refresh and incremented by
     * load-more. If a load-more fails, showException or showNetError decrements it again, so a
     * failed page 3 leaves it at 2 and the next load-more asks for page 3 again.
     */
    private var mCurrentPage: Int = 1
    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    var mAdapter: ADA_MediaCommentList? = null
    /**
     * True after a reset to page 1 and false after a load-more. It is passed to the adapter's
     * update and tells the error handlers whether to roll the page back.
     */
    private var isRefreshing: Boolean = false

    var diaSubmitCommentReply: DIA_SubmitComment? = null
    var mCommentReplyId: String? = null
    /**
     * Id of the last comment in the most recent non-empty batch, sent along with the page number.
     * It is cleared to an empty string whenever paging restarts at page 1.
     */
    private var lastCommentId = ""
    /**
     * Audio item whose course_id, coursetype and voice_id key every request. It is copied from the
     * host activity at start and again on each refresh event.
     */
    private var mPlayAudioEntity: VoiceBean? = null
    var actInstance: ACT_AudioPlay? = null
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.lrecyclerview)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Only the exact action "refresh_media_comment_page" does anything. It rereads the activity's
     * current audio item, undoes the empty-layout swap left by an earlier empty page 1, and
     * reloads from page 1 with the loading indicator shown.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(action: String) {
        if (action == "refresh_media_comment_page") {
            mPlayAudioEntity = actInstance?.mPlayAudioEntity
            view!!.findViewById<NestedScrollView>(R.id.ll_empty_layout).visibility = View.GONE
            view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).visibility = View.VISIBLE
            mCurrentPage = 1
            isRefreshing = true
            lastCommentId = ""
            requestData(true)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory_pagination
    }

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun startViewEvents() {
        // The cast throws if the host is any activity other than ACT_AudioPlay; the dialog and
        // adapter below take the same activity.
        actInstance = activity as ACT_AudioPlay
        mPlayAudioEntity = actInstance?.mPlayAudioEntity
        diaSubmitCommentReply = DIA_SubmitComment(activity as ACT_AudioPlay)
        mAdapter = ADA_MediaCommentList(activity as ACT_AudioPlay)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).adapter = mLRecyclerViewAdapter
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setHasFixedSize(true)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setRefreshProgressStyle(-1)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setLoadingMoreProgressStyle(-1)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).isFocusableInTouchMode = false
        initListener()
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        // With no audio item nothing is requested, so neither the list nor the paging state
        // changes.
        if (mPlayAudioEntity != null) {
            mMvpPresenter.getMediaPageData(mPlayAudioEntity!!.course_id, mPlayAudioEntity!!.coursetype, mPlayAudioEntity!!.voice_id,
                    lastCommentId, mCurrentPage, isShowLoading)
        }
    }


    //初始化刷新控件
    private fun initListener() {
        val onRefreshListener = OnRefreshListener {
            // Pull-to-refresh restarts paging at page 1 without the loading indicator. Offline it
            // only shows a toast and leaves the paging state untouched.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                lastCommentId = ""
                requestData(false)
            } else
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
        }
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.let { it.setOnRefreshListener(onRefreshListener) }

        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.let {
            it.setOnLoadMoreListener {
                // Load-more advances the page before requesting; offline it only shows a toast, so
                // the page is not advanced.
                if (NetUtils.isNetworkConnected(mContext)) {
                    ++mCurrentPage
                    isRefreshing = false
                    requestData(false)
                } else
                    CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        mAdapter?.setOnActionClickListener(object : ADA_MediaCommentList.onActionClickListener {
            override fun commentReply(commentReplyId: String?) {
                // Replying requires login; otherwise the login screen opens and no reply target is
                // stored.
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext, this@FRA_AudioDirectory.getString(R.string.string_source_audio_player))
                    return
                }
                // Kept in a field because the dialog's submit callback, set below, reads it later.
                mCommentReplyId = commentReplyId
                diaSubmitCommentReply?.getDialog()?.show()
            }
        })
        diaSubmitCommentReply?.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
            override fun doSubmit(etStr: String) {
                diaSubmitCommentReply?.getDialog()?.dismiss()
                // Posts the text against the comment picked in commentReply; the outcome arrives
                // in postUserMediaCommentReply.
                mMvpPresenter.postUserMediaCommentReply(mCommentReplyId, etStr, true)
            }
        })
    }

    override fun getMediaList(dataList: MutableList<MediaDataBean>?) {
    }

    /**
     * Only page 1 is forwarded to the activity and posted on EventBus, where
     * FRA_AudioSummary.onRefreshPage receives it. An empty page 1 replaces the list with the empty
     * layout. A non-empty page goes to the adapter and records its last id. An empty later page
     * marks the list as having no more. A null result changes nothing.
     */
    override fun getMediaPageData(dataBean: MediaCommentListEntity?) {
        dataBean?.let {
            if (mCurrentPage == 1) {
                //刷新评论页面
                actInstance?.refreshPage(it)
                EventBus.getDefault().post(it)

            }
            if (mCurrentPage == 1 && it.recommends.size == 0) {
                view?.findViewById<NestedScrollView>(R.id.ll_empty_layout)?.visibility = View.VISIBLE
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.visibility = View.GONE
                GlideUtil.loadLocalImg(R.drawable.ic_comment_empty, view?.findViewById<ImageView>(R.id.iv_msg_icon))
                view!!.findViewById<TextView>(R.id.tv_msg_info).text = resources.getString(R.string.string_empty_comment)
                view!!.findViewById<TextView>(R.id.btn_go).visibility = View.GONE
            } else if (it.recommends.size > 0) {
                mAdapter?.update(it.recommends, isRefreshing)
                mLRecyclerViewAdapter.notifyDataSetChanged()
                // For example, if a batch ends with a comment whose id is 57, the next load-more
                // sends "57".
                lastCommentId = it.recommends[it.recommends.size - 1].id
            } else {
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(true)
            }
            view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
        }
    }

    override fun postUserMediaComment(dataBean: MediaReqEntity?) {
    }

    override fun postUserMediaCommentReply(dataBean: MediaReqEntity?) {
        dataBean?.let {
            // Status 1 shows the server's message; any other status shows a fixed tip string.
            // Either way the list is then asked to refresh.
            if (it.status == 1) {
                CommonUtils.makeShortToast(it.message)
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
            }
            view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).refresh()
        }
    }

    override fun postUserMediaCollection(dataBean: MediaReqEntity?) {
    }

    override fun postUserMediaLike(dataBean: MediaReqEntity?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
        // Undoes the increment made by a failed load-more; after a refresh or on page 1 the page
        // is left as it is.
        if (!isRefreshing && mCurrentPage > 1) --mCurrentPage
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
    }

    override fun showNetError() {
        // Same rollback as showException, so a failed load-more can be retried for the same page.
        if (!isRefreshing && mCurrentPage > 1) --mCurrentPage
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
    }

    override fun onUserInvisible() {
    }

}
