/*
 * Lists the members of one team, whose id arrives under "seesion_id", and lets the user transfer
 * the team to one of them. getTeamMemberList asks the NIM team service for the members
 * asynchronously. It drops the current account and any account whose user extension carries an
 * ssistant value, then hands the rest to the adapter. A tap asks for confirmation, maps the chosen
 * member's NIM account to an app user id, and calls TeamManager.transferTeam with the shared role
 * entity. On success the screen toasts and closes; either failure callback only toasts.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_TransferMemberList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ExtensionUserInfo;
import com.meltarel.naochanle_android.bean.RoleEntity;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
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
 *     desc   : 转让群主，群成员列表
 * </pre>
 */

public class ACT_TransferMemberList extends BaseSwipeBackCompatActivity {
    private ADA_TransferMemberList mAdapter;
    @BindView(R.id.lv_team_members)
    ListView lvTeamMembers;
    private String mTeamId;

    /**
     * Collects the filtered members inside the query callback before they are handed to the
     * adapter.
     */
    private List<TeamMember> mTeamMembers = new ArrayList<>();
    private RoleEntity reqEntity;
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

    @Override
    protected void getBundleExtras(Bundle extras) {
        mTeamId = extras.getString("seesion_id","");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_transfer_member_list;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this,MyApplication.getContext().getString(R.string.string_title_transfer_member));


        mAdapter = new ADA_TransferMemberList(mContext);
        lvTeamMembers.setAdapter(mAdapter);

        // One request entity with role "1" is created here and reused for any transfer started
        // from this screen.
        reqEntity = new RoleEntity();
        reqEntity.setRole("1");
        getTeamMemberList(mTeamId);
        initListener();
    }
    private void initListener() {
        lvTeamMembers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The transfer runs only after the user confirms; the list tap itself only opens
                // the dialog.
                DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_transfer_team_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // position is final so the confirm callback can use it. The member is read
                        // from the adapter's list at confirm time, and that list is what the
                        // screen displays.
                        TeamMember teamMember = mAdapter.getDataList().get(position);
                       // transferTeam takes an app user id, so the NIM account is translated
                       // through TeamManager first.
                       String  userId = TeamManager.getInstance().getUserIdByNimAccount(teamMember.getAccount());
                        transferTeam(reqEntity,userId);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }
    private void transferTeam(RoleEntity roleEntity, String userId) {
        TeamManager.getInstance().transferTeam(roleEntity, mTeamId, userId, new TeamManager.TeamCallBack() {
            @Override
            public void onSuccess(int event_tag, Object t) {
                CommonUtils.makeEventToast(mContext,MyApplication.getContext().getString(R.string.team_transfer_success), false);
                finish();
            }

            @Override
            public void onFailure(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext,MyApplication.getContext().getString(R.string.team_transfer_failed), false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext,MyApplication.getContext().getString(R.string.team_transfer_failed), false);
            }
        });
    }
    private void getTeamMemberList(String tid) {
        // Only the result list decides what happens. When it is null nothing is shown; otherwise
        // the members are filtered and the adapter is updated once after the loop.
        NIMClient.getService(TeamService.class).queryMemberList(tid).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        TeamMember member = result.get(i);
                        if(!member.getAccount().equals(NimUIKit.getAccount())){
                            ExtensionUserInfo extensionUserInfo = null;
                            // User info comes from the NIM user service. A member with no info or
                            // no extension is kept, because the test below needs the parsed
                            // extension.
                            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(member.getAccount());
                            if (userInfo != null && userInfo.getExtension() != null) {
                                // The extension is a JSON string parsed into ExtensionUserInfo,
                                // and only its ssistant field is used here.
                                extensionUserInfo = new Gson().fromJson(userInfo.getExtension(), ExtensionUserInfo.class);
                            }
                            // Members whose extension has a non-null ssistant are left out. For
                            // example, of three other members where one has ssistant set, two are
                            // listed.
                            if(extensionUserInfo==null ||  extensionUserInfo.ssistant == null){
                                mTeamMembers.add(member);
                            }
                        }
                    }
                    mAdapter.update(mTeamMembers,true);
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

}
