/*
 * Runs the chat tab: a swipeable list of recent NIM sessions, a banner leading into the discussion
 * square that shows the first topic's title, and a top-right menu for group actions.
 * initViewsAndEvents sets up the title bar, the menu, the discussion presenter and its request,
 * and the list, then schedules the session query and installs the swipe listeners. That order
 * matters, because both the listeners and the query callback use mAdapter, which exists only once
 * initRecyclerView has run. The presenter answers through the IDiscussView callbacks, and of these
 * only getTopicsList changes the screen. The topic request is sent once during setup and again
 * each time the fragment becomes visible.
 */
package com.meltarel.naochanle_android.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_TeamChatList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.dialog.DIA_RightMenu;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.DiscussPersenterImpl;
import com.meltarel.naochanle_android.ui.chat.ACT_EditGroupInfo;
import com.meltarel.naochanle_android.ui.chat.ACT_SearchTeam;
import com.meltarel.naochanle_android.ui.chat.ACT_TeamMessage;
import com.meltarel.naochanle_android.ui.chat.discuss.ACT_DiscussSquare;
import com.meltarel.naochanle_android.ui.chat.sys_msg.ACT_SystemMassge;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.meltarel.naochanle_android.widgets.MenuPopup;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.eventbus.EventCenter;

import java.util.ArrayList;
import java.util.List;

public class FRA_Chat extends BaseFragment implements IDiscussView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_team_list)
    LRecyclerView mRecyclerView;

    @BindView(R.id.rl_bar)
    View rlBar;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private ADA_TeamChatList mAdapter;

    @BindView(R.id.rl_enter_discuss_square)
    RelativeLayout rlEnterDiscussSquare;
    @BindView(R.id.tv_discuss_title)
    TextView tvDiscussTitle;

    private DIA_RightMenu mDIARightMenu;
    /**
     * memuTitle and memuIcons are parallel arrays, and index i is the position handled in
     * onMenuItemClick, so reordering one needs the same change in the other and in that switch.
     */
    private String[] memuTitle = {"创建群", "搜索群", "群消息"};
    private int[] memuIcons = {R.drawable.ic_group, R.drawable.ic_search, R.drawable.ic_friend_identify};

    private DiscussPersenterImpl mDiscussPresenter;
    /**
     * Built once in initViewsAndEvents and reused by every onUserVisible request.
     */
    private TopicListReqEntity reqEntity;

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment; the delayed
     * session queries are posted to it.
     */
    private final Handler handler = new Handler();

    /**
     * Replaced as a whole by each successful query result, not merged with it.
     */
    private List<RecentContact> recentSessionList = new ArrayList<>();

    /**
     * 当前fragment可见时调用
     */
    @Override
    protected void onUserVisible() {
        // Depends on initViewsAndEvents having created the presenter and request; it re-sends the
        // same request to refresh the banner title.
        mDiscussPresenter.getTopicsList(reqEntity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_chat;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setTranslucentStatus(true);
        IntentUtils.setTitleBarState(mContext, rlBar);

        initRightMenu();

        mDiscussPresenter = new DiscussPersenterImpl(mContext, this);
        reqEntity = new TopicListReqEntity();
        // The user id is read only here, so later requests keep carrying the value from setup
        // time.
        reqEntity.user_id = UserConstants.USER_ID;
        reqEntity.online = "1";
        reqEntity.num = "1";
        mDiscussPresenter.getTopicsList(reqEntity);

        initRecyclerView();
        requestRencentContacts(true);
        initListener();
    }

    /**
     * Posts two SDK queries, each delayed 250 ms when mustRequest is true and posted with no delay
     * when it is false.
     */
    private void requestRencentContacts(boolean mustRequest) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                // Any result code other than 200, or a null list, leaves the
                                // current list untouched.
                                if (code != 200 || recents == null) {
                                    return;
                                } else {
                                    recentSessionList = recents;
                                    // The callback can arrive after the fragment has been
                                    // detached; the list is still stored, but the adapter update
                                    // is skipped.
                                    if (isAdded()) {
                                        mAdapter.update(recentSessionList ,true);
                                    }
                                }
                            }
                        });
            }
        }, mustRequest ? 250 : 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallbackWrapper<List<Team>>() {
                    @Override
                    public void onResult(int i, List<Team> teams, Throwable throwable) {

                    }
                });
            }
        }, mustRequest ? 250 : 0);
    }


    // 初始化RecyclerView
    private void initRecyclerView() {
        mAdapter = new ADA_TeamChatList(mContext);
        // The wrapper is what the view displays, but the data lives in mAdapter, which the
        // listeners below read and notify.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 禁用下拉刷新功能
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);

        // Pull refresh is disabled above, and this listener simply ends any refresh at once
        // without loading data.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete(1);
            }
        });

        // Overrides the -1 style set a few lines earlier; the later call wins.
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading),
                mContext.getResources().getString(R.string.list_footer_end),
                mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * 初始化顶部菜单
     **/
    private void initRightMenu() {
        mDIARightMenu = new DIA_RightMenu(mContext);
        mDIARightMenu.setMenuData(memuTitle, memuIcons, null);
        mDIARightMenu.setOnMenuItemClick(new MenuPopup.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position) {
                // Positions other than 0 to 2 fall through with no action.
                switch (position) {
                    case 0:
                        readyGo(ACT_EditGroupInfo.class);
                        break;
                    case 1:
                        readyGo(ACT_SearchTeam.class);
                        break;
                    case 2:
                        ACT_SystemMassge.start(mContext);
                        break;
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnSwipeItemListener(new ADA_TeamChatList.onSwipeListener() {
            @Override
            public void onDel(ViewHolder holder, final int pos) {
                // A pos larger than the list size is clamped to the size. Unlike onTop and
                // onItemClick, the value is not decremented here: with 3 items, pos 5 becomes 3
                // and pos 2 stays 2.
                final int finalRealPos = (pos > mAdapter.getDataList().size()) ?
                        mAdapter.getDataList().size()
                        : pos;
                // Removal happens only after the user confirms. It uses the index captured before
                // the dialog opened, even if the list changed in the meantime.
                DIA_DoubleConfirm.showDialog(getActivity(), "确定删除该聊天吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mAdapter.remove(finalRealPos);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
            }

            @Override
            public void onTop(int pos) {
                // Shows a toast with the raw position on every top action.
                CommonUtils.makeEventToast(MyApplication.getContext(), "onTop=" + pos, false);
                // 置顶
                int realPos = (pos > mAdapter.getDataList().size()) ?
                        mAdapter.getDataList().size()
                        : pos;
                realPos--;
                RecentContact recentContact = (RecentContact) mAdapter.getDataList().get(realPos);
                // The move is remove, notify, insert at 0, notify. The range change then rebinds
                // every row so the shifted rows redraw, and the scroll brings the moved item into
                // view.
                mAdapter.getDataList().remove(realPos);
                mAdapter.notifyItemRemoved(realPos);
                mAdapter.getDataList().add(0, recentContact);
                mAdapter.notifyItemInserted(0);
                mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
                mRecyclerView.scrollToPosition(0);
            }

            @Override
            public void onItemClick(int pos) {
                // Same clamp-and-decrement as onTop: pos 1 maps to index 0.
                int finalPos = (pos > mAdapter.getDataList().size()) ?
                        mAdapter.getDataList().size()
                        : pos;
                finalPos--;
                final RecentContact recentContact = (RecentContact) mAdapter.getDataList().get(finalPos);
                Bundle bundle = new Bundle();
                // The contact id is stored under this exact key string, so a reader must use the
                // same spelling.
                bundle.putString("seesion_id", recentContact.getContactId());
                readyGo(ACT_TeamMessage.class, bundle);
            }
        });
    }

    @OnClick({R.id.iv_right, R.id.rl_enter_discuss_square})
    public void onClick(View view) {
        // Handles both ids registered in @OnClick; any other id does nothing in the switch.
        switch (view.getId()) {
            // 顶部右侧点击
            case R.id.iv_right:
                // The menu dialog is built once in initRightMenu and shown again on each click.
                mDIARightMenu.getDialog().show();
                break;
            // 进入讨论广场
            case R.id.rl_enter_discuss_square:
                readyGo(ACT_DiscussSquare.class);
                break;
        }
        // Click tracking runs after every click, whatever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * IDiscussView 回调 实现
     */
    @Override
    public void getTopicsList(TopicListResEntity bean) {
        // Only the first topic's title is shown; a null or empty response leaves the previous text
        // in place.
        if(bean != null && bean.getList() != null && bean.getList().size() > 0){
            tvDiscussTitle.setText(bean.getList().get(0).getTitle());
        }
    }
    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void getCommentList(CommentEntity commentEntity) {
    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean bean) {

    }

    @Override
    public void releaseDiscussion(DiscussResEntity resEntity) {

    }

    @Override
    public void replyDiscussion(DiscussResEntity resEntity) {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        hideAudioFloating(true);
    }
}
