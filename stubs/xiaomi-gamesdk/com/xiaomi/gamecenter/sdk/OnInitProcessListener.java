// Stand-in for the Xiaomi game SDK's OnInitProcessListener (com.xiaomi.gamecenter.sdk): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk;

public interface OnInitProcessListener {

    void finishInitProcess(int code, String info);
}
