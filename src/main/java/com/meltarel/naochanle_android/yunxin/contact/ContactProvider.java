package com.meltarel.naochanle_android.yunxin.contact;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.meltarel.naochanle_android.yunxin.NimUIKit;

/**
 * 联系人显示名：用户资料中的昵称，没有时显示帐号
 */
public class ContactProvider {

    public String getUserDisplayName(String account) {
        UserInfoProvider.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : account;
    }
}
