// Stand-in for the Xiaomi game SDK's MiAppInfo (com.xiaomi.gamecenter.sdk.entry): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.entry;

/** The app's id and key at the Xiaomi game center. */
public class MiAppInfo {

    private String appId;
    private String appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
