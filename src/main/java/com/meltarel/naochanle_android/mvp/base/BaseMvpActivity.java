/*
 * Turns the base activity's init hook into MVP setup. Reflection on the subclass's generic
 * arguments yields a presenter at index 0 and a model at index 1. The presenter is wired to this
 * activity and the model only when the activity implements IBaseView and both instances exist.
 * startViewEvents runs in every case. onDestroy clears the presenter's RxManager so its
 * subscriptions end with the page. The rest gives empty event and network handlers and a shared
 * LRecyclerView styling helper.
 */
package com.meltarel.naochanle_android.mvp.base;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.mvp.ClassInstanceUtil;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * MVP 模式的 activity 基类：按子类声明的泛型 <P, M> 创建 presenter 和 model，
 * 子类实现了 IBaseView 时让 presenter 与 View 和 Model 建立连接，然后交给 startViewEvents
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends BaseModel> extends BaseSwipeBackCompatActivity {

    protected P mMvpPresenter;

    @Override
    protected void initViewsAndEvents() {
        // 0 和 1 对应泛型 <P, M> 的顺序
        mMvpPresenter = ClassInstanceUtil.getT(this, 0);
        // getT returns null when the subclass gives no concrete type arguments or the class cannot
        // be instantiated. A null model skips wiring, and the presenter's mView and mModel then
        // stay null.
        M model = ClassInstanceUtil.getT(this, 1);
        if (this instanceof IBaseView) { // 让presenter与View 和 Model 建立连接
            if (mMvpPresenter != null && model != null) {
                mMvpPresenter.setVM(this, model);
            }
        }
        // Called even when wiring was skipped. So inside startViewEvents, mMvpPresenter may be
        // null and an unwired presenter has no view or model.
        startViewEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMvpPresenter != null) {
            // Clears the same CompositeDisposable that BasePresenter.onDestroy clears, so every
            // subscription registered through addObserver is disposed here.
            mMvpPresenter.rxManager.clear();
        }
    }

    /**
     * presenter 建立连接后，初始化页面和发起请求
     */
    protected abstract void startViewEvents();

    /**
     * 列表统一样式：默认刷新和加载动画，头尾文字为灰色、背景为 bgColor，底部提示文字
     */
    protected void initLRecyclerViewStyle(LRecyclerView recyclerView, int bgColor) {
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.setLoadingMoreProgressStyle(-1);
        // Header and footer use the same gray resource for both text colors; only the background
        // varies, through bgColor.
        recyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, bgColor);
        recyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, bgColor);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
