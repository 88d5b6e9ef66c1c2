/*
 * Drives the account-cancellation flow. getUserRelationInfo loads an AccountInfoBean for the view,
 * and confirmCancellation submits params with a validate_code and returns a ConfirmLogoutBean.
 * Both build a BaseMvpListener that forwards the model's result to the same-named mView method and
 * pass it to the matching mModel call. Failures go to the view's error methods and are also shown
 * as a toast through CommonUtils.makeEventToast. mView and mModel are inherited from
 * ConfirmCancellationContract.Presenter and shared by both requests.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.AccountInfoBean;
import com.meltarel.naochanle_android.bean.ConfirmLogoutBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ConfirmCancellationContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * Both success and failure paths call hideLoading when a loading indicator was shown for the call.
 */
public class ConfirmCancelPresenter extends ConfirmCancellationContract.Presenter {
    /**
     * No request arguments reach the model here, only the listener. The AccountInfoBean it yields
     * is handed to mView.getUserRelationInfo unchanged.
     */
    @Override
    public void getUserRelationInfo(final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<AccountInfoBean> listener = new BaseMvpListener<AccountInfoBean>() {

            @Override
            public void onSuccess(int event_tag, AccountInfoBean bean) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getUserRelationInfo(bean);
            }

            // Errors hide the loading indicator, are reported to the view and toasted.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getUserRelationInfo(listener);

    }

    /**
     * params and validate_code reach the model unchanged. No check for empty or null values is
     * done in this layer, so any rejection arrives through onBusinessError or onException.
     */
    @Override
    public void confirmCancellation(String params, String validate_code, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ConfirmLogoutBean> listener = new BaseMvpListener<ConfirmLogoutBean>() {
            @Override
            public void onSuccess(int event_tag, ConfirmLogoutBean bean) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.confirmCancellation(bean);
            }

            // As in getUserRelationInfo, a failed confirmation hides the loading indicator.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.confirmCancellation(params, validate_code, listener);

    }
}
