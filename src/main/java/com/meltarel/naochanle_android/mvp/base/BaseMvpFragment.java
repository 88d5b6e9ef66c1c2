package com.meltarel.naochanle_android.mvp.base;

import com.meltarel.naochanle_android.mvp.ClassInstanceUtil;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.eventbus.EventCenter;

/**
 * MVP 模式的 fragment 基类：按子类声明的泛型 <P, M> 创建 presenter 和 model，
 * 子类实现了 IBaseView 时让 presenter 与 View 和 Model 建立连接，然后交给 startViewEvents
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment {

    protected P mMvpPresenter;

    @Override
    protected void initViewsAndEvents() {
        // 0 和 1 对应泛型 <P, M> 的顺序
        mMvpPresenter = ClassInstanceUtil.getT(this, 0);
        // Index 1 must match the position of M in the subclass declaration, or the wrong class is
        // created.
        M model = ClassInstanceUtil.getT(this, 1);
        if (this instanceof IBaseView) { // 让presenter与View 和 Model 建立连接
            if (mMvpPresenter != null && model != null) {
                mMvpPresenter.setVM(this, model);
            }
        }
        startViewEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because presenter creation may have failed. Subscriptions are
        // cleared after super.onDestroy.
        if (mMvpPresenter != null) {
            mMvpPresenter.rxManager.clear();
        }
    }

    /**
     * presenter 建立连接后，初始化页面和发起请求
     */
    protected abstract void startViewEvents();

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
