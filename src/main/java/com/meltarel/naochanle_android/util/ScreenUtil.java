/*
 * Reads screen and status bar sizes, converts dp to px, and wraps an HTML fragment in a page that
 * fits images to the device width.
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕相关工具
 */
public class ScreenUtil {

    /**
     * 屏幕高度(px)
     */
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int getScreenWidth(Activity activity) {
        // getMetrics on the default display reports the size available to the app, which can leave
        // out system decorations such as the navigation bar.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means no such
        // resource exists, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int dip2px(float dipValue) {
        // Uses system resources, so no Context is needed.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
        return (int) (dipValue * density + 0.5f);
    }

    /**
     * 富文本适配屏幕：图片宽度不超过屏幕宽度
     */
    public static String getNewContent(String htmlText) {
        // A null input gives a page with an empty body.
        if (htmlText == null) {
            htmlText = "";
        }
        // The viewport meta sizes the page to the device width and disables zoom. The img rule
        // stretches every image to 100% width with automatic height, keeping its aspect ratio. The
        // fragment is inserted as raw markup.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;width:100%;height:auto;}</style>"
                + "</head><body>" + htmlText + "</body></html>";
    }
}
