/*
 * Shows a bottom-sheet list of comments for the audio item being played, fetches it from the
 * server page by page, and lets a logged-in user post a comment or reply to one. The constructor
 * builds an inner dialog and wires a RecyclerView through ADA_MediaCommentList and
 * LRecyclerViewAdapter. It also creates two DIA_SubmitComment editors, one for new comments and
 * one for replies. The caller must call initList to set the audio item and start the first fetch,
 * then show the dialog returned by getDialog. All loading goes through requestData, driven by
 * three shared fields: page number, a refresh-or-append flag and the id of the last comment
 * received, which refresh, load-more and posting each reset or advance.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_MediaCommentList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.ACT_AudioPlay
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * The Dialog superclass is built from mContext but gets no content here; everything visible lives
 * in mDialog. mContext must be an ACT_AudioPlay, since initRecycler and requestData cast it to
 * that type.
 */
class DIA_AudioComment(protected var mContext: Activity) : Dialog(mContext) {


    private var mPlayAudioEntity: VoiceBean? = null
    var mAdapter: ADA_MediaCommentList? = null
    val playService: AudioService = AppCache.getPlayService()

    /**
     * Paging state read by requestData: page 1 with isRefreshing true replaces the list, later
     * pages with false append to it, and lastCommentId is the cursor sent as comment_id.
     */
    private var mCurrentPage = 1
    private var isRefreshing = true
    private var lastCommentId = ""

    protected var mDialog: Dialog
    protected var mContentView: View

    var tvCommentNumber: TextView? = null
    var ivClose: ImageView? = null
    var tv_no_comment: TextView? = null
    var lrecyclerview: LRecyclerView? = null
    var tv_comment_button: TextView? = null

    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter

    var diaSubmitComment: DIA_SubmitComment? = null
    var diaSubmitCommentReply: DIA_SubmitComment? = null
    var mCommentReplyId: String? = null

    init {
        mDialog = Dialog(mContext, R.style.style_custom_dialog_comment)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_audio_comment, null)

        tvCommentNumber = mContentView.findViewById(R.id.tv_comment_number)
        ivClose = mContentView.findViewById(R.id.iv_delete)
        tv_no_comment = mContentView.findViewById(R.id.tv_no_comment)
        lrecyclerview = mContentView.findViewById(R.id.lrecyclerview)
        tv_comment_button = mContentView.findViewById(R.id.tv_comment_button)



        mDialog.setContentView(mContentView)
        ivClose?.setOnClickListener {
            this.mDialog.dismiss()
        }


        // initRecycler must run before the listener on mAdapter is set below; otherwise mAdapter
        // is still null and the safe call skips registering reply clicks without any error.
        showCommentDialog()

        initRecycler()

        diaSubmitComment = DIA_SubmitComment(mContext)
        diaSubmitCommentReply = DIA_SubmitComment(mContext)

        diaSubmitComment?.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
            override fun doSubmit(etStr: String) {
                // Without an item from initList the submit is ignored and the editor stays open.
                mPlayAudioEntity ?: return

                diaSubmitComment?.getDialog()?.dismiss()
                mPlayAudioEntity?.let {
                    postUserMediaComment(it.course_id, it.sourcetype, it.voice_id, etStr, true)
                }
            }
        })

        mAdapter?.setOnActionClickListener(object : ADA_MediaCommentList.onActionClickListener {
            override fun commentReply(commentReplyId: String?) {
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext, mContext.getString(R.string.string_source_audio_player))
                    return
                }

                // Kept in a field because the reply editor's submit callback below reads it later;
                // a null id dismisses the editor without posting anything.
                mCommentReplyId = commentReplyId
                diaSubmitCommentReply?.getDialog()?.show()
            }
        })

        diaSubmitCommentReply?.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
            override fun doSubmit(etStr: String) {
                diaSubmitCommentReply?.getDialog()?.dismiss()
                mCommentReplyId?.let {
                    postUserMediaCommentReply(it, etStr, true)
                }
            }
        })

    }

    private fun initRecycler() {
        mAdapter = ADA_MediaCommentList(mContext as ACT_AudioPlay)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        lrecyclerview?.setLayoutManager(LinearLayoutManager(mContext))

        lrecyclerview?.setAdapter(mLRecyclerViewAdapter)

        lrecyclerview?.setHasFixedSize(true)
        lrecyclerview?.setRefreshProgressStyle(-1)
        lrecyclerview?.setLoadingMoreProgressStyle(-1)
        lrecyclerview?.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        lrecyclerview?.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)

        lrecyclerview?.setFocusableInTouchMode(false)


    }

    /**
     * Posts a reply to the comment whose id is appended to the comment URL, sending only the text.
     * On a parsed response it shows the server message when status is 1, otherwise a fixed tip,
     * and then asks the list to refresh; failures only show a toast.
     */
    private fun postUserMediaCommentReply(mCommentReplyId: String, etStr: String, flag: Boolean) {
        var map = HashMap<String, String>()
        map["comment"] = etStr
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_MEDIA_COMMENT + "/" + mCommentReplyId, map, object : ReqCallBackNew<MediaReqEntity>() {
            override fun onReqSuccess(dataBean: MediaReqEntity?) {
                dataBean?.let {
                    if (it.status == 1) {
                        CommonUtils.makeShortToast(it.message)
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
                    }
                    lrecyclerview?.refresh()
                }
            }

            override fun onFailure(result: String) {
                var error = ErrorBean()
                error.msg = result
                CommonUtils.makeShortToast(result)
            }

            override fun onReqFailed(error: ErrorBean) {
                CommonUtils.makeShortToast(error.msg)
            }

        })
    }

    /**
     * Login is checked at click time, so a user who logs in later can comment without rebuilding
     * this dialog.
     */
    private fun showCommentDialog() {
        tv_comment_button?.setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, mContext.getString(R.string.string_source_audio_player))
                return@setOnClickListener
            }

            diaSubmitComment?.getDialog()?.show()

        }
    }

    /**
     * Posts a new top-level comment tied to the course, source type and media id of the current
     * item.
     */
    private fun postUserMediaComment(course_id: String, type: String, media_id: String, etStr: String, flag: Boolean) {
        var map = HashMap<String, String>()
        map["course_id"] = course_id
        map["type"] = type
        map["media_id"] = media_id
        map["comment"] = etStr

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_MEDIA_COMMENT, map, object : ReqCallBackNew<MediaReqEntity>() {
            override fun onReqSuccess(dataBean: MediaReqEntity?) {
                dataBean?.let {
                    if (it.status == 1) {
                        CommonUtils.makeShortToast(it.message)
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
                    }
                    // Resetting to page 1 with an empty cursor makes requestData replace the whole
                    // list, so the new comment shows up in a fresh first page.
                    mCurrentPage = 1
                    isRefreshing = true
                    lastCommentId = ""
                    requestData()
                }
            }

            override fun onFailure(result: String) {
                var error = ErrorBean()
                error.msg = result
                CommonUtils.makeShortToast(result)
            }

            override fun onReqFailed(error: ErrorBean) {
                CommonUtils.makeShortToast(error.msg)
            }
        })
    }

    /**
     * Applies window settings each time it is called: closes on outside touch, slides in from the
     * bottom, spans the full width at 500dp tall and dims the background to 60%. The window is
     * assumed non-null.
     */
    fun getDialog(): Dialog? {
        mDialog.let {
            it.setCanceledOnTouchOutside(true)
            it.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
            it.window!!.setGravity(Gravity.BOTTOM)

            val lp = it.window!!.attributes
            lp.dimAmount = 0.6f
            lp.alpha = 1.0f

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = DP2PX.dip2px(mContext, 500f)

        }

        return mDialog
    }

    /**
     * A non-empty commentId is sent with the first request as comment_id, so the first page is
     * fetched relative to that comment. The listeners are set only here, so pull-to-refresh and
     * load-more do nothing until this runs.
     */
    fun initList(entity: VoiceBean?, commentId: String) {
        this.lastCommentId = commentId
        this.mPlayAudioEntity = entity
        requestData()
        initListener()
    }

    private fun initListener() {

        // Pull-to-refresh drops the cursor and starts again from page 1; without a network only a
        // toast appears.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                lastCommentId = ""
                requestData()
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        // Load-more keeps the cursor, which holds the last id of the previous page. After page 1
        // ends in comment X, the next call sends page=2 and comment_id=X, and the results are
        // appended.
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isRefreshing = false
                requestData()
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }

        }
    }

    /**
     * The path is course_id/sourcetype/voice_id of the current item; if no item is set, Kotlin
     * string concatenation puts the text null into those segments.
     */
    private fun requestData() {
        //请求评论数据
        val map = HashMap<String, String>()
        map["page"] = "" + mCurrentPage
        if (lastCommentId.isNotEmpty()) {
            map["comment_id"] = lastCommentId
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MEDIA_RECOMMENDS + "/" + mPlayAudioEntity?.course_id + "/" + mPlayAudioEntity?.sourcetype + "/" + mPlayAudioEntity?.voice_id,
                map, object : ReqCallBackNew<MediaCommentListEntity>() {
            override fun onReqSuccess(dataBean: MediaCommentListEntity?) {
                dataBean?.let {
                    // Only first-page results are handed to the host activity's refreshPage,
                    // whether or not they contain comments.
                    if (mCurrentPage == 1) {
                        (mContext as ACT_AudioPlay?)?.refreshPage(dataBean)
                    }
                    // An empty first page shows the no-comment text and hides the list, returning
                    // before refreshComplete below is reached.
                    if (mCurrentPage == 1 && it.recommends.size == 0) {
                        tv_no_comment?.visibility = View.VISIBLE
                        lrecyclerview?.visibility = View.GONE

                        tvCommentNumber?.text = "0条评论"
                        return
                    } else if (it.recommends.size > 0) {
                        tv_no_comment?.visibility = View.GONE
                        lrecyclerview?.visibility = View.VISIBLE

                        // update replaces the data when isRefreshing is true and appends
                        // otherwise; the cursor then moves to the id of the last comment in this
                        // page.
                        mAdapter?.update(it.recommends, isRefreshing)
                        mLRecyclerViewAdapter.notifyDataSetChanged()

                        lastCommentId = it.recommends[it.recommends.size - 1].id

                        // The header count is the number of comments loaded so far, not a server
                        // total: two pages of ten give 20条评论.
                        tvCommentNumber?.text = "${mAdapter?.getDatas()?.size}条评论"

                    } else {
                        // An empty later page means the end was reached, so the list stops
                        // offering load-more.
                        lrecyclerview?.setNoMore(true)
                    }

                    lrecyclerview?.refreshComplete(1)
                }
            }

            override fun onFailure(result: String) {
                var error = ErrorBean()
                error.msg = result
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. A failed page 3 sets the counter back to 2, and the next attempt requests
                // 3. The cursor stays unchanged because it only advances on success.
                if (!isRefreshing && mCurrentPage > 1) {
                    mCurrentPage--
                }
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeShortToast(result)
            }

            override fun onReqFailed(error: ErrorBean) {
                // Same rollback for a request the server rejected, so the page number stays in
                // step with the data actually shown.
                if (!isRefreshing && mCurrentPage > 1) {
                    mCurrentPage--
                }
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeShortToast(error.msg)
            }

        })
    }


}
