// Stand-in for the NetEase IM SDK's AuthService (com.netease.nimlib.sdk.auth): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/** Signs the client in to IM. The stand-in has no server: login records the account and succeeds. */
public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);
}
