// Stand-in for the NetEase IM SDK's ChatRoomServiceObserver (com.netease.nimlib.sdk.chatroom): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/** Registers observers of chat room events. */
public interface ChatRoomServiceObserver {
    /** Every message sent to a chat room is handed to the registered observers. */
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
