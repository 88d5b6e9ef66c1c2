/*
 * Lists vote activities page by page and handles the actions each row offers: a result dialog, a
 * rules dialog, a reservation toggle and opening the vote page. startViewEvents creates both
 * dialogs and the adapter before wiring listeners, then requests page 1 from VotePresenter. Lists
 * arrive in getZhuZiVoteList and reservation results arrive in updatePreviewStatus. mCurrentPage,
 * isRefreshing and isLoadingMore are shared between listeners and callbacks so a failed load-more
 * can be stepped back, and mCurrentPos ties a reservation reply to the row that sent it.
 */
package com.meltarel.naochanle_android.ui.zhuzi

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.zhuzi.ADA_ZhuZiVoteList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.HeaderBean
import com.meltarel.naochanle_android.bean.order.VoteBean
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean
import com.meltarel.naochanle_android.databinding.ActZhuziVoteListBinding
import com.meltarel.naochanle_android.dialog.DIA_VoteResult
import com.meltarel.naochanle_android.dialog.DIA_VoteRules
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.VoteContract
import com.meltarel.naochanle_android.mvp.model.VoteModel
import com.meltarel.naochanle_android.mvp.presenter.VotePresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.JwtUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils

import kotlinx.android.synthetic.main.act_zhuzi_vote_list.*

/**
 * description:  朱子投票列表
 */
class ACT_ZhuZiVoteList : BaseDataBindingActivity<VotePresenter, VoteModel
        , ActZhuziVoteListBinding>(), VoteContract.View {

    private var TAG: String = ACT_ZhuZiVoteList::class.java.simpleName

    private var mAdapter: ADA_ZhuZiVoteList? = null
    // Category passed in as "data_bean". It supplies the first title and is handed to the rules
    // dialog, but list requests do not use it.
    private var mDataBean: ZhuZiHeaderEntity? = null
    private var mCurrentPage = 1
    // lateinit because both dialogs are created in startViewEvents, before any listener that shows
    // them can fire.
    private lateinit var mDiaVoteRules: DIA_VoteRules
    private lateinit var mDiaVoteResult: DIA_VoteResult
    private var isRefreshing: Boolean = false
    // Row of the last reservation request, read when its reply arrives.
    private var mCurrentPos  = 0
    // True only while a load-more request is pending. rollbackLoadMore reads it instead of
    // isRefreshing.
    private var isLoadingMore: Boolean = false

    override fun getLoadingTargetView(): View? {
        return this.lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        mDataBean = extras?.getSerializable("data_bean") as ZhuZiHeaderEntity
    }

    // Order matters: the dialogs and the adapter must exist before initListener, and the adapter
    // listener is attached only if the adapter is non-null.
    override fun startViewEvents() {
        mDataBean?.let {
            setHeaderTitle(it.cat_name)
        }
        mDiaVoteRules = DIA_VoteRules(mContext,mDataBean)
        mDiaVoteResult = DIA_VoteResult(mContext)
        initRecyclerView()
        initListener()
        requestData(true)
    }

    private fun initListener() {
        if (lrecyclerview != null) {
            lrecyclerview.setOnRefreshListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    // A refresh clears any pending load-more flag, so a refresh failure does not
                    // step the page back.
                    isLoadingMore = false
                    requestData(false)
                } else {
                    CommonUtils.makeShortToast(BaseApplication.getInstance().getString(R.string.net_broken))
                }
            }
        }
        if (lrecyclerview != null) {
            lrecyclerview.setOnLoadMoreListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    // The page advances before the request and is stepped back if the request
                    // fails.
                    mCurrentPage++
                    isRefreshing = false
                    isLoadingMore = true
                    requestData(false)
                } else {
                    CommonUtils.makeShortToast(BaseApplication.getInstance().getString(R.string.net_broken))
                }
            }
        }
        if (mAdapter!= null){
            mAdapter!!.setOnActionListener(object : ADA_ZhuZiVoteList.OnActionListener{
                override fun showResultDialog(position: Int,bean: ZhuziVoteBean) {
                    // Rows with no options open no result dialog.
                    val list  = bean.options
                    if ( null == list || list.isEmpty()){
                        return
                    }
                    mDiaVoteResult.update(bean)
                    mDiaVoteResult.dialog.show()
                }

                override fun showVoteRules() {
                    mDiaVoteRules.dialog.show()
                }

                override fun doPreview(position: Int,bean: ZhuziVoteBean) {
                    // When JWTParse on the stored authorization returns true, the user is sent to
                    // login and no request is made.
                    if(JwtUtils.JWTParse(UserConstants.AUTHORIZATION)) {
                        IntentUtils.intentToLogin(mContext,getString(R.string.string_zhuzi_vote_title))
                        return
                    }
                    mCurrentPos = position
                    // Sends "2", the activity id, an empty string, MyApplication.registrationID
                    // and no loading view. The reply lands in updatePreviewStatus.
                    mMvpPresenter.updatePreviewStatus("2",bean.act_id,"",MyApplication.registrationID,false)
                }

                override fun doVote(position: Int,bean: ZhuziVoteBean) {
                    // Along with vote_url, the web view gets the activity id, the type as text,
                    // jump_type "1" and isFromZhuzi 1.
                    var headerBean  = HeaderBean()
                    headerBean.act_id =  bean.act_id
                    headerBean.type = bean.type.toString()
                    headerBean.jump_type = "1"
                    headerBean.isFromZhuzi = 1
                    IntentUtils.intentToWebView(mContext,bean.vote_url,headerBean)
                }

            })
        }
    }


    // Only the page number is sent, so every page comes from one shared vote list.
    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getZhuZiVoteList(mCurrentPage.toString(),isShowLoading)

    }

    private fun initRecyclerView() {
        mAdapter = ADA_ZhuZiVoteList(mContext)
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext, "")
    }

    override fun getZhuZiVoteList(dataList: MutableList<ZhuziVoteBean>?) {
        // Cleared first so a successful load-more keeps its advanced page.
        isLoadingMore = false
        dataList?. let {
            // An empty first page shows the empty-vote error page and returns before
            // refreshFinished.
            if (mCurrentPage == 1 && dataList.size == 0){
                showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_vote) , "", "", null)
                return
            }
            if (dataList.size > 0) {
                mAdapter?. let {
                    it.update(dataList, isRefreshing)
                }
                // On every non-empty page, the title follows the first item's category.
                setHeaderTitle(dataList.get(0).cat_name)
            } else {
                if (lrecyclerview != null) {
                    lrecyclerview.setNoMore(true)
                }
            }
            refreshFinished()
        }
    }

    private fun refreshFinished() {
        if (lrecyclerview != null) {
            if (lrecyclerview != null) {
                lrecyclerview.refreshComplete(1)
            }
        }
    }

    override fun showBusinessError(error: ErrorBean?) {
        rollbackLoadMore()
        refreshFinished()
    }

    override fun showException(msg: String?) {
        rollbackLoadMore()
        refreshFinished()
    }

    // For example, a load-more from page 2 sets page 3. If it fails, the page returns to 2 and the
    // next load-more asks for 3 again. Refresh failures change nothing.
    private fun rollbackLoadMore() {
        if (isLoadingMore) {
            isLoadingMore = false
            if (mCurrentPage > 1) {
                mCurrentPage--
            }
        }
    }

    override fun updatePreviewStatus(bean: PreviewBean?) {
        bean?. let {
            // When is_preview is 1, the reservation-confirmed toast shows; any other value shows
            // the cancellation toast. The row at mCurrentPos is then updated with the new state.
            ToastUtil.makeShortText(if (it.is_preview == 1 ) "预约成功,请到我的预约查看" else "取消预约成功" )
            mAdapter?.setSelectPos(mCurrentPos,it.is_preview,true)
        }
    }


    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    override fun getMyPreview(dataList: MutableList<LivePreviewBean>?) {
    }

    override fun getMyVoteList(dataList: MutableList<VoteBean>?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_zhuzi_vote_list
    }


}
