/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.util.L (not served under the com.dueeeke package): the player's log.
 */
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {
    private static final String TAG = "DKPlayer";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
