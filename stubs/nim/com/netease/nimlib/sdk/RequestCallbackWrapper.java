// Stand-in for the NetEase IM SDK's RequestCallbackWrapper (com.netease.nimlib.sdk): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk;

/**
 * Folds the three answers into one: success gives code 200 and the result, a failure its code and
 * no result, an exception code 1000 and the exception.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
