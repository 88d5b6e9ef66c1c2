// Stand-in for the NetEase IM SDK's SessionTypeEnum (com.netease.nimlib.sdk.msg.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.constant;

/** The kind of a session. */
public enum SessionTypeEnum {
    P2P,
    Team,
    ChatRoom
}
