// Stand-in for DensityUtils (com.xiaomi.hy.dj.utils, shipped with the Xiaomi game SDK): written from the app's calls, not the library's source.
package com.xiaomi.hy.dj.utils;

import android.content.Context;

public class DensityUtils {

    /** dp to whole pixels, rounded, at the screen's density. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
