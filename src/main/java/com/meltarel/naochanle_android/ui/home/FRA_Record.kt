/*
 * Builds the record tab: a header with the user's avatar, this month's study time and shortcut
 * buttons, above a three-column grid of personal recommendation cards, or a tourist layout when
 * logged out. startViewEvents sets up the list and listeners, then loginRefreshPage → onRefresh →
 * onRefreshData sends two requests: user info through RecordPresenterImpl (mPresenter) and the
 * card list through the base-class presenter mMvpPresenter. Results come back through getUserInfo
 * and getPersonalRecList, and a non-empty card list is also saved to the local database. With no
 * network, or on a business error or exception, the page shows the saved cards instead. Login and
 * logout broadcasts switch between the two layouts.
 */
package com.meltarel.naochanle_android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LuRecyclerView
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_PersonalRec
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.DailyPlanBean
import com.meltarel.naochanle_android.bean.PersonalRecBean
import com.meltarel.naochanle_android.bean.RecordDataBean
import com.meltarel.naochanle_android.bean.RecordListEntity
import com.meltarel.naochanle_android.db.bean.UserInfo
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.RecordContract
import com.meltarel.naochanle_android.mvp.model.RecordModel
import com.meltarel.naochanle_android.mvp.presenter.RecordPresenter
import com.meltarel.naochanle_android.presenter.Impl.RecordPresenterImpl
import com.meltarel.naochanle_android.ui.record.ACT_RecordConceptMap
import com.meltarel.naochanle_android.ui.reminder.ACT_DailyPlan
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ItemDecorationHelper
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScrollerUtils
import com.meltarel.naochanle_android.util.TouchHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.view.IRecordView
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter.OnItemClickListener
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import de.hdodenhof.circleimageview.CircleImageView

/**
 * @description: 脑幻记页面.
 */
class FRA_Record : BaseMvpFragment<RecordPresenter,RecordModel>(), RecordContract.View, IRecordView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page number sent with the list request; onRefresh always resets it to 1, and
     * getPersonalRecList treats page 1 with zero cards as having nothing to show.
     */
    private var mCurrentPage: Int = 1
    private var ivHeadView: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvLearnTimeHours: TextView? = null
    private var tvLearnTimeMinus: TextView? = null
    private var tvLearnDate: TextView? = null
    private var civLearnUserIcon: CircleImageView? = null
    /**
     * True means a full reload: onRefreshData then also requests user info, and getPersonalRecList
     * passes true to mAdapter.update.
     */
    private var isRefreshing = true
    /**
     * Created in startViewEvents, so it is null before then, and its ?. calls are silently
     * skipped.
     */
    private var mPresenter: RecordPresenterImpl? = null
    private var mAdapter: ADA_PersonalRec? = null
    /**
     * Wraps mAdapter and adds the header row at position 0, which is why onItemClick subtracts one
     * from the position.
     */
    private var mLRecyclerViewAdapter: LuRecyclerViewAdapter? = null

    /**
     * Passed to the error page in loadLocalData; its first button reruns both requests.
     */
    private var onButtonClickListener: VaryViewHelperController.OnButtonClickListener? = null

    override fun getContentViewLayoutID(): Int = R.layout.fra_record

    override fun isBindEventBusHere(): Boolean = false

    /**
     * The swipe layout is the area the base class covers with loading or error views; the !!
     * throws if this is called while the fragment has no view.
     */
    override fun getLoadingTargetView(): View = view?.findViewById<View>(R.id.srl_layout)!!

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }


    /**
     * tv_right opens the daily plan only when logged in and otherwise goes to login with the
     * record tab title; btn_go on the tourist layout always goes to login.
     */
    @OnClick(R.id.tv_right, R.id.btn_go)
    fun onClick(view:View){
        when(view.id){
            R.id.tv_right -> {
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext, getString(R.string.tab_title_record))
                } else {
                    IntentUtils.intentTo(mContext,ACT_DailyPlan::class.java)
                }
            }
            R.id.btn_go -> IntentUtils.intentToLogin(mContext, getString(R.string.tab_title_record))
        }
    }

    override fun onReceiveBroadcast(action: Int, bundle: Bundle) {
        when (action) {
            // LOGIN_SUCCESSFUL shows the logged-in layout and refreshes it; LOGOUT_SUCCESSFUL shows
            // the tourist layout and leaves the list data as it was.
            BroadcastConstants.LOGIN_SUCCESSFUL -> loginRefreshPage()
            BroadcastConstants.LOGOUT_SUCCESSFUL -> logoutReFreshPage()
        }
    }

    /**
     * Order matters: initRecyclerView binds the header fields and creates mAdapter, and
     * initListener then uses ivHeadView and mAdapter, which would still be null if the order were
     * swapped.
     */
    override fun startViewEvents() {
        //1.初始化presenter
        mPresenter = RecordPresenterImpl(mContext, this)
        //1.初始化RecyclerView
        initRecyclerView()
        //2.初始化事件
        initListener()
        //3.刷新页面
        if (MyApplication.isLogin) {
            loginRefreshPage()
        }
    }

    private fun initListener() {
        //1.动态设置标题栏背景色
        ScrollerUtils.scrollyToTitleBarChangeByRecord(activity, view?.findViewById<RecyclerView>(R.id.lrecyclerview), ivHeadView, view?.findViewById(R.id.rl_common_title),
                view?.findViewById(R.id.inc_common_divider), 0, 0)
        //2.展位图事件
        onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener {
            override fun onLogoIconClick() {
            }

            // Retry from the error page: the list request sends an empty page string instead of
            // mCurrentPage.
            override fun onBtnOneClick() {
                mPresenter?.getUserInfo(UserConstants.USER_ID)
                mMvpPresenter.getPersonalRecList(API.getInstance().URL_PERSONAL_RECOMMEND, "", false)
            }

            override fun onBtnTwoClick() {

            }
        }
        //3.首页列表点击事件
        mAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener, OnItemClickListener{
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder?, position: Int) {
                // Shifts past the header row, so a tap at position 3 reads dataList[2], and a tap
                // on the header at position 0 gives -1 and is ignored.
                val adapterPosition = position - 1
                if (adapterPosition >= 0) {
                    val cardBean = mAdapter?.dataList?.get(adapterPosition)
                    // The card's jump type and ids are forwarded to the detail screen, together
                    // with a source label for the record list.
                    IntentUtils.intentToAppContentDetail(mContext, cardBean!!.jump_type, cardBean.source_id, cardBean.category_id, cardBean.cat_id, cardBean.title, MyApplication.getContext().getString(R.string.string_source_record_list))
                }
            }
        })
    }

    /**
     * The header is inflated with no parent and passed to RecyclerViewHelper, which sets it up
     * with a three-column grid and an end-of-list footer text.
     */
    private fun initRecyclerView() {
        //1.初始化Adapter
        mAdapter = ADA_PersonalRec(mContext, 1)
        mLRecyclerViewAdapter = LuRecyclerViewAdapter(mAdapter)
        //2.设置头部视图
        var headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_record_header, null, false)
        //3.绑定头部view
        bindHeadView(headerView)
        //4.初始化RecyclerView
        RecyclerViewHelper.initHeaderLuRecyclerView(
                mContext,
                view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout),
                headerView,
                view?.findViewById<LuRecyclerView>(R.id.lrecyclerview),
                mLRecyclerViewAdapter,
                GridLayoutManager(mContext, 3),
                getString(R.string.list_footer_end)
        )
        //5.设置FooterView的颜色
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setFooterViewColor(R.color.color_cccccc, R.color.color_cccccc, R.color.color_ffffff)
        //6.推荐课程列表样式
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.addItemDecoration(ItemDecorationHelper(mContext).RecordGridItemDecoration())
        //6.刷新课程列表
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.setOnRefreshListener(this)
    }

    /**
     * The header views kept in fields are later filled by getUserInfo and getPersonalRecList; the
     * rest are local and only get click handlers.
     */
    private fun bindHeadView(headerView: View) {
        tvTitle = headerView.findViewById(R.id.tv_title)
        tvLearnTimeHours = headerView.findViewById(R.id.tv_learn_time_hours)
        tvLearnTimeMinus = headerView.findViewById(R.id.tv_learn_time_minus)
        tvLearnDate = headerView.findViewById(R.id.tv_learn_date)
        civLearnUserIcon = headerView.findViewById(R.id.civ_learn_user_icon)
        ivHeadView = headerView.findViewById(R.id.iv_head_cover)
        val llMyLearnTime = headerView.findViewById<LinearLayout>(R.id.ll_learn_time)
        val ivLearnRight = headerView.findViewById<ImageView>(R.id.iv_learn_right)
        val tvLearnRecord = headerView.findViewById<TextView>(R.id.tv_learn_record)
        val tvLearnBook = headerView.findViewById<TextView>(R.id.tv_learn_book)
        val tvLearnLike = headerView.findViewById<TextView>(R.id.tv_learn_like)
        val tvLearnCollect = headerView.findViewById<TextView>(R.id.tv_learn_collect)
        val tvLearnConcept = headerView.findViewById<TextView>(R.id.tv_learn_concept)
        //1.设置按钮点击动画缩小
        val tvList = listOf<TextView>(tvLearnRecord, tvLearnBook, tvLearnLike, tvLearnCollect, tvLearnConcept)
        // The five text shortcuts get a shrink-on-touch animation; the learn-time row and arrow do
        // not.
        TouchHelper.setOnTouchScaleAnimation(tvList)
        //2.设置点击事件
        tvLearnRecord.setOnClickListener {
            // isFastClick debounces repeated taps; only the record-detail and concept-map
            // shortcuts use it.
            if (!NoFastClickUtils.isFastClick()) {
                IntentUtils.intentTo(ACT_RecordDetail::class.java)
            }
        }
        tvLearnBook.setOnClickListener { IntentUtils.intentToBuyedBook(activity,0) }
        llMyLearnTime.setOnClickListener { IntentUtils.intentToStudyReport(activity) }
        ivLearnRight.setOnClickListener { IntentUtils.intentToStudyReport(activity) }
        // Both shortcuts open the same screen: 1 selects likes and 0 selects collections.
        tvLearnLike.setOnClickListener { IntentUtils.intentToRecordCollectLike(mContext, 1) }
        tvLearnCollect.setOnClickListener { IntentUtils.intentToRecordCollectLike(mContext, 0) }
        tvLearnConcept.setOnClickListener {
            if (!NoFastClickUtils.isFastClick()) {
                IntentUtils.intentTo(ACT_RecordConceptMap::class.java)
            }
        }
    }

    /**************************************用户操作业务逻辑*********************************************/
    /**
     * 登录操作
     */
    private fun loginRefreshPage() {
        // Hides the tourist view, shows the list and the daily-plan button, then starts a full
        // refresh.
        view?.findViewById<View>(R.id.ll_tourist)!!.visibility = View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_right)!!.visibility = View.VISIBLE
        onRefresh()
    }

    /**
     * 退出登录操作
     */
    private fun logoutReFreshPage() {
        // Only changes visibility, so the cards loaded before logout stay in the adapter.
        view?.findViewById<View>(R.id.ll_tourist)!!.visibility = View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_right)!!.visibility = View.GONE
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        //1.重置下拉问题
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.isRefreshing = true
        // Turns on the indicators of both the swipe layout and the list; refreshFinished turns
        // them off again.
        view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setRefreshing(true)
        //2.设置下拉次数
        mCurrentPage = 1
        isRefreshing = true
        //3.请求后台数据
        onRefreshData()
    }

    /**
     * 下拉刷新网络请求
     */
    private fun onRefreshData() {
        //1.先判断网络状态
        if (NetUtils.isNetworkConnected(mContext)) {
            //1.调用Presenter方法获取首页数据
            //2.判断是否是全部重新加载页面
            if (isRefreshing) {
                // User info is requested only on a full reload.
                mPresenter?.getUserInfo(UserConstants.USER_ID)
            }
            // The page goes out as a string, so a refresh asks for page "1".
            mMvpPresenter.getPersonalRecList(API.getInstance().URL_PERSONAL_RECOMMEND,mCurrentPage.toString(),false)
        } else {
            // With no network, a toast is shown and the cards saved in the database are displayed.
            CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false)
            loadLocalData()
        }
    }

    /**
     * 下拉异常加载本地缓存数据
     */
    private fun loadLocalData() {
        // Reads the rows that getPersonalRecList saved after the last non-empty response.
        var localList = MyApplication.initDataBase().queryAll(PersonalRecBean::class.java) as List<PersonalRecBean>
        Elog.e("TAG", "localList=" + localList.size)
        //2.判断本地数据库是否有缓存记录
        if (localList.isEmpty() && view?.findViewById<View>(R.id.lrecyclerview) != null) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener)
        } else {
            mAdapter?.update(localList, true)
            refreshFinished()
        }
    }

    /**
     * 业务层面错误
     */
    override fun showBusinessError(error: ErrorBean?) {
        // Business errors and exceptions both fall back to the saved cards after showing the
        // message.
        CommonUtils.makeEventToast(BaseApplication.getInstance(), error?.msg, false)
        loadLocalData()
    }

    /**
     * 程序内部异常
     */
    override fun showException(msg: String?) {
        CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false)
        loadLocalData()
    }

    /**************************************Presenter回调部分***********************************************/
    /**
     * 获取首页个人学习卡片数据
     */
    override fun getPersonalRecList(dataList: MutableList<PersonalRecBean>?) {
        // A null list changes nothing, so the refresh indicators stay on.
        if (null != dataList) {
            //1.判空处理
            if (mCurrentPage == 1 && dataList.size == 0) {
                tvTitle?.visibility = View.GONE
                refreshFinished()
            } else {
                //2.先删除本地数据库
                MyApplication.initDataBase().deleteAll(PersonalRecBean::class.java)
                //3.插入本地数据库
                MyApplication.initDataBase().insertOrReplaceMultObject(PersonalRecBean::class.java, dataList)
                //4.判断是否推荐课程列表
                tvTitle?.visibility = View.VISIBLE
                //5.刷新列表
                mAdapter?.update(dataList, isRefreshing)
                refreshFinished()
            }
        }
    }

    /**
     * 刷新完成操作
     */
    private fun refreshFinished() {
        // Skipped when the list is not in the view, for example after the fragment's view is gone.
        if (view?.findViewById<View>(R.id.lrecyclerview) != null) {
            view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
            mLRecyclerViewAdapter?.notifyDataSetChanged()
            view?.findViewById<SwipeRefreshLayout>(R.id.srl_layout)!!.isRefreshing = false
            // Marks the list as complete, so no load-more is triggered, and the footer with the
            // end text is shown.
            view?.findViewById<LuRecyclerView>(R.id.lrecyclerview)!!.setNoMore(true)
            mLRecyclerViewAdapter?.footerView?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The floating audio control is shown again on every resume, anchored to the record list.
        showAudioFloating(view?.findViewById<RecyclerView>(R.id.lrecyclerview), true)
    }

    /**
     * The plan, calendar, chart and record-list callbacks of IRecordView have empty bodies, so
     * those results are ignored here.
     */
    override fun updatePlans(result: String?) {
    }

    override fun recordPlans(planData: DailyPlanBean?) {
    }

    override fun getPlans(planData: DailyPlanBean?) {
    }

    override fun getCalendar(mArrangedListMap: MutableMap<String, Map<String, MutableList<RecordDataBean>>>?) {

    }

    override fun getChartInfo(chartInfoEntities: MutableList<RecordDataBean>?) {

    }

    override fun getRecordList(recordList: MutableMap<String, RecordListEntity>?) {

    }

    override fun getUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            // An empty avatar string falls back to other_avatar; the default icon is the
            // placeholder.
            var imageUrl = if (userInfo.avatar.isNotEmpty()) userInfo.avatar else userInfo.other_avatar
            GlideUtil.loadImageNoransition(imageUrl, civLearnUserIcon, R.drawable.ic_user_default)
            // Hours and minutes of study for the current month go into separate text views, and
            // now_time fills the date label.
            tvLearnTimeHours?.text = userInfo.now_month_study_hour.toString()
            tvLearnTimeMinus?.text = userInfo.now_month_study_minute.toString()
            tvLearnDate?.text = userInfo.now_time
        }
    }
}
