// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): written from the app's calls, not the library's source.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {

    /** dp to pixels at the screen's density, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
