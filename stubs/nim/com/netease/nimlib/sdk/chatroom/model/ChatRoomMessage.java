// Stand-in for the NetEase IM SDK's ChatRoomMessage (com.netease.nimlib.sdk.chatroom.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message of a chat room (its session id is the room id). */
public interface ChatRoomMessage extends IMMessage {
}
