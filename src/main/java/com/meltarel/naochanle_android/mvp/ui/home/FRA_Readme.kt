/*
 * Shows a banner image above a two-tab list fed by the presenter: tab 0 shows TeacherBean rows,
 * and tab 1 shows TeacherEntity rows with a letter index and a sticky letter header. The tab,
 * refresh and load-more listeners set mCurrentTab, mCurrentPage and isRefreshing, then call
 * requestData. The presenter's result callbacks read those same fields to decide whether to
 * rebuild the list adapter or pass new rows to the existing one. The expected order is
 * newInstance, then startViewEvents (which creates the adapters and listeners), then
 * onFirstUserVisible, which makes the first request.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_ReadmeDateItem
import com.meltarel.naochanle_android.adapter.ADA_ReadmeTeacherItem
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.TeacherEntity
import com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity
import com.meltarel.naochanle_android.bean.home.TabEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.ReadmeContract
import com.meltarel.naochanle_android.mvp.model.ReadmeModel
import com.meltarel.naochanle_android.mvp.presenter.ReadmePresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.LetterIndexView
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.fra_readme.*
import kotlin.math.absoluteValue

class FRA_Readme : BaseMvpFragment<ReadmePresenter, ReadmeModel>(),
        ReadmeContract.View {
    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }

    /**
     * Wraps whichever tab adapter is active. It is replaced each time page 1 of either tab
     * arrives.
     */
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var mAdapterDate: ADA_ReadmeDateItem? = null
    private var mAdapterTeacher: ADA_ReadmeTeacherItem? = null

    private val mTabEntities = ArrayList<CustomTabEntity>()
    private var titles = arrayOf("上新", "名师")
    private var topBanner = ""
    /**
     * Index of the selected tab. Only 0 and 1 lead to a request in requestData.
     */
    private var mCurrentTab: Int = 0
    /**
     * Passed as the second argument of the adapter's update. It is true after a tab change or
     * pull-to-refresh, and false after load-more.
     */
    private var isRefreshing: Boolean = false
    /**
     * One-based page number sent to the presenter. Page 1 makes the result callbacks rebuild the
     * list adapter.
     */
    private var mCurrentPage = 1


    override fun getLoadingTargetView(): View = lrecyclerview

    override fun isBindEventBusHere(): Boolean = false

    override fun startViewEvents() {
        // Requires an argument stored under TOP_BANNER, which newInstance provides. Without it,
        // the !! throws.
        topBanner = arguments?.getString(TOP_BANNER)!!
        if (topBanner.isEmpty()) iv_banner_img.visibility = View.GONE
        GlideUtil.loadImage(topBanner, iv_banner_img, 0)

        // tabLayout初始化
        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        tab_layout.setTabData(mTabEntities)
        tab_layout.currentTab = mCurrentTab

        mAdapterDate = ADA_ReadmeDateItem(mContext)
        mAdapterTeacher = ADA_ReadmeTeacherItem(mContext)

        initListener()

        ck_filter.visibility = View.GONE
    }

    /**
     * The first request is deferred until the fragment is first shown to the user, not made in
     * startViewEvents.
     */
    override fun onFirstUserVisible() {
        showAudioFloating(lrecyclerview, true)
        requestData(false)
    }

    override fun getContentViewLayoutID(): Int = R.layout.fra_readme

    /**
     * Sends the page request for the current tab. Any tab index other than 0 or 1 sends nothing.
     */
    private fun requestData(isShowLoading: Boolean) {
        when (mCurrentTab) {
            0 -> mMvpPresenter.getReadmeDateSortList(mCurrentPage, isShowLoading)
            1 -> mMvpPresenter.getReadmeTeacherSortList(mCurrentPage, isShowLoading)
        }
    }

    fun initListener() {
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Both branches reset to page 1 and set isRefreshing, so the callback rebuilds the
                // adapter for the newly chosen tab. Only tab 1 shows the sticky header and letter
                // index.
                mCurrentTab = position
                when (mCurrentTab) {
                    0 -> {
                        layout_sticky_header.visibility = View.GONE
                        indexView.visibility = View.GONE
                        mCurrentPage = 1
                        isRefreshing = true
                        requestData(false)
                    }
                    1 -> {
                        layout_sticky_header.visibility = View.VISIBLE
                        indexView.visibility = View.VISIBLE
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
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                // When offline, this ends the refresh animation without a request, so the page
                // number stays as it was.
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page is advanced only when a request is actually sent, so an offline
                // load-more does not skip a page.
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                lrecyclerview?.refreshComplete(1)
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }

        // 右侧索引栏
        indexView.setOnTouchTextChangeListener(object : LetterIndexView.OnTouchTextChangeListener {
            override fun onTouch(isTouch: Boolean, word: String?) {
                tv_letter_index.visibility = if (isTouch) View.VISIBLE else View.GONE
            }

            // Jumps the list to the touched letter's position. For example, touch index 3 scrolls
            // to position 4.
            override fun onTextChanger(word: String?) {
                tv_letter_index.visibility = View.VISIBLE
                tv_letter_index.text = word

                val index = indexView.getTouchIndex()
                rvScrollToPosition(index)
            }
        })

        // The offset is zero when the app bar is fully expanded and grows negative as it
        // collapses. For example, with totalScrollRange 300, an offset of -300 gives 300 >= 300,
        // which shows the sticky header, but only on tab 1. Any other case hides it and clears its
        // push-up offset.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            val topOffset = offset.absoluteValue
            val totalHeight = appBar.totalScrollRange

            if (topOffset >= totalHeight && mCurrentTab == 1) {
                layout_sticky_header.visibility = View.VISIBLE
            } else {
                layout_sticky_header.visibility = View.GONE
                tv_word.translationY = 0f
            }
        })

        lrecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Same value as halfCharWidth below. Probing at the header's horizontal centre
                // finds whichever row lies under it.
                val halfTextView = tv_word.measuredWidth / 2f
                // The point is half the header's width across at y = 0, i.e. the row now at the
                // very top of the list. The lookup is null if no child lies under that point.
                val anotherChild = recyclerView.findChildViewUnder(halfTextView, 0f)
                // The header text is only changed when the top row has a content description.
                // Otherwise the previous letter stays.
                if (anotherChild?.contentDescription != null) {
                    tv_word.text = anotherChild.contentDescription.toString()
                }

                // 取悬浮标题下方的子view，根据其tag决定标题的偏移
                val headerHeight = tv_word.measuredHeight
                val halfCharWidth = tv_word.measuredWidth / 2f
                // The row just under the header's bottom edge decides how far the header is
                // pushed. If no row is there, the header keeps its current offset.
                val child = recyclerView.findChildViewUnder(halfCharWidth, headerHeight.toFloat()) ?: return
                if (child.tag != null) {
                    // Requires every tagged row to carry an Int tag, or this cast throws.
                    val tag = child.tag as Int
                    val childTop = child.top
                    val moveY = childTop - headerHeight
                    when (tag) {
                        // Tag 2 pushes the header up as the row beneath approaches. For example,
                        // with a header height of 40 and a child top of 25, translationY becomes
                        // -15. Tag 3 resets the offset, and any other tag leaves it unchanged.
                        2 -> if (child.top > 0) {
                            tv_word.translationY = moveY.toFloat()//移动标题
                        } else {
                            tv_word.translationY = 0f
                        }
                        3 -> tv_word.translationY = 0f
                    }
                }
            }
        })
    }

    private fun rvScrollToPosition(index: Int) {
        val mgr = lrecyclerview.layoutManager as LinearLayoutManager
        // Shifts the index by one so that index 0 lands on adapter position 1, and places that row
        // flush with the top (offset 0).
        mgr.scrollToPositionWithOffset(index + 1, 0)
    }

    /**
     * Shows the same error page and toast whatever the message, and the message is not displayed.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_request_fail))
    }

    // ---------------------------------------------上新-----------------------------------------------
    /**
     * 获取上新列表（左侧）
     */
    override fun getReadmeDateSortList(dataList: List<TeacherBean>?) {
        // A null list is ignored. The refresh animation is not ended in that case.
        if (dataList == null) return
        // 处理无数据情况
        if (mCurrentPage == 1 && dataList.size == 0) {
            // An empty first page still installs the date adapter, updates it with the empty list,
            // and finishes the refresh, so the list is cleared rather than left on old rows.
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building))
            mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
            RecyclerViewHelper.initRefreshRecyclerView(mContext,
                    lrecyclerview,
                    mLRecyclerViewAdapter)
            mAdapterDate?.update(dataList, true)
            refreshFinished()
            return
        }

        // Page 1 gets a fresh wrapper around the date adapter and resets the no-more state. Later
        // pages reuse the existing wrapper.
        if (mCurrentPage == 1) {
            mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterDate)
            RecyclerViewHelper.initRefreshRecyclerView(mContext,
                    lrecyclerview,
                    mLRecyclerViewAdapter)
            lrecyclerview?.setFooterViewColor(R.color.color_999999, R.color.color_999999, R.color.color_ffffff)
            lrecyclerview?.setNoMore(false)
        }
        mAdapterDate?.update(dataList, isRefreshing)
        refreshFinished()
    }

    /**
     * 获取名师列表（右侧）
     */
    override fun getReadmeTeacherSortList(dataList: List<TeacherEntity>?) {
        if (dataList == null) return
        // 处理无数据情况
        if (mCurrentPage == 1 && dataList.size == 0) {
            // An empty first page of tab 1 shows the error page and returns without touching the
            // adapter, the index, or the refresh state.
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            return
        }

        if (mCurrentPage == 1) {
            mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapterTeacher)
            RecyclerViewHelper.initRefreshRecyclerView(mContext,
                    lrecyclerview,
                    mLRecyclerViewAdapter)
            lrecyclerview.setFooterViewColor(R.color.color_999999, R.color.color_999999, R.color.color_ffffff)
            lrecyclerview?.setNoMore(false)
        }

        // The map works only as a set of distinct letters. Its values are never read.
        val map = HashMap<String, Char>()
        for (it in dataList) map[it.letter] = ' '
        val letterList = ArrayList(map.keys).apply {
            // Sorts the letters in ascending string order. For example, rows with letters B, A, B
            // give the list [A, B].
            sortWith(Comparator { s1, s2 -> s1!!.compareTo(s2!!) })
        }

        // The index view keeps its previous letters when this page has none.
        if (letterList.size > 0) {
            if (indexView != null) {
                indexView.setTotalLettleList(letterList)
                indexView.invalidate()
            }
        }

        mAdapterTeacher?.update(dataList, isRefreshing)
        refreshFinished()
    }

    /**
     * Runs after every delivered page. It stops the refresh animation, redraws the wrapper, marks
     * the list as having no more pages, and shows the footer.
     */
    private fun refreshFinished() {
        if (lrecyclerview != null) {
            lrecyclerview?.refreshComplete(1)
            mLRecyclerViewAdapter?.notifyDataSetChanged()
            lrecyclerview.setNoMore(true)
            mLRecyclerViewAdapter?.footerView?.visibility = View.VISIBLE
        }
    }

    // ------------------------------------------课程活动--------------------------------------------
    override fun getCourseActivityList(dataList: List<CourseActivityEntity>?) {
    }

    override fun getReadmeDetail(dataBean: TeacherSelfCourseEntity?) {
    }

    companion object {
        private const val TOP_BANNER = "top_banner"

        /**
         * Stores the banner URL in the fragment arguments, which startViewEvents reads under the
         * same key.
         */
        fun newInstance(top_banner: String): FRA_Readme {
            val args = Bundle()
            args.putString(TOP_BANNER, top_banner)
            val fragment = FRA_Readme()
            fragment.arguments = args
            return fragment
        }
    }
}
