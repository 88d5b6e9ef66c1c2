/*
 * Throttles clicks with one static timestamp shared by every caller, so a click on any view within
 * 500 ms of the last accepted click is rejected.
 */
package com.meltarel.naochanle_android.util;

/**
 * 防止重复点击
 */
public class NoFastClickUtils {

    private static long lastClickTime = 0;

    /**
     * 距上一次有效点击不足 500 ms 时返回 true（此次点击不算有效点击）
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: accepted at t=1000, t=1300 is rejected and leaves the mark unchanged, and
        // t=1500 is accepted.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
