/*
 * Shows a two-pane category browser: a left list of top-level categories, a horizontal strip of
 * subcategories, and a paged list of courses. Each step is a presenter request whose result
 * arrives in a View callback, which starts the next request. The category list is loaded first,
 * then the selected category's subcategories, then the courses for the chosen subcategory. The
 * fields classify_id, classify_son_id and mCurrentPage are shared by the pull-to-refresh, scroll
 * paging and click handlers. Each of those handlers sends the same course request built from these
 * fields.
 */
package com.meltarel.naochanle_android.ui.subject

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ClassifyCourseBean
import com.meltarel.naochanle_android.bean.ClassifySonBean
import com.meltarel.naochanle_android.bean.Home_ClassifIction
import com.meltarel.naochanle_android.bean.SpecialBannerBean
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.db.bean.RecommendedBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.SubjectContract
import com.meltarel.naochanle_android.mvp.model.SubjectModel
import com.meltarel.naochanle_android.mvp.presenter.SubjectPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.activity_act__sort.*

import java.util.ArrayList

/**
 * Only the category, subcategory and course callbacks of SubjectContract.View do any work here;
 * the other result callbacks have empty bodies.
 */
class ACT_Sort : MvpActivity<SubjectPresenter, SubjectModel>(), SubjectContract.View {
    /**
     * Index into the filtered left list that is selected on first load, read from the intent and
     * defaulting to 0.
     */
    private var postion: Int = 0
    /**
     * Current top-level category id; set from the intent and replaced each time
     * loadCategroyRightData runs.
     */
    private lateinit var classify_id: String
    private lateinit var leftAdapter: ClassifySortLeftAdapter
    private lateinit var adapter: ClassifyCourseAdapter
    private lateinit var classTitleAdapter: ClassTitleAdapter
    /**
     * Holds every course page loaded so far; it is cleared only when page 1 arrives.
     */
    private val mList: ArrayList<ClassifyCourseBean.CourseListBean> = arrayListOf()
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private var mCurrentPage = 1
    override fun getLoadingTargetView(): View {
        return rv_left
    }

    /**
     * Stays "0" when the current category has no subcategories.
     */
    private var classify_son_id: String = "0"

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_act__sort
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = getString(R.string.string_sort)
        // The non-null assertion throws if the activity is started without an "id" extra.
        classify_id = intent.getStringExtra("id")!!
        postion = intent.getIntExtra("postion", 0)

        //左侧栏一级列表设置
        val textNoSelectColor = Color.parseColor("#8B8B8B")
        val textSelectColor = Color.parseColor("#222222")
        leftAdapter = ClassifySortLeftAdapter(this, textNoSelectColor, textSelectColor)
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rv_left.layoutManager = layoutManager
        rv_left.adapter = leftAdapter
        // The local classify_id shadows the field; the field is updated inside
        // loadCategroyRightData.
        leftAdapter.setOnClickItem { position ->
            val data = leftAdapter.data[position]
            val classify_id = data.id
            loadCategroyRightData(classify_id)
        }
        //右侧栏设置
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerview.layoutManager = linearLayoutManager
        adapter = ClassifyCourseAdapter(mContext!!)
        recyclerview.adapter = adapter
        recyclerview.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        // Opening a course passes its jump type, id, title and image, together with the sort title
        // as the source label.
        adapter.setOnclickItem { position ->
            val jumpType = adapter.data[position].jump_type
            val data = adapter.data[position].course_id
            val course_title = adapter.data[position].course_title
            val sortName = MyApplication.getContext().getString(R.string.string_sort)
            IntentUtils.intentContentDetail(mContext, jumpType, data,"",0,course_title,sortName,adapter.data[position].course_image)

        }
        classTitleAdapter = ClassTitleAdapter(mContext)
        rv_tit.adapter = classTitleAdapter
        // Selecting a subcategory keeps the current top-level category and restarts at page 1, so
        // the course callback replaces the list instead of appending to it.
        classTitleAdapter.setOnClickItem { position ->
            classify_son_id = classTitleAdapter.list[position].id
            mCurrentPage = 1
            mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(), classify_son_id, false)
        }
        requestData()
        initListener()

    }


    fun initListener() {
        refreshlayout.setColorSchemeResources(R.color.yellow)
        // When offline, the spinner is stopped at once because no response will arrive to stop it.
        refreshlayout.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(), classify_son_id, false)
            } else {
                refreshlayout.isRefreshing = false
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Records whether the last scroll delta moved toward the end, so reaching the bottom
            // without dragging does not trigger paging.
            private var isSlidingUpward: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的itemPosition
                    val lastItemPosition = manager.findLastCompletelyVisibleItemPosition()
                    val itemCount = manager.itemCount

                    // 判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastItemPosition == itemCount - 1 && isSlidingUpward) {
                        //加载更多
                        if (NetUtils.isNetworkConnected(mContext)) {
                            // The page is raised before the request; getClassify_course lowers it
                            // again if that page comes back empty.
                            mCurrentPage++
                            mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(), classify_son_id, false)
                        } else {
                            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
                        }

                    }

                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是向上滑动还是向下滚动
                // 大于0表示，正在向上滚动
                // 小于等于0表示停止或向下滚动
                isSlidingUpward = dy > 0
            }
        })
    }

    fun requestData() {

        mMvpPresenter.getHomeClassList(false)
    }


    /**
     * The remaining entries fill the left list in their original order. postion is then used as an
     * index into the filtered list, not the original one.
     */
    override fun getHomeClassList(list: ArrayList<Home_ClassifIction>?) {
        val homeClassifyList = arrayListOf<Home_ClassifIction>()
        list?.forEach {
            //去掉学科分类页面的学科入门
            if (it.title !="学科入门") {
                homeClassifyList.add(it)
            }
        }
        leftAdapter.setData(homeClassifyList)
        val dataPosition = postion
        // For example, with postion 2 the third remaining entry is loaded and highlighted.
        val classitfIcationType = leftAdapter.data[dataPosition]
        val classify_id = classitfIcationType.id
        loadCategroyRightData(classify_id)
        leftAdapter.setSelectPosition(dataPosition)

    }

    /**
     * Starts the right pane for a category: it resets paging and stores the id. The course request
     * follows from getClassify_son once the subcategories arrive.
     */
    fun loadCategroyRightData(classify_ids: String) {
        mCurrentPage = 1
        classify_id = classify_ids
        mMvpPresenter.getClassify_son(classify_id, true)
    }

    override fun getClassify_course(classifyCourseBean: ClassifyCourseBean?) {
        // The refresh spinner is stopped for every response, including ones that change nothing.
        refreshlayout.isRefreshing = false
        // A later page that brings no courses steps the page back so the next load asks for it
        // again, and leaves the shown list as it is.
        if (mCurrentPage > 1 && classifyCourseBean?.course_list.isNullOrEmpty()) {
            mCurrentPage--
            return
        }
        // A null bean or a null course_list leaves the shown list and count unchanged.
        if (classifyCourseBean != null) {
            if (classifyCourseBean.course_list!=null){
                // The count comes from course_count in the response, so it shows the server's
                // total rather than the number of loaded items.
                tv_contents.text = "共"+classifyCourseBean.course_count+"条内容"
                // Page 1 replaces the list and scrolls to the top. Later pages append, and the
                // whole accumulated list is handed to the adapter again.
                if (mCurrentPage == 1) {
                    mList.clear()
                    mList.addAll(classifyCourseBean.course_list)
                    adapter.setData(mList, classifyCourseBean.is_free)
                    recyclerview.scrollToPosition(0)
                } else {
                    mList.addAll(classifyCourseBean.course_list)
                    adapter.setData(mList, classifyCourseBean.is_free)
                }
            }

        }

    }

    override fun getClassify_son(lists: ArrayList<ClassifySonBean>?) {
        // With no subcategories, the strip is emptied and courses are requested with the "0"
        // subcategory id.
        if (lists == null || lists.isEmpty()) {
            classTitleAdapter.setList(null)
            classify_son_id = "0"
        } else {
            // Five or more subcategories use two horizontal rows, fewer use one. For example, 6
            // items form two rows of three columns, and 4 items form a single row.
            if (lists.size >= 5) {
                val layoutManager = GridLayoutManager(mContext, 2)
                rv_tit.layoutManager = layoutManager
                layoutManager.orientation = GridLayoutManager.HORIZONTAL

            } else {
                val layoutManager = GridLayoutManager(mContext, 1)
                rv_tit.layoutManager = layoutManager
                layoutManager.orientation = GridLayoutManager.HORIZONTAL

            }
            classTitleAdapter.setList(lists)
            // The first subcategory is preselected, and its id is used for the course request
            // below.
            classify_son_id = lists.get(0).id
            classTitleAdapter.setSelectPosition(0)
        }

        // Runs in both branches. mCurrentPage here is 1 when reached through
        // loadCategroyRightData.
        mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(), classify_son_id, false)
    }

    override fun getBannerList(dataList: List<BannersBean>?) {

    }

    override fun getSubjectData(dataList: RecommendedBean?) {
    }

    override fun getGuessLikeList(dataList: RecommendedBean?) {
    }

    override fun getIsSetInterest(data: UserInterestEntity?) {
    }

    override fun getMediaData(data: SpecialBannerBean?) {
    }

    override fun getMenuCourseLlist(recommendEntityList: MutableList<HomeRecommendEntity>?) {

    }

    override fun getRecommendBanner(bannerList: MutableList<RecommendBannerBean>?) {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Business errors and exceptions both show the same generic request-failure page.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.common_request_fail),"", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }
}
