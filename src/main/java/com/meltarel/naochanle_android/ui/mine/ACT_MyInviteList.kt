/*
 * Shows the user's invite records as a paged list using the same presenter and contract as the
 * invite page. startViewEvents styles the status bar and title, wraps ADA_IviteList in an
 * LRecyclerViewAdapter, requests page 1 with loading shown and then installs the listeners.
 * Pull-to-refresh resets the page to 1 and sets isRefreshing, while load-more advances the page
 * and clears it. Both stop with a toast when offline. getMyInviteList binds the result and then
 * shows the empty page, feeds the adapter or marks the list finished.
 */
package com.meltarel.naochanle_android.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.mine.ADA_IviteList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.InviteCourtesyEntity
import com.meltarel.naochanle_android.bean.InviteListEntity
import com.meltarel.naochanle_android.databinding.ActMyInviteListBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.InviteCourtesyContract
import com.meltarel.naochanle_android.mvp.model.InviteCourtesyModel
import com.meltarel.naochanle_android.mvp.presenter.InviteCourtesyPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * 我的邀请记录
 */
class ACT_MyInviteList : BaseDataBindingActivity<InviteCourtesyPresenter, InviteCourtesyModel, ActMyInviteListBinding>(),
        InviteCourtesyContract.View {

    /**
     * Created in startViewEvents and wrapped by LRecyclerViewAdapter; it is nullable, so later
     * calls go through ?.
     */
    var mAdapter: ADA_IviteList? = null
    /**
     * One-based page number sent to the presenter. It is reset to 1 on refresh and advanced by one
     * on each load-more.
     */
    private var mCurrentPage: Int = 1
    /**
     * Passed to the adapter with each non-empty page. It is true after a refresh, false after a
     * load-more, and false for the first load.
     */
    private var isRefreshing: Boolean = false

    override fun startViewEvents() {
        //状态栏沉浸式
        StatusBarHelper.setStatusBar(this, false, true)
        findViewById<TextView>(R.id.tv_title_sus).text = resources.getString(R.string.string_invite_list)
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(Color.WHITE)
        mAdapter = ADA_IviteList(this)
        // LRecyclerView is given the wrapper, while the inner adapter is kept in mAdapter so
        // results can be pushed into it.
        val mAdapterWrapper = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initLRecyclerView(mContext, findViewById<LRecyclerView>(R.id.lrecyclerview), mAdapterWrapper, "")
        // The first request uses page 1 and shows loading; the requests from the listeners pass
        // false.
        requestData(true)
        initListener()
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getMyInviteList(mCurrentPage,isShowLoading)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnRefreshListener {
            // Without a network, mCurrentPage and isRefreshing stay unchanged and only a toast is
            // shown.
            if (NetUtils.isNetworkConnected(mContext)) {
                //刷新操作
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        //加载更多
        findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page is advanced before the request; for example, after pages 1 and 2 have
                // loaded, the next load-more asks for page 3.
                mCurrentPage += 1
                isRefreshing=false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
    }

    override fun getLoadingTargetView(): View {
        return findViewById<LRecyclerView>(R.id.lrecyclerview)
    }

    override fun showBusinessError(error: ErrorBean) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_share),"","",null)

    }

    override fun showException(msg: String) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_share),"","",null)

    }

    override fun getMyInviteList(data: InviteListEntity?) {
        // The binding receives the result, even when it is null, before any checks.
        viewDataBinding.bean = data
        if (data != null) {
            //如果是第一页，并且一个数据也没有，显示空页面
            if (mCurrentPage == 1 && data.lists.size == 0) {
                showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_share),"","",null)
                return
            }
            if (data.lists.size > 0) {
                // Non-empty pages go to the adapter together with isRefreshing.
                mAdapter?.update(data.lists,isRefreshing)
            } else {
                findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(true)
            }
            // Ends the refresh or load-more indicator after both the update case and the no-more
            // case.
            findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
        }
    }

    /**
     * The template, rule and invite callbacks of the shared contract are left empty on this
     * screen.
     */
    override fun getInviteTemplateList(dataList: List<InviteCourtesyEntity>?) {}

    override fun getInviteRule(data: InviteCourtesyEntity?) {}

    override fun getInviteTemplate(data: InviteCourtesyEntity?) {}

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_my_invite_list
    }

}
