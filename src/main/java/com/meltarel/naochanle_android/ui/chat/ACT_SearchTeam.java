/*
 * Swipe-back activity that shows act_search_team with a localized header title and hosts one
 * FRA_SearchTeam in fl_container; its network, event and error hooks are left empty.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.os.Bundle;
import android.view.View;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;

/**
 * 搜索群：标题栏下是搜索群的页面（FRA_SearchTeam）
 */
public class ACT_SearchTeam extends BaseSwipeBackCompatActivity {

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_search_team;
    }

    @Override
    protected void initViewsAndEvents() {
        // The title text comes from the application context's resources.
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_search_team));
        // Adding is skipped when fl_container already holds a fragment, such as one restored after
        // recreation, so a second copy is not stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new FRA_SearchTeam()).commit();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no view is given to the base class as a loading target.
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, so the activity does not ask the base class to register it for events,
        // and onEventComming stays empty.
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
        // Turns on the base class's custom enter and exit transition, whose mode is chosen below
        // as TransitionMode.RIGHT.
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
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
