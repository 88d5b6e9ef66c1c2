// Stand-in for the NetEase IM SDK's MsgTypeEnum (com.netease.nimlib.sdk.msg.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.constant;

/** The kind of a message. */
public enum MsgTypeEnum {
    text,
    tip,
    custom
}
