/*
 * Shows the paged comment list for one course video, together with like and collect toggles and a
 * dialog for posting a new comment. The course and its id arrive through newInstance or setData.
 * The first time the fragment becomes visible, it builds the dialog, the adapter and the list, and
 * then requests page 1. Pull-to-refresh and load-more set mCurrentPage, isRefreshing and
 * lastCommentId, then call getData; its response goes to getMediaPageData or, on failure, to
 * onLoadFailed. A posted comment ends with a call to the host activity and a reload from page 1.
 */
package com.meltarel.naochanle_android.Worlidxq

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.recyclerview.ProgressStyle
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_MediaCommentList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseWorldBean
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.dialog.DIA_SubmitComment
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.modularization.world.view.FRA_WorldVideoDirectory
import com.meltarel.naochanle_android.modularization.world.view.FRA_WorldVideoSummary
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.home.WorldDetailsActivity
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.eventbus.EventCenter
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.layout_worlid_comments.*

class WorlidComments : BaseFragment() {
    // Host activity, set in initViewPage; the like and collect clicks and a successful post call
    // its refreshPage with 1, 2 and 3.
    var actInstance: WorldDetailsActivity? = null
    var titles: List<String> = ArrayList()
    var goods_id: String? = null
    var mFragmentList: ArrayList<BaseFragment> = ArrayList()
    var diaSubmitComment: DIA_SubmitComment? = null
    var cours: CourseWorldBean? = null
    // True only while a reload from page 1 is in flight; it is passed to the adapter's update and
    // tells onLoadFailed not to roll back the page.
    private var isRefreshing = false

    var mAdapter: ADA_MediaCommentList? = null
    lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    private var mCurrentPage = 1
    // Id of the last comment received; later requests send it as comment_id, and myRefresh clears
    // it.
    private var lastCommentId = ""

    lateinit var mFragmentDirectory: FRA_WorldVideoDirectory
    lateinit var mFragmentSummary: FRA_WorldVideoSummary

    override fun getContentViewLayoutID(): Int {
        return R.layout.layout_worlid_comments
    }
    fun setData(cour: CourseWorldBean?) {
        // Stores the data on this fragment, so data set before the view exists is picked up when
        // it is first shown.
        cours = cour
        goods_id = cour?.current_course?.course_id
        // mAdapter stays null until initViewPage runs, so data set before first visibility is only
        // stored.
        if (mAdapter==null){
            return
        }
        myRefresh()
    }

    override fun onFirstUserVisible() {
        // Must run first: getData's response uses mAdapter and the lateinit mLRecyclerViewAdapter,
        // and the submit listener below needs diaSubmitComment.
        initViewPage()
        // This first load leaves isRefreshing false, unlike myRefresh, so the adapter is updated
        // with false.
        getData()

        refreshPage()

        rb_like.setOnClickListener {
            actInstance?.refreshPage(1)
        }
        rb_collect.setOnClickListener {
            actInstance?.refreshPage(2)
        }

        tv_comment_button.setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(
                    mContext,
                    getString(R.string.string_source_video_play)
                )
                return@setOnClickListener
            }
            diaSubmitComment?.getDialog()?.show()
        }

        diaSubmitComment?.setOnActionListener(object : DIA_SubmitComment.OnActionListener {
            override fun doSubmit(etStr: String) {
                // With no course the dialog stays open and nothing is posted.
                if (cours == null) return

                diaSubmitComment?.getDialog()?.dismiss()
                postUserMediaComment(etStr)
            }
        })
    }
    companion object {
        /**
         * Holds the instance made by the last call to the two-argument newInstance; the
         * no-argument overload returns it, or null if none was made.
         */
        @SuppressLint("StaticFieldLeak")
        var pagerFragments: WorlidComments? = null
        fun newInstance(cour: CourseWorldBean?,id:String): WorlidComments {
            pagerFragments = WorlidComments()
            // Fields are set directly, not through setData, so no request starts before the view
            // exists.
            pagerFragments!!.cours = cour
            pagerFragments!!.goods_id = id
            return pagerFragments as WorlidComments
        }

        fun newInstance(): WorlidComments? {
            return pagerFragments
        }
    }
    override fun initViewsAndEvents() {
        lrecyclerview?.setOnRefreshListener { myRefresh() }
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page counter moves forward before the request and is rolled back if the
                // request fails.
                mCurrentPage++
                isRefreshing = false
                getData()

            } else {
                // Offline, the page counter is left unchanged.
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
    }

    private fun initViewPage(){
        diaSubmitComment= activity?.let { DIA_SubmitComment(it) }
        // Requires the host to be a WorldDetailsActivity; the cast throws otherwise.
        actInstance = activity as WorldDetailsActivity
        mAdapter = ADA_MediaCommentList(activity as WorldDetailsActivity)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        lrecyclerview.layoutManager = LinearLayoutManager(mContext)
        lrecyclerview.adapter = mLRecyclerViewAdapter
        lrecyclerview.setHasFixedSize(true)
        lrecyclerview.setRefreshProgressStyle(ProgressStyle.SysProgress)
        lrecyclerview.setLoadingMoreProgressStyle(ProgressStyle.SysProgress)
        lrecyclerview.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        lrecyclerview.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff)
        lrecyclerview.isFocusableInTouchMode = false
    }


    @SuppressLint("CheckResult")
    fun myRefresh() {
        if (NetUtils.isNetworkConnected(mContext)) {
            // Resets paging so the next response replaces the list from the start.
            mCurrentPage = 1
            isRefreshing = true
            lastCommentId = ""
            getData()
        } else {
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
        }
    }

    override fun getLoadingTargetView(): View {
        return llll
    }

    fun refreshPage(){
        // A missing course or video_data compares unequal to 1, leaving both toggles unchecked.
        rb_like.isChecked = cours?.video_data?.like_status == 1
        rb_collect.isChecked = cours?.video_data?.favorite_status == 1
    }

    fun getData() {
        val param = HashMap<String, String>()
        param["page"] = mCurrentPage.toString() + ""
        // Example: after page 1 ends with comment id "abc", load-more sends page=2 and
        // comment_id=abc.
        if (lastCommentId.isNotEmpty()) {
            param["comment_id"] = lastCommentId
        }
        // The path is the base URL, then goods_id, then 52, then video_id; 52 matches the type
        // sent when posting.
        RequestManagerNew.getInstance().requestGetByAsyn(
                API.getInstance()!!.URL_MEDIA_RECOMMENDS + '/' + goods_id + "/52/" +cours?.video_data?.video_id,
                 param, object : ReqCallBackNew<MediaCommentListEntity>() {

            override fun onReqSuccess(result: MediaCommentListEntity?) {
                getMediaPageData(result)
            }
            // Both failure callbacks end in onLoadFailed; only this one shows the message text.
            override fun onFailure(result: String) {
                val error = ErrorBean()
                error.msg = result
                CommonUtils.makeShortToast(result)
                onLoadFailed()
            }

            override fun onReqFailed(error: ErrorBean) {
                onLoadFailed()
            }
        }
        )
    }

    private fun onLoadFailed() {
        // Example: load-more moves the page from 2 to 3; if it fails, the page goes back to 2 so
        // the next load-more asks for page 3 again. A failed refresh keeps page 1.
        if (!isRefreshing && mCurrentPage > 1) mCurrentPage--
        lrecyclerview?.refreshComplete(1)
    }

    /**
     * 成功回调
     *
     */
    fun getMediaPageData(dataBean: MediaCommentListEntity?) {
        // A null result changes nothing on screen.
        if (dataBean != null) {
            if (mCurrentPage == 1) {
                // An empty first page swaps the list for the empty-state image and returns early.
                if (dataBean.recommends.size == 0) {
                    try {
                        iv_msg_icon_w?.visibility = View.VISIBLE
                        lrecyclerview?.visibility = View.GONE
                        GlideUtil.loadLocalImg(R.drawable.ic_comment_empty, iv_msg_icon_w)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
            }
            // A non-empty page shows the list and records its last id for the next request; an
            // empty later page marks the list as having no more items.
            if (dataBean.recommends.size > 0) {
                iv_msg_icon_w?.visibility = View.GONE
                lrecyclerview?.visibility = View.VISIBLE
                mAdapter?.update(dataBean.recommends, isRefreshing)
                mLRecyclerViewAdapter.notifyDataSetChanged()
                lastCommentId = dataBean.recommends[dataBean.recommends.size - 1].id
            } else {
                lrecyclerview?.setNoMore(true)
            }

            lrecyclerview?.refreshComplete(1)
        }
    }

    fun change(mediaReqEntity: MediaReqEntity?) {
        // Uses is_like and is_collection from a MediaReqEntity, whereas refreshPage reads
        // like_status and favorite_status from the course.
        rb_like.isChecked = mediaReqEntity?.is_like == 1
        rb_collect.isChecked = mediaReqEntity?.is_collection == 1
    }

    /**
     * 发表媒体媒体评价
     */
    fun postUserMediaComment(comment: String) {
        val param = HashMap<String, String>()
        // Null ids are sent as empty strings.
        param["course_id"] = goods_id?:""
        param["type"] = "52"
        param["media_id"] = cours?.video_data?.video_id?:""
        param["comment"] = comment
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance()!!.URL_USER_MEDIA_COMMENT,
                param, object : ReqCallBackNew<MediaReqEntity>() {

            override fun onReqSuccess(result: MediaReqEntity?) {
                // Status 1 shows the server's message; any other result shows a fixed tip string.
                if (result != null && result.status == 1) {
                    CommonUtils.makeShortToast(result.message)
                } else {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_tips))
                }

                // In both cases the host is told with code 3 and the list reloads from page 1.
                actInstance?.refreshPage(3)

                myRefresh()
            }

            override fun onFailure(result: String){
                val error = ErrorBean()
                error.msg = result
                CommonUtils.makeShortToast(result)
            }

            override fun onReqFailed(error: ErrorBean) {
                // Neither failure path refreshes the list or reopens the dialog.
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_comment_submit_fial))
            }
        }
        )
    }


    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }

    // Returns false to the base class's event-bus check; onEventComming above does nothing in any
    // case.
    override fun isBindEventBusHere(): Boolean {
        return false
    }
}
