// Stand-in for the NetEase IM SDK's MsgServiceObserve (com.netease.nimlib.sdk.msg): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Registers observers of session messages. */
public interface MsgServiceObserve {
    /** Every message sent to a one-to-one or team session is handed to the registered observers. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
