// Stand-in for the NetEase IM SDK's ChatRoomInfo (com.netease.nimlib.sdk.chatroom.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A chat room as the IM service knows it (its id). */
public class ChatRoomInfo implements Serializable {
    private final String roomId;

    public ChatRoomInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
