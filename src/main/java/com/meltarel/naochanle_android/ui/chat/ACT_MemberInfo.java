/*
 * Shows one team member's profile (avatar, display name, team nickname and role label) and lets
 * the viewing user mute the member, switch them between admin and member, edit their team nickname
 * or remove them, depending on the viewer's own role. refreshMemberInfo reads both the viewed
 * member and the viewer from TeamDataCache, fills the views and sets the isSelfCreator and
 * isSelfManager flags that later checks depend on. The text in tvIdentity doubles as shared state:
 * setDialogMenuList and getMyPermission compare it against localized strings rather than
 * re-reading the member's type. Role changes and removal go through TeamManager, while mute and
 * nickname changes call the NIM TeamService directly. An asynchronous extension-info lookup can
 * later hide the remove button and mute row once its callback returns.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ExtensionUserInfo;
import com.meltarel.naochanle_android.bean.RoleEntity;
import com.meltarel.naochanle_android.bean.TeamMemberInfo;
import com.meltarel.naochanle_android.dialog.DIA_AlignBottom;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.cache.TeamDataCache;
import com.meltarel.naochanle_android.yunxin.common.util.sys.NetworkUtil;
import com.meltarel.naochanle_android.yunxin.core.NimUIKitImpl;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ACT_MemberInfo extends BaseSwipeBackCompatActivity {

    private String mTeamId;
    private String mMemberAccount;

    @BindView(R.id.iv_member_icon)
    CircleImageView ivMemberIcon;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.btn_remove_member)
    TextView btnRemoveMember;

    @BindView(R.id.layout_mute)
    LinearLayout layoutMute;
    @BindView(R.id.divider_role)
    View divider_role;

    @BindView(R.id.switch_button_text)
    SwitchButtonView switchButton;

    /**
     * Read once in refreshMemberInfo and not refreshed after a role change, so onClick and
     * hasPermissionEditMemberNick see the member's type as it was when the page opened.
     */
    private TeamMember mTeamMember;
    private DIA_AlignBottom mDialog;
    /**
     * Rebuilt on every setDialogMenuList call; its role is the target role sent when the menu item
     * is tapped, "3" to demote an admin and "2" to promote a member.
     */
    private RoleEntity reqEntity;
    private boolean isSetAdmin;
    /**
     * The viewer's own role flags, set once in updateSelfIndentity; at most one becomes true, and
     * both stay false when the viewer is not in the cache.
     */
    private boolean isSelfCreator = false;
    private boolean isSelfManager = false;

    private List<String> menuList = new ArrayList<>();
    /**
     * App-level user id mapped from the NIM account; role transfer and removal send this id
     * instead of mMemberAccount.
     */
    private String memberUserId;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to empty strings, so later cache and service calls receive ""
        // rather than null.
        mTeamId = extras.getString("seesion_id", "");
        mMemberAccount = extras.getString("team_member_account", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_member_info;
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        // refreshMemberInfo must run before initDialog, because setDialogMenuList builds the menu
        // from the role label that updateMemberIdentity writes into tvIdentity.
        refreshMemberInfo();
        initDialog();
        initListener();
    }

    private void initDialog() {
        mDialog = new DIA_AlignBottom(mContext);
        setDialogMenuList();

        // The menu holds at most one entry, so the tapped position is ignored and the role already
        // stored in reqEntity is sent.
        mDialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mDialog.getDialog().dismiss();
                TeamManager.getInstance().transferTeam(reqEntity, mTeamId, memberUserId, new TeamManager.TeamCallBack<TeamMemberInfo>() {
                    @Override
                    public void onSuccess(int event_tag, TeamMemberInfo teamMemberInfo) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_success), false);
                        // The server's returned role drives the label: "2" shows admin, "3" shows
                        // member, and any other value leaves the label unchanged. Rebuilding the
                        // menu from the new label makes the next tap reverse the change; e.g.
                        // admin label gives menu "cancel admin" with role "3", success with "3"
                        // sets the member label, and the menu becomes "set admin" with role "2".
                        if (teamMemberInfo.getRole().equals("2")) {
                            tvIdentity.setText(MyApplication.getContext().getString(R.string.team_admin));
                        } else if (teamMemberInfo.getRole().equals("3")) {
                            tvIdentity.setText(MyApplication.getContext().getString(R.string.team_member));
                        }
                        setDialogMenuList();
                    }

                    @Override
                    public void onFailure(ErrorBean errorBean) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_failed), false);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_failed), false);
                    }
                });

                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    private void setDialogMenuList() {
        reqEntity = new RoleEntity();
        menuList.clear();
        // A creator label matches neither branch, leaving the menu empty and reqEntity without a
        // role.
        if (tvIdentity.getText().equals(MyApplication.getContext().getString(R.string.team_admin))) {
            menuList.add(MyApplication.getContext().getString(R.string.cancel_team_admin));
            reqEntity.setRole("3");
        } else if (tvIdentity.getText().equals(MyApplication.getContext().getString(R.string.team_member))) {
            menuList.add(MyApplication.getContext().getString(R.string.set_team_admin));
            reqEntity.setRole("2");
        }
        mDialog.setMenuList(menuList);
    }

    private void initListener() {
        switchButton.setOnStateChangedListener(new SwitchButtonView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButtonView view) {
                // With no network the switch is flipped back to off before returning, so it keeps
                // showing the member's unchanged mute state.
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
                    switchButton.toggleSwitch(false);
                    return;
                }
                // Only a toast reports the outcome; the switch keeps the position the user chose
                // whether the request succeeds or fails.
                NIMClient.getService(TeamService.class).muteTeamMember(mTeamId, mMemberAccount, true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_team_mute_successful), false);
                    }

                    @Override
                    public void onFailed(int code) {
                        // 408 is reported as a network problem; any other code is shown as its raw
                        // number.
                        if (code == 408) {
                            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
                        } else {
                            CommonUtils.makeEventToast(MyApplication.getContext(), "on failed:" + code, false);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }

            @Override
            public void toggleToOff(SwitchButtonView view) {
                // Mirror of toggleToOn: with no network the switch returns to on, otherwise mute
                // is cleared through the same service call with false.
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
                    switchButton.toggleSwitch(true);
                    return;
                }
                NIMClient.getService(TeamService.class).muteTeamMember(mTeamId, mMemberAccount, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_cancel_team_mute_successful), false);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 408) {
                            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
                        } else {
                            CommonUtils.makeEventToast(MyApplication.getContext(), "on failed:" + code, false);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the mute row's visibility and the switch position
        // follow the cache each time the page comes back to the foreground.
        updateToggleView();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void refreshMemberInfo() {
        mTeamMember = TeamDataCache.getInstance().getTeamMember(mTeamId, mMemberAccount);
        // memberUserId is resolved here so it is ready before the role dialog or the remove button
        // can be used.
        memberUserId = TeamManager.getInstance().getUserIdByNimAccount(mMemberAccount);
        UserInfoProvider.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(mMemberAccount);

        // The same default drawable serves as placeholder and error image, so a missing or failing
        // avatar URL still shows an icon.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .priority(Priority.HIGH);

        Glide.with(MyApplication.getContext())
                .load(userInfo.getAvatar())
                .apply(options)
                .into(ivMemberIcon);

        tvMemberName.setText(NimUIKitImpl.getContactProvider().getUserDisplayName(mMemberAccount));

        TeamMember teamMember = TeamDataCache.getInstance().getTeamMember(mTeamId, mMemberAccount);
        // Exactly one of text and hint is non-empty: a blank team nickname leaves the text empty
        // and shows the "none" hint instead.
        tvNickName.setText(TextUtils.isEmpty(teamMember.getTeamNick()) ? "" : teamMember.getTeamNick());
        tvNickName.setHint(TextUtils.isEmpty(teamMember.getTeamNick()) ? MyApplication.getContext().getString(R.string.team_nickname_none) : "");

        // Order matters: updateSelfIndentity sets the flags that updateRemoveBtn reads, and
        // handleSistant runs last because its callback may hide views that the earlier steps
        // showed.
        updateMemberIdentity(teamMember);
        updateSelfIndentity();
        updateRemoveBtn(teamMember);
        handleSistant();
    }

    /**
     * Manager maps to the admin label, Owner to the creator label, and every other type to the
     * member label.
     */
    private void updateMemberIdentity(TeamMember teamMember) {
        if (teamMember.getType() == TeamMemberType.Manager) {
            tvIdentity.setText(MyApplication.getContext().getString(R.string.team_admin));
            isSetAdmin = true;
        } else {
            isSetAdmin = false;
            if (teamMember.getType() == TeamMemberType.Owner) {
                tvIdentity.setText(MyApplication.getContext().getString(R.string.team_creator));
            } else {
                tvIdentity.setText(MyApplication.getContext().getString(R.string.team_member));
            }
        }
    }

    private void updateSelfIndentity() {
        // The viewer is looked up with their own account; if absent, both flags stay false, which
        // hides the remove button and the mute row.
        TeamMember teamMember = TeamDataCache.getInstance().getTeamMember(mTeamId, NimUIKit.getAccount());
        if (teamMember == null) {
            return;
        }
        if (teamMember.getType() == TeamMemberType.Manager) {
            isSelfManager = true;
        } else if (teamMember.getType() == TeamMemberType.Owner) {
            isSelfCreator = true;
        }
    }

    /**
     * Hidden on the viewer's own profile; a creator sees it for everyone else; a manager sees it
     * only for Normal members; any other viewer never sees it. E.g. a manager viewing another
     * Manager gets GONE.
     */
    private void updateRemoveBtn(TeamMember viewMember) {
        if (viewMember.getAccount().equals(NimUIKit.getAccount())) {
            btnRemoveMember.setVisibility(View.GONE);
        } else {
            if (isSelfCreator) {
                btnRemoveMember.setVisibility(View.VISIBLE);
            } else if (isSelfManager) {
                if (viewMember.getType() == TeamMemberType.Owner) {
                    btnRemoveMember.setVisibility(View.GONE);
                } else if (viewMember.getType() == TeamMemberType.Normal) {
                    btnRemoveMember.setVisibility(View.VISIBLE);
                } else {
                    btnRemoveMember.setVisibility(View.GONE);
                }
            } else {
                btnRemoveMember.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The mute row and its divider show only when getMyPermission allows muting this member; the
     * mute row stays hidden for the assistant.
     */
    private void updateToggleView() {
        if (getMyPermission()) {
            TeamMember member = TeamDataCache.getInstance().getTeamMember(mTeamId, mMemberAccount);
            // The switch is set from the cached mute flag so it matches the member's current state
            // on resume.
            boolean isMute = member.isMute();
            layoutMute.setVisibility(isSistant() ? View.GONE : View.VISIBLE);
            switchButton.toggleSwitch(isMute);
            divider_role.setVisibility(View.VISIBLE);
        } else {
            divider_role.setVisibility(View.GONE);
            layoutMute.setVisibility(View.GONE);
        }
    }

    /**
     * A creator may mute anyone except themselves; a manager only when the displayed label is the
     * member label. Because it reads tvIdentity, a role change made through the dialog changes the
     * result at the next resume without re-reading the cache. E.g. a manager viewing the creator
     * sees the creator label and gets false.
     */
    private boolean getMyPermission() {
        if (isSelfCreator && !isSelf(mMemberAccount)) {
            return true;
        } else if (isSelfManager && tvIdentity.getText().toString().equals(MyApplication.getContext().getString(R.string.team_member))) {
            return true;
        }
        return false;
    }

    private boolean isSelf(String account) {
        return NimUIKit.getAccount().equals(account);
    }

    /**
     * Fetches extension info for the viewed member; on success it stores the result and hides the
     * remove button and mute row if isSistant holds. Failures are ignored, leaving extensionInfo
     * null so isSistant stays false.
     */
    private void handleSistant() {
        TeamManager.getInstance().getExtentionInfo(mTeamMember.getAccount(), new TeamManager.TeamCallBack() {
            @Override
            public void onSuccess(int event_tag, Object data) {
                extensionInfo = (ExtensionUserInfo) data;
                if (isSistant()) {
                    btnRemoveMember.setVisibility(View.GONE);
                    layoutMute.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ErrorBean errorBean) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }
        });
    }

    private ExtensionUserInfo extensionInfo;

    /**
     * False until handleSistant's callback has stored a result, and also whenever the viewer is
     * not the creator.
     */
    private boolean isSistant() {
        return extensionInfo != null && extensionInfo.ssistant != null && isSelfCreator;
    }

    /**
     * Every branch exits the switch with break, so the tracking call at the end runs for each
     * click, including refused ones.
     */
    @OnClick({ R.id.btn_remove_member, R.id.rl_change_member_role, R.id.rl_team_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_remove_member:
                // Removal runs only after the user confirms in the double-confirm dialog.
                DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_remove_confirm_txt), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteTeamMember();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
                break;

            case R.id.rl_change_member_role:
                // Role row: refused with a toast when isSistant holds, silently ignored on the
                // viewer's own profile, and opens the role dialog only for a viewer whose cached
                // type is Owner.
                if (isSistant()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
                    break;
                }

                if (mTeamMember.getAccount().equals(NimUIKit.getAccount())) {
                    break;
                }
                if (TeamDataCache.getInstance().getTeamMember(mTeamId, NimUIKit.getAccount()).getType() == TeamMemberType.Owner) {
                    mDialog.getDialog().show();
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
                }
                break;
            case R.id.rl_team_identity:
                // Nickname row: allowed by hasPermissionEditMemberNick, then refused again when
                // isSistant holds; NoFastClickUtils drops repeated taps so only one editor opens.
                // The editor gets type 2 and the current nickname, and request code 20 is matched
                // in onActivityResult.
                if (hasPermissionEditMemberNick()) {
                    if (isSistant()) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
                        break;
                    }

                    if (!NoFastClickUtils.isFastClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type_update_team_info", 2);
                        bundle.putString("default_show_text", tvNickName.getText().toString());
                        readyGoForResult(ACT_CommonEditTeamInfo.class, 20, bundle);
                    }
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void deleteTeamMember() {
        // Uses the app-level memberUserId; on success the page closes, since the member it shows
        // is no longer in the team.
        TeamManager.getInstance().removeTeamMember(mTeamId, memberUserId, "", new TeamManager.TeamCallBack() {
            @Override
            public void onSuccess(int event_tag, Object data) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.remove_member_success), false);
                finish();
            }

            @Override
            public void onFailure(ErrorBean errorBean) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.remove_member_failed), false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.remove_member_failed), false);
            }
        });
    }

    /**
     * Editing the nickname is allowed on the viewer's own profile, for a creator on anyone, and
     * for a manager on anyone except the creator. The viewed member's type comes from mTeamMember
     * as loaded when the page opened.
     */
    public boolean hasPermissionEditMemberNick() {
        if (mTeamMember.getAccount().equals(NimUIKit.getAccount())) {
            return true;
        } else {
            if (TeamDataCache.getInstance().getTeamMember(mTeamId, NimUIKit.getAccount()).getType() == TeamMemberType.Owner) {
                return true;
            }
            if (TeamDataCache.getInstance().getTeamMember(mTeamId, NimUIKit.getAccount()).getType() == TeamMemberType.Manager && mTeamMember.getType() != TeamMemberType.Owner) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the editor changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 20:
                // Code 20 is the nickname editor started from the identity row; the new nickname
                // is applied to the viewed member, not to the viewer.
                updateTeamMemberNickName(mMemberAccount, data.getStringExtra("team_memeber_nick_name"));
                break;

            default:
                break;
        }
    }

    private void updateTeamMemberNickName(String userAccount, final String nickName) {
        NIMClient.getService(TeamService.class).updateMemberNick(mTeamId, userAccount, nickName).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The label changes only after the server confirms, so a failure leaves the old
                // nickname on screen.
                tvNickName.setText(nickName);
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_success), false);
            }

            @Override
            public void onFailed(int code) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_failed), false);
            }

            @Override
            public void onException(Throwable exception) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_failed), false);
            }
        });
    }
}
