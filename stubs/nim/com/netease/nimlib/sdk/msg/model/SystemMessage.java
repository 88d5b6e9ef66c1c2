// Stand-in for the NetEase IM SDK's SystemMessage (com.netease.nimlib.sdk.msg.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A system message (team invitation, application). */
public interface SystemMessage extends Serializable {
}
