// Stand-in for the NetEase IM SDK's MemberType (com.netease.nimlib.sdk.chatroom.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.constant;

/** A member's role in a chat room. */
public enum MemberType {
    /** blacklisted: may not enter */
    LIMITED,
    NORMAL,
    CREATOR,
    ADMIN
}
