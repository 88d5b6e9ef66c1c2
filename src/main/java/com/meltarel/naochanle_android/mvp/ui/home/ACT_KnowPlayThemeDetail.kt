/*
 * Shows all periods of one series and lets the user buy the whole series. On start it sets the
 * title, prepares the list and asks the presenter for the series detail, using the id from the
 * intent extras. The reply arrives in getKnowPlayThemeDetailList, which shows or hides the bottom
 * pay bar by purchase state, shows the title and price, and loads the periods or an empty or error
 * page. The last reply is kept in mDataBean for the purchase button, and matching String events
 * from the event bus send a fresh request.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowplay.ADA_KnowPlayItem
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.KnowPlayContract
import com.meltarel.naochanle_android.mvp.model.KnowPlayModel
import com.meltarel.naochanle_android.mvp.presenter.KnowPlayPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.utils.DP2PX

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 哆啦剧-全部期数
 */
class ACT_KnowPlayThemeDetail : MvpActivity<KnowPlayPresenter, KnowPlayModel>(), KnowPlayContract.View {

    /**
     * Created in startViewEvents before initRecycleView passes it to the list; it is null before
     * that, hence the safe call on update.
     */
    private var mAdapter: ADA_KnowPlayItem? = null
    /**
     * Latest series detail; it is null until the first successful reply, and the purchase click
     * does nothing while it is null.
     */
    private var mDataBean: PreviousWeekCourseBean? = null

    /**
     * Sent as the page number with each request; starting at 1, it marks the first page for the
     * empty-content check.
     */
    private var mCurrentPage = 1

    // 是否是刷新加载
    private var isRefreshing = true

    /**
     * Here the list itself, not a surrounding container, is given as the loading target.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<View>(R.id.lrecyclerview) as LRecyclerView
    }

    /**
     * 书架专题id
     */
    private var mBookId: String? = null
    private var mBookTitle: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_week_course_all_phase
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Missing keys fall back to empty strings; without extras both fields stay null and the
     * request goes out with a null id.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            mBookId = extras.getString("book_id", "")
            mBookTitle = extras.getString("book_title", "")!!
        }
    }

    /**
     * Only the series-detail callback is used by this screen; the other KnowPlayContract.View
     * callbacks are left empty.
     */
    override fun getKnowPlayThemeList(dataList: List<PreviousWeekCourseBean>?) {

    }

    override fun getKnowPlayThemeSortList(dataList: List<PreviousWeekCourseBean>?) {

    }

    override fun getKnowPlayDateSortList(dataList: List<PeriodsBean>?) {

    }

    override fun getKnowPlayNewestPeriod(dataBean: LastestWeekCourseEntity?) {

    }

    /**
     * Both failure paths show the same generic request-failure page and drop the error details.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun getKnowPlayThemeDetailList(dataBean: PreviousWeekCourseBean?) {
        if (dataBean != null) {
            mDataBean = dataBean
            // 是否已购买
            if (dataBean.is_buyed == 1) {
                // 隐藏底部操作条
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.GONE
            } else {
                // 显示底部操作条
                findViewById<AutoLinearLayout>(R.id.all_pay_bar).visibility = View.VISIBLE // 底部支付状态工具栏
                val params = findViewById<LRecyclerView>(R.id.lrecyclerview).layoutParams as RelativeLayout.LayoutParams
                // 底部操作条遮不住
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                // 重新设置布局参数
                findViewById<LRecyclerView>(R.id.lrecyclerview).layoutParams = params

            }
            (findViewById<View>(R.id.tv_title) as TextView).text = dataBean.phase_title
            (findViewById<View>(R.id.tv_pay_amount) as TextView).text = dataBean.price
            // A first-page reply with zero periods shows the "content being built" page and
            // returns, after the pay bar, title and price have already been set.
            if (mCurrentPage == 1 && dataBean.periods.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }

            // Periods go to the adapter with isRefreshing true; an empty later page only marks the
            // list as having no more.
            if (dataBean.periods.size > 0) {
                mAdapter?.update(dataBean.periods, isRefreshing)
            } else {
                if (findViewById<LRecyclerView>(R.id.lrecyclerview) != null)
                    findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
            }

            // Completes the list's loading state; this line is not reached in the empty first-page
            // case.
            if (findViewById<LRecyclerView>(R.id.lrecyclerview) != null)
                findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(1)
        }
    }

    /**
     * Only these two action strings reload, with the loading dialog; other String events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            // 更新
            requestData(true)
        }
    }


    /**
     * The adapter must exist before initRecycleView, since the helper receives it; the request is
     * sent last so the list is ready for the reply.
     */
    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(mContext, mBookTitle)
        // 初始化适配器
        mAdapter = ADA_KnowPlayItem(mContext)

        initRecycleView()
        requestData(true)
    }

    /**
     * A plain list without a header; pull-to-refresh and load-more are off because all periods
     * come in one reply.
     */
    private fun initRecycleView() {
        RecyclerViewHelper.initRecyclerView(findViewById<View>(R.id.lrecyclerview) as LRecyclerView, mAdapter, mContext)
        // 不要刷新
        (findViewById<View>(R.id.lrecyclerview) as LRecyclerView).setPullRefreshEnabled(false)
        // 不加载更多（正文默认全部查询出来）
        (findViewById<View>(R.id.lrecyclerview) as LRecyclerView).setLoadMoreEnabled(false)
        (findViewById<View>(R.id.lrecyclerview) as LRecyclerView).setFocusableInTouchMode(false)
    }

    /**
     * 网络请求
     *
     * @param isShowLoading ture：显示Loading框，false：不显示Loading框
     */
    private fun requestData(isShowLoading: Boolean) {
        // The reply is delivered to getKnowPlayThemeDetailList, and failures go to
        // showBusinessError or showException.
        mMvpPresenter.getKnowPlayThemeDetailList(mBookId, mCurrentPage, isShowLoading)
    }


    @OnClick(R.id.tv_purchase_now)
    fun onClick(view: View) {
        when (view.id) {
            // Builds the pay request from the series fields, using phase_title for both titles and
            // present_price for both price fields; the amount on screen comes from the separate
            // price field.
            R.id.tv_purchase_now -> if (mDataBean != null) {
                IntentUtils.buildPayRequest(mContext,
                        mDataBean!!.phase_goods_type,
                        mDataBean!!.phase_product_type,
                        mDataBean!!.phase_id,
                        mDataBean!!.phase_title,// 分类标题
                        mDataBean!!.phase_title,// 主题标题
                        mDataBean!!.present_price,
                        mDataBean!!.present_price,
                        mDataBean!!.phase_desc,
                        mDataBean!!.phase_shop_img,
                        getString(R.string.string_source_guide_theme_detail))// 来源
            }
        }
        // Runs after the when block for every click routed to this handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
