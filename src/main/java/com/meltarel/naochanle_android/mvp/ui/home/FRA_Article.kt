/*
 * Shows a two-tab list of articles in a two-column grid, with a banner image above it and, on the
 * second tab only, a filter popup that jumps to a chosen entry. startViewEvents builds the tabs,
 * adapters and listeners, and onFirstUserVisible makes the first request. requestData then asks
 * the presenter for the list of the current tab, and the presenter answers through
 * getArticleDateSortList or getArticleTeacherList. The fields mCurrentTab, mCurrentPage and
 * isRefreshing must be set before each request, because the callbacks read them to decide whether
 * to rebuild the list or add to it. The popup entries come from getArticleTeacherSortList, and
 * mCurrentVisiblePosition links the scrolled list to the popup selection.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListPopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ListPopupWindowAdapter
import com.meltarel.naochanle_android.adapter.article.ADA_ArticleItem
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ArticleBeanY
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.home.PopListEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.ArticleContract
import com.meltarel.naochanle_android.mvp.model.ArticleModel
import com.meltarel.naochanle_android.mvp.presenter.ArticlePresenter
import com.meltarel.naochanle_android.util.ItemDecorationHelper
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

class FRA_Article : BaseMvpFragment<ArticlePresenter, ArticleModel>(), ArticleContract.View {
    /**
     * Each tab keeps its own item adapter for the life of the view, and on each page-1 result it
     * is wrapped in a new LRecyclerViewAdapter.
     */
    private var mAdapterDate: ADA_ArticleItem? = null
    private var mAdapterTeacher: ADA_ArticleItem? = null

    /**
     * Loading and error pages are shown over the list view rather than over the whole fragment.
     */
    override fun getLoadingTargetView(): View {
        return view!!.findViewById(R.id.lrecyclerview)
    }

    override fun getTeacherInfo(dataBean: TeacherBean?) {
    }

    /**
     * Called before any data is requested. The banner argument must be present, because the `!!`
     * throws when it is missing, and newInstance always puts it. The tab data is set before
     * currentTab so that the stored tab can be selected.
     */
    override fun startViewEvents() {
        mListPop = ListPopupWindow(mContext)
        topBanner = arguments?.getString(TOP_BANNER)!!
        if (topBanner!!.isEmpty()) {
            view!!.findViewById<ImageView>(R.id.iv_banner_img).visibility = View.GONE
        }
        GlideUtil.loadImage(topBanner!!, view!!.findViewById(R.id.iv_banner_img), 0)
        titles.forEach {
            mTabEntities.add(TabEntity(it, 0, 0))
        }
        view!!.findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(mTabEntities)
        view!!.findViewById<CommonTabLayout>(R.id.tab_layout).currentTab = this.mCurrentTab
        // The filter checkbox is only shown on tab 1, the one whose popup is filled by
        // loadPopData.
        if (mCurrentTab == 0) {
            view!!.findViewById<CheckBox>(R.id.ck_filter).visibility = View.GONE
        } else {
            view!!.findViewById<CheckBox>(R.id.ck_filter).visibility = View.VISIBLE

        }
        mAdapterDate = ADA_ArticleItem(mContext)
        mAdapterTeacher = ADA_ArticleItem(mContext)
        // The item decoration is added once here, while the adapter and layout manager are
        // replaced later on each page-1 result.
        view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).addItemDecoration(ItemDecorationHelper(mContext).ArticleGridItemDecoration())
        initListener()
    }

    /**
     * The first load runs without a loading indicator and always starts at mCurrentPage, which is
     * 1 at that point.
     */
    override fun onFirstUserVisible() {
        showAudioFloating(view?.findViewById<RecyclerView>(R.id.lrecyclerview), true)
        requestData(false)
    }

    /**
     * Any tab value other than 0 or 1 requests nothing. The page comes from mCurrentPage, so
     * callers set it before calling.
     */
    private fun requestData(isShowLoading: Boolean) {
        when (mCurrentTab) {
            0 -> mMvpPresenter.getArticleDateSortList(mCurrentPage, isShowLoading)
            1 -> mMvpPresenter.getArticleTeacherList(mCurrentPage, isShowLoading)
        }
    }

    fun initListener() {
        view!!.findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                // Switching tabs resets the page to 1 and sets isRefreshing, so the matching
                // callback rebuilds the list from scratch.
                mCurrentTab = position
                when (mCurrentTab) {
                    0 -> {
                        view!!.findViewById<CheckBox>(R.id.ck_filter).visibility = View.GONE
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(false)
                    }
                    1 -> {
                        // Entering tab 1 clears the popup entries and requests them again before
                        // the first page is requested.
                        loadPopData()
                        view!!.findViewById<CheckBox>(R.id.ck_filter).visibility = View.VISIBLE
                        view!!.findViewById<CheckBox>(R.id.ck_filter).setText(getString(R.string.string_filter_teacher))
                        mCurrentVisiblePosition = 0
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(false)
                    }
                }
            }
        })
        // On pull-to-refresh with no network, the refresh animation is stopped and a toast is
        // shown, and no request is made.
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
                loadPopData()
            } else {
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        // Load-more moves to the next page and passes isRefreshing as false to the adapter update,
        // so that page is not treated as a fresh list.
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The first visible item is recorded as a data index. For example, if adapter position
            // 3 is first visible, mCurrentVisiblePosition is 2, and that row is preselected the
            // next time the popup opens.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.childCount > 0) {
                        // adapter position 0 is the refresh header
                        mCurrentVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 1
                        Elog.e("TAG", "滑动：" + mCurrentVisiblePosition);
                    }
                }

            }
        })
        // The popup only opens once entries have loaded, but the tracking call runs on every
        // click.
        view?.findViewById<CheckBox>(R.id.ck_filter)!!.setOnClickListener { view ->
            if (!mPopList.isEmpty()) {
                showPopMenu(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The entries are cleared first so that results from a repeated request are not added twice.
     * On tab 0 the list simply stays empty.
     */
    private fun loadPopData() {
        mPopList.clear()
        if (mCurrentTab == 1) {
            mMvpPresenter.getArticleTeacherSortList(false)
        }
    }


    /**
     * A new adapter is built on each open from the current entries, and the row matching the
     * list's first visible item is highlighted.
     */
    private fun showPopMenu(view: View) {
        if (mListPop != null) {
            val adapter = ListPopupWindowAdapter(mContext, mPopList)
            Elog.e("TAG", "滑动位置：" + mCurrentVisiblePosition);
            adapter.setSelectPosition(mCurrentVisiblePosition)
            mListPop!!.setAdapter(adapter)
            mListPop!!.width = DP2PX.dip2px(mContext, 250f)
            mListPop!!.height = WindowManager.LayoutParams.WRAP_CONTENT
            // With 10 or more entries the height is capped at 70% of the screen height, and fewer
            // entries use wrap content.
            if (adapter.count >= 10) {
                mListPop!!.height = (ScreenUtil.getScreenHeight(mContext as Activity) * 0.7).toInt()
            }
            mListPop!!.verticalOffset = 1
            mListPop!!.isModal = true
            mListPop!!.setDropDownGravity(Gravity.START)
            mListPop!!.setBackgroundDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.bg_list_pop_window))
            mListPop!!.setAnimationStyle(R.style.style_top_alpha_anim)
            mListPop!!.setAnchorView(view)
            // A popup position is treated as the same data index as in the list. The last two
            // adapter items, the refresh header and the footer, are left out of the count.
            mListPop!!.setOnItemClickListener { parent, view, position, id ->
                mCurrentVisiblePosition = position
                // item count includes the refresh header and the footer
                Elog.e("TAG", "点击位置：" + position + "-----总条数：" + ((mLRecyclerViewAdapter?.itemCount ?: 2) - 2))
                // For example, with itemCount 8 there are 6 loaded items, so choosing position 4
                // scrolls straight there. Choosing position 6 or later requests the next page with
                // loading shown, and the scroll happens when the result arrives.
                if (position < (mLRecyclerViewAdapter?.itemCount ?: 2) - 2) {
                    rvScrollToPosition(position)
                } else {
                    mCurrentPage++
                    isRefreshing = false
                    // The next teacher-list result scrolls to mCurrentVisiblePosition and clears
                    // this flag.
                    mIsPoPItem = true
                    requestData(true)
                    // Right after the request is issued, the page becomes 10000, so the callback's
                    // page-1 checks do not match and a later load-more asks for page 10001.
                    mCurrentPage = 10000
                }
                mListPop!!.dismiss()
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
            // Closing the popup in any way unchecks the filter box, so its checked state follows
            // whether the popup is open.
            mListPop!!.setOnDismissListener { this@FRA_Article.view!!.findViewById<CheckBox>(R.id.ck_filter).isChecked = false }
            mListPop!!.show()
            // The selection is applied after show(), once the popup's list view exists.
            mListPop!!.setSelection(mCurrentVisiblePosition)
            mListPop!!.listView?.isVerticalScrollBarEnabled = false
            mListPop!!.listView?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * One is added to skip the refresh header at adapter position 0. For example, data index 4
     * becomes adapter position 5, pinned to the top with no offset.
     */
    private fun rvScrollToPosition(position: Int) {
        val layoutManager = view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position+1,0)
        Elog.e("TAG", "点击位置：" + position);
        Elog.e("TAG", "滑动位置：" + mCurrentVisiblePosition);
    }

    /**
     * Both failure paths show the same request-failed page and toast. The message and error bean
     * are not read.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    /**
     * Does nothing if the list view is gone, for example when a response arrives after the view
     * was destroyed.
     */
    private fun refreshFinished(noMore: Boolean) {
        if (view?.findViewById<View>(R.id.lrecyclerview) != null) {
            view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
            mLRecyclerViewAdapter?.notifyDataSetChanged()
            // An empty page ends the list; page 1 first resets no-more to false.
            view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(noMore)
            // The footer is made visible on every completion, whether or not more pages remain.
            mLRecyclerViewAdapter?.getFooterView()?.visibility = View.VISIBLE
        }

    }

    override fun getTeacherArticleByTime(dataList: MutableList<TeacherArticalBean>?) {
    }

    override fun getTeacherArticleByTheme(dataList: MutableList<TeacherArticalEntity>?) {
    }

    /**
     * Each returned item becomes one popup entry, with teacher_id as the id and title as the name.
     * Entries are appended, so loadPopData must clear the list first, and a null result adds
     * nothing.
     */
    override fun getArticleTeacherSortList(dataList: MutableList<ArticleBeanY>?) {
        dataList?.forEach {
            val entity = PopListEntity()
            entity.id = it.teacher_id
            entity.name = it.title
            mPopList.add(entity)
        }
    }

    /**
     * A null result is ignored entirely, so the refresh animation is not stopped on that path.
     */
    override fun getArticleDateSortList(dataList: MutableList<ArticleBeanY>?) {
        if (dataList != null) {
            // An empty first page shows a toast, and the list is then rebuilt with no items.
            if (mCurrentPage == 1 && dataList.size == 0) {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
            }
            if (mCurrentPage == 1) {
                // Page 1 wraps the date adapter in a new wrapper with a two-column grid and clears
                // any no-more state left by the previous list.
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
                val manager = GridLayoutManager(mContext, 2)
                RecyclerViewHelper.initLRecyclerView(mContext, view?.findViewById<LRecyclerView>(R.id.lrecyclerview), mLRecyclerViewAdapter, manager, "")
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setFooterViewColor(R.color.color_999999, R.color.color_999999, R.color.color_ffffff)
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(false)
            }
            mAdapterDate?.update(dataList, isRefreshing)
            refreshFinished(dataList.isEmpty())
        }
    }

    override fun getArticleTeacherList(dataList: MutableList<ArticleBeanY>?) {
        if (dataList != null) {
            // Unlike the date tab, an empty first page shows the empty-content error page and
            // returns before any adapter is built.
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }
            if (mCurrentPage == 1) {
                mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTeacher)
                val manager = GridLayoutManager(mContext, 2)
                RecyclerViewHelper.initLRecyclerView(mContext, view?.findViewById<LRecyclerView>(R.id.lrecyclerview), mLRecyclerViewAdapter, manager, "")
                view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).setFooterViewColor(R.color.color_999999, R.color.color_999999, R.color.color_ffffff)
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(false)
            }
            mAdapterTeacher?.update(dataList, isRefreshing)
            refreshFinished(dataList.isEmpty())
            // A jump requested from the popup is carried out only after the new page has been
            // added, so the target index already exists in the list.
            if (mIsPoPItem) {
                mIsPoPItem = false
                rvScrollToPosition(mCurrentVisiblePosition)
            }
        }

    }

    override fun onUserVisible() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_article
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onUserInvisible() {
    }

    /**
     * True for page-1 loads, from a tab switch or a pull-to-refresh, and false for load-more.
     */
    private var isRefreshing: Boolean = false
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var mListPop: ListPopupWindow? = null


    /**
     * One tab per title, and the index of each title is the tab value used by requestData.
     */
    private var titles = arrayOf("上新", "名师")

    private var mCurrentTab: Int = 0
    /**
     * Written by the scroll listener and by popup clicks, and read to preselect the popup row and
     * as the target of a delayed scroll.
     */
    private var mCurrentVisiblePosition: Int = 0
    private var mTabEntities = ArrayList<CustomTabEntity>()
    private var topBanner: String? = ""
    private var mCurrentPage = 1
    private var mPopList: ArrayList<PopListEntity> = ArrayList()
    /**
     * Set only when a popup click needs a page that is not loaded yet, and cleared by the next
     * teacher-list result.
     */
    private var mIsPoPItem: Boolean = false

    companion object {
        private const val TOP_BANNER = "top_banner"
        /**
         * The only place that stores the banner argument, which startViewEvents requires.
         */
        fun newInstance(top_banner: String): FRA_Article {
            val fragment = FRA_Article()
            val bundle = Bundle()
            bundle.putString(TOP_BANNER, top_banner)
            fragment.arguments = bundle
            return fragment
        }
    }
}
