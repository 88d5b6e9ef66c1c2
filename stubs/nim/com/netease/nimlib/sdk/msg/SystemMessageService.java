// Stand-in for the NetEase IM SDK's SystemMessageService (com.netease.nimlib.sdk.msg): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

/** System messages (team invitations, applications). The stand-in receives none. */
public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();

    InvocationFuture<List<SystemMessage>> querySystemMessages(int offset, int limit);
}
