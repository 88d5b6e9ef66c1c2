// Stand-in for the Xiaomi game SDK's SDKAccountUtil (com.xiaomi.gamecenter.sdk.utils): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

/**
 * The SDK's account state. No Xiaomi account service is built in here (see MiCommplatform), so
 * there is no signed-in app entry and no new-user coupon to claim.
 */
public class SDKAccountUtil {

    public static MiAppEntry appEntry;

    public static void handleNewUserCoupon(Activity activity) {
    }
}
