// Stand-in for the Xiaomi game SDK's OnPayProcessListener (com.xiaomi.gamecenter.sdk): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {

    void finishPayProcess(int code, String info);
}
