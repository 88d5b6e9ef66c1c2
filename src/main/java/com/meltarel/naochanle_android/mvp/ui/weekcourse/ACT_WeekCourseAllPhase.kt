/*
 * Shows the lessons of one course phase in a pull-to-refresh list, with a bottom pay bar when the
 * phase is not yet bought. On start it reads "id" and "source" from the launch extras, builds the
 * list and asks the presenter for the phase with a loading view. The presenter answers through
 * getWeekCourseAllPhase, which sets the title, price, pay bar and list rows. Pull-to-refresh and
 * two EventBus strings re-run the request. mDataBean keeps the last loaded phase for the pay
 * button.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_WeekCourseAllPhase
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllPhaseBean
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.WeekCourseAllContract
import com.meltarel.naochanle_android.mvp.model.WeekCourseAllModel
import com.meltarel.naochanle_android.mvp.presenter.WeekCourseAllPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_week_course_all_phase.*

class ACT_WeekCourseAllPhase : MvpActivity<WeekCourseAllPresenter, WeekCourseAllModel>(), WeekCourseAllContract.View {
    private var mAdapter: ADA_WeekCourseAllPhase? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    // getString returns a nullable String and toString() on null gives the text "null", so a
    // missing key leaves "null" here rather than "".
    private var mId: String = ""
    private var source: String = ""
    // Only ever set to 1 in this activity because there is no load-more listener, so every
    // response is handled as a first page.
    private var mCurrentPage = 1
    private var mDataBean: WeekCourseAllPhaseBean? = null
    // False for the first load and true after any pull-to-refresh. It is passed to the adapter's
    // update call.
    private var isRefreshing = false

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_week_course_all_phase
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    // Loading and error pages are drawn over the list view.
    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            mId = extras.getString("id").toString()
            source = extras.getString("source").toString()
        }
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        // Hidden until a response says whether the phase is bought.
        all_pay_bar.visibility = View.GONE
        initRecyclerView()
        initListener()
        // True shows the loading view. Refreshes pass false because the list's own refresh header
        // already shows progress.
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        mMvpPresenter.getWeekCourseAllPhase(mId, isShowLoading)
    }

    private fun initListener() {
        lrecyclerview?.setOnRefreshListener {
            // When offline, only a toast is shown and the page and refresh flag stay unchanged.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(mContext, getString(R.string.net_broken), false)
            }
        }
        //点击指定区域
        mAdapter?.setOnItemClickListener(object : com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                //0 位置对应的是头布局
                var i = position - 1
                // LRecyclerViewAdapter puts the refresh header at position 0, so position 3 maps
                // to dataList[2]. Taps on the header are ignored.
                if (i >= 0) {
                    // The cast assumes every adapter item is a PeriodsBean.
                    val bean = mAdapter!!.dataList[i] as PeriodsBean
                    //第i课
                    IntentUtils.intentToWeekCourseDetail(mContext, bean.title, bean.id, bean.jump_type, source)
                }
            }

        })
    }

    private fun initRecyclerView() {
        mAdapter = ADA_WeekCourseAllPhase(mContext)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        RecyclerViewHelper.initLRecyclerView(mContext, lrecyclerview, mLRecyclerViewAdapter!!, "")
    }

    // Both error callbacks replace the list with a common error page and differ only in the
    // message text.
    override fun showBusinessError(errorBean: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.net_broken),
            "",
            "",
            null
        )
    }

    override fun showException(errorMsg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            "",
            "",
            null
        )
    }

    override fun getWeekCourseAllPhase(bean: WeekCourseAllPhaseBean?) {
        if (bean == null)
            return
        //判断第一次请求，数据是否为空
        if (mCurrentPage == 1 && bean.periods.size == 0) {
            showCommomErrorPage(
                0,
                MyApplication.getContext().getString(R.string.string_empty_content_building),
                "",
                "",
                null
            )
            return
        }
        // Stored before the UI is updated so that onClick pays for the latest loaded phase.
        mDataBean = bean
        //是否购买
        if (bean.is_buyed == 1) {
            // is_buyed == 1 hides the bar. Any other value shows it.
            all_pay_bar.visibility = View.GONE
        } else {
            //配置底部购买栏信息
            all_pay_bar.visibility = View.VISIBLE
            //设置列表底部间距
            (lrecyclerview.layoutParams as RelativeLayout.LayoutParams).let { params ->
                params.bottomMargin = DP2PX.dip2px(MyApplication.getContext(), 60f)
                // The 60dp bottom margin keeps the last rows from sitting under the pay bar. The
                // cast requires the list's parent to be a RelativeLayout.
                lrecyclerview.layoutParams = params
            }

        }
        //配置页面标题
        setHeaderTitle(mContext, bean.phase_title)
        //配置购买信息
        tv_pay_amount.text = bean.price + getString(R.string.string_vertual_bi)
        // The outer LRecyclerViewAdapter is notified, not the inner adapter, because the wrapper
        // owns the header offset.
        if (bean.periods.size > 0) {
            mAdapter?.update(bean.periods, isRefreshing)
            mLRecyclerViewAdapter!!.notifyDataSetChanged()
        } else {
            lrecyclerview?.setNoMore(true)
        }
        // Ends the refresh indicator for page 1.
        lrecyclerview?.refreshComplete(mCurrentPage)
    }

    @OnClick(R.id.sp_btn_pay)
    fun onClick(view: View) {
        when (view.id) {
            R.id.sp_btn_pay -> {
                // Taps before a phase has loaded are ignored.
                if (mDataBean != null) {
                    // Logged-out users go to login with this screen's label. Otherwise a pay
                    // request is built with the title and the price each passed twice.
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_label_week_course_all_phase))
                    } else {
                        IntentUtils.buildPayRequest(
                            mContext,
                            mDataBean!!.phase_goods_type,
                            mDataBean!!.phase_product_type,
                            mDataBean!!.phase_id,
                            mDataBean!!.phase_title,
                            mDataBean!!.phase_title,
                            mDataBean!!.price,
                            mDataBean!!.price,
                            mDataBean!!.desc,
                            mDataBean!!.shop_img,
                            MyApplication.getContext().getString(R.string.string_label_week_course_all_phase)
                        )
                    }
                }
            }
        }
    }

    // Empty because this screen only requests phase data, but the shared contract needs the
    // method.
    override fun getWeekCourseAllSeason(bean: WeekCourseAllSeasonBean?) {

    }

    // Runs on the main thread because it touches the list. The activity is registered because
    // isBindEventBusHere returns true.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(type: String) {
        // Only these two strings trigger a refresh, and any other String event is ignored.
        if ("refresh_bottom_paybar" == type || "refresh_teacher_book_detail" == type)
            lrecyclerview?.forceToRefresh()
    }

}
