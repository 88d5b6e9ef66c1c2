/*
 * Shows one tab of a paged topic list for the current user. Data comes through
 * DiscussPersenterImpl and is drawn by ADA_StudyDiscussList in an LRecyclerView with
 * pull-to-refresh and load-more. newInstance puts the tab index in the arguments, and that index
 * sets the recommend flag on each request. Pull and load-more go through requestData, which moves
 * mCurrentPage. Visibility changes, retries and every zan or care result go through refreshList,
 * which refetches all loaded pages in one request. Results land in getTopicsList, which shows the
 * empty view, ends load-more or updates the adapter; isRefreshing, isClick and mClickPosition are
 * set before a request and read when its result arrives.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_StudyDiscussList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.AttentionReqEntity;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.DiscussPersenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.ZanAndCarePesenterImpl;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.ScrollerUtils;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.meltarel.naochanle_android.view.IZanAndCareView;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

public class FRA_MyDiscussSquare extends BaseFragment implements IDiscussView, IZanAndCareView,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle key under which newInstance stores the tab index and initViewsAndEvents reads it
     * back.
     */
    private static final String STATE = "state";

    @BindView(R.id.layout_loading)
    LinearLayout layoutLoading;
    @BindView(R.id.rv_discuss_square_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    private ADA_StudyDiscussList mAdapter;

    //0:精选,1:全部
    private int state;

    private DiscussPersenterImpl mPresenter;
    private TopicListReqEntity reqEntity;

    @BindView(R.id.message_info)
    TextView messageInfo;
    @BindView(R.id.btn_one)
    TextView btnOne;
    @BindView(R.id.btn_two)
    TextView btnTwo;

    /**
     * Counts pages from 1. requestData moves it, refreshList multiplies by it to size a single
     * catch-up request, and getTopicsList compares it with 1 to tell an empty first page from a
     * used-up later one.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared by showNoMoreData; while it is false, load-more keeps the current page number
     * instead of advancing it.
     */
    private boolean canLoadMore = true; //判断是否可以加载更多
    /**
     * Passed to the plain adapter update to choose between replacing and appending; refresh paths
     * set it true, load-more sets it false.
     */
    private boolean isRefreshing = true;
    private String mState;
    private ZanAndCarePesenterImpl mZanAndCarePesenter;
    private AttentionReqEntity mAttentionReqEntity;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private RelativeLayout mBottomView;
    /**
     * When true, the next result is applied through the position-aware adapter update with
     * mClickPosition. Item button clicks and onUserInvisible set it; pull and load-more clear it.
     */
    private boolean isClick;
    private int mClickPosition;
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;


    @Override
    protected void onFirstUserVisible() {

        layoutLoading.setVisibility(View.VISIBLE);
        // Tab 0 (RB_JINGXUAN) requests with recommend 1, and any other tab with 0.
        reqEntity.recommend = StringUtil.getString((state == 0) ? 1 : 0);
        refreshList();
    }

    @Override
    protected void onUserVisible() {
        // Each time the tab becomes visible again, the list is refetched through refreshList with
        // the same recommend rule, keeping the number of pages already loaded.
        reqEntity.recommend = StringUtil.getString((state == 0) ? 1 : 0);
        refreshList();
    }

    @Override
    protected void onUserInvisible() {
        // Clears the adapter's zan and care markers and sets isClick, so the refetch that
        // onUserVisible starts on return goes through the position-aware update.
        this.mAdapter.setClickZan(false, -1);
        this.mAdapter.setClickCare(false, -1);
        isClick = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_my_discuss_square;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        btnOne.setVisibility(View.GONE);
        btnTwo.setVisibility(View.GONE);
        messageInfo.setText(MyApplication.getContext().getString(R.string.string_not_empty_discusssquare));
        // The cast needs the host activity to be ACT_DiscussSquare or it throws; the activity's
        // bottom layout is handed to the scroll listener.
        mBottomView = ((ACT_DiscussSquare) getActivity()).layoutBottomView;
        mPresenter = new DiscussPersenterImpl(mContext, this);
        reqEntity = new TopicListReqEntity();
        // Fixed request filters. page and num are overwritten by requestData or refreshList before
        // every fetch.
        reqEntity.is_private = StringUtil.getString(2);
        reqEntity.user_id = UserConstants.USER_ID;
        reqEntity.online = "1";
        reqEntity.page = StringUtil.getString(mCurrentPage);
        reqEntity.num = StringUtil.getString(API.REQUEST_COUNT);
        mZanAndCarePesenter = new ZanAndCarePesenterImpl(mContext, this);
        mAttentionReqEntity = new AttentionReqEntity();
        mAttentionReqEntity.user_id = UserConstants.USER_ID;
        reqEntity.page = StringUtil.getString(mCurrentPage);
        reqEntity.flag = "2";
        // Without arguments, state stays 0 and mState is left null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            state = bundle.getInt(STATE, 0);
            switchStatus(state);
        }
        // The adapter must exist before initListener attaches item listeners to it, and before any
        // refresh or visibility callback uses it.
        mAdapter = new ADA_StudyDiscussList(mContext);
        RecyclerViewHelper.initRecyclerView(mRecyclerView, mAdapter, getActivity());
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        initListener();

    }


    @Override
    public void onRefresh() {
        isClick = false;
        this.mAdapter.setClickZan(false, -1);
        this.mAdapter.setClickCare(false, -1);
        requestData(true, false);
    }

    @Override
    public void onLoadMore() {
        isClick = false;
        this.mAdapter.setClickZan(false, -1);
        this.mAdapter.setClickCare(false, -1);
        requestData(false, false);
    }

    /**
     * Maps the tab state to its status filter.
     *
     * @param state
     */
    private void switchStatus(int state) {
        // RB_ALL maps to an empty filter and RB_JINGXUAN to a fixed list; any other value leaves
        // mState unchanged.
        switch (state) {
            case FRA_DiscussSquare.RB_ALL:
                mState = "";
                break;
            case FRA_DiscussSquare.RB_JINGXUAN:
                mState = "0,1,4,8,9";
                break;
            default:
                break;
        }
    }

    public static FRA_MyDiscussSquare newInstance(int state) {
        FRA_MyDiscussSquare fragment = new FRA_MyDiscussSquare();
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getTopicsList(TopicListResEntity resEntity) {
        // A result can arrive after unbind has set mRecyclerView to null, and such a result is
        // dropped.
        if (mRecyclerView == null) {
            return;
        }
        layoutLoading.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // A null body or null list counts as no data: on page 1 it shows the empty view, on a
        // later page it ends load-more.
        if (resEntity == null || resEntity.getList() == null) {
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        } else {
            handleNormalData(isRefreshing, resEntity.getList());
        }

    }

    @Override
    public void requestZan(String msg) {
        // Every zan and care result refetches the whole loaded range; isClick is still true, so
        // handleNormalData uses the clicked position.
        refreshList();
    }

    @Override
    public void requestCancelZan(String msg) {
        refreshList();
    }

    @Override
    public void requestCare(String msg) {
        refreshList();
    }

    @Override
    public void requestCancelCare(String msg) {
        refreshList();
    }

    @Override
    public void getCommentList(CommentEntity commentEntity) {

    }

    @Override
    public void releaseDiscussion(DiscussResEntity resEntity) {

    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean topicDetailEntity) {

    }

    @Override
    public void replyDiscussion(DiscussResEntity resEntity) {

    }



    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollerUtils.scrollByRecyclerView(mRecyclerView, mBottomView, dy);
            }
        });
        mAdapter.setOnItemViewEventListener(new ADA_StudyDiscussList.OnItemViewEventListener() {
            @Override
            public void onItemClick(int position, TopicListResEntity.ListBean entity) {
                // Without a network, only a toast is shown and no detail screen opens.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                    return;
                }
                // Source type 1 passes "1" as the last argument to the detail screen; every other
                // type passes an empty string.
                if (entity.getSource_type() == 1) {
                    IntentUtils.intentToDiscussDetail(mContext, entity.getTopic_id(), "1");
                } else {
                    IntentUtils.intentToDiscussDetail(mContext, entity.getTopic_id(), "");
                }
            }

            @Override
            public void onLikeButtonClick(int position, TopicListResEntity.ListBean entity, TextView tv_LikeNum, TextView tv_AddOne) {
                mAttentionReqEntity.type = "1";
                mAttentionReqEntity.topic_id = entity.getTopic_id();
                // Status "1" or "3" counts as already zanned, so the click cancels; null or any
                // other value sends a zan request. "3" also counts as cared in onCareButtonClick.
                if (entity.getAttention_status() != null) {
                    if (!entity.getAttention_status().equals("1") && !entity.getAttention_status().equals("3")) {
                        mZanAndCarePesenter.requestZan(mAttentionReqEntity);
                    } else {
                        mZanAndCarePesenter.requestCancelZan(mAttentionReqEntity);
                    }
                } else {
                    mZanAndCarePesenter.requestZan(mAttentionReqEntity);
                }
                mAdapter.setClickZan(true, position);
                mAdapter.setClickCare(false, -1);
                // Stores one less than the position given, e.g. position 5 becomes 4;
                // mAdapter.update receives this value when the follow-up result arrives.
                mClickPosition = position-1;
                isClick = true;
                reqEntity.isShowLoading = false;
            }

            @Override
            public void onCareButtonClick(int position, TopicListResEntity.ListBean entity, RadioButton rb_Care) {
                mAttentionReqEntity.type = "2";
                mAttentionReqEntity.topic_id = entity.getTopic_id();
                if (entity.getAttention_status() != null) {
                    // Status "2" or "3" counts as already cared, so the click cancels; null or any
                    // other value sends a care request.
                    if (!entity.getAttention_status().equals("2") && !entity.getAttention_status().equals("3")) {
                        mZanAndCarePesenter.requestCare(mAttentionReqEntity);
                    } else {
                        mZanAndCarePesenter.requestCancelCare(mAttentionReqEntity);
                    }
                } else {
                    mZanAndCarePesenter.requestCare(mAttentionReqEntity);
                }
                mAdapter.setClickCare(true, position);
                mAdapter.setClickZan(false, -1);
                mClickPosition = position-1;
                isClick = true;
                reqEntity.isShowLoading = false;
            }
        });
        // Retry handler passed to every error page this fragment shows; only the logo click does
        // anything.
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onLogoIconClick() {
                layoutLoading.setVisibility(View.VISIBLE);
                // After 500 ms the list is refetched, unless the views were unbound during the
                // wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mRecyclerView == null) {
                            return;
                        }
                        reqEntity.recommend = StringUtil.getString((state == 0) ? 1 : 0);
                        refreshList();
                    }
                }, 500);
            }

            @Override
            public void onBtnOneClick() {

            }

            @Override
            public void onBtnTwoClick() {
            }
        };
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
        // Business errors and exceptions both show the same network error page, whose logo retry
        // reloads through onLogoIconClick.
        showCommomErrorPage(0,
                MyApplication.getContext().getString(R.string.string_network_error),
                "", "", onButtonClickListener);
    }


    @Override
    public void showException(String msg) {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
        showCommomErrorPage(0,
                MyApplication.getContext().getString(R.string.string_network_error),
                "", "", onButtonClickListener);
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        isRefreshing = true;
        reqEntity.isShowLoading = false;
        // Asks for page 1 with num = REQUEST_COUNT × mCurrentPage, so one request covers
        // everything loaded so far; with mCurrentPage 3 it asks for 3 × REQUEST_COUNT items.
        // mCurrentPage is not changed, so the next load-more asks for page 4 at the normal size.
        reqEntity.page = StringUtil.getString(1);
        reqEntity.num = StringUtil.getString(API.REQUEST_COUNT * mCurrentPage);
        mPresenter.getTopicsList(reqEntity);
        // Turns the load-more footer back on; canLoadMore itself is not reset here.
        mRecyclerView.setNoMore(false);
    }

    /**
     * Request data from server
     *
     * @param isRefresh
     */
    private void requestData(boolean isRefresh, boolean isShowLoading) {
        // A refresh goes back to page 1 and allows load-more again. Load-more advances the page
        // only while canLoadMore is true; otherwise the footer is set to no-more and the same page
        // number is sent again.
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
        // Online, the request carries the current page and the normal page size, replacing any
        // larger num left by refreshList.
        if (NetUtils.isNetworkConnected(mContext)) {
            reqEntity.isShowLoading = isShowLoading;
            reqEntity.page = StringUtil.getString(mCurrentPage);
            reqEntity.num = StringUtil.getString(API.REQUEST_COUNT);
            mPresenter.getTopicsList(reqEntity);
        } else {
            showCommomErrorPage(0,
                    MyApplication.getContext().getString(R.string.string_network_error),
                    "", "", onButtonClickListener);
            layoutLoading.setVisibility(View.GONE);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            // Offline, the indicator is stopped and a page advanced above is rolled back (page 3
            // back to 2), so the next load-more retries the same page.
            if (!isRefresh && canLoadMore) {
                mCurrentPage--;
            }
        }
    }


    private void handleNormalData(boolean isRefreshing, List<TopicListResEntity.ListBean> list) {
        // An empty or null page 1 shows the empty view and completes the spinner.
        if (1 == mCurrentPage && ((list != null && list.size() == 0) || list == null)) {
            showEmpty();
        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            showNoMoreData();
        } else {
            // isClick picks the position-aware update with mClickPosition; otherwise isRefreshing
            // decides between replace and append.
            if (isClick) {
                mAdapter.update(list, true, mClickPosition);
            } else {
                mAdapter.update(list, isRefreshing);
            }
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
        }
    }

    private void showEmpty() {
        // Shows the empty layout and stops the refresh indicator; the adapter's current items are
        // not cleared here.
        layoutEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.refreshComplete(API.REQUEST_COUNT);
    }

    private void showNoMoreData() {
        // Marks the list as used up: the footer shows no-more, and load-more stops advancing until
        // a pull refresh sets canLoadMore again.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }
}
