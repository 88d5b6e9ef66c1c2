// Stand-in for the NetEase IM SDK's MemberOption (com.netease.nimlib.sdk.chatroom.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Names the member of a room that a member operation acts on. */
public class MemberOption implements Serializable {
    private final String roomId;
    private final String account;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }
}
