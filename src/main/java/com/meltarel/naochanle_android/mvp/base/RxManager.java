/*
 * Keeps one CompositeDisposable per presenter. addObserver registers subscriptions and clear
 * disposes them all. The container stays usable after clear, so subscriptions added later are
 * still tracked.
 */
package com.meltarel.naochanle_android.mvp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理 presenter 发起的 Rx 订阅，页面销毁时统一取消
 */
public class RxManager {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 登记一个订阅
     */
    public void addObserver(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消所有登记的订阅
     */
    public void clear() {
        mCompositeDisposable.clear();
    }
}
