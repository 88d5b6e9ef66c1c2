// Stand-in for the NetEase IM SDK's MsgAttachment (com.netease.nimlib.sdk.msg.attachment): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The payload of a non-text message. */
public interface MsgAttachment extends Serializable {
    /** The payload as JSON; send=true leaves out what only the local copy keeps. */
    String toJson(boolean send);
}
