/*
 * Shows a weekly-course screen: a list header holding a banner carousel and a card for the latest
 * course, above a paged list of previous courses. startViewEvents inflates that header, wraps
 * ADA_WeekCourse in an LRecyclerViewAdapter and asks the presenter for page 1. onResume asks for
 * the latest course on every resume. The presenter answers through getLatestWeekCourse and
 * getPreviousWeekCourse. mCurrentPage, isRefreshing and isLoadingMore are shared by the list
 * listeners, those callbacks and the error handlers, so a failed load-more can roll the page
 * number back.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_WeekCourse
import com.meltarel.naochanle_android.adapter.weekcourse.VH_Banner
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity
import com.meltarel.naochanle_android.databinding.ActWeekCourseBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.WeekCourseContract
import com.meltarel.naochanle_android.mvp.model.WeekCourseModel
import com.meltarel.naochanle_android.mvp.presenter.WeekCoursePresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_week_course.*

class ACT_WeekCourse : BaseDataBindingActivity<WeekCoursePresenter, WeekCourseModel, ActWeekCourseBinding>(), WeekCourseContract.View {
    private var mJumpType = ""
    private var mTitle = ""
    private var mAdapter: ADA_WeekCourse? = null
    // One-based page of previous courses sent to the presenter: pull-to-refresh resets it to 1,
    // load-more raises it, and restoreLoadMorePage lowers it again when that load fails.
    private var mCurrentPage = 1
    // Assigned in getBundleExtras and read when the adapter is built in startViewEvents; reading
    // it before assignment throws UninitializedPropertyAccessException.
    private lateinit var source: String

    // 头部View
    private lateinit var mBannerViewPager: BannerViewPager<BannersBean, VH_Banner>
    private lateinit var allWeekCourse: AutoLinearLayout
    private lateinit var ivWeekCourseImg: RoundImageView
    private lateinit var tvWeekCourseTheme: TextView
    private lateinit var tvWeekCourseLecturer: TextView
    private lateinit var tvWeekCourseLiveStatus: TextView
    private lateinit var ivWeekCourseLiveStatus: ImageView
    private lateinit var tvWeekCourseChartRoom: TextView
    private lateinit var tvWeekCourseTime: TextView
    private lateinit var allWeekCourseContent: AutoLinearLayout
    private lateinit var ivNews: ImageView
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    // Passed to the adapter's update; pull-to-refresh sets it to true and only a load-more clears
    // it, so it stays true across later responses until then.
    private var isRefreshing: Boolean = false
    // Marks a load-more request in flight, so the error handlers know the page increment must be
    // undone.
    private var isLoadingMore: Boolean = false


    override fun getContentViewLayoutID(): Int {
        return R.layout.act_week_course
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return false
    }

    override fun getLoadingTargetView(): View? {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The title falls back to the week-course string resource when the key is absent; a null
        // extras bundle makes the !! throw, and after that line extras is known non-null.
        mTitle = extras?.getString("title",  MyApplication.getContext().getString(R.string.string_title_week_course))!!
        // getInt yields 0 for a missing key, so mJumpType becomes "0" in that case.
        mJumpType = extras.getInt("jump_type").toString()
        // The source extra is required: a missing key makes this !! throw.
        source = extras.getString("source")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = mTitle


        val inflater = LayoutInflater.from(mContext)
        // Inflated without a parent because the helper below attaches it to the list as a header.
        val view = inflater.inflate(R.layout.item_heard_week_course, null, false)
        mBannerViewPager = view.findViewById(R.id.bvp_week_course)// 轮播
        allWeekCourse  = view.findViewById(R.id.all_week_course)// 最新一期
        ivWeekCourseImg = view.findViewById(R.id.iv_week_course_img)// 最新一期
        tvWeekCourseTheme = view.findViewById(R.id.tv_week_course_theme)// 最新一期
        tvWeekCourseLecturer = view.findViewById(R.id.tv_week_course_lecturer)// 最新一期
        tvWeekCourseLiveStatus = view.findViewById(R.id.tv_week_course_live_status)// 最新一期
        ivWeekCourseLiveStatus = view.findViewById(R.id.iv_week_course_live_status)// 最新一期
        tvWeekCourseChartRoom = view.findViewById(R.id.tv_week_course_chart_room)// 最新一期
        tvWeekCourseTime = view.findViewById(R.id.tv_week_course_time)// 最新一期
        // Uses the same id as allWeekCourse, so both fields refer to one layout and hiding the
        // content also hides the clickable card.
        allWeekCourseContent = view.findViewById(R.id.all_week_course)
        ivNews = view.findViewById(R.id.iv_news)
        mAdapter = ADA_WeekCourse(this, source)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initHeaderRecyclerView(mContext, view, lrecyclerview, mLRecyclerViewAdapter, "")
        // Only this first request shows the loading view, which getLoadingTargetView places over
        // the list.
        requestData(true)
        initListener()
    }

    /**
     * 初始化轮播
     */
    private fun initViewPager(mWeekCourseData: LastestWeekCourseEntity) {
        // Runs each time latest-course data arrives, rebuilding the carousel from data.banners.
        // The click position indexes that same list, and a banner opens in a web view only when
        // its url is non-empty and the tap is not a fast repeat.
        mBannerViewPager.setCanLoop(false)
                .setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setIndicatorSliderRadius(BannerUtils.dp2px(2f), BannerUtils.dp2px(4f))
                .setPageStyle(2)
                .setRevealWidth(BannerUtils.dp2px(0f))
                .setAutoPlay(true)
                .setCanLoop(true)
                .setHolderCreator { BannerUtils.dp2px(0f).let { VH_Banner(1, it) } }
                .setOnPageClickListener { position ->
                    if (!TextUtils.isEmpty(mWeekCourseData.banners[position].url) && !NoFastClickUtils.isFastClick()) {
                        IntentUtils.intentToWebView(this, mWeekCourseData.banners[position].url,  MyApplication.getContext().getString(R.string.string_title_week_course))
                    }
                }
                .setInterval(5000)
                .create(mWeekCourseData.banners)

    }

    /**
     * 请求网络
     */
    private fun requestData(isShowLoading : Boolean) {
        // The page number is sent as a string; the presenter reports back through
        // getPreviousWeekCourse or the error callbacks.
        mMvpPresenter.getPreviousWeekCourse(mCurrentPage.toString(), isShowLoading)
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        // Refresh goes ahead only with a connection; offline it just shows the network-broken
        // toast.
        lrecyclerview.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // The page is raised before the request; restoreLoadMorePage undoes this if the
                // request fails.
                mCurrentPage++
                isRefreshing = false
                isLoadingMore = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
        // Autoplay restarts on every resume, and the latest-course request that follows refreshes
        // the header after returning from other screens.
        mBannerViewPager.startLoop()
        // 请求页面数据
        mMvpPresenter.getLatestWeekCourse()
    }

    override fun onPause() {
        super.onPause()
        // Stops autoplay while the screen is not in the foreground.
        mBannerViewPager.stopLoop()
    }

    override fun showBusinessError(error: ErrorBean?) {
        // Both error paths first undo a pending load-more, then show the generic request-failed
        // page; the error details are not shown.
        restoreLoadMorePage()
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        restoreLoadMorePage()
        showCommomErrorPage(0,  MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    // Example: on page 3, a load-more raises mCurrentPage to 4; if it fails, this sets it back to
    // 3, so the next load-more asks for 4 again. Failed refreshes are left untouched because
    // isLoadingMore is false then.
    private fun restoreLoadMorePage() {
        if (isLoadingMore) {
            isLoadingMore = false
            mCurrentPage--
            lrecyclerview?.refreshComplete(1)
        }
    }

    /**
     * 获取当前/最新周课程
     */
    override fun getLatestWeekCourse(data: LastestWeekCourseEntity) {

         // With no banners, the carousel is hidden and not configured.
         val bannerSize = data.banners.size
        if (bannerSize > 0) {// 轮播
            mBannerViewPager.visibility = View.VISIBLE
            initViewPager(data)
        } else {
            mBannerViewPager.visibility = View.GONE
        }
        // The latest-course card is shown only for status 1; any other status hides it.
        if(data.status == 1 ){// 最新一期
            allWeekCourseContent.visibility = View.VISIBLE
            val url = data.cover_img
            GlideUtil.loadImage(url, ivWeekCourseImg, R.drawable.bg_book_cover_default)
            tvWeekCourseTheme.text = data.title// 标题
            tvWeekCourseLecturer.text = data.teacher_name// 讲师
            tvWeekCourseTime.text = data.start_time// 时间
            tvWeekCourseLiveStatus.text = data.live_status_str// 直播状态
            // live_status 2 shows the live icon and 1, 3 and 4 hide it; any other value leaves the
            // icon's visibility as it was.
            when (data.live_status) {
                2 -> {
                    ivWeekCourseLiveStatus.visibility = View.VISIBLE
                    GlideUtil.loadLocalImg(R.drawable.live_status, ivWeekCourseLiveStatus)
                }
                1,3,4 ->{
                    ivWeekCourseLiveStatus.visibility = View.GONE
                }
            }
            // The header lives inside the wrapped list, so the wrapper is notified to redraw it
            // with the new text.
            mLRecyclerViewAdapter.notifyDataSetChanged()
        }else{
            allWeekCourseContent.visibility = View.GONE
        }


        if (data.is_new == 1){// 新
            ivNews.visibility = View.VISIBLE
        }else{
            ivNews.visibility = View.GONE
        }
        // The listeners are set again on each call, so taps always use the most recent data; the
        // chat room id is passed as a string.
        tvWeekCourseChartRoom.setOnClickListener {// 聊天室
            if (!NoFastClickUtils.isFastClick()){
                IntentUtils.intentToChatRoom(mContext, data.chat_room_id.toString(), data.chat_room_title)
            }
        }
        // Passes the cover image view together with the course id to the live-detail screen; this
        // tap has no fast-click check.
        allWeekCourse.setOnClickListener {// 直播
            IntentUtils.intentToLiveDetail(mContext, ivWeekCourseImg, data.id)
        }

    }
    /**
     * 获取往期周课程
     */
    override fun getPreviousWeekCourse(dataList: List<PreviousWeekCourseBean>?) {
        // Any successful response ends a pending load-more, even one with a null list.
        isLoadingMore = false
        // A null list leaves the list and its refresh state as they are.
        if (dataList != null) {
            // An empty first page hides the latest-course card and turns off both pull-to-refresh
            // and load-more.
            if (mCurrentPage == 1 && dataList.isEmpty()) {
                allWeekCourseContent.visibility = View.GONE
                lrecyclerview.isPullRefreshEnabled = false
                lrecyclerview.isLoadMoreEnabled = false
            }

            // A non-empty page goes to the adapter with the refresh flag. An empty later page
            // marks the list as having no more items.
            if (dataList.isNotEmpty()) {
                mAdapter?.update(dataList, isRefreshing)
                mLRecyclerViewAdapter.notifyDataSetChanged()
            } else {
                lrecyclerview?.setNoMore(true)
            }
            // Ends the refresh or load-more indicator for any non-null response.
            lrecyclerview?.refreshComplete(1)
        }
    }

    // The remaining contract callbacks are not used on this screen and do nothing.
    override fun getCourseActivityList(dataList: List<CourseActivityEntity>?) {
    }

    override fun getWeekCourseDetail(data: WeekCourseDetailEntity?) {
    }

    override fun getCourseShareImage(dataBean: ShareBean?) {
    }

}
