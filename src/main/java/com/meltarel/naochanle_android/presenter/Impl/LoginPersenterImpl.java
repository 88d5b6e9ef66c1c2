/*
 * Handles sign-in: sending a message code to a mobile number, logging in with a mobile number,
 * code and platform fields, checking a third-party account, and logging in through xiAoMiLogin.
 * Each public method forwards its arguments to an interactor created in the constructor with four
 * private listeners. Each listener passes its result to the view method of the same name. Every
 * listener dismisses the dialog loading indicator first, and on any of the three failure callbacks
 * it also shows a toast. Only login and sendMSGCode open that dialog themselves.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.interactor.ILoginInteractor;
import com.meltarel.naochanle_android.interactor.Impl.LoginInteractorImpl;
import com.meltarel.naochanle_android.presenter.ILoginPresenter;
import com.meltarel.naochanle_android.view.ILoginView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class LoginPersenterImpl implements ILoginPresenter {
    private Context mContext;
    private ILoginView mView;
    private ILoginInteractor mInteractor;

    public LoginPersenterImpl(Context context, final ILoginView view) {
        mContext = context;
        mView = view;
        // Order must match the interactor's constructor. The last three listeners share the
        // UserEntity result type, so a swap compiles but delivers results to the wrong view
        // method.
        mInteractor = new LoginInteractorImpl(
                new MSGCodeListener(),
                new LoginListener(),
                new CheckLoginListener(),
                new xiAoMiLoginListener());
    }

    @Override
    public void login(String mobile, String code, String tourist_id, String platformType, String platform_id, String other_avatar) {
        // The dialog is shown before the request starts, so LoginListener's dismissal on any
        // outcome always comes after it.
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.nim_status_logining));
        // All six arguments pass through unchanged. The presenter checks none of them, so empty or
        // null values reach the interactor exactly as given.
        mInteractor.login(mobile, code, tourist_id, platformType, platform_id, other_avatar);
    }

    @Override
    public void sendMSGCode(String mobile) {
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.nim_status_sending));
        mInteractor.sendMSGCode(mobile);
    }

    @Override
    public void checkThirdLogin(String type, String platform_uid) {
        // No dialog is opened here, yet CheckLoginListener calls dismissDialogLoading on every
        // outcome. That call therefore happens even though this presenter showed nothing for the
        // check.
        mInteractor.checkThirdLogin(type, platform_uid);

    }

    @Override
    public void xiAoMiLogin(String xm_uid, String mobile) {
        // Like checkThirdLogin, this opens no dialog, but xiAoMiLoginListener still dismisses one
        // on every outcome.
        mInteractor.xiAoMiLogin(xm_uid, mobile);
    }

    /**
     * The success data is a plain String, passed as-is to the view's sendMSGCode.
     */
    private class MSGCodeListener implements BaseLoadedListener<String> {

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.dismissDialogLoading();
            mView.sendMSGCode(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        /**
         * A business error carries an ErrorBean. The whole bean goes to the view, while the toast
         * shows only its message.
         */
        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }

    /**
     * Handles all four outcomes the same way as MSGCodeListener, delivering the UserEntity to the
     * view's login.
     */
    private class LoginListener implements BaseLoadedListener<UserEntity> {
        @Override
        public void onSuccess(int event_tag, UserEntity data) {
            mView.dismissDialogLoading();
            mView.login(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }

    }

    /**
     * Routes success to the view's checkThirdLogin; failures are handled the same way as in
     * LoginListener.
     */
    private class CheckLoginListener implements BaseLoadedListener<UserEntity> {
        @Override
        public void onSuccess(int event_tag, UserEntity data) {
            mView.dismissDialogLoading();
            mView.checkThirdLogin(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }

    /**
     * Routes success to the view's xiAoMiLogin; failure handling matches the other UserEntity
     * listeners.
     */
    private class xiAoMiLoginListener implements BaseLoadedListener<UserEntity> {

        @Override
        public void onSuccess(int event_tag, UserEntity data) {
            mView.dismissDialogLoading();
            mView.xiAoMiLogin(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }
}
