/*
 * Lists the topics the user follows, loaded page by page through AttentionListPresenterImpl into
 * an LRecyclerView with pull-to-refresh and load-more. Requests start from first setup, from
 * becoming visible again, from refresh, from load-more and from the error page's retry icon. The
 * presenter replies through getAttentionList, showBusinessError or showException. The request side
 * sets mCurrentPage, isRefreshing, canLoadMore and isClick. handleNormalData reads them to choose
 * between the empty page, the no-more footer and updating the list. Offline or on error, a common
 * error page is shown; the empty-result page offers a button that opens the discussion square.
 */
package com.meltarel.naochanle_android.ui.record;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_DiscussionList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.AttentionListEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.AttentionListPresenterImpl;
import com.meltarel.naochanle_android.ui.chat.discuss.ACT_DiscussSquare;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.view.IAttentionView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

/**
 * 我的关注列表
 */
public class FRA_AttentionList extends BaseFragment implements IAttentionView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.layout_loading)
    LinearLayout layoutLoading;
    @BindView(R.id.rv_discuss_list)
    LRecyclerView mRecyclerView;

    /**
     * One-based page of the last paged request; load-more increments it and refresh resets it to
     * 1.
     */
    private int mCurrentPage = 1;
    /**
     * Set by requestData and read when the response arrives to pick the update mode.
     */
    private boolean isRefreshing;// 是否下拉刷新
    private RelativeLayout mBottomView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private AttentionListPresenterImpl mPresenter;
    private ADA_DiscussionList mAdapter;
    /**
     * Cleared once a later page comes back empty. While it is false, load-more leaves the page
     * number unchanged.
     */
    private boolean canLoadMore = true;
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;
    /**
     * Set to true when the fragment is hidden or on retry. While true, each response is passed to
     * the adapter with true, as a refresh is. Refresh and load-more clear it.
     */
    private boolean isClick;//页面重新可见后是否整体替换数据

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_attention_list;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    /**
     * Reloads everything loaded so far in one request: page 1 with a size of REQUEST_COUNT times
     * mCurrentPage. Example: after 3 pages, one request asks for 3 times REQUEST_COUNT items, and
     * isClick, set while hidden, makes the adapter take it as a refresh. mCurrentPage stays 3, so
     * the next load-more asks for page 4.
     */
    @Override
    protected void onUserVisible() {
        if (NetUtils.isNetworkConnected(mContext)) {
            mPresenter.getAttentionList(StringUtil.getString(1), StringUtil.getString(API.REQUEST_COUNT * mCurrentPage), UserConstants.USER_ID, false);
            // Clears the no-more footer so load-more works again after the reload.
            mRecyclerView.setNoMore(false);
        } else {
            // Hides the list and the spinner so that only the error page shows.
            mRecyclerView.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
        }

    }

    @Override
    protected void onUserInvisible() {
        isClick = true;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getActivity(), MyApplication.getContext().getString(R.string.string_interest_discuss));
        // The cast requires the host activity to be ACT_AttentionList.
        mBottomView = ((ACT_AttentionList) getActivity()).layoutBottomView;
        mPresenter = new AttentionListPresenterImpl(mContext, this);
        mAdapter = new ADA_DiscussionList(mContext);
        RecyclerViewHelper.initRecyclerView(mRecyclerView, mAdapter, getActivity());
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // Runs before the first request so that onButtonClickListener is set before any error page
        // uses it.
        initListener();
        if (NetUtils.isNetworkConnected(mContext)) {
            layoutLoading.setVisibility(View.VISIBLE);
            // At first setup mCurrentPage is 1, so this asks for a single page's worth of items.
            mPresenter.getAttentionList(StringUtil.getString(1), StringUtil.getString(API.REQUEST_COUNT * mCurrentPage), UserConstants.USER_ID, false);
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
        }
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh already restarts the list, so the pending reload flag is dropped.
        isClick = false;
        if (NetUtils.isNetworkConnected(mContext)) {
            requestData(true, false);
        } else {
            // Ends the refresh animation even though no request was made.
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
        }
    }

    @Override
    public void onLoadMore() {
        isClick = false;
        // No network check here; requestData shows the error page when offline.
        requestData(false, false);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is one past the index into mAdapter's data list, so 1 is
                // subtracted.
                AttentionListEntity entity = mAdapter.getDataList().get(position - 1);
                // Source type 1 passes "1" as the last argument to the detail screen; any other
                // type passes an empty string.
                if (entity.getSource_type() == 1) {
                    IntentUtils.intentToDiscussDetail(mContext, entity.getTopic_id(), "1");
                } else {
                    IntentUtils.intentToDiscussDetail(mContext, entity.getTopic_id(), "");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onBtnOneClick() {
                // isFastClick prevents quick repeated taps from opening the square twice.
                if (!NoFastClickUtils.isFastClick()) {
                    readyGo(ACT_DiscussSquare.class);
                }
            }

            @Override
            public void onBtnTwoClick() {
            }

            @Override
            public void onLogoIconClick() {
                layoutLoading.setVisibility(View.VISIBLE);
                // After 300 ms on the current thread's looper, reloads all loaded pages as
                // onUserVisible does, with isClick set so the result is applied as a refresh.
                new Handler().postDelayed(() -> {
                    isClick = true;
                    mPresenter.getAttentionList(StringUtil.getString(1), StringUtil.getString(API.REQUEST_COUNT * mCurrentPage), UserConstants.USER_ID, false);
                    mRecyclerView.setNoMore(false);
                }, 300);
            }
        };
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The view may already be unbound when a late response arrives, which leaves this field
        // null.
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
        // Business errors and exceptions both show the same network-error page.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    @Override
    public void showException(String msg) {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    /**
     * 统一处理网络请求
     */
    private void requestData(boolean isRefresh, boolean isShowLoading) {
        // Refresh restarts at page 1 and re-enables load-more. Load-more advances only while
        // canLoadMore is true; otherwise it shows the no-more footer and still requests the
        // unchanged page. Example: on page 2 with canLoadMore true, load-more requests page 3.
        isRefreshing = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
                mCurrentPage++;
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
        if (NetUtils.isNetworkConnected(mContext)) {
            // Unlike the full reloads, this asks for a single page: page mCurrentPage with
            // REQUEST_COUNT items.
            mPresenter.getAttentionList(StringUtil.getString(mCurrentPage), StringUtil.getString(API.REQUEST_COUNT), UserConstants.USER_ID, isShowLoading);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
            mRecyclerView.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            // Stops the refresh or load-more animation, because no response will follow.
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
        }
    }

    /**
     * 统一解析数据
     */
    private void handleNormalData(boolean isRefresh, List<AttentionListEntity> value) {
        // && binds tighter than ||, so this means page 1 with an empty or null result. That shows
        // the empty page whose first button leads to the discussion square.
        if (mCurrentPage == 1 && (value != null && value.size() == 0 || value == null)) {
            layoutLoading.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_care_topics), MyApplication.getContext().getString(R.string.string_go_to_discuss_square), "", onButtonClickListener);
        } else if (mCurrentPage != 1 && value != null && value.size() == 0) {
            // A later page that returns empty marks the end and stops further page increments.
            showNoMoreData();
        } else {
            // value is non-null here, because getAttentionList forwards null only on page 1, which
            // the first branch takes. isClick forces true, as a refresh does.
            if (isClick) {
                mAdapter.update(value, true);
            } else {
                mAdapter.update(value, isRefresh);
            }
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            if (mCurrentPage == 1) {
                // On page 1 the list scrolls back to the top after the update.
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Shows the footer and blocks page increments in requestData until the next refresh.
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void getAttentionList(List<AttentionListEntity> dataList) {
        // Returns early if the views were unbound before the response arrived.
        if (mRecyclerView == null) return;
        layoutLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // A null result on a later page goes straight to the no-more state. On page 1 a null
        // result reaches handleNormalData, which shows the empty page.
        if (dataList != null || mCurrentPage == 1) {
            handleNormalData(isRefreshing, dataList);
        } else {
            if (mCurrentPage != 1) {
                showNoMoreData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showAudioFloating(mRecyclerView, false);
    }

    @Override
    protected void onFirstUserVisible() {
    }
}
