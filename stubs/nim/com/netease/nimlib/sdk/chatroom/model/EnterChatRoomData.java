// Stand-in for the NetEase IM SDK's EnterChatRoomData (com.netease.nimlib.sdk.chatroom.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** What entering a chat room needs: the room id. */
public class EnterChatRoomData implements Serializable {
    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
