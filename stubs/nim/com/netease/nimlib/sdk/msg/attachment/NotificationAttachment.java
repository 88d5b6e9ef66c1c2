// Stand-in for the NetEase IM SDK's NotificationAttachment (com.netease.nimlib.sdk.msg.attachment): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.attachment;

/** The payload of a team notification (someone joined, left, ...). The stand-in sends none. */
public class NotificationAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
