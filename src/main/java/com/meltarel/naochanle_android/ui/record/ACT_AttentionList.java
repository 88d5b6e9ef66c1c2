/*
 * Hosts FRA_AttentionList inside the ACT_BaseBottom shell with the bottom bar hidden, a RIGHT page
 * transition and the default status bar mode. Every other base hook returns false or null or does
 * nothing. As a result, this activity reads no extras, skips the event bus and network callbacks,
 * and ignores business errors.
 */
package com.meltarel.naochanle_android.ui.record;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meltarel.naochanle_android.base.ACT_BaseBottom;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * 关注的讨论：FRA_AttentionList 的容器
 */
public class ACT_AttentionList extends ACT_BaseBottom {

    @Override
    protected void initView() {
        // Setting the status bar mode is the only view setup done here, and both translucency
        // hooks below return false.
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
    }

    @Override
    protected Fragment getContentFragment() {
        // A new fragment is built on every call, so this activity keeps no reference to it.
        return new FRA_AttentionList();
    }

    @Override
    protected boolean isShowBottomBar() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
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
    protected boolean toggleOverridePendingTransition() {
        // Turns on the transition override, whose mode, RIGHT, comes from the next method.
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }
}
