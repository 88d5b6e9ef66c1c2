// Stand-in for the Xiaomi game SDK's SdkPreferenceUtils (com.xiaomi.gamecenter.sdk.utils): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own small settings, in a preferences file of their own. */
public class SdkPreferenceUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mi_game_sdk", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }
}
