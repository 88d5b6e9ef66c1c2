// Part of the NetEase IM SDK stand-in (not a class of the real SDK): the pending answer of a service call.
package com.netease.nimlib;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * The work of a call is done when the call is made; the answer (a result or a failure code) is
 * handed to the callback on the main thread once one is set, unless the answer was aborted first.
 */
class Answer<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private boolean aborted;
    private boolean answered;

    private Answer(int code, T result) {
        this.code = code;
        this.result = result;
    }

    static <T> Answer<T> success(T result) {
        return new Answer<>(200, result);
    }

    static <T> Answer<T> failed(int code) {
        return new Answer<>(code, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                synchronized (Answer.this) {
                    if (aborted) {
                        return;
                    }
                    answered = true;
                }
                if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    @Override
    public synchronized boolean abort() {
        if (answered) {
            return false;
        }
        aborted = true;
        return true;
    }
}
