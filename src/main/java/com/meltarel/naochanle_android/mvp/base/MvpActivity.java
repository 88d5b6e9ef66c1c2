/*
 * Sits between BaseMvpActivity and concrete pages, so each page inherits the four fixed hook
 * answers below. A page that needs a different transition, status bar or page name overrides that
 * one method again.
 */
package com.meltarel.naochanle_android.mvp.base;

/**
 * 常用的 MVP activity 基类：右侧滑入的切换动画，不使用透明状态栏，不统计页面名称
 */
public abstract class MvpActivity<P extends BasePresenter, M extends BaseModel> extends BaseMvpActivity<P, M> {

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
