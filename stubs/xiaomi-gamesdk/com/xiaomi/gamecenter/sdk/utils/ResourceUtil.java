// Stand-in for the Xiaomi game SDK's ResourceUtil (com.xiaomi.gamecenter.sdk.utils): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

/** Looks view ids up by name in the app's resources. */
public class ResourceUtil {

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
