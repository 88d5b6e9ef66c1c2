/*
 * Shows a signed-in user's study record: a guest view when no usable token is held, or a header
 * with three summary tabs and charts above a paged, pull-to-refresh list of records.
 * refreshPageInfo picks the view and starts onRefreshData, which calls requestData, which asks
 * RecordPresenterImpl for one page; results return through the IRecordView callbacks
 * getRecordList, getUserInfo, getChartInfo and getCalendar. Paging state (mCurrentPage,
 * isRefreshing, canLoadMore) is shared by the request path and the result and error callbacks, and
 * the error callbacks roll the page back. Chart series lists filled by getChartInfo are read again
 * later by the header tab listeners.
 */
package com.meltarel.naochanle_android.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_RecordList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.RecordPresenterImpl;
import com.meltarel.naochanle_android.ui.pay.ACT_BuyedBook;
import com.meltarel.naochanle_android.ui.record.ACT_AttentionList;
import com.meltarel.naochanle_android.ui.record.ACT_Favorite;
import com.meltarel.naochanle_android.ui.search.ACT_SearchNew;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.JwtUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.view.IRecordView;
import com.meltarel.naochanle_android.widgets.LineChartShadowView;
import com.bralarix.framework.library.base.BaseActivity;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppDateUtil;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Receives record data as the IRecordView of RecordPresenterImpl and renders it; every view lookup
 * it needs happens in initViewsAndEvents before any request is sent.
 */
public class ACT_RecordDetail extends BaseActivity implements IRecordView {

    @BindView(R.id.btn_collect)
    TextView btnCollect;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.rv_record_list)
    LRecyclerView mRecyclerView;

    /**
     * These four header views are bound by hand in bindHeadView, because the header is inflated on
     * its own and is not part of the activity layout that BindView reaches.
     */
    TextView tvStudyTime;
    TextView tvStudyCount;
    TextView tvContinuousLogin;
    LineChartShadowView linechartshadowview;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_content)
    View ll_content;
    @BindView(R.id.ll_tourist)
    ViewGroup ll_tourist;

    /**
     * Log tag used when each calendar entry is logged in getCalendar.
     */
    private String TAG = "record";
    //列表数据
    private List<RecordListEntity> mRecordList = new ArrayList<>();
    /**
     * Inner adapter for the record rows; mLRecyclerViewAdapter wraps it so the summary header can
     * sit above the rows.
     */
    private ADA_RecordList mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * One-based page index sent to the presenter; requestData sets it back to 1 on refresh and
     * moves it up on load-more, and the error paths move it back down.
     */
    private int mCurrentPage = 1;
    /**
     * True while the pending request is a refresh, so getRecordList clears the list instead of
     * appending and the error callbacks know whether to roll the page back.
     */
    private boolean isRefreshing;
    /**
     * Set by onRefreshData; showBusinessError only shows the full error page when the request was
     * started with the loading indicator on.
     */
    private boolean isShowLoading;
    /**
     * Reset to true on each refresh and set false by showNoMoreData once a later page comes back
     * empty.
     */
    private boolean canLoadMore = true;

    private RecordPresenterImpl mPresenter;
    /**
     * Retry handler given to every error page; it is created in initListener, so it is null until
     * that runs.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;

    private LineChartShadowView linechartview_voice;
    /**
     * Header views used to switch between the time chart, the count chart and the calendar panel.
     */
    private View llLearnTime, llContinueStudy, ll_chart_view, llCalendarView, tvRecordHistoryTitle, v_divider_one, v_divider_two, button_study_count;
    private TextView text_study_time, tv_study_time, text_study_count, text_study_count_tag, text_continuous_login, tv_continuous_login, tv_time_unit, tv_study_count_unit, tv_continuous_unit;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and error pages from the base class are drawn over the record list.
        return mRecyclerView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_record_detail;
    }

    /**
     * LOGIN_SUCCESSFUL and LOGOUT_SUCCESSFUL both reload the page, so the guest and content views
     * follow the current login state.
     */
    @Override
    protected void onReceiveBroadcast(int code, Bundle bundle) {
        // Both login and logout reload the page, so the guest or content view matches the new
        // token.
        switch (code) {
            case BroadcastConstants.LOGIN_SUCCESSFUL:
            case BroadcastConstants.LOGOUT_SUCCESSFUL:
                refreshPageInfo();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sets up the header, adapter and calendar before refreshPageInfo, since refreshPageInfo
        // may start a request whose callbacks write into those views.
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_title_record_detail));
        // The search button stays hidden here even though onClick still handles its id.
        ivRight.setVisibility(View.GONE);
        mPresenter = new RecordPresenterImpl(mContext, this);
        initRecyclerView();
        initCalendarView();
        refreshPageInfo();
        initListener();
    }

    private void refreshPageInfo() {
        // The guest panel is shown when the stored authorization token is empty or
        // JwtUtils.JWTParse returns true for it; only the other branch loads data.
        if (JwtUtils.JWTParse(UserConstants.AUTHORIZATION) || TextUtils.isEmpty(UserConstants.AUTHORIZATION)) {
            ll_tourist.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        } else {
            ll_tourist.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // First load: show the loading indicator and, without a network, a full error page
            // instead of a toast.
            onRefreshData(true, true);
        }
    }

    private void initRecyclerView() {
        mAdapter = new ADA_RecordList(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        // Inflated with a null parent and then handed to the wrapping adapter, which places it as
        // the first row of the list.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_record_content_header_view, null, false);
        bindHeadView(headerView);
        mLRecyclerViewAdapter.addHeaderView(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        // Pull-to-refresh passes false, false so a missing network gives a toast and stops the
        // spinner instead of covering the list with an error page.
        mRecyclerView.setOnRefreshListener(() -> onRefreshData(false, false));
        // Load-more goes straight to requestData, which moves mCurrentPage forward only while
        // canLoadMore is true.
        mRecyclerView.setOnLoadMoreListener(() -> requestData(false, false));
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5);
        mRecyclerView.setFooterViewHint(MyApplication.getContext().getString(R.string.list_footer_loading),
                MyApplication.getContext().getString(R.string.list_footer_end), MyApplication.getContext().getString(R.string.list_footer_network_error));
    }

    /**
     * Looks up every header view once; the three tab listeners set below restyle these views and
     * switch which panel is visible.
     */
    private void bindHeadView(View headerView) {
        tvStudyTime = (TextView) headerView.findViewById(R.id.tv_study_time);
        tvStudyCount = (TextView) headerView.findViewById(R.id.tv_study_count);
        tvContinuousLogin = (TextView) headerView.findViewById(R.id.tv_continuous_login);
        llLearnTime = headerView.findViewById(R.id.ll_learn_time);
        llContinueStudy = headerView.findViewById(R.id.ll_continue_study);
        ll_chart_view = headerView.findViewById(R.id.ll_chart_view);

        linechartshadowview = (LineChartShadowView) headerView.findViewById(R.id.linechartshadowview);
        linechartview_voice = (LineChartShadowView) headerView.findViewById(R.id.linechartview_voice);
        tvRecordHistoryTitle = headerView.findViewById(R.id.tv_record_history_title);
        text_study_time = (TextView) headerView.findViewById(R.id.text_study_time);
        // Same view id as tvStudyTime, so both fields refer to the same TextView; the same holds
        // for text_study_count_tag with tvStudyCount and tv_continuous_login with
        // tvContinuousLogin.
        tv_study_time = (TextView) headerView.findViewById(R.id.tv_study_time);
        text_study_count = (TextView) headerView.findViewById(R.id.text_study_count);
        text_study_count_tag = headerView.findViewById(R.id.tv_study_count);
        text_continuous_login = (TextView) headerView.findViewById(R.id.text_continuous_login);
        tv_continuous_login = (TextView) headerView.findViewById(R.id.tv_continuous_login);

        tv_time_unit = (TextView) headerView.findViewById(R.id.tv_time_unit);
        tv_study_count_unit = (TextView) headerView.findViewById(R.id.tv_study_count_unit);
        tv_continuous_unit = (TextView) headerView.findViewById(R.id.tv_continuous_unit);
        v_divider_one = headerView.findViewById(R.id.v_divider_one);
        v_divider_two = headerView.findViewById(R.id.v_divider_two);
        llCalendarView = headerView.findViewById(R.id.ll_calendar_view);
        tvCurrentDate = (TextView) headerView.findViewById(R.id.tv_current_date);

        // Study-time tab: redraws the chart from timeList, shows the time chart panel and
        // highlights this tab's label and value while dimming the other two.
        headerView.findViewById(R.id.ll_learn_time).setOnClickListener(view -> {
            // Passing true records in isNowShowTime that the time series is current, so a later
            // getChartInfo redraws the same series.
            updateChartData(timeList, xList, true);
            ll_chart_view.setVisibility(View.VISIBLE);
            linechartview_voice.setVisibility(View.GONE);
            llCalendarView.setVisibility(View.GONE);
            v_divider_one.setVisibility(View.GONE);
            v_divider_two.setVisibility(View.VISIBLE);

            text_study_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            text_study_time.setTextSize(14);
            text_study_time.getPaint().setFakeBoldText(true);
            tvStudyTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_e05864));
            tvStudyTime.setTextSize(20);
            tv_time_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

            text_study_count.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            text_study_count.getPaint().setFakeBoldText(false);
            text_study_count.setTextSize(13);
            tvStudyCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvStudyCount.setTextSize(16);
            tv_study_count_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

            text_continuous_login.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            text_continuous_login.getPaint().setFakeBoldText(false);
            text_continuous_login.setTextSize(13);
            tvContinuousLogin.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvContinuousLogin.setTextSize(16);
            tv_continuous_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        });

        // Count tab: draws numList into the second chart view, shows it, and moves the highlight
        // to the count label and value.
        headerView.findViewById(R.id.ll_learn_voice).setOnClickListener(view -> {
            // Passing false makes later chart updates from getChartInfo draw the count series.
            updateChartData(numList, xList, false);
            ll_chart_view.setVisibility(View.GONE);
            linechartview_voice.setVisibility(View.VISIBLE);
            llCalendarView.setVisibility(View.GONE);
            v_divider_one.setVisibility(View.VISIBLE);
            v_divider_two.setVisibility(View.GONE);

            text_study_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            text_study_time.getPaint().setFakeBoldText(false);
            text_study_time.setTextSize(13);
            tvStudyTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvStudyTime.setTextSize(16);
            tv_time_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

            text_study_count.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            text_study_count.getPaint().setFakeBoldText(true);
            text_study_count.setTextSize(14);
            tvStudyCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_e05864));
            tvStudyCount.setTextSize(20);
            tv_study_count_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

            text_continuous_login.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            text_continuous_login.getPaint().setFakeBoldText(false);
            text_continuous_login.setTextSize(13);
            tvContinuousLogin.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvContinuousLogin.setTextSize(16);
            tv_continuous_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        });

        // Continuous-study tab: hides both charts, shows the calendar panel and highlights the
        // continuous-login label; isNowShowTime is left as it was.
        llContinueStudy.setOnClickListener(view -> {
            resetCalendarData();
            ll_chart_view.setVisibility(View.GONE);
            linechartview_voice.setVisibility(View.GONE);
            llCalendarView.setVisibility(View.VISIBLE);
            v_divider_one.setVisibility(View.VISIBLE);
            v_divider_two.setVisibility(View.VISIBLE);

            text_study_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            text_study_time.getPaint().setFakeBoldText(false);
            text_study_time.setTextSize(13);
            tvStudyTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvStudyTime.setTextSize(16);
            tv_time_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

            text_study_count.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            text_study_count.getPaint().setFakeBoldText(false);
            text_study_count.setTextSize(13);
            tvStudyCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvStudyCount.setTextSize(16);
            tv_study_count_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

            text_continuous_login.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            text_continuous_login.getPaint().setFakeBoldText(true);
            text_continuous_login.setTextSize(14);
            tvContinuousLogin.setTextColor(ContextCompat.getColor(mContext, R.color.color_e05864));
            tvContinuousLogin.setTextSize(20);
            tv_continuous_unit.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        });
    }

    /**
     * The calendar setup is delegated to initMonthPager.
     */
    private void initCalendarView() {
        initMonthPager();
    }

    /**
     * Builds a local map of day keys to marker values, where the inline notes mark "1" as checked
     * in and "0" as check-in not finished; the map is dropped when the method returns.
     */
    private void initMarkData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("2019-5-1", "1");//打卡
        map.put("2019-5-4", "1");
        map.put("2019-6-1", "1");
        map.put("2019-6-2", "0");//打卡未完成
        map.put("2019-6-3", "1");
        map.put("2019-6-4", "0");
        map.put("2019-6-10", "0");
        map.put("2019-6-11", "0");
    }

    private void showNoMoreToast() {
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_no_more));
    }

    private void initListener() {
        // Only the logo icon does anything: it starts a new refresh with the loading indicator on.
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {

            @Override
            public void onBtnOneClick() {
            }

            @Override
            public void onBtnTwoClick() {
            }

            @Override
            public void onLogoIconClick() {
                requestData(true, true);
            }
        };
    }

    /**
     * Navigation buttons on the page; the login button opens the login screen with this page's
     * title.
     */
    @OnClick({R.id.btn_collect, R.id.iv_right, R.id.btn_favorite_discuss, R.id.btn_buyed_book, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_title_record_detail));
                break;
            case R.id.btn_collect:
                // NoFastClickUtils keeps a quick second tap from opening the same screen twice.
                if (!NoFastClickUtils.isFastClick()) {
                    readyGo(ACT_Favorite.class);
                }
                break;
            case R.id.btn_favorite_discuss:
                if (!NoFastClickUtils.isFastClick()) {
                    readyGo(ACT_AttentionList.class);
                }
                break;
            case R.id.btn_buyed_book:
                if (!NoFastClickUtils.isFastClick()) {
                    readyGo(ACT_BuyedBook.class);
                }
                break;
            case R.id.iv_right:
                if (!NoFastClickUtils.isFastClick()) {
                    readyGo(ACT_SearchNew.class);
                }
                break;
        }
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    public void showBusinessError(ErrorBean bean) {
        // A business error covers the list with the error page only if the request was shown with
        // a loading indicator; pull-to-refresh and load-more keep the list in view.
        if (isShowLoading) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "",
                    "", onButtonClickListener);
        }
        // Stops the refresh spinner when the failed request was a refresh.
        if (isRefreshing && mRecyclerView != null) {
            mRecyclerView.refreshComplete(1);
        }
        // Rolls back the page that requestData advanced, so the next load-more asks for the same
        // page again; for example a failure on page 3 leaves mCurrentPage at 2.
        if (canLoadMore) {
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            if (mRecyclerView != null) {
                // Clears the no-more state so the footer lets the user try loading more again.
                mRecyclerView.setNoMore(false);
            }
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showException(String msg) {
        // Unlike showBusinessError, an exception always shows the full error page and always stops
        // the refresh spinner.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "",
                "", onButtonClickListener);
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(1);
        }
        // Only a failed load-more rolls the page back, because a refresh has already set the page
        // to 1.
        if (!isRefreshing && canLoadMore && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    /**
     * Records isShowLoading for the error callbacks, then either asks for page 1 or, offline,
     * shows an error page (first load) or a toast and finished spinner (pull-to-refresh).
     */
    private void onRefreshData(boolean isShowLoading, boolean showErrorPage) {
        this.isShowLoading = isShowLoading;
        if (NetUtils.isNetworkConnected(mContext)) {
            requestData(true, isShowLoading);
        } else {
            if (showErrorPage) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error),
                        "", "", onButtonClickListener);
            } else {
                mRecyclerView.refreshComplete(1);
                CommonUtils.makeEventToast(MyApplication.getContext(),
                        MyApplication.getContext().getString(R.string.net_broken), false);
            }
        }
    }

    /**
     * Sets the paging state for one request and sends it; isRefresh starts again at page 1 with
     * loading re-enabled, otherwise the page moves up by one while more pages may exist.
     */
    private void requestData(boolean isRefresh, boolean isShowLoading) {
        isRefreshing = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
                mCurrentPage++;
            } else {
                // When no more pages remain the footer is marked finished, the page number is left
                // as it is, and the request below is still sent.
                mRecyclerView.setNoMore(true);
            }
        }
        if (NetUtils.isNetworkConnected(mContext)) {
            // Asks for page mCurrentPage of API.REQUEST_COUNT records for the current user, sorted
            // by date in descending order.
            mPresenter.getRecordList(StringUtil.getString(mCurrentPage), StringUtil.getString(API.REQUEST_COUNT),
                    UserConstants.USER_ID, API.SORT_DATE, API.ORDER_DESC, isShowLoading);
        } else {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            // Offline, the spinner is stopped and a load-more page step is undone, so mCurrentPage
            // matches the last page that actually loaded.
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            if (!isRefresh && canLoadMore) {
                mCurrentPage--;
            }
        }
    }

    /**
     * Turns the date-keyed map into RecordListEntity rows, replacing the list on refresh and
     * appending on load-more, then lets handleNormalData decide between rows, empty page or end of
     * list.
     */
    @Override
    public void getRecordList(Map<String, RecordListEntity> recordListMap) {
        // Returns early if the list view is no longer bound when the result arrives.
        if (mRecyclerView == null) {
            return;
        }
        // The history title in the header is shown only when this response has entries.
        if (recordListMap.size() == 0) {
            tvRecordHistoryTitle.setVisibility(View.GONE);
        } else {
            tvRecordHistoryTitle.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (isRefreshing) {
            mRecordList.clear();
        }
        if (recordListMap != null && recordListMap.size() > 0) {
            // Each entry becomes a fresh RecordListEntity whose date is the map key and whose
            // source and topic come from the value; rows are appended in the map's iteration
            // order.
            for (Map.Entry<String, RecordListEntity> entry : recordListMap.entrySet()) {
                String date = entry.getKey();
                RecordListEntity oldEntity = entry.getValue();
                RecordListEntity newEntity = new RecordListEntity();
                newEntity.setDate(date);
                newEntity.setSource(oldEntity.getSource());
                newEntity.setTopic(oldEntity.getTopic());
                mRecordList.add(newEntity);
            }
        } else {
            // An empty response clears the list, which then sends handleNormalData to its
            // empty-page or no-more branch.
            mRecordList.clear();
        }
        if (mRecordList != null) {
            handleNormalData(isRefreshing, mRecordList);
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        }
    }

    /**
     * Page 1 with no rows shows the empty-record page; a later page with no rows ends paging;
     * otherwise the adapter gets the whole accumulated list.
     */
    private void handleNormalData(boolean isRefreshing, List<RecordListEntity> dragGroupInfoList) {
        if (mCurrentPage == 1 && ((dragGroupInfoList != null && dragGroupInfoList.size() == 0) || (dragGroupInfoList == null))) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_study_record),
                    "", "", onButtonClickListener);
        } else if (mCurrentPage != 1 && dragGroupInfoList != null && dragGroupInfoList.size() == 0) {
            // This branch does not update the adapter, so the rows already on screen stay visible.
            showNoMoreData();
        } else {
            // The adapter always receives the full list, which holds every page loaded since the
            // last refresh.
            mAdapter.update(dragGroupInfoList, true);
            if (isRefreshing && mLRecyclerViewAdapter != null) {
                // After a refresh the wrapper is notified as well, so the header and footer rows
                // are laid out again around the new data.
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            mRecyclerView.refreshComplete(1);
            // Only a first-page result jumps back to the top; load-more keeps the scroll position.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Marks the footer as finished and stops later load-more calls from moving the page forward.
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    /**
     * Three lists aligned by index, filled by getChartInfo: count per point, time per point and
     * the x-axis label per point.
     */
    List<Integer> numList = new ArrayList<>();
    List<Integer> timeList = new ArrayList<>();
    List<String> xList = new ArrayList<>();
    /**
     * Which series the charts show now: true for timeList, false for numList; updateChartData sets
     * it on each call.
     */
    private boolean isNowShowTime = true;

    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.study_time != null && tvStudyTime != null) {
                // study_time is parsed as an int before AppDateUtil formats it, so it must hold an
                // integer string or Integer.parseInt throws.
                tvStudyTime.setText(AppDateUtil.getTimeFromFloat(Integer.parseInt(userInfo.study_time)));
            }
            if (tvStudyCount != null) {
                // An empty or null count is shown as "0"; continuous_login below is handled the
                // same way.
                tvStudyCount.setText(TextUtils.isEmpty(userInfo.study_count) ? "0" : userInfo.study_count);
            }
            if (tvContinuousLogin != null) {
                tvContinuousLogin.setText(TextUtils.isEmpty(userInfo.continuous_login) ? "0" : userInfo.continuous_login);
            }
        }
    }

    @Override
    public void getChartInfo(List<RecordDataBean> dataList) {
        // The three lists are cleared first, so an empty or null result leaves them empty and the
        // charts keep their last drawing.
        numList.clear();
        timeList.clear();
        xList.clear();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                RecordDataBean bean = dataList.get(i);
                // getNum and getTime are parsed with Integer.valueOf, so each bean must carry
                // integer strings or the loop throws.
                numList.add(Integer.valueOf(bean.getNum()));
                timeList.add(Integer.valueOf(bean.getTime()));
                xList.add(bean.getDate());
            }
            // Redraws whichever series the user last selected, using the flag set by the tab
            // listeners.
            if (isNowShowTime) {
                updateChartData(timeList, xList, isNowShowTime);
            } else {
                updateChartData(numList, xList, isNowShowTime);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAudioFloating(mRecyclerView, false);
    }

    /**
     * Day keys in year-month-day form with leading zeros removed, each mapped to "1", filled by
     * getCalendar.
     */
    private Map<String, String> markDataMap;
    private List<RecordDataBean> markDataList;

    /**
     * Flattens the nested calendar result into markDataMap and markDataList, then resets the
     * calendar view and takes the start year and month from the first bean.
     */
    @Override
    public void getCalendar(Map<String, Map<String, List<RecordDataBean>>> list) {
        // Both are replaced with new empty containers on every call, even when the result is
        // empty.
        markDataMap = new HashMap<>();
        markDataList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (Map.Entry<String, Map<String, List<RecordDataBean>>> entry : list.entrySet()) {
                Map<String, List<RecordDataBean>> mapList = entry.getValue();
                for (Map.Entry<String, List<RecordDataBean>> mapEntity : mapList.entrySet()) {
                    List<RecordDataBean> list1 = mapEntity.getValue();
                    for (int i = 0; i < list1.size(); i++) {
                        RecordDataBean bean = list1.get(i);
                        Elog.e(TAG, bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay());
                        // Drops one leading zero from month and day so keys look like year-5-4
                        // rather than year-05-04; "05" becomes "5", while "12" is kept. Both
                        // strings need at least one character for substring to work.
                        String month = bean.getMonth().substring(0, 1).equals("0") ? bean.getMonth().substring(1, 2) : bean.getMonth();
                        String day = bean.getDay().substring(0, 1).equals("0") ? bean.getDay().substring(1, 2) : bean.getDay();
                        markDataMap.put(bean.getYear() + "-" + month + "-" + day, "1");
                        markDataList.add(bean);
                    }
                }
            }
            resetCalendarData();
            if (markDataList.size() > 0) {
                // The first and last beans are taken in the nested map's iteration order; only the
                // first one is used, for startYear and startMonth.
                RecordDataBean startData = markDataList.get(0);
                RecordDataBean endData = markDataList.get(markDataList.size() - 1);
                startYear = Integer.parseInt(startData.getYear());
                startMonth = Integer.parseInt(startData.getMonth());

            }
        }
    }

    /**
     * Records the selected series even when the data is empty, then feeds the same data and y-axis
     * ticks to both chart views, of which only one is visible at a time.
     */
    private void updateChartData(List<Integer> dataList, List<String> xList, boolean isNowShowTime) {
        this.isNowShowTime = isNowShowTime;
        // Returning here also keeps Collections.max in generateMaxYAxisRange from seeing an empty
        // list, which would throw.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        List<Integer> maxYList = generateMaxYAxisRange(dataList);
        linechartshadowview.updateData(dataList, xList, maxYList, isNowShowTime);
        linechartview_voice.updateData(dataList, xList, maxYList, isNowShowTime);
    }

    /**
     * Builds one y-axis tick per data point, starting at 0 and spaced evenly up to a little above
     * the largest value.
     */
    private List<Integer> generateMaxYAxisRange(List<Integer> numList) {
        List<Integer> list = new ArrayList<>();
        Integer maxNum = Collections.max(numList);
        Integer result;
        //如果是偶数，加2，否则加1
        if (maxNum % 2 == 0) {
            result = maxNum + 2;
        } else {
            result = maxNum + 1;
        }
        int defaultNum = 0;
        // Integer division plus one; for example [3, 7, 5] gives max 7, odd, so 8, then 8 / 3 + 1
        // = 3 and ticks 0, 3, 6; [2, 10, 4, 6] gives 12, then 12 / 4 + 1 = 4 and ticks 0, 4, 8,
        // 12.
        int stepXItem = result / numList.size() + 1;
        for (int i = 0; i < numList.size(); i++) {
            list.add(defaultNum + stepXItem * i);
        }
        return list;
    }

    /**
     * Lets the collect button take focus in touch mode and marks the root view as not focusable.
     */
    public void switchTo() {
        btnCollect.setFocusableInTouchMode(true);
        mRecyclerView.getRootView().setFocusable(false);
    }

    /**
     * Calendar bounds; of these, only startYear and startMonth are assigned, in getCalendar.
     */
    private int startYear, endYear, startMonth, endMonth;
    private TextView tvCurrentDate;

    /**
     * Called by initCalendarView once during setup.
     */
    private void initMonthPager() {

    }

    /**
     * Called by the continuous-study tab listener and after each calendar result in getCalendar.
     */
    private void resetCalendarData() {

    }
}
