/*
 * Shows the chat of one team, whose id arrives under the key "seesion_id", and surrounds it with a
 * menu of team actions. initViewsAndEvents reads the team from the NIM team service to build the
 * title. It then hosts a TeamMessageFragment that receives the id, the session type and any
 * pending customization as arguments. It also builds the right-hand menu, opened by the iv_right
 * button, and the bottom message-record dialog, opened from the menu's third item. Every menu
 * action must first pass the membership check in isNotInTeam, and activity results are passed on
 * to the hosted fragment.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.chatsession.SessionHelper;
import com.meltarel.naochanle_android.dialog.DIA_AlignBottom;
import com.meltarel.naochanle_android.dialog.DIA_RightMenu;
import com.meltarel.naochanle_android.ui.chat.discuss.ACT_StudyDiscussion;
import com.meltarel.naochanle_android.ui.chat.sys_msg.ACT_MessageHistory;
import com.meltarel.naochanle_android.ui.chat.sys_msg.ACT_SearchMessage;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.widgets.MenuPopup;
import com.meltarel.naochanle_android.yunxin.cache.TeamDataCache;
import com.meltarel.naochanle_android.yunxin.session.fragment.TeamMessageFragment;
import com.meltarel.naochanle_android.yunxin.session.helper.MessageListPanelHelper;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 群聊对话
 * </pre>
 */

public class ACT_TeamMessage extends BaseSwipeBackCompatActivity {
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }
    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String mSessionId;
    private DIA_RightMenu mDIARightMenu;
    private DIA_AlignBottom mDIAMsgRecord;
    /**
     * These are parallel arrays: index i gives the title and icon of one menu entry, and the same
     * index arrives as position in the menu click listener (0 topics, 1 team info, 2 chat
     * history).
     */
    private String[] memuTitle = {"本群话题", "群信息", "聊天记录"};
    private int[] memuIcons = {R.drawable.ic_news, R.drawable.ic_group, R.drawable.ic_chat_history};
    IMMessage anchor;
    Class<? extends Activity> backToClass;
    private TeamMessageFragment teamMsgFragment;
    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra yields an empty id rather than null.
        mSessionId = extras.getString("seesion_id","");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_team_msg;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        ivRight.setImageResource(R.drawable.ic_add);
        ivRight.setVisibility(View.VISIBLE);
        // This is a synchronous query of the team. The title shows the name and member count, so a
        // team named Math with 12 members gives "Math(12)", and a team the query cannot find shows
        // "(未知)".
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(mSessionId);
        if(team != null){
            setHeaderTitle(this,team.getName()+"("+team.getMemberCount()+")");
        }else {
            setHeaderTitle(this,"(未知)");
        }
        // 添加Fragment
        teamMsgFragment = new TeamMessageFragment();
        // The Intent only collects the extras. Its Bundle is taken below, gets the session type
        // Team added, and becomes the fragment's arguments.
        Intent intent = new Intent();
        intent.putExtra("account", mSessionId);
        intent.putExtra("customization", SessionHelper.getTeamCustomization());
        // Reading and then resetting means the customization prepared through SessionHelper is
        // used by this one screen and does not linger.
        SessionHelper.setTeamCustomization(null); // 及时clear
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        Bundle bundle = intent.getExtras();
        bundle.putSerializable("type", SessionTypeEnum.Team);
        teamMsgFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.msg_fragment_container, teamMsgFragment);
        // commitAllowingStateLoss lets the fragment be added even if the activity's state was
        // already saved, accepting that this transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
        // The team may be null here when the query above found nothing.
        teamMsgFragment.setTeam(team);
        // Both dialogs must exist before initListener runs, because it registers a click listener
        // on the menu dialog.
        initRightMenu();
        initMegRecordDialog();
        initListener();
    }
    private void initListener() {
        mDIARightMenu.setOnMenuItemClick(new MenuPopup.OnMenuItemClickListener(){

            @Override
            public void onMenuItemClick(int position) {
                // Every menu entry, chat history included, is blocked unless the current user
                // still belongs to the team. The check shows its own toast.
                if(!isNotInTeam(mContext, mSessionId))
                    return;
                switch (position){
                    case 0:
                        Bundle bundle0 = new Bundle();
                        bundle0.putString("seesion_id",mSessionId);
                        readyGo(ACT_StudyDiscussion.class,bundle0);
                        break;
                    case 1:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("seesion_id",mSessionId);
                        readyGo(ACT_ManageTeamInfo.class,bundle1);
                        break;
                    case 2:
                        // This opens the dialog built in initMegRecordDialog rather than starting
                        // a new screen.
                        mDIAMsgRecord.getDialog().show();
                        break;
                }
            }

        });

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @OnClick({R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_right:
                // The null check covers a click that arrives before initRightMenu has created the
                // menu.
                if(mDIARightMenu != null){
                    mDIARightMenu.getDialog().show();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void initRightMenu() {
        mDIARightMenu = new DIA_RightMenu(mContext);
        mDIARightMenu.setMenuData(memuTitle,memuIcons,null);
    }
    /**
     * Builds the bottom dialog with three entries: history query, message search and clear. Their
     * order fixes the positions handled in the listener below.
     */
    private void initMegRecordDialog() {
        mDIAMsgRecord = new DIA_AlignBottom(mContext);
        List<String> menuList = new ArrayList<>();
        menuList.add(MyApplication.getContext().getString(R.string.string_message_history_query));
        menuList.add(MyApplication.getContext().getString(R.string.string_message_search_title));
        menuList.add(MyApplication.getContext().getString(R.string.string_message_clear));
        mDIAMsgRecord.setMenuList(menuList);

        mDIAMsgRecord.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed first, so it is gone whichever entry was picked.
                mDIAMsgRecord.getDialog().dismiss();
                switch (position){
                    case 0:
                        ACT_MessageHistory.start(mContext,mSessionId, SessionTypeEnum.Team);
                        break;
                    case 1:
                        ACT_SearchMessage.start(mContext,mSessionId, SessionTypeEnum.Team);
                        break;
                    case 2:
                        // Clearing asks for confirmation first. On confirm, the team session's
                        // history is cleared through the NIM message service, and
                        // MessageListPanelHelper is told so that views showing this session can
                        // drop their messages.
                        DIA_DoubleConfirm.showDialog(mContext,MyApplication.getContext().getString(R.string.string_clear_msg_history_note), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                NIMClient.getService(MsgService.class).clearChattingHistory(mSessionId, SessionTypeEnum.Team); // 清空消息记录
                                MessageListPanelHelper.getInstance().notifyClearMessages(mSessionId);
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                            }
                        });
                        break;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });
    }
    /**
     * Returns true only when TeamDataCache holds the team and isMyTeam reports membership. For an
     * uncached team or one the user is no longer in, it shows the invalid-team toast and returns
     * false.
     */
    public boolean isNotInTeam(Context mContext, String tid){
        Team team = TeamDataCache.getInstance().getTeamById(tid);
        if(team !=null )
            if(team.isMyTeam())
                return true;
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_invalid_tip), false);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to the hosted message fragment. This is skipped if
        // initViewsAndEvents has not yet created the fragment.
        if (teamMsgFragment != null) {
            teamMsgFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
