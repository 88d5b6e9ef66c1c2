/*
 * Drives the wallet screen: balance data, recharge activity, a paged consumption record, and a
 * login call keyed by xm_uid and mobile. Each method builds a per-call listener and passes it to
 * the inherited model, then sends the typed result to the view method of the same name.
 * getRechargeActivity has no loading flag and never shows or hides loading. In the others, success
 * hides loading only when isShowLoading is set, and failure always hides it. Every failure reaches
 * the view's error hook and is also toasted.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity;
import com.meltarel.naochanle_android.bean.WalletEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WalletContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * @class describe 钱包页面的presenter
 */

public class WalletPresenter extends WalletContract.Presenter {

    /**
     * Takes no request parameters, only the loading flag. The model gets just the listener.
     */
    @Override
    public void getWalletData(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<WalletEntity>() {
            @Override
            public void onSuccess(int event_tag, WalletEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getWalletData(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Hidden without checking isShowLoading, so a failed silent refresh still clears
                // any loading indicator that is open.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getWalletData(listener);
    }

    /**
     * Runs without any loading indicator, so it can run alongside getWalletData without touching
     * the indicator that call manages.
     */
    @Override
    public void getRechargeActivity() {
        BaseMvpListener listener = new BaseMvpListener<ActivityEntity>() {
            @Override
            public void onSuccess(int event_tag, ActivityEntity data) {
                mView.getRechargeActivity(data);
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
        mModel.getRechargeActivity(listener);
    }

    /**
     * Unlike the other paged calls here, page is an int. It is passed to the model unconverted.
     */
    @Override
    public void getConsumeRecord(int page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }

        BaseMvpListener listener = new BaseMvpListener<List<WalletDetailsListEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<WalletDetailsListEntity> dataList) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The whole list from this page is handed over. Any merging with earlier pages is
                // left to the view.
                mView.getConsumeRecord(dataList);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getConsumeRecord(page, listener);
    }

    /**
     * Sends xm_uid and mobile to the model and gets a UserEntity back. The entity goes unchanged
     * to the view's xiAoMiLogin method.
     */
    @Override
    public void xiAoMiLogin(String xm_uid, String mobile, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<UserEntity>() {
            @Override
            public void onSuccess(int event_tag, UserEntity userEntity) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.xiAoMiLogin(userEntity);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Like the other failure paths here, loading is closed even when this call did not
                // open it.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.xiAoMiLogin(xm_uid, mobile, listener);
    }
}
