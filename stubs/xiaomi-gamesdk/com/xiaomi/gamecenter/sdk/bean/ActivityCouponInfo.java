// Stand-in for the Xiaomi game SDK's ActivityCouponInfo (com.xiaomi.gamecenter.sdk.bean): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.bean;

/** A coupon the game center hands out in an activity. */
public class ActivityCouponInfo {
}
