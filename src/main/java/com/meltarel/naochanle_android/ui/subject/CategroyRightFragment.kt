/*
 * Shows a paged course list for one classification, with a row of sub-category tabs above it.
 * loadCategroyRightData sets the classification and asks the presenter for sub-categories.
 * getClassify_son then fills the tabs, picks a sub-category id and requests courses.
 * getClassify_course either replaces or extends the shown list, depending on mCurrentPage. The
 * page number is shared by pull-to-refresh, tab clicks and scroll-to-bottom loading. Each of those
 * changes it before its request so the course callback knows whether to clear or append.
 */
package com.meltarel.naochanle_android.ui.subject

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.SubjectContract
import com.meltarel.naochanle_android.mvp.model.SubjectModel
import com.meltarel.naochanle_android.mvp.presenter.SubjectPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

class CategroyRightFragment : BaseMvpFragment<SubjectPresenter, SubjectModel>(),
    SubjectContract.View {
    companion object {

        /**
         * Attaches an empty Bundle so arguments is non-null even though nothing is stored in it.
         */
        fun newInstance() = CategroyRightFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }

    }

    /**
     * Both adapters are created in startViewEvents; any callback that reaches them earlier would
     * throw for an uninitialized lateinit.
     */
    private lateinit var adapter: ClassifyCourseAdapter
    private lateinit var classTitleAdapter: ClassTitleAdapter
    /**
     * Holds every course loaded so far across pages; the same list is handed to the adapter on
     * each result.
     */
    private var mList = ArrayList<ClassifyCourseBean.CourseListBean>()
    /**
     * One-based page of the course list. It is reset to 1 by refresh, tab clicks and
     * loadCategroyRightData, raised by scroll loading, and lowered again when a later page comes
     * back empty.
     */
    private var mCurrentPage = 1

    /**
     * Stays empty until loadCategroyRightData sets it, and is sent as-is with every course and
     * sub-category request.
     */
    private var classify_id = "";
    /**
     * "0" is sent when there are no sub-category tabs; otherwise it holds the id of the selected
     * tab.
     */
    private var classify_son_id = "0"

    override fun getContentViewLayoutID(): Int = R.layout.fragment_categroy_right


    override fun startViewEvents() {

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = manager
        adapter =ClassifyCourseAdapter(context!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // The click position indexes adapter.data, so it must match the list last passed to
        // setData.
        adapter.setOnclickItem {
            IntentUtils.intentContentDetail(
                mContext,
                adapter.data.get(it).jump_type,
                adapter.data.get(it).course_id,
                "",
                0,
                adapter.data.get(it).course_title,
                MyApplication.getContext().getString(R.string.string_sort),
                adapter.data.get(it).course_image
            )
        }


        classTitleAdapter = ClassTitleAdapter(context)
        requireView().findViewById<RecyclerView>(R.id.rv_tit).adapter = classTitleAdapter

        // Resetting to page 1 makes the result clear mList, so the new tab's courses replace the
        // old ones rather than being appended.
        classTitleAdapter.setOnClickItem {
            classify_son_id = classTitleAdapter.list.get(it).id
            mCurrentPage=1
            mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(),classify_son_id, false)
        }

        initListener()

        requestData()

    }



    /**
     * Sends one course request and one sub-category request. The sub-category callback then sends
     * another course request with the id it chooses.
     */
    fun requestData() {
        mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(), classify_son_id,false)
        mMvpPresenter.getClassify_son(classify_id, false)
    }

    fun initListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshlayout).setColorSchemeResources(R.color.yellow)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshlayout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // Refresh only resets the page when online; offline it stops the spinner, shows a
                // toast and leaves the list as it is.
                override fun onRefresh() {
                    val activeNetwork = NetUtils.isNetworkConnected(mContext)
                    if (activeNetwork) {
                        mCurrentPage =1;
                        mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(),classify_son_id, false)
                    } else {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshlayout).setRefreshing(false)
                        CommonUtils.makeEventToast(
                            BaseApplication.getInstance(), BaseApplication.getInstance()
                                .getString(R.string.net_broken), false
                        )
                    }
                }
            })


        requireView().findViewById<RecyclerView>(R.id.recyclerview)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var isSlidingUpward = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取最后一个完全显示的itemPosition
                        val lastItemPosition = manager.findLastCompletelyVisibleItemPosition()
                        val itemCount = manager.itemCount

                        // 判断是否滚动到底部并且是向上滑动
                        if (lastItemPosition == itemCount - 1 && isSlidingUpward) {
                            val activeNetwork = NetUtils.isNetworkConnected(mContext)
                            if (activeNetwork) {
                                // The page is raised before the request; getClassify_course lowers
                                // it again if that page brings no courses.
                                mCurrentPage++
                                mMvpPresenter.getClassify_course(
                                    classify_id,
                                    mCurrentPage.toString(),classify_son_id,
                                    false
                                )
                            } else {
                                CommonUtils.makeEventToast(
                                    BaseApplication.getInstance(),
                                    BaseApplication.getInstance()
                                        .getString(R.string.net_broken), false
                                )
                            }

                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 大于0表示正在向上滑动，小于等于0表示停止或向下滑动
                    isSlidingUpward = dy > 0
                }
            })
    }

    override fun getClassify_course(classifyCourseBean: ClassifyCourseBean?) {
        // Stops the refresh spinner on every result, whether it came from a pull, a tab click or
        // scroll loading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshlayout).setRefreshing(false)
        // A later page that brings no courses steps the page back so the next load asks for it again,
        // and leaves the shown list as it is.
        if (mCurrentPage > 1 && classifyCourseBean?.course_list.isNullOrEmpty()) {
            mCurrentPage--
            return
        }
        // A null result or null course_list leaves mList and the adapter untouched.
        classifyCourseBean?.let {
            classifyCourseBean.course_list?.let {
                requireView().findViewById<TextView>(R.id.tv_title).setText(
                    "共" + classifyCourseBean.course_count + "条内容" + mCurrentPage
                )
                // Page 1 replaces the list and later pages append to it. For example, pages of 10
                // then 10 leave 20 items.
                if (mCurrentPage == 1) {
                    mList.clear()
                    mList.addAll(classifyCourseBean.course_list)
                } else {
                    mList.addAll(classifyCourseBean.course_list)
                }

                // The whole accumulated list and the result's is_free flag are passed together
                // each time.
                adapter.setData(mList, classifyCourseBean.is_free)

            }


        }

    }

    /**
     * The course list view is the area used as the loading target.
     */
    override fun getLoadingTargetView(): View {
        return requireView().findViewById<RecyclerView>(R.id.recyclerview)
    }

    /**
     * The SubjectContract.View callbacks this screen does not use are implemented with empty
     * bodies.
     */
    override fun getBannerList(dataList: MutableList<BannersBean>) {}

    override fun getRecommendBanner(bannerList: MutableList<RecommendBannerBean>) {}

    override fun getMediaData(data: SpecialBannerBean?) {}

    override fun getHomeClassList(list: ArrayList<Home_ClassifIction>?) {}

    override fun getSubjectData(dataList: RecommendedBean) {}

    override fun onFirstUserVisible() {}

    override fun onUserVisible() {}

    override fun onUserInvisible() {}

    /**
     * This fragment does not register for event bus events.
     */
    override fun isBindEventBusHere() = false

    override fun showBusinessError(error: ErrorBean?) {}

    override fun getIsSetInterest(data: UserInterestEntity?) {}

    override fun getGuessLikeList(dataList: RecommendedBean?) {}



    override fun getMenuCourseLlist(recommendEntityList: List<HomeRecommendEntity?>?) {}


    override fun getClassify_son(lists: ArrayList<ClassifySonBean>?) {
        lists?.takeIf { it.isNotEmpty() }?.let {
            // Five or more tabs are laid out as a horizontal grid two rows tall, so 6 tabs form 2
            // rows of 3 columns; fewer tabs sit in a single row.
            if (it.size >=5) {
                val manager = GridLayoutManager(mContext, 2)
                requireView().findViewById<RecyclerView>(R.id.rv_tit).layoutManager = manager
                manager.orientation = LinearLayoutManager.HORIZONTAL
            }else{
                val manager = GridLayoutManager(mContext, 1)
                requireView().findViewById<RecyclerView>(R.id.rv_tit).layoutManager = manager
                manager.orientation = LinearLayoutManager.HORIZONTAL
            }
            classTitleAdapter.setList(it)
            // Selects the first tab by default; an empty list takes the no-tab branch below.
            classify_son_id= it.get(0).id
            classTitleAdapter.setSelectPosition(0)
        } ?: run {
            classTitleAdapter.setList(null)
            classify_son_id="0"
        }

        // Requests courses for the chosen sub-category at the current page, which is 1 when
        // reached through loadCategroyRightData.
        mMvpPresenter.getClassify_course(classify_id, mCurrentPage.toString(),classify_son_id, false)


    }

    /**
     * Switching classification resets paging and fetches sub-categories first; the course request
     * follows from getClassify_son.
     */
    fun loadCategroyRightData(classify_ids: String) {
        mCurrentPage=1
        classify_id = classify_ids
        mMvpPresenter.getClassify_son(classify_id,  false)

    }
}
