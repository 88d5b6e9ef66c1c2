// Stand-in for the NetEase IM SDK's UserInfoProvider (com.netease.nimlib.sdk.uinfo): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.uinfo;

import java.io.Serializable;

/** Gives the name and avatar shown for an account. */
public interface UserInfoProvider {

    UserInfo getUserInfo(String account);

    interface UserInfo extends Serializable {
        String getAccount();

        String getName();

        String getAvatar();
    }
}
