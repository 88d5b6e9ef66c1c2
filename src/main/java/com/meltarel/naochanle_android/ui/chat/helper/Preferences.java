/*
 * Saves the chat login account and token as strings in the private SharedPreferences file
 * "nim_login", under the keys "account" and "token". Both public savers go through saveString,
 * which looks up the file on each call. apply() updates memory at once and writes to disk in the
 * background, so the call returns before the data is stored. Nothing here reads the values back.
 */
package com.meltarel.naochanle_android.ui.chat.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltarel.naochanle_android.application.MyApplication;

/**
 * 保存云信登录的帐号与令牌
 */
public class Preferences {

    /**
     * These keys name the stored entries; whatever reads the file must use the same strings.
     */
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        // apply() returns without waiting and reports no failure. A null value removes the key
        // instead of storing null.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // Uses the application context, so it works without an activity.
        return MyApplication.getContext().getSharedPreferences("nim_login", Context.MODE_PRIVATE);
    }
}
