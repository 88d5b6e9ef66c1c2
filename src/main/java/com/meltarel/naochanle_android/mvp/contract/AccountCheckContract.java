/*
 * Declares the account check screen's MVP pieces: a Model that sends a code request or a code
 * check with a listener, a View that receives the resulting message or user status, and a
 * Presenter whose methods take the same inputs plus an isLoading flag in place of the listener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface AccountCheckContract {
    interface Model extends BaseModel {
        //获取验证码
        void getVerificationCode(String phoneOrEmail, BaseMvpListener listener);

        //验证验证码
        void checkCode(String phoneOrEmail, String identifyingCode, BaseMvpListener listener);
    }

    interface View extends IBaseView {
        /*获取验证码*/
        void getVerificationCode(String message);

        /*验证验证码*/
        void checkCode(int userStatus);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*获取验证码*/
        public abstract void getVerificationCode(String phoneOrEmail, boolean isLoading);

        /*验证验证码*/
        public abstract void checkCode(String phoneOrEmail, String identifyingCode, boolean isLoading);
    }
}
