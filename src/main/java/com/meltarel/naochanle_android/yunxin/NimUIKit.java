/*
 * Holds process-wide static state for the chat screens: the logged-in account, a user info
 * provider backed by the SDK's UserService, and the user's own member record for each chat room
 * entered. Nothing here loads the account, so setAccount must be called after login. Message views
 * compare senders with getAccount, and while it is null they treat almost every sender as someone
 * else.
 */
package com.meltarel.naochanle_android.yunxin;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.meltarel.naochanle_android.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 云信 UI 组件入口：当前登录的云信帐号、用户资料提供者、已进入的聊天室中自己的成员信息
 */
public class NimUIKit {

    private static String account;

    /** 用户资料取自云信用户服务的本地资料 */
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider() {
        @Override
        public UserInfo getUserInfo(String account) {
            // Looks the account up through UserService on every call; nothing is cached here.
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }
    };

    /** 聊天室ID -> 自己在该聊天室的成员信息 */
    private static final Map<String, ChatRoomMember> chatRoomMembers = new HashMap<>();

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * 进入聊天室成功后记下自己在该聊天室的成员信息
     */
    public static void enterChatRoomSuccess(EnterChatRoomResultData result, boolean independent) {
        // A later entry for the same room replaces the earlier member record.
        chatRoomMembers.put(result.getRoomId(), result.getMember());
    }
}
