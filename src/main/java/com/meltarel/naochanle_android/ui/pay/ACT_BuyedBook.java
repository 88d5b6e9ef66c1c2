/*
 * Swipe-back activity that places FRA_BuyedBook into the fl_buyed_book container and exposes the
 * page_type intent extra through getPageType(). The other hooks set fixed options: a right-side
 * transition, no status-bar or KitKat translucency, no event-bus binding, and no loading view or
 * page name. Events, network changes and business errors are ignored.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.os.Bundle;
import android.view.View;

import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * 已购页面：承载已购列表 FRA_BuyedBook
 * page_type 为进入来源（1 我的，0 学习记录），为1时关闭列表时收起音频悬浮窗
 */
public class ACT_BuyedBook extends BaseSwipeBackCompatActivity {

    /**
     * Read from the page_type extra; it is 0 when the extra is absent, because getInt defaults to
     * 0.
     */
    private int pageType;

    public int getPageType() {
        return pageType;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        pageType = extras.getInt("page_type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_buyed_book;
    }

    @Override
    protected void initViewsAndEvents() {
        // After a configuration change, the fragment manager restores the earlier fragment into
        // fl_buyed_book, so a new one is added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_buyed_book) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_buyed_book, new FRA_BuyedBook())
                    .commit();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }
}
