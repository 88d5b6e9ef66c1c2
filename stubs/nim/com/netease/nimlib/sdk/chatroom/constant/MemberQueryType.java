// Stand-in for the NetEase IM SDK's MemberQueryType (com.netease.nimlib.sdk.chatroom.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.chatroom.constant;

/** Which chat room members a query returns. */
public enum MemberQueryType {
    /** the fixed members: creator, administrators, normal and restricted (blacklisted) members */
    NORMAL
}
