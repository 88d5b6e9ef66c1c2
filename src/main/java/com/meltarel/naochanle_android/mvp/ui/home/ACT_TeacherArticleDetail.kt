/*
 * Shows one teacher's header and a paged list of that teacher's articles, under a by-time tab and
 * a by-theme tab. The teacher id read from the launching bundle goes into every presenter request.
 * startViewEvents builds the tabs and adapters, wires the listeners, then asks for the teacher
 * info and the first page. Tab switches, pull-to-refresh and load-more all set mCurrentPage and
 * isRefreshing before calling requestData. The list callbacks read those same two fields to decide
 * whether to rebind a fresh list adapter or add to the current one.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.article.ADA_ArticleThemeItem
import com.meltarel.naochanle_android.adapter.article.ADA_ArticleTimeItem
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ArticleBeanY
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.ArticleContract
import com.meltarel.naochanle_android.mvp.model.ArticleModel
import com.meltarel.naochanle_android.mvp.presenter.ArticlePresenter
import com.meltarel.naochanle_android.ui.read.teacher.ACT_ArticalIntroduction
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_teacher_article.*

import java.util.ArrayList

class ACT_TeacherArticleDetail : MvpActivity<ArticlePresenter, ArticleModel>(), ArticleContract.View {

    /**
     * Stays "" when there are no extras or no such key, and is then sent to the presenter as it
     * is.
     */
    private var teacherId: String = ""
    /**
     * Index into titles: 0 requests articles by time, 1 by theme, and requestData sends nothing
     * for any other value.
     */
    private var mCurrentTab: Int = 0
    /**
     * The array order fixes the tab positions, so position 0 must stay the time list and position
     * 1 the theme list.
     */
    private var titles = arrayOf("上新", "主题")
    private var mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Both item adapters are created once in startViewEvents and kept across tab switches, so each
     * keeps its own rows.
     */
    private var mAdapterDate: ADA_ArticleTimeItem? = null
    private var mAdapterTheme: ADA_ArticleThemeItem? = null
    /**
     * Wraps whichever item adapter the latest first-page result bound, and is replaced on every
     * page-1 result.
     */
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    /**
     * Set true by tab switches and pull-to-refresh, false by load-more; it is passed to each
     * adapter's update and decides whether notifyDataSetChanged runs.
     */
    private var isRefreshing: Boolean = false// 是否是刷新 true 为刷新

    /**
     * Reset to 1 on refresh or tab switch and raised by load-more; the callbacks treat page 1 as
     * the signal to rebind the list.
     */
    private var mCurrentPage: Int = 1//当前页码

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_article
    }

    override fun getLoadingTargetView(): View = findViewById(R.id.lrecyclerview)

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getBundleExtras(extras: Bundle?) {
        extras?.apply {
            // The key's default means a present bundle without "teacher_id" still leaves the id as
            // "".
            teacherId = this.getString("teacher_id", "")
        }
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        // One tab entity per title, with both icon arguments 0.
        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        tab_layout.setTabData(mTabEntities)
        tab_layout.currentTab = mCurrentTab

        mAdapterDate = ADA_ArticleTimeItem(mContext, teacherId)
        mAdapterTheme = ADA_ArticleThemeItem(mContext, teacherId)
        initListener()
        mMvpPresenter.getTeacherInfo(teacherId, false)
        // This first list request is the only one that passes true for isShowLoading; paging,
        // refreshes and tab switches pass false.
        requestData(true)
    }

    /**
     * Sends one request for the page in mCurrentPage, routed by the current tab; the result comes
     * back in getTeacherArticleByTime or getTeacherArticleByTheme.
     */
    private fun requestData(isShowLoading: Boolean) {
        when (mCurrentTab) {
            0 -> {//上新
                mMvpPresenter.getTeacherArticleByTime(teacherId, mCurrentPage, isShowLoading)
            }
            1 -> {//主题
                mMvpPresenter.getTeacherArticleByTheme(teacherId, mCurrentPage, isShowLoading)
            }
        }
    }

    fun initListener() {
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Both tabs reset to page 1 and mark a refresh, so the callback rebinds the list
                // with the newly selected tab's adapter.
                mCurrentTab = position
                when (mCurrentTab) {
                    0 -> {
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(false)
                    }
                    1 -> {
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(false)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        lrecyclerview?.setOnRefreshListener {
            // When offline, no request is sent: the refresh indicator is closed, a toast is shown,
            // and the page number is left as it was.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        //加载更多
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page is raised before the request, so the callback sees a page above 1 and
                // adds to the current adapter instead of rebinding. Example: after page 1, a
                // load-more asks for page 2 with isRefreshing false.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                // refreshComplete also ends the load-more indicator here, since nothing is
                // requested.
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

    }

    /**
     * msg is not used; the screen shows the same error page and toast as for a business error.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    override fun getArticleDateSortList(dataList: List<ArticleBeanY>?) {

    }

    override fun getArticleTeacherList(dataList: List<ArticleBeanY>?) {
    }

    override fun getArticleTeacherSortList(dataList: List<ArticleBeanY>?) {
    }

    /**
     * A null bean leaves the header blank and sets no click listeners.
     */
    override fun getTeacherInfo(dataBean: TeacherBean?) {
        dataBean?.apply {
            tv_title.text = "${this.teacher_name}老师文萃"
            GlideUtil.loadCircleCropImage(dataBean.teacher_avatar, iv_teacher_cover, R.drawable.ic_teacher_default)
            tv_teacher_name.text = this.teacher_name
            tv_teacher_desc.text = this.teacher_des
            arl_teacher_info.setOnClickListener {
                // The fast-click check drops repeated taps before another teacher-detail screen is
                // opened.
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToTeacherDetail(mContext, this.teacher_id , getString (R.string.string_source_article_list))
                }
            }

            tv_introduction.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("setting_title", MyApplication.getContext().getString(R.string.string_source_article_detail))
                // TextUtils.isEmpty treats null and "" alike, so the introduction screen always
                // gets a non-null string.
                bundle.putString("setting_content", if (!TextUtils.isEmpty(dataBean.teacher_des)) dataBean.teacher_des else "")
                readyGo(ACT_ArticalIntroduction::class.java, bundle)
            }
        }
    }

    /**
     * Example: page 1 with 10 items rebinds the list, clears no-more, updates with isRefreshing
     * true and notifies. A later page 2 with 0 items only sets no-more, and no notify runs because
     * isRefreshing is false.
     */
    override fun getTeacherArticleByTime(dataList: List<TeacherArticalBean>?) {
        if (dataList != null) {
            // A first page that comes back empty shows a toast for this tab and binds this tab's
            // adapter with the empty page, so rows from the other tab do not stay on screen.
            if (mCurrentPage == 1 && dataList.size == 0) {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                mAdapterDate?.update(dataList, isRefreshing)
                lrecyclerview?.refreshComplete(1)
                mLRecyclerViewAdapter?.notifyDataSetChanged()
            } else {
                if (mCurrentPage == 1) {
                    mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                    RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                    lrecyclerview?.setNoMore(false)
                }

                // On a non-empty page the rows go to the adapter; an empty later page marks the
                // end of the list.
                if (dataList.size > 0) {
                    mAdapterDate?.update(dataList, isRefreshing)
                } else {
                    lrecyclerview?.setNoMore(true)
                }

                lrecyclerview?.refreshComplete(1)
                // A full notify runs only on a refresh; load-more pages skip it here.
                if (isRefreshing) {
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Follows the same paging rules as the time list, using mAdapterTheme.
     */
    override fun getTeacherArticleByTheme(dataList: List<TeacherArticalEntity>?) {
        if (dataList != null) {
            if (mCurrentPage == 1 && dataList.size == 0) {
                // Unlike the time tab, an empty first page shows the common error page and does
                // not rebind the list adapter.
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            } else {
                if (mCurrentPage == 1) {
                    mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTheme)
                    RecyclerViewHelper.initRefreshRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter)
                    lrecyclerview?.setNoMore(false)
                }

                if (dataList.size > 0) {
                    mAdapterTheme?.update(dataList, isRefreshing)
                } else {
                    lrecyclerview?.setNoMore(true)
                }

                lrecyclerview?.refreshComplete(1)
                if (isRefreshing) {
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
