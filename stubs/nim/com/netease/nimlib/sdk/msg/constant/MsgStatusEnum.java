// Stand-in for the NetEase IM SDK's MsgStatusEnum (com.netease.nimlib.sdk.msg.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.constant;

/** Where a message stands. */
public enum MsgStatusEnum {
    sending,
    success,
    fail
}
