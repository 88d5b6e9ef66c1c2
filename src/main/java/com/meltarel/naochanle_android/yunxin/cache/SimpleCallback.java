/*
 * Callback for an asynchronous lookup. TeamDataCache passes success as whether the code was 200
 * and hands over the result in either case.
 */
package com.meltarel.naochanle_android.yunxin.cache;

/**
 * 异步查询的结果回调
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result);
}
