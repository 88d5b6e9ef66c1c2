/*
 * Both methods only write an info log containing the current UserConstants.USER_ID and change no
 * state, so calling them repeatedly or in any order has no other effect.
 */
package com.meltarel.naochanle_android.jpush;

import android.util.Log;

import com.meltarel.naochanle_android.global.contants.UserConstants;

/**
 * 极光推送别名：登录后以用户id为别名，退出时删除。
 * 本工程未接入推送服务（没有 JPush SDK，MyApplication.registrationID 为 null），这里只记录别名的设置与删除。
 */
public class JPushHelper {
    private static final String TAG = "JPushHelper";

    /**
     * 设置当前登录用户的推送别名
     */
    public void setAlias() {
        Log.i(TAG, "setAlias: " + UserConstants.USER_ID + "（推送服务未接入）");
    }

    /**
     * 删除推送别名
     */
    public void removeAlias() {
        Log.i(TAG, "removeAlias: " + UserConstants.USER_ID + "（推送服务未接入）");
    }
}
