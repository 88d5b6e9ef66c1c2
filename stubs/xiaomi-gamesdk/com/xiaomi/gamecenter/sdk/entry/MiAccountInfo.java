// Stand-in for the Xiaomi game SDK's MiAccountInfo (com.xiaomi.gamecenter.sdk.entry): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.entry;

/** A signed-in Xiaomi account. */
public class MiAccountInfo {

    private final String uid;

    public MiAccountInfo(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
