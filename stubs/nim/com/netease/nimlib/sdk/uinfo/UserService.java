// Stand-in for the NetEase IM SDK's UserService (com.netease.nimlib.sdk.uinfo): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/** User profiles of IM accounts. */
public interface UserService {
    /** The stored profile, or null when the account is unknown. */
    NimUserInfo getUserInfo(String account);

    /** The stored profiles of the accounts that are known. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
