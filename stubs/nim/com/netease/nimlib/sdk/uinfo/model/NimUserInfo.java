// Stand-in for the NetEase IM SDK's NimUserInfo (com.netease.nimlib.sdk.uinfo.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** An IM account's profile; the extension is the JSON the app's server stores with it. */
public interface NimUserInfo extends UserInfoProvider.UserInfo {
    String getExtension();
}
