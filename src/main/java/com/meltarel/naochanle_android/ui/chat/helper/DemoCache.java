/*
 * Forwards the logged-in account to NimUIKit; the class stores nothing itself.
 */
package com.meltarel.naochanle_android.ui.chat.helper;

import com.meltarel.naochanle_android.yunxin.NimUIKit;

/**
 * 云信登录后的帐号缓存，交给云信组件使用
 */
public class DemoCache {

    public static void setAccount(String account) {
        NimUIKit.setAccount(account);
    }
}
