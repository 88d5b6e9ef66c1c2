/*
 * Shows the result of a finished knowledge test above a three-column grid of recommended content.
 * The result entity and record id arrive in the extras. startViewEvents inflates a header bound to
 * that result, sets up the grid and its spacing, registers click and refresh listeners, and then
 * requests the first recommendation page. The presenter reports back through getPersonalRecList or
 * one of the two error callbacks. The header's two buttons open the answer review for the same
 * record id or close this screen.
 */
package com.meltarel.naochanle_android.ui.knowledge

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_PersonalRec
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PersonalRecBean
import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.KnowLedgeOverContract
import com.meltarel.naochanle_android.mvp.model.KnowLedgeOverModel
import com.meltarel.naochanle_android.mvp.presenter.KnowLedgeOverPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_answer_over.*

/**
 * Description: 答题结束页
 */
class ACT_AnswerOver : MvpActivity<KnowLedgeOverPresenter, KnowLedgeOverModel>(), KnowLedgeOverContract.View {
    // Header views come from the inflated header layout rather than from this activity's own
    // layout, so they stay null until bindHeadView has run inside initRecyclerView.
    private var tvKnowledgeNumBig: TextView? = null
    private var tvKnowledgeNum: TextView? = null
    private var tvRankingNum: TextView? = null
    private var btnTopic: Button? = null
    private var btnGoAnswerPage: Button? = null
    private var tvTitle: TextView? = null
    private var mResultData: AnswerResultEntity? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null

    private var mAdapter: ADA_PersonalRec? = null

    // Reset to 1 on every pull-down and sent to the presenter as a string; getPersonalRecList uses
    // it to detect an empty first page.
    private var mCurrentPage = 1
    private var isRefreshing: Boolean = false
    private var isShowLoading: Boolean = false

    private var recordId: String = ""

    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The result is optional: a null value leaves the header texts as the layout sets them.
        // record_id is required, and its absence makes the !! throw.
        mResultData = extras?.getSerializable("knowledge_answer_data") as AnswerResultEntity?
        recordId = extras?.getString("record_id")!!
    }

    override fun startViewEvents() {
        // 上方沉浸式
        StatusBarHelper.setStatusBar(this, false, true)
        tv_title.text = getString(R.string.string_knowledge_test_over)
        // initRecyclerView must run before initListener because it creates mAdapter and the header
        // buttons; otherwise the safe calls in initListener would skip those listeners without
        // error.
        initRecyclerView()
        initListener()
        onRefreshData(true, true)

    }

    private var onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener {
        override fun onLogoIconClick() {
            // The retry icon on the offline error page requests recommendations with an empty page
            // string and with the loading view shown.
            mMvpPresenter.getPersonalRecList(API.getInstance().URL_KNOWLEDGE_RECOMMEND, "", true)
        }

        override fun onBtnOneClick() {
        }

        override fun onBtnTwoClick() {
        }
    }

    private fun initListener() {
        mAdapter?.setOnItemClickListener(object : com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter.OnItemClickListener, MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The first two adapter positions are not data rows, so position 2 maps to
                // dataList index 0 and position 5 to index 3; lower positions are ignored.
                val pos = position - 2
                if (pos >= 0) {
                    val entity = mAdapter?.dataList?.get(pos)
                    IntentUtils.intentToAppContentDetail(mContext, entity!!.jump_type, entity!!.source_id, entity!!.category_id,
                            entity!!.cat_id, entity!!.title, MyApplication.getContext().resources.getString(R.string.string_source_knowledge_test_recommendation))
                }
            }
        })

        // Pull-down always resets to the first page and refreshes without the loading view or the
        // full error page, so when offline it only stops the spinner and shows a toast.
        lrecyclerview.setOnRefreshListener {
            mCurrentPage = 1
            isRefreshing = true
            onRefreshData(false, false)
        }

        btnTopic?.setOnClickListener {
            IntentUtils.intentToAnswerLook(mContext, recordId)
        }
        btnGoAnswerPage?.setOnClickListener {
            finish()
        }
    }


    private fun initRecyclerView() {
        mAdapter = ADA_PersonalRec(mContext, 2)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        // Inflated with a null parent so it can be handed to the list helper as a header; its
        // child views are looked up right away in bindHeadView.
        val headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_answer_over, null, false)
        bindHeadView(headerView)
        // The grid has three columns, matching mSpanCount in GridItemDecoration; changing one
        // without the other breaks the column spacing.
        val layoutManager = GridLayoutManager(mContext, 3)
        RecyclerViewHelper.initHeaderRecyclerView(mContext, headerView, lrecyclerview, mLRecyclerViewAdapter, layoutManager, "")
        lrecyclerview.addItemDecoration(GridItemDecoration())

    }

    private fun bindHeadView(headerView: View?) {
        tvTitle = headerView?.findViewById(R.id.tv_answer_over_title)
        tvKnowledgeNumBig = headerView?.findViewById(R.id.tv_knowledge_num_big)
        tvKnowledgeNum = headerView?.findViewById(R.id.tv_knowledge_num)
        tvRankingNum = headerView?.findViewById(R.id.tv_ranking_num)
        btnTopic = headerView?.findViewById(R.id.btn_view_topic)
        btnGoAnswerPage = headerView?.findViewById(R.id.btn_back_to_answer_page)

        mResultData?.let {
            tvKnowledgeNumBig?.text = it.knowledge_power.toString()
            tvKnowledgeNum?.text = it.knowledge_power.toString()
            tvRankingNum?.text = it.index.toString()
        }
    }

    inner class GridItemDecoration : RecyclerView.ItemDecoration() {
        private val mSpanCount = 3
        private val mRowSpacing = DP2PX.dip2px(mContext, 30F)
        private val mColumnSpacing = DP2PX.dip2px(mContext, 15F)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // Subtracts the same two leading positions as the click handler, and those rows get no
            // offsets. Example: adapter position 7 gives itemPosition 5 and column 2, so the item
            // gets 5dp left, 15dp right and 30dp top because it is not in the first row.
            val itemPosition = (parent.getChildAdapterPosition(view) - 2)
            val column = itemPosition % mSpanCount

            if (itemPosition >= 0) {
                // Each column gets 20dp of horizontal padding in total (15+5, 10+10, 5+15), so the
                // three columns keep equal widths while the outer edges get 15dp.
                if (column == 0) {
                    outRect.left = mColumnSpacing
                    outRect.right = DP2PX.dip2px(mContext, 5F)
                }

                if (column == 1) {
                    outRect.left = DP2PX.dip2px(mContext, 10F)
                    outRect.right = DP2PX.dip2px(mContext, 10F)
                }

                if (column == 2) {
                    outRect.left = DP2PX.dip2px(mContext, 5F)
                    outRect.right = mColumnSpacing
                }

                // Only rows after the first get the 30dp top gap, so the grid starts directly
                // under the header.
                if (itemPosition >= mSpanCount) {
                    outRect.top = mRowSpacing
                }
            }
        }
    }


    /**
     * 业务逻辑处理
     */
    private fun onRefreshData(isShowLoading: Boolean, isShowErrorPage: Boolean) {
        this.isShowLoading = isShowLoading
        // With a network the presenter loads the current page. Without one, the first load shows
        // the full error page with a retry handler, while a pull-down only ends the refresh and
        // shows a toast.
        if (NetUtils.isNetworkConnected(mContext)) {
            mMvpPresenter.getPersonalRecList(API.getInstance().URL_KNOWLEDGE_RECOMMEND, mCurrentPage.toString(), isShowLoading)
        } else {
            if (isShowErrorPage) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener)
            } else {
                lrecyclerview.refreshComplete(1)
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
            }
        }
    }

    override fun showException(msg: String?) {
        // Both failure callbacks replace the content with the common error page and pass no retry
        // listener, unlike the offline case in onRefreshData.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_answer_over
    }

    // The adapter is set again on every result and update is given true each time; a null list
    // changes nothing and leaves the refresh header running.
    override fun getPersonalRecList(dataList: MutableList<PersonalRecBean>?) {
        dataList?.let {
            // 设置适配器
            lrecyclerview.adapter = mLRecyclerViewAdapter
            // 加载数据
            mAdapter?.update(dataList, true)
            // An empty first page hides the recommendation title and completes the refresh
            // before returning, so the header spinner stops even when nothing comes back.
            if (mCurrentPage == 1 && it.size == 0) {
                tvTitle?.visibility = View.GONE
                lrecyclerview?.refreshComplete(1)
                return
            } else {
                // A non-empty or later page shows the recommendation title again, which an earlier
                // empty result may have hidden.
                tvTitle?.visibility = View.VISIBLE
            }
            //完成刷新
            lrecyclerview?.refreshComplete(1)
        }

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }
}
