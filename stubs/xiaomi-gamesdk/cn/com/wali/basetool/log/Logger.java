// Stand-in for Logger (cn.com.wali.basetool.log, shipped with the Xiaomi game SDK): written from the app's calls, not the library's source.
package cn.com.wali.basetool.log;

import android.util.Log;

/** The SDK's log, written to the android log. */
public class Logger {

    private static final String TAG = "MiGameSdk";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
