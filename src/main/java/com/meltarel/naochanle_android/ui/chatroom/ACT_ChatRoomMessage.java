/*
 * An Android screen that enters a chat room through the NIM chat room service, using the room id
 * and title passed in the launching Intent. While the request runs it shows a loading dialog. On
 * success it records the room info, notifies NimUIKit, binds the message fragment and asks the
 * server whether to insert a local announcement. On failure it shows a toast and closes. A
 * top-right menu opens room management. onDestroy cancels a pending entry and leaves the room only
 * if entry succeeded, and an exit broadcast also closes the screen.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.chatsession.extension.AnnouncementAttachment;
import com.meltarel.naochanle_android.dialog.DIA_RightMenu;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.model.TeacherRoomModel;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.chatroom.fragment.ChatRoomMessageFragment;
import com.meltarel.naochanle_android.yunxin.common.ui.dialog.DialogMaker;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.netstatus.NetUtils;

public class ACT_ChatRoomMessage extends BaseSwipeBackCompatActivity {

    /**
     * Stays null until initMessageFragment finds the fragment, so onActivityResult and the
     * announcement callback depend on that lookup having finished.
     */
    private ChatRoomMessageFragment messageFragment;
    private DIA_RightMenu mDIARightMenu;
    /**
     * Parallel to menuIcons: index 0 of each describes the single menu item, and that index is
     * what initListener matches.
     */
    private String[] menuTitle = new String[]{"聊天室信息"};
    private int[] menuIcons = new int[]{R.drawable.ic_group};
    private TeacherRoomModel teacherRoomModel;
    String roomId = "64387431";
    private String roomName;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @Override
    protected void onReceiveBroadcast(int reason, Bundle args) {
        super.onReceiveBroadcast(reason, args);
        // Lets another part of the app close this room screen by broadcasting the exit reason,
        // which runs onDestroy and so leaves the room.
        if (reason == BroadcastConstants.EXIT_CHAT_ROOM) {
            finish();
        }
    }

    @OnClick(R.id.iv_right)
    public void onClick(View view) {
        // Guards clicks that arrive before initRightMenu has built the dialog.
        if(mDIARightMenu!=null){
            mDIARightMenu.getDialog().show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        roomId = extras.getString("room_id", "");
        // When the extra is absent, the header falls back to this fixed title.
        roomName = extras.getString("room_name", "读者群");
        Elog.e(ACT_ChatRoomMessage.class.getSimpleName(), "roomId=" + roomId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the fragment is found, results go only to the base activity.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_chat_room_msg;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        ivRight.setImageResource(R.drawable.ic_add);
        ivRight.setVisibility(View.VISIBLE);
        teacherRoomModel = new TeacherRoomModel();
        setHeaderTitle(this, roomName);
        // Order matters: initListener dereferences mDIARightMenu, so the menu must be built first,
        // and enterRoom runs last once the views are ready.
        initRightMenu();
        initListener();
        enterRoom();
    }


    private void initRightMenu() {
        mDIARightMenu = new DIA_RightMenu(mContext);
        mDIARightMenu.setMenuData(menuTitle, menuIcons, null);
    }

    private void initListener() {
        mDIARightMenu.setOnMenuItemClick(position -> {
            // Position 0 is the only entry, the room info item, and it opens management for the
            // current roomId.
            if (position == 0) {
                IntentUtils.intentToManageRoomInfo(mContext, roomId);
            }
        });
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    // 进入聊天室的请求
    private AbortableFuture<EnterChatRoomResultData> enterRequest;
    // 是否已经进入成功
    private boolean hasEnterSuccess = false;


    private void enterRoom() {
        showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        // Reset so that onDestroy does not try to exit a room whose entry is still pending or has
        // failed.
        hasEnterSuccess = false;
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        // The returned future is kept so that onDestroy can abort it if the screen closes before
        // the service answers.
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                dismissDialogLoad();
                // Every callback calls onLoginDone first, so enterRequest is non-null only while
                // entry is in flight.
                onLoginDone();
                roomInfo = result.getRoomInfo();
                NimUIKit.enterChatRoomSuccess(result, false);
                initMessageFragment();
                // Set after the fragment setup has started, then isFirstEnterRoom asks the server
                // about the announcement for this account.
                hasEnterSuccess = true;
                isFirstEnterRoom();
            }

            @Override
            public void onFailed(int code) {
                dismissDialogLoad();
                onLoginDone();
                // Error code 13003 gets a blacklist message, 404 a room-not-found message, and any
                // other code a generic failure toast. In every case the screen then closes.
                if (code == 13003) {
                    Toast.makeText(ACT_ChatRoomMessage.this, "你已被拉入黑名单，不能再进入", Toast.LENGTH_SHORT).show();
                } else if (code == 404) {
                    Toast.makeText(ACT_ChatRoomMessage.this, "读者群不存在", Toast.LENGTH_SHORT).show();
                } else {
                    CommonUtils.makeShortToast("进入群失败");
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is handled like an unrecognised failure code: generic toast, then
                // finish.
                dismissDialogLoad();
                onLoginDone();
                CommonUtils.makeShortToast("进入群失败");
                finish();
            }
        });
    }

    private ChatRoomInfo roomInfo;

    @Override
    protected void onDestroy() {
        // Non-null here only if no callback has arrived yet, so abort cancels just an entry still
        // in progress.
        if (enterRequest != null) {
            enterRequest.abort();
            onLoginDone();
        }
        // Exits only a room that was actually entered, and clears the flag so the exit is not
        // repeated.
        if (hasEnterSuccess) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            hasEnterSuccess = false;
        }
        super.onDestroy();
    }

    private void onLoginDone() {
        // Clearing the reference keeps onDestroy from aborting a request that has already
        // completed. The DialogMaker progress dialog is dismissed separately from the loading
        // dialog closed by dismissDialogLoad.
        enterRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void initMessageFragment() {
        // The fragment is declared in the layout and may not be attached yet when entry succeeds.
        messageFragment = (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_message_fragment);
        if (messageFragment != null) {
            messageFragment.init(roomId);
        } else {
            // 片段尚未就绪，稍后重试
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMessageFragment();
                }
            }, 50);
        }
    }

    private void isFirstEnterRoom() {
        // Queries the room status for the current NimUIKit account. Business errors and exceptions
        // are ignored, so no announcement is shown when the check fails.
        teacherRoomModel.checkRoomStatus(roomId, NimUIKit.getAccount(), new BaseMvpListener<com.meltarel.naochanle_android.bean.ChatRoomInfo>() {
            @Override
            public void onSuccess(int event_tag, com.meltarel.naochanle_android.bean.ChatRoomInfo bean) {
                Elog.e("ROM", "bean.getStatus()=" + bean.getStatus());
                // Status 0 inserts the announcement text, with a label prefix, as a custom message
                // shown only on this device.
                if (bean.getStatus() == 0) {
                    //本地插入群公告消息
                    AnnouncementAttachment item;
                    item = new AnnouncementAttachment("群公告：" + bean.getAnnouncement());
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, item);
                    messageFragment.addocalMsgL(message);
                }
            }

            @Override
            public void onBusinessError(ErrorBean businessError) {

            }

            @Override
            public void onException(String errorMsg) {

            }
        });
    }
}
