// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle): written from the app's calls, not the library's source.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    /** The channel written into the APK's signing block; this build writes none, so null. */
    public static String getChannel(Context context) {
        return null;
    }
}
