/*
 * Lets the user choose a study-report share template from a five-column grid, preview it, and
 * share it. startViewEvents creates the share dialog and the adapter, requests the report list,
 * and registers the item click listener. getStudyReport stores the list in mDataBean, fills the
 * grid, and previews the entry at mCurrentPage. That field starts at 0 and holds the selected
 * index, not a page. Tapping an item updates mCurrentPage, redraws the preview, and moves the
 * adapter's selection. Each refreshPage call rebinds the share icon to request share data for the
 * shown entry's id. getStudyReportShare turns that data into a ShareEntity and hands it to the
 * share board.
 */
package com.meltarel.naochanle_android.ui.record

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_StudyReportShareList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.StudyReportEntity
import com.meltarel.naochanle_android.databinding.ActStudyReportShareBinding
import com.meltarel.naochanle_android.db.bean.UserInfo
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.StudyReportContract
import com.meltarel.naochanle_android.mvp.model.StudyReportModel
import com.meltarel.naochanle_android.mvp.presenter.StudyReportPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.act_study_report_share.*

/**
 *  学习报告分享
 */
class ACT_StudyReportShare : BaseDataBindingActivity<StudyReportPresenter, StudyReportModel, ActStudyReportShareBinding>(), StudyReportContract.View {

    private var mAdapter: ADA_StudyReportShareList? = null
    //当前选中的下标
    private var mCurrentPage = 0
    //分享模板列表
    private var mDataBean: List<StudyReportEntity>? = null
    //分享弹框
    private lateinit var dialogShare: DIA_Share

    override fun getContentViewLayoutID(): Int =R.layout.act_study_report_share

    override fun getBundleExtras(extras: Bundle?) {}

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = resources.getString(R.string.string_btn_share_report)
        iv_right_there.visibility = View.VISIBLE
        // dialogShare is lateinit and is created here, before getStudyReportShare can read it.
        dialogShare = DIA_Share(this)
        mAdapter = ADA_StudyReportShareList(this)
        // Five columns, scrolling vertically. An item's position in the grid is the index used for
        // mDataBean.
        RecyclerViewHelper.initNormalRecyclerView(recyclerview, mAdapter, GridLayoutManager(this, 5, RecyclerView.VERTICAL, false))

        //进入界面获取学习报告列表
        mMvpPresenter.getStudyReport(true)
        initListener()
    }

    fun initListener() {
        mAdapter?.run {
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // Before the list arrives, mDataBean is null and only the index changes.
                    // getStudyReport then uses that index as the initial selection.
                    mCurrentPage = position
                    mDataBean?.let {
                        // Indexes mDataBean by adapter position, which relies on the adapter
                        // holding the same list in the same order, as set in getStudyReport.
                        refreshPage(it[mCurrentPage])
                        mAdapter?.setSelectPosition(mCurrentPage)
                        // A full refresh redraws both the previously selected item and the newly
                        // selected one.
                        mAdapter?.notifyDataSetChanged()
                    }
                }

            })
        }
    }

    // Fills every preview field from one entry. The description's angle brackets become curly
    // quotes, so "<a>" is shown as “a”. The share icon's listener is replaced on each call, so
    // sharing always uses the id of the entry previewed last.
    fun refreshPage(data: StudyReportEntity) {
        //图片
        GlideUtil.loadImage(data.share_img, riv_report_share_temp, R.drawable.bg_report_share_default_bg)
        //课请金句
        tv_report_share_golden_sentence.text = data.calender_sentence
        //用户头像
        GlideUtil.loadImage(data.avatar, iv_report_user_icon, R.drawable.ic_user_default)
        //用户昵称
        tv_report_share_username.text = data.nickname
        //课程中的描述
        tv_report_share_desc.text = data.desc.replace("<", "“").replace(">", "”")
        //累计学习时长
        tv_report_share_cumulative_learning_time_s.text = data.total_study_hour
        //本月有效学习时长
        tv_month_study_hour.text = data.month_study_minute.toString()
        //近1年有效学习时长
        tv_month_study_years.text = data.year_study_hour
        //累计学习天数
        tv_total_study_hour.text = data.total_study_day.toString()
        //标题
        tv_banner_name.text = data.share_title
        //线下课描述
        tv_banner_desc.text = data.share_desc
        //分享按钮
        iv_right_there.setOnClickListener { v ->
            mMvpPresenter.getStudyReportShare(data.id, true)
            // Reports the share tap to Sensors Data analytics after the request has been made.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getLoadingTargetView(): View = arl_content

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    // A null list leaves the earlier list and preview as they were.
    override fun getStudyReport(dataList: MutableList<StudyReportEntity>?) {
        if (dataList == null) return
        // The list is kept so that grid clicks can map a position back to its entry.
        mDataBean = dataList

        //增加模板列表数据
        mAdapter?.update(dataList, false)

        //初始化选中一个模板
        dataList.getOrNull(mCurrentPage)?.let { refreshPage(it) }
    }

    override fun getStudyReportShare(data: ShareBean?) {
        // Null share data is ignored, so no share board opens.
        data?.let {
            // Only the image URL comes from the response. The source and page name come from
            // string resources, and the remaining fields are set to the fixed literal "无".
            val shareImgBean = ShareEntity().apply {
                this.shareImgUrl = it.share_img
                this.source = getString(R.string.string_title_my_study_report)
                this.page_name = getString(R.string.string_label_act_study_report)
                this.activity_name = "无"
                this.category_name = "无"
                this.course_id = "无"
                this.course_name = "无"
            }
            // Opens the share board on the dialog created in startViewEvents, using the image
            // share entity.
            UMShareUtils.initShareImgBoard(dialogShare, mContext, shareImgBean, true)
        }
    }

    override fun getUserInfo(data: UserInfo?) {}

}
