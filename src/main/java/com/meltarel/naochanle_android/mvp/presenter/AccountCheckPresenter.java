/*
 * Drives the verification-code flow for an account: one call asks the model to send a code for a
 * mobile number, and the other asks it to check a code the user entered. Each method optionally
 * shows a loading message, builds a listener, and hands the request to the inherited mModel. The
 * listener later forwards the outcome to the inherited mView. Successful results reach the view as
 * single values (the code, or the check status), while business errors and exceptions go both to
 * the view and to a short toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CheckCodeBean;
import com.meltarel.naochanle_android.bean.GetCodeBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.AccountCheckContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class AccountCheckPresenter extends AccountCheckContract.Presenter {
    @Override
    public void getVerificationCode(String mobile, final boolean isShowLoading) {

        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        // The listener is created before the model call so it exists when the model answers;
        // isShowLoading is final because the anonymous class captures it.
        BaseMvpListener<GetCodeBean> listener = new BaseMvpListener<GetCodeBean>() {
            @Override
            public void onSuccess(int event_tag, GetCodeBean data) {
                if (isShowLoading)
                    mView.hideLoading();


                mView.getVerificationCode(data.getCode());
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);

                // The toast shows the server message to the user in addition to whatever the
                // view's showBusinessError does with the same error.
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);

                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getVerificationCode(mobile, listener);
    }

    @Override
    public void checkCode(String mobile,String code, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<CheckCodeBean> listener = new BaseMvpListener<CheckCodeBean>() {
            @Override
            public void onSuccess(int event_tag, CheckCodeBean data) {
                if (isShowLoading)
                    mView.hideLoading();


                mView.checkCode(data.getStatus());
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);

                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);

                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.checkCode(mobile,code, listener);
    }
}
