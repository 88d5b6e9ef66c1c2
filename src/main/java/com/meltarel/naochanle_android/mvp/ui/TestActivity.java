/*
 * A minimal MVP activity that shows act_start_discuss and, in startViewEvents, asks TestPresenter
 * to log in with fixed arguments. Its base-class hooks return constants: no EventBus, no
 * transition override, no translucent status bar, and a null loading target and page name. The
 * login-success and error callbacks are empty, so any result is discarded.
 */
package com.meltarel.naochanle_android.mvp.ui;

import android.os.Bundle;
import android.view.View;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.TestContract;
import com.meltarel.naochanle_android.mvp.model.TestModel;
import com.meltarel.naochanle_android.mvp.presenter.TestPresenter;
import com.bralarix.framework.library.bean.ErrorBean;

public class TestActivity extends BaseMvpActivity<TestPresenter, TestModel> implements TestContract.View{


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_start_discuss;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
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

    @Override
    protected void startViewEvents() {
        // Passes two empty strings and a fixed third value to login. The only callbacks this class
        // offers for the outcome, loginSuccess and the error methods, do nothing.
        mMvpPresenter.login("","","jojo");
    }

    @Override
    public void loginSuccess(UserInfo msgEntity) {

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void showException(String msg) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
