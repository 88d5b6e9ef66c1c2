/*
 * Shows a paged list of teacher courses below an image header, with pull-to-refresh and load-more.
 * startViewEvents builds the adapter and header, wires the listeners, then asks the presenter for
 * the banner and page 1. The presenter answers through the View callbacks: showTeacherLessons
 * feeds the adapter and getTopInfo loads the banner into ivHeadCover. mCurrentPage and
 * isRefreshing are shared between the listeners and showTeacherLessons, so each callback sees the
 * page that was last asked for. Business errors and exceptions both replace the list with the
 * common error page.
 */
package com.meltarel.naochanle_android.mvp.ui.classroom

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_TeacherCourseList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActCourseListBinding
import com.meltarel.naochanle_android.db.bean.CourseListBean
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.TeacherCourseContract
import com.meltarel.naochanle_android.mvp.model.TeacherCourseModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherCoursePresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScrollerUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_course_list.*

class ACT_CourseList : BaseDataBindingActivity<TeacherCoursePresenter, TeacherCourseModel, ActCourseListBinding>(),
    TeacherCourseContract.View {
    // Default title from resources, replaced by the "title" extra in getBundleExtras.
    private var title: String = MyApplication.getContext().getString(R.string.string_teacher_lesson)
    private var source: String? = null
    // One-based page number, sent to the presenter as a string; refresh sets it back to 1 and
    // load-more increments it.
    private var mCurrentPage = 1
    var mAdapter: ADA_TeacherCourseList? = null
    // True while the current request comes from pull-to-refresh; showTeacherLessons passes it to
    // the adapter's update.
    private var isRefreshing = false

    // Assigned in startViewEvents before initListener and getTopInfo read it, so the header must
    // be inflated before those run.
    lateinit var ivHeadCover: ImageView

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_course_list
    }

    override fun getBundleExtras(extras: Bundle?) {
        title = extras?.getString("title")!!
        // source is later passed on when the header text opens product info.
        source = extras.getString("source")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setStatusBar(this as Activity, false, true)
        tv_title_sus.text = title
        // The title starts transparent over the header image; the title bar views are handed to
        // ScrollerUtils.scrollyToTitleBarChange in initListener.
        tv_title_sus.setTextColor(Color.TRANSPARENT)

        mAdapter = ADA_TeacherCourseList(this)
        // Wrapping the adapter lets the inflated header sit before the course items, which is why
        // item clicks subtract 2 from the position.
        val mLRVHeaderAdapter = LRecyclerViewAdapter(mAdapter)
        val itemHeaderTabView = LayoutInflater.from(mContext).inflate(R.layout.common_head_image, null, false)
        ivHeadCover = (itemHeaderTabView.findViewById(R.id.iv_head_cover) as ImageView)
        itemHeaderTabView.findViewById<TextView>(
            R.id.tv_other
        )
            .apply {
                TextHelper.setTextViewDrawble(
                    mContext,
                    this,
                    R.drawable.ic_teacher_course_intro
                )
                // The label is the title with a fixed suffix; a click opens product info with an
                // empty ProductBean, type "2" and the screen's source.
                text = "${title}简介"
                setOnClickListener(View.OnClickListener {
                    IntentUtils.intentToProductInfo(
                        mContext,
                        ProductBean(),
                        "2",
                        getString(R.string.string_teacher_lesson),
                        source
                    )
                })
            }


        RecyclerViewHelper.initHeaderRecyclerView(mContext, itemHeaderTabView, lrecyclerview, mLRVHeaderAdapter, "")
        initListener()
        // The banner request runs alongside the first page, and its result arrives in getTopInfo.
        mMvpPresenter.getTopInfo("2", false)
        requestData(true)
    }


    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getTeacherLesson(mCurrentPage.toString(), isShowLoading)
    }

    // A null list does nothing. An empty first page shows the empty-content page and returns
    // without refreshFinished. An empty later page marks no more data; for example, a load-more to
    // page 3 that returns 0 items calls setNoMore(true).
    override fun showTeacherLessons(dataList: MutableList<CourseListBean>?) {
        dataList?.let {
            if (mCurrentPage == 1 && it.size == 0) {
                showCommomErrorPage(
                    0,
                    MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null
                )
                return
            }
            if (it.size > 0) {
                mAdapter?.update(it, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            refreshFinished()
        }
    }


    private fun initListener() {
        ScrollerUtils.scrollyToTitleBarChange(
            this,
            lrecyclerview,
            null,
            ivHeadCover,
            ll_common_sustitle,
            title_divider_sus,
            0,
            0
        )

        lrecyclerview?.apply {
            setOnRefreshListener {
                // Without a network, refresh only shows a toast and leaves mCurrentPage and
                // isRefreshing as they were.
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(
                        BaseApplication.getInstance(),
                        BaseApplication.getInstance().getString(R.string.net_broken),
                        false
                    )
                }
            }
        }
        lrecyclerview?.run {
            setOnLoadMoreListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    // The page is incremented before the request, so with page 2 loaded the next
                    // request asks for "3".
                    mCurrentPage++
                    isRefreshing = false
                    requestData(false)
                } else {
                    CommonUtils.makeEventToast(
                        BaseApplication.getInstance(),
                        BaseApplication.getInstance().getString(R.string.net_broken),
                        false
                    )
                }
            }
        }

        mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // skip the refresh header and the image header
                val itemP = position - 2
                // For example, position 2 maps to dataList[0], and positions 0 and 1 open nothing.
                if (itemP >= 0) {
                    val listBean = mAdapter!!.dataList.get(itemP)
                    if (listBean != null) {
                        IntentUtils.intentToTeacherCourseDetail(
                            mContext,
                            listBean.course_id,
                            MyApplication.getContext().getString(R.string.string_source_sort_teacher_course)
                        )
                    }
                }
            }

        })


    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the floating audio view to the list each time the screen resumes.
        showAudioFloating(lrecyclerview, false)
    }

    private fun refreshFinished() {
        if (lrecyclerview != null) {
            // Ends the refresh or load-more state after a non-empty page or a later empty page.
            lrecyclerview?.refreshComplete(1)
        }
    }

    override fun getLoadingTargetView(): View = lrecyclerview
    // Business errors and exceptions show the same network-error page.
    override fun showBusinessError(error: ErrorBean) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.string_network_error), "", "", null
        )
    }

    override fun showException(msg: String) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.string_network_error), "", "", null
        )
    }

    override fun getTopInfo(dataBean: TopInfoBean?) {

        // Loads top_banner into the header image along with bg_default_top_banner; a null dataBean
        // passes a null URL.
        GlideUtil.loadImage(
            dataBean?.top_banner,
            ivHeadCover, R.drawable.bg_default_top_banner,

            )
    }

    // This screen never asks for these results, so these callbacks are left empty.
    override fun getCourseShareImage(dataBean: ShareBean?) {
    }

    override fun getTeacherIntroduction(result: TeacherIntroEntity?) {
    }

    override fun getTeacherCoureseDetail(dataBean: CourseDetailEntity?) {
    }

    override fun getCourseActivityList(dataList: List<CourseActivityEntity>?) {
    }
}
