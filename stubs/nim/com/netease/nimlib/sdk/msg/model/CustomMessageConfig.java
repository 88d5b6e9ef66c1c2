// Stand-in for the NetEase IM SDK's CustomMessageConfig (com.netease.nimlib.sdk.msg.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message options. */
public class CustomMessageConfig implements Serializable {
    /** false: the message does not raise the session's unread count */
    public boolean enableUnreadCount = true;
}
