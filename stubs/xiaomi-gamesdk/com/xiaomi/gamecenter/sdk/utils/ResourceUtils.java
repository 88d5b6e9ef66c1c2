// Stand-in for the Xiaomi game SDK's ResourceUtils (com.xiaomi.gamecenter.sdk.utils): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

/** Looks layouts up by name in the app's resources. */
public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
