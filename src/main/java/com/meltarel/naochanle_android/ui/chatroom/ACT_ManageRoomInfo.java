/*
 * Shows and edits one chat room's settings: cover avatar, name, announcement, mute switch, online
 * members, blacklist and leaving the room. On start it asks the MVP presenter for the room info
 * and the online members, and presenter callbacks such as getRoomInfo, getRoomMemenbers,
 * updateRoomInfo, logoutChatRoom and showError then fill or roll back the views. The current
 * user's member type is fetched from the chat-room SDK and sets isManager, isCreator or isNormal;
 * isNormal blocks every edit and swaps the operator panel for the leave button. Edits are written
 * into the shared reqEntity and sent whole through updateRoomInfo, and confirmedMuted keeps the
 * last mute value the server accepted. A new avatar goes from the picker dialog through permission
 * and activity results to the upload presenter, which calls upAvatar to save the new cover on the
 * room.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_RoomMemberList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.bean.RequestRoomInfo;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.dialog.DIA_SelectPic;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.ChatRoomContract;
import com.meltarel.naochanle_android.mvp.model.ChatRoomModel;
import com.meltarel.naochanle_android.mvp.presenter.ChatRoomPresenter;
import com.meltarel.naochanle_android.presenter.Impl.UpAvatarPresenterImpl;
import com.meltarel.naochanle_android.ui.chat.ACT_CommonEditTeamInfo;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.view.IUpAvatarView;
import com.meltarel.naochanle_android.widgets.BanSlideGridView;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.common.util.sys.NetworkUtil;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppDateUtil;
import com.bralarix.framework.library.global.BroadcastConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ACT_ManageRoomInfo extends BaseMvpActivity<ChatRoomPresenter, ChatRoomModel>
        implements ChatRoomContract.View, IUpAvatarView {

    @BindView(R.id.iv_team_avatar)
    ImageView ivTeamAvatar;
    @BindView(R.id.rl_team_base_info)
    RelativeLayout rlTeamBaseInfo;

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_announcement)
    TextView tvRoomAnnouncement;
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    @BindView(R.id.tv_member_count)
    TextView tvMemberount;
    @BindView(R.id.switch_button)
    SwitchButtonView switchButton;
    @BindView(R.id.btn_logout_team)
    TextView btnLogoutTeam;
    @BindView(R.id.ll_operator_view)
    View llOperatorView;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.gv_team_member)
    BanSlideGridView gvTeamMember;
    @BindView(R.id.rl_root_loading)
    RelativeLayout rlRootLoading;

    /**
     * Local path of the last saved picture handed to the upload presenter.
     */
    private String mImagePath;
    /**
     * Room id from the "room_id" extra. It is an empty string when the extra is absent, and every
     * room request and SDK call uses it.
     */
    private String mRoomId;
    /**
     * Four background drawables. refreshRoomInfo picks one at random behind the avatar area.
     */
    private int[] bgDefaultArray = {R.drawable.bg_team_1, R.drawable.bg_team_2, R.drawable.bg_team_3
            , R.drawable.bg_team_4};
    private static final String DATA = "data";
    private ADA_RoomMemberList mAdapter;
    private DIA_SelectPic mDIA_selectPic;
    private UpAvatarPresenterImpl mUploadPresenter;
    /**
     * Request reused for name, announcement and mute updates. Each change sets one field and sends
     * the whole object, so the other fields must hold the current values that updateRoomInfo
     * copies back after each success.
     */
    private RequestRoomInfo reqEntity;
    /**
     * This user's own member record, taken from the SDK lookup in refreshRoomInfo.
     */
    private ChatRoomMember userRole;
    /**
     * Role flags set once by the member lookup callback; at most one becomes true. Until that
     * callback runs, all three are false, so isNormal checks let actions through.
     */
    private boolean isManager;
    private boolean isCreator;
    private boolean isNormal;
    /**
     * Mute value ("true"/"false") last confirmed by a room load or a successful update. showError
     * uses it to undo an optimistic switch change.
     */
    private String confirmedMuted;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_manage_room_info;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Runs before startViewEvents reads mRoomId to build the request and load data.
        mRoomId = extras.getString("room_id", "");
    }

    @Override
    protected void onReceiveBroadcast(int action, Bundle bundle) {
        super.onReceiveBroadcast(action, bundle);
        // KICK_OUT_ROOM_MEMEBER makes the online member list reload, using the same arguments as
        // the first load.
        if (action == BroadcastConstants.KICK_OUT_ROOM_MEMEBER) {
            mMvpPresenter.getRoomMemenbers(mRoomId , "4" , false);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return rlRootLoading;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showException(String msg) {
        showError(msg);
    }

    @Override
    public void showError(String msg) {
        // Rolls back a mute toggle that the server did not accept. For example, confirmedMuted is
        // "false", the user switches mute on, reqEntity.muted becomes "true", the request fails,
        // and this resets reqEntity.muted to "false" and the switch to off. Before any room info
        // arrives, confirmedMuted is null and nothing is reset.
        if (confirmedMuted != null) {
            reqEntity.muted = confirmedMuted;
            switchButton.toggleSwitch(confirmedMuted.equals("true"));
        }
    }

    @Override
    public void showBusinessError(ErrorBean businessError) {
        showError(businessError.getMsg());
    }

    @OnClick({R.id.rl_team_base_info, R.id.tv_member_count, R.id.iv_right, R.id.layout_room_name
            , R.id.layout_room_announcement, R.id.layout_black_list, R.id.btn_logout_team})
    public void onClick(View v) {
        // Each branch that returns early tracks the click itself. Every other path reaches the
        // single tracking call at the end, so each click is tracked exactly once.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_team_base_info:
                // Only managers and creators can open the avatar picker. Normal members get no
                // feedback here, unlike the name and announcement rows.
                if (!isNormal) {
                    updateUserAvater();
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.layout_room_name:
                if (!isNormal) {
                    // The fast-click guard stops a double tap from opening the editor twice.
                    // Request code 70 is matched in onActivityResult to send the new name.
                    if (!NoFastClickUtils.isFastClick()) {
                        bundle.putInt("type_update_team_info", 7);
                        bundle.putString("default_show_text", tvRoomName.getText().toString());
                        readyGoForResult(ACT_CommonEditTeamInfo.class, 70, bundle);
                    }
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.no_permission), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.layout_room_announcement:
                if (!isNormal) {
                    if (!NoFastClickUtils.isFastClick()) {
                        bundle.putInt("type_update_team_info", 8);
                        bundle.putString("default_show_text", tvRoomAnnouncement.getText().toString());
                        // Request code 80 is matched in onActivityResult to send the new
                        // announcement.
                        readyGoForResult(ACT_CommonEditTeamInfo.class, 80, bundle);
                    }
                } else {
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.no_permission), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.layout_black_list:
                Intent intent = new Intent();
                Bundle recoredBundle = new Bundle();
                recoredBundle.putString("room_id", mRoomId);
                intent.putExtras(recoredBundle);
                // The blacklist screen gets the room id through the bundle passed to readyGo.
                readyGo(ACT_RoomBlacklist.class, recoredBundle);
                break;
            case R.id.tv_member_count:
                if (!NoFastClickUtils.isFastClick()) {
                    Bundle addManageBundle = new Bundle();
                    addManageBundle.putString("room_id", mRoomId);
                    readyGo(ACT_RoomMembers.class, addManageBundle);
                }
                break;
            case R.id.btn_logout_team:
                DIA_DoubleConfirm.showDialog(this,
                        MyApplication.getContext().getString(R.string.string_confirm_leave_room),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The presenter logs out this account on the server. On success it
                                // calls logoutChatRoom below, which leaves the SDK room and closes
                                // this screen.
                                mMvpPresenter.logoutChatRoom(mRoomId, NimUIKit.getAccount(), false);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        // reqEntity is built before any request is sent, because the update paths and callbacks
        // write into it. The room info and member list then load in parallel, and their results
        // arrive through getRoomInfo and getRoomMemenbers.
        reqEntity = new RequestRoomInfo();
        reqEntity.roomid = mRoomId;
        reqEntity.user_id = UserConstants.USER_ID;

        mUploadPresenter = new UpAvatarPresenterImpl(mContext, this);
        mAdapter = new ADA_RoomMemberList(mContext);

        gvTeamMember.setAdapter(mAdapter);
        mMvpPresenter.getRoomInfo(mRoomId , false);
        mMvpPresenter.getRoomMemenbers(mRoomId , "4" , false);
        initListener();
    }

    @Override
    public void getRoomInfo(ChatRoomInfo roomInfo) {
        // A null result leaves the screen unfilled, and confirmedMuted stays null.
        if (roomInfo == null) {
            return;
        }
        refreshRoomInfo(roomInfo);
    }

    @Override
    public void updateRoomInfo(ChatRoomInfo roomInfo) {
        // Called after the server accepts an update.
        CommonUtils.makeEventToast(MyApplication.getContext(),
                MyApplication.getContext().getString(R.string.string_modify_successful), false);

        // This broadcast lets other screens know the room info changed.
        sendBroadcast(BroadcastConstants.UPDATE_CHATROOM_INFO_SUCCEFFUL);
        if (roomInfo != null) {
            tvRoomName.setText(roomInfo.getName());
            tvGroupName.setText(roomInfo.getName());
            tvRoomAnnouncement.setText(roomInfo.getAnnouncement());
            // Copying the returned values into reqEntity and confirmedMuted keeps the next update,
            // and any later rollback, based on what the server now holds.
            switchButton.toggleSwitch(roomInfo.isMuted().equals("true"));
            reqEntity.muted = roomInfo.isMuted();
            confirmedMuted = roomInfo.isMuted();
            reqEntity.name = roomInfo.getName();
            reqEntity.announcement = roomInfo.getAnnouncement();
            reqEntity.cover_img = roomInfo.getCover_img();
        }
    }

    @Override
    public void getRoomMemenbers(List<RoomMemberBean> memberBeans) {
        // An empty or null list keeps the previous count and grid, so kicking the last member does
        // not clear them.
        if (memberBeans == null || memberBeans.size() == 0) {
            return;
        }
        tvMemberount.setText(memberBeans.size() + "人在线");
        // The returned list size is shown as the online count.
        mAdapter.update(memberBeans, true);
    }

    @Override
    public void logoutChatRoom(String data) {
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_exit_chat_room));
        // The local SDK session is exited only after the server has accepted the logout. Broadcast
        // EXIT_CHAT_ROOM then tells other screens this user left.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(mRoomId);
        sendBroadcast(BroadcastConstants.EXIT_CHAT_ROOM);
        finish();
    }

    private void refreshRoomInfo(ChatRoomInfo bean) {
        // nextInt(4) yields 0 to 3, which matches the four entries in bgDefaultArray.
        int randomNum = new Random().nextInt(4);
        rlTeamBaseInfo.setBackgroundResource(bgDefaultArray[randomNum]);
        // The Glide helper loads the cover as a circle into the avatar and also receives the
        // base-info layout whose background was just set.
        GlideUtil.loadCircleImageAndGuessfuzzy(mContext, bean.getCover_img(), ivTeamAvatar, rlTeamBaseInfo);

        tvRoomName.setText(bean.getName());
        tvGroupName.setText(bean.getName());
        // An empty announcement shows the placeholder hint and sets no text, so the field stays
        // empty.
        if (!TextUtils.isEmpty(bean.getAnnouncement())) {
            tvRoomAnnouncement.setText(bean.getAnnouncement());
        } else {
            tvRoomAnnouncement.setHint(MyApplication.getContext().getString(R.string.string_now_empty));
        }
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // create_time is read as Unix seconds and multiplied by 1000 for milliseconds; for
            // example "1700000000" becomes 1700000000000. A missing time leaves the creator line
            // unset.
            tvCreator.setText(bean.getNick() + "   于" +
                    AppDateUtil.getTimeStamp(Long.parseLong(bean.getCreate_time()) * 1000L, "yyyy/MM/dd") + "创建");
        }
        // Sets the switch and confirmedMuted from the loaded room, but not reqEntity.muted. That
        // field is first filled when a toggle or a successful update writes it.
        switchButton.toggleSwitch(bean.isMuted().equals("true"));
        confirmedMuted = bean.isMuted();
        List<String> accounts = new ArrayList<>();
        accounts.add(NimUIKit.getAccount());
        // Looks up only this account in the room to learn its member type. The callback may run
        // after the view is drawn, and it sets exactly one role flag and chooses between the
        // operator panel and the leave button. An empty result sets no flag.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(mRoomId, accounts).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                if (result == null || result.size() == 0) {
                    return;
                }
                userRole = result.get(0);
                // Admins and creators see the same controls. Any other member type, such as a
                // normal member or guest, is treated as normal.
                if (userRole.getMemberType() == MemberType.ADMIN) {
                    isManager = true;
                    llOperatorView.setVisibility(View.VISIBLE);
                    btnLogoutTeam.setVisibility(View.GONE);
                } else if (userRole.getMemberType() == MemberType.CREATOR) {
                    isCreator = true;
                    llOperatorView.setVisibility(View.VISIBLE);
                    btnLogoutTeam.setVisibility(View.GONE);
                } else {
                    isNormal = true;
                    llOperatorView.setVisibility(View.GONE);
                    btnLogoutTeam.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initListener() {
        gvTeamMember.setOnItemClickListener((parent, view, position, id) -> {
            if (!NoFastClickUtils.isFastClick()) {
                // The grid position indexes the adapter's current data list directly, so the list
                // must match what is displayed.
                RoomMemberBean memberBean = (RoomMemberBean) mAdapter.getDataList().get(position);
                IntentUtils.intentToRoomMemberInfo(mContext, memberBean);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        switchButton.setOnStateChangedListener(new SwitchButtonView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButtonView view) {
                // Normal members cannot mute. The switch is forced back off so the UI keeps
                // matching the room.
                if (isNormal) {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.no_permission));
                    switchButton.toggleSwitch(false);
                    return;
                }
                if (!NetworkUtil.isNetAvailable(MyApplication.getContext())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.network_is_not_available), false);
                    switchButton.toggleSwitch(false);
                    return;
                }
                // The switch shows the new state before the server answers. A failure goes through
                // showError, which restores confirmedMuted.
                reqEntity.muted = "true";
                mMvpPresenter.updateRoomInfo(reqEntity, false);
            }

            @Override
            public void toggleToOff(SwitchButtonView view) {
                // Turning mute off checks the role, then the network. A failed check forces
                // the switch back on.
                if (isNormal) {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.no_permission));
                    switchButton.toggleSwitch(true);
                    return;
                }
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.network_is_not_available), false);
                    switchButton.toggleSwitch(true);
                    return;
                }
                reqEntity.muted = "false";
                mMvpPresenter.updateRoomInfo(reqEntity, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored. Normal members are then blocked from every
        // result, including the image steps.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        if (isNormal) {
            CommonUtils.makeEventToast(MyApplication.getContext(),
                    MyApplication.getContext().getString(R.string.no_permission), false);
            return;
        }
        switch (requestCode) {
            case 70:
                // The editor returns the text under "room_name", or "room_anouncement" for code
                // 80. Only that field changes in reqEntity before it is sent.
                reqEntity.name = data.getStringExtra("room_name");
                mMvpPresenter.updateRoomInfo(reqEntity, false);
                break;
            case 80:
                reqEntity.announcement = data.getStringExtra("room_anouncement");
                mMvpPresenter.updateRoomInfo(reqEntity, false);
                break;
            case 160:
                // Result 160 passes the returned Uri straight to the cropper.
                SystemUtils.cutImage(data.getData(), this);
                break;
            case 161:
                int sdkVersion = Build.VERSION.SDK_INT;
                if (SystemUtils.hasSdcard()) {
                    if (sdkVersion < 24) {
                        Uri path = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image_file.jpg"));
                        SystemUtils.cutImage(path, this);
                    } else {
                        SystemUtils.cutImage(SystemUtils.imageContentUri, this);
                    }

                } else {
                    Toast.makeText(getApplication(),
                            MyApplication.getContext().getResources().getString(R.string.no_exit_sdcard), Toast.LENGTH_LONG).show();
                }
                break;
            case 162:
                // Result 162 reads the cropped bitmap, saves it, and uploads the path that
                // SystemUtils.uploadPath then holds. A null bitmap or an empty path stops here,
                // and nothing is uploaded.
                Bitmap photoBitmap = SystemUtils.getBitmapFromUri(this);
                if (photoBitmap != null) {
                    SystemUtils.saveBitmap(photoBitmap);
                    if (!TextUtils.isEmpty(SystemUtils.uploadPath)) {
                        mImagePath = SystemUtils.uploadPath;
                        mUploadPresenter.UpAvatar(mImagePath);
                    }
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request 104 is for reading storage. Only a grant continues to the gallery; a denial
        // shows the shared permission-denied dialog.
        if (requestCode == 104 && permissions.length > 0 &&
                permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SystemUtils.fromGallery(mContext);
            } else {
                PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
            }
        }
        // Request 103 checks camera and write-storage as the first and second permissions. Both
        // must be granted before the camera opens.
        if (requestCode == 103 && permissions.length > 0 &&
                permissions[0].equals(Manifest.permission.CAMERA) &&
                permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                SystemUtils.takePhoto(mContext);
            } else {
                PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
            }
        }
    }

    /**
     * 更换头像
     */
    private void updateUserAvater() {
        // The picker dialog is created once and reused. Its item listener is set again on each
        // open.
        if (mDIA_selectPic == null) {
            mDIA_selectPic = new DIA_SelectPic(mContext);
        }
        mDIA_selectPic.getDialog().show();
        mDIA_selectPic.setOnItemClickListener(new DIA_SelectPic.OnItemClickListener() {
            @Override
            public void onItemClick(View adapter, View v, int postion) {
                switch (v.getId()) {
                    // These helpers start the camera or gallery flow, whose results come back
                    // through onRequestPermissionsResult and onActivityResult.
                    case R.id.btn_alter_pic_camera:
                        SystemUtils.selectFromPhoto(ACT_ManageRoomInfo.this);
                        break;

                    case R.id.btn_alter_pic_photo:
                        SystemUtils.selectFromGallery(ACT_ManageRoomInfo.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    public void upAvatar(UserAvatarBean data) {
        Elog.e("TAGteam-avatar=" + data.getMsg());
        // A new request separate from the shared reqEntity, carrying only user id, room id and the
        // uploaded path returned in data.getMsg().
        RequestRoomInfo reqEntity = new RequestRoomInfo();
        reqEntity.user_id = UserConstants.USER_ID;
        reqEntity.roomid = mRoomId;
        reqEntity.cover_img = data.getMsg();
        // An empty upload result changes nothing. Otherwise the avatar is shown from
        // BASE_SOURCE_URL plus that path before the room update is sent, and the update's success
        // refreshes reqEntity.cover_img.
        if (!TextUtils.isEmpty(data.getMsg())) {
            GlideUtil.loadImageAndGuessfuzzy(mContext,
                    API.getInstance().BASE_SOURCE_URL +
                            (data.getMsg() == null ? "" : data.getMsg()),
                    ivTeamAvatar, rlTeamBaseInfo);
            mMvpPresenter.updateRoomInfo(reqEntity, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
