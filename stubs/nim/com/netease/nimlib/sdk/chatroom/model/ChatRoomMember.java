// Stand-in for the NetEase IM SDK's ChatRoomMember (com.netease.nimlib.sdk.chatroom.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;

/** One account in one chat room, with its role and the name and avatar it shows there. */
public class ChatRoomMember implements Serializable {
    private final String roomId;
    private final String account;
    private final MemberType memberType;
    private final String nick;
    private final String avatar;

    public ChatRoomMember(String roomId, String account, MemberType memberType, String nick, String avatar) {
        this.roomId = roomId;
        this.account = account;
        this.memberType = memberType;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
