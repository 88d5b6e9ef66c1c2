/*
 * Callback contract for the outcome of one request: delivered data, a failure, or completion.
 */
package com.meltarel.naochanle_android.net.retrofit.helper;

public interface BaseObserverListener<T> {
    void onNext(T data);

    void onError(Throwable e);

    void onComplete();
}
