// Stand-in for the NetEase IM SDK's InvocationFuture (com.netease.nimlib.sdk): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk;

/** The pending answer of a service call; the callback is answered on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
