// Stand-in for NewbieGuide's ScreenUtils (com.app.hubert.guide.util): written from the app's calls, not the library's source.
package com.app.hubert.guide.util;

import android.content.Context;

public class ScreenUtils {

    /** dp to pixels at the context's screen density, rounded. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
