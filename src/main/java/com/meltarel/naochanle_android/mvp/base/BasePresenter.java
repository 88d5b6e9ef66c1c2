package com.meltarel.naochanle_android.mvp.base;

/**
 * MVP 中 Presenter 层的基类，持有 View 和 Model，由页面基类通过 setVM 建立连接
 *
 * @param <V> View（各页面 Contract 中继承 IBaseView 的 View）
 * @param <M> Model
 */
public abstract class BasePresenter<V, M extends BaseModel> {
    /**
     * Null until setVM runs. Stays null when the page does not implement IBaseView.
     */
    public V mView;
    public M mModel;
    /**
     * presenter 发起的 Rx 订阅，页面销毁时统一取消
     */
    public RxManager rxManager = new RxManager();

    /**
     * 让 presenter 与 View 和 Model 建立连接
     */
    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }

    /**
     * 页面销毁时调用：取消 presenter 发起的订阅
     */
    public void onDestroy() {
        rxManager.clear();
    }
}
