// Stand-in for the Xiaomi game SDK's OnAlertListener (com.xiaomi.gamecenter.sdk): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk;

public interface OnAlertListener {

    void onAlert(int code, String info, String detailedInfo);
}
