/*
 * Shows a paged list of discussion topics for the session the host activity provides, with
 * pull-to-refresh, load-more, like and care toggles, and a button to start a new discussion.
 * Refresh and load-more go through requestData, which adjusts mCurrentPage and sends reqEntity to
 * the discussion presenter. getTopicsList then routes the result into handleNormalData. Like and
 * care taps go to a second presenter, and every callback from it reloads all loaded pages at once
 * through refreshList. The fields mCurrentPage, canLoadMore, isRefreshing, isClick and
 * mClickPosition are shared across these paths and decide how each result is applied.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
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
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.ScrollerUtils;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.meltarel.naochanle_android.view.IZanAndCareView;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

/**
 * 学习讨论
 */
public class FRA_StudyDiscussion extends BaseFragment  implements IDiscussView ,IZanAndCareView {
    @BindView(R.id.rv_study_discuss_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_loading)
    LinearLayout layoutLoading;

    /**
     * The session id comes from the host activity. It is sent as tid in every list request and
     * passed on to the new-discussion screen.
     */
    private String mSessionId;
    /**
     * This listener is assigned in initListener and given to every error page, so its buttons can
     * open the square or retry.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;

    /**
     * This is the host activity's bottom bar, which the scroll listener hides or shows.
     */
    private RelativeLayout mBottomView;
    private DiscussPersenterImpl mPresenter;
    private TopicListReqEntity reqEntity;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private ADA_StudyDiscussList mAdapter;

    /**
     * When true, results are applied with update(list, true, mClickPosition) instead of the plain
     * update.
     */
    private boolean isClick;
    private int mClickPosition;
    /**
     * The 1-based number of pages loaded so far. refreshList multiplies it to reload everything in
     * one request.
     */
    private int mCurrentPage = 1;
    /**
     * Set false when a later page comes back empty. Only a refresh resets it to true.
     */
    private boolean canLoadMore = true;//是否加载更多
    /**
     * Records whether the pending request was a refresh, because the result callback carries no
     * such flag.
     */
    private boolean isRefreshing;


    private ZanAndCarePesenterImpl mZanAndCarePesenter;
    /**
     * Reused for every like and care tap. type and topic_id are overwritten on each tap.
     */
    private AttentionReqEntity mAttentionReqEntity;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_study_discussion;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

        // The wrapped adapter is set again each time the fragment becomes visible, before it
        // reloads or shows the offline page.
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        if (NetUtils.isNetworkConnected(this.mContext)) {
            layoutLoading.setVisibility(View.VISIBLE);
            refreshList();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",onButtonClickListener);
        }
    }

    @Override
    protected void onUserInvisible() {
        // Clears both click markers but sets isClick to true. The reload on the next onUserVisible
        // therefore goes through the three-argument update with the last mClickPosition.
        mAdapter.setClickZan(false,-1);
        mAdapter.setClickCare(false,-1);
        isClick=true;


    }

    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {

        setHeaderTitle(getActivity(), MyApplication.getContext().getString(R.string.string_title_discussion));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.ic_release);

        // The cast requires the host to be ACT_StudyDiscussion. Its bottom view, session id and
        // flag are read once, here.
        ACT_StudyDiscussion activity = (ACT_StudyDiscussion) getActivity();
        mBottomView = activity.layoutBottomView;

        //获取从Activity获得的sessionId
        mSessionId = activity.getSessionId();
        mPresenter = new DiscussPersenterImpl(mContext, this);
        reqEntity = new TopicListReqEntity();
        reqEntity.user_id = UserConstants.USER_ID;
        // The initial request fixes user, online "1", tid and flag. requestData and refreshList
        // later change only page, num and isShowLoading.
        reqEntity.online = "1";//已发布话题列表
        reqEntity.tid = mSessionId;
        reqEntity.page = StringUtil.getString(mCurrentPage);
        reqEntity.num = StringUtil.getString(API.REQUEST_COUNT);
        reqEntity.flag= activity.getFlag();

        mZanAndCarePesenter = new ZanAndCarePesenterImpl(mContext, this);
        mAttentionReqEntity = new AttentionReqEntity();
        mAttentionReqEntity.user_id = UserConstants.USER_ID;

        // initRecyclerView must come before initListener, because initListener registers on the
        // mAdapter that initRecyclerView creates.
        initRecyclerView();//初始化recyclerView

        initListener();

        layoutLoading.setVisibility(View.VISIBLE);
        // Starts a refresh, whose listener below resets to page 1 and requests data.
        mRecyclerView.refresh();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //设置Adapter
        mAdapter = new ADA_StudyDiscussList(mContext);
        mAdapter.setHasStableIds(true);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置刷新和加载更多时的进度样式
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more clear the click state, so their results use the plain
                // update.
                isClick=false;
                mAdapter.setClickZan(false,-1);
                mAdapter.setClickCare(false,-1);
                // A refresh asks for page 1 without the loading flag. Load-more asks for the next
                // page the same way.
                requestData(true,false);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isClick = false;
                mAdapter.setClickZan(false,-1);
                mAdapter.setClickCare(false,-1);
                requestData(false, false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(MyApplication.getContext().getString(R.string.list_footer_loading),
                MyApplication.getContext().getString(R.string.list_footer_end),
                MyApplication.getContext().getString(R.string.list_footer_network_error));
    }

    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollerUtils.scrollByRecyclerView(mRecyclerView, mBottomView, dy);//底部栏根据RecyclerView滚动动态隐藏或者显示
            }
        });

        mAdapter.setOnItemViewEventListener(new ADA_StudyDiscussList.OnItemViewEventListener() {
            @Override
            public void onItemClick(int position, TopicListResEntity.ListBean bean) {
                Bundle bundle = new Bundle();
                // The whole bean is passed to the detail screen, along with the flag read from the
                // host activity.
                bundle.putSerializable("topic_bean", bean);
                bundle.putString("flag", reqEntity.flag);
                readyGo(ACT_DiscussDetail.class, bundle);
            }

            @Override
            public void onLikeButtonClick(int position, TopicListResEntity.ListBean bean, TextView tv_LikeNum, TextView tv_AddOne) {
                mAttentionReqEntity.type = "1";
                mAttentionReqEntity.topic_id = bean.getTopic_id();
                // A status of "1" or "3" counts as already liked and cancels the like. A null
                // status or any other value, such as "2", sends a like.
                if (bean.getAttention_status() != null) {
                    if (bean.getAttention_status().equals("1") || bean.getAttention_status().equals("3")) {
                        mZanAndCarePesenter.requestCancelZan(mAttentionReqEntity);
                    } else {
                        mZanAndCarePesenter.requestZan(mAttentionReqEntity);
                    }
                } else {
                    mZanAndCarePesenter.requestZan(mAttentionReqEntity);
                }

                // Marks this row in the adapter as the liked one and clears the care marker with
                // -1. The position minus one is stored for the update that follows the reload.
                mAdapter.setClickZan(true,position);
                mAdapter.setClickCare(false,-1);
                mClickPosition = position-1;
                isClick = true;

            }

            @Override
            public void onCareButtonClick(int position, TopicListResEntity.ListBean bean, RadioButton rb_Care) {
                mAttentionReqEntity.type = "2";
                mAttentionReqEntity.topic_id = bean.getTopic_id();
                if (bean.getAttention_status() != null) {
                    // A status of "2" or "3" counts as already cared and cancels the care. A null
                    // status or any other value sends a care.
                    if (bean.getAttention_status().equals("2") || bean.getAttention_status().equals("3")) {
                        mZanAndCarePesenter.requestCancelCare(mAttentionReqEntity);
                    } else {
                        mZanAndCarePesenter.requestCare(mAttentionReqEntity);
                    }
                } else {
                    mZanAndCarePesenter.requestCare(mAttentionReqEntity);
                }

                mAdapter.setClickCare(true,position);
                mAdapter.setClickZan(false,-1);
                mClickPosition = position-1;
                isClick = true;
            }
        });

        // Error-page buttons: button one opens the discussion square unless isFastClick() reports
        // true, and the logo retries with refreshList.
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onBtnOneClick() {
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
                refreshList();
            }

        };

    }

    @OnClick({R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                if (!NoFastClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // These keys must match what ACT_StartDiscuss reads. The flag is forwarded as
                    // well.
                    bundle.putString("seesion_id", mSessionId);
                    bundle.putString("flag", reqEntity.flag);
                    readyGo(ACT_StartDiscuss.class, bundle);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 请求数据
     */
    private void requestData(boolean isRefresh2, boolean isShowLoading) {

        // Stored for getTopicsList, which passes it on to handleNormalData as the refresh flag.
        isRefreshing = isRefresh2;

        // A refresh restarts at page 1 and allows load-more again. Load-more moves to the next
        // page only while canLoadMore is true; otherwise the footer shows no more and the page
        // stays the same.
        if (isRefresh2) {
            mCurrentPage = 1;
            canLoadMore = true;

        } else {
            if (canLoadMore) {
                mCurrentPage++;
            } else {
                mRecyclerView.setNoMore(true);
            }

        }

        // The request sends the current page and a page size of API.REQUEST_COUNT.
        if (NetUtils.isNetworkConnected(this.mContext)) {
            reqEntity.isShowLoading = isShowLoading;
            reqEntity.page = StringUtil.getString(mCurrentPage);
            reqEntity.num = StringUtil.getString(API.REQUEST_COUNT);
            mPresenter.getTopicsList(reqEntity);
        } else {
            // Offline: the error page replaces the list, and refreshComplete stops the header or
            // footer indicator.
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",onButtonClickListener);
            layoutLoading.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            // Undoes the increment of a load-more that never went out. For example, page 2 moves
            // to 3 and then back to 2, so the next try asks for page 3 again.
            if (!isRefresh2 && canLoadMore) {
                mCurrentPage--;
            }
        }
    }

    private void handleNormalData(boolean isRefresh, List<TopicListResEntity.ListBean> msgList) {

        // On page 1, a null or empty list shows the empty-topics page with its square button. On a
        // later page an empty list ends paging. For example, page 3 returning [] calls
        // showNoMoreData.
        if (mCurrentPage == 1 && (msgList != null && msgList.size() == 0 || msgList == null)) {//讨论为空
            layoutLoading.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_team_topics), MyApplication.getContext().getString(R.string.string_go_to_discuss_square), "",onButtonClickListener);
        } else if (mCurrentPage != 1 && (msgList != null && msgList.size() == 0)) {
            showNoMoreData();
        } else {
            // After a like or care tap, the adapter also receives the stored click position and
            // the refresh flag true.
            if (isClick) {
                mAdapter.update(msgList, true,mClickPosition);
            } else {
                mAdapter.update(msgList, isRefresh);
            }
            // refreshComplete(API.REQUEST_COUNT) ends the pull or load indicator once the data is
            // in the adapter.
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
        }

    }

    private void showNoMoreData() {
        // Paging stays stopped until a refresh sets canLoadMore back to true.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }


    @Override
    public void getTopicsList(TopicListResEntity entity) {
        // The bound views are null after unbind, so a result that arrives after the view is gone
        // is dropped here.
        if (mRecyclerView == null) return;
        layoutLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // A null entity or list on a later page ends paging. On page 1 it shows the empty page, so
        // handleNormalData receives a null list only on page 1.
        if (entity != null && entity.getList() != null) {
            handleNormalData(isRefreshing, entity.getList());
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        } else {
            handleNormalData(isRefreshing, null);
        }
    }

    @Override
    public void requestZan(String msg) {
        // All four like and care callbacks ignore msg and reload the list so the rows reflect the
        // new status.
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


    /**
     * 刷新数据列表
     */
    private void refreshList() {
        // Reloads every loaded row in one request. For example, with mCurrentPage 3 it sends page
        // "1" with num equal to 3 × API.REQUEST_COUNT. mCurrentPage itself is not changed, so the
        // next load-more asks for page 4.
        reqEntity.isShowLoading = false;
        isRefreshing = true;
        reqEntity.page = StringUtil.getString(1);
        reqEntity.num = StringUtil.getString(API.REQUEST_COUNT * mCurrentPage);
        mPresenter.getTopicsList(reqEntity);
        // Shows the footer as able to load more again after the reload request.
        mRecyclerView.setNoMore(false);
    }


    @Override
    public void showBusinessError(ErrorBean er) {
    }


    @Override
    public void releaseDiscussion(DiscussResEntity entity) {

    }

    @Override
    public void replyDiscussion(DiscussResEntity entity) {

    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean bean) {

    }

    @Override
    public void getCommentList(CommentEntity entity) {

    }
}
