// Stand-in for the NetEase IM SDK's RequestCallback (com.netease.nimlib.sdk): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk;

/** The answer to one request, given on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
