// Stand-in for the Xiaomi game SDK's OnLoginProcessListener (com.xiaomi.gamecenter.sdk): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {

    void finishLoginProcess(int code, MiAccountInfo accountInfo);
}
