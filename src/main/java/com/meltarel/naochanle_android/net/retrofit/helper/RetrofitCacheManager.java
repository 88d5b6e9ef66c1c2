/*
 * Subscribes a request observable so that its work runs on an io thread and its results arrive on
 * the main thread, passing each event straight to a listener.
 */
package com.meltarel.naochanle_android.net.retrofit.helper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 请求的加载方式
 */
public class RetrofitCacheManager {

    /**
     * 只走网络：订阅请求并把结果交给 listener
     *
     * @return 订阅，可交给 RxManager 统一取消
     */
    public static <T> Disposable loadOnlyNetwork(Observable<T> observable, final BaseObserverListener<T> listener) {
        // Errors reach the listener as the raw Throwable, with nothing here converting them.
        // Disposing the returned Disposable stops further listener calls.
        return observable.compose(RxSchedulers.<T>io_main())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        listener.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }
}
