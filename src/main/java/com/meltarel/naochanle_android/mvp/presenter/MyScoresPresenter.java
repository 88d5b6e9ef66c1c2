/*
 * Fetches an IntegralEntity and a list of ProductEntity through two independent model calls, each
 * with its own BaseMvpListener passed to the inherited model. The isShowLoading flag controls
 * whether the loading indicator is shown and whether success hides it. Both error callbacks hide
 * it unconditionally. They then report the failure twice: once to the view's error hook and once
 * as a toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.pointsmall.IntegralEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.MyScoresContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class MyScoresPresenter extends MyScoresContract.Presenter {

    @Override
    public void getMyScores(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<IntegralEntity> listener = new BaseMvpListener<IntegralEntity>() {
            @Override
            public void onSuccess(int event_tag, IntegralEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The score data is forwarded unchanged; the popular-product request below
                // delivers to a separate view method, so neither result replaces the other here.
                mView.getMyScores(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // This hides the indicator regardless of the flag, so a quiet request that fails
                // still sends hideLoading to the view. The view then receives the whole ErrorBean,
                // while the toast shows only its message.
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
        mModel.getMyScores(listener);
    }

    @Override
    public void getPopularProduct(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<ProductEntity>> listener = new BaseMvpListener<List<ProductEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ProductEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getPopularProduct(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                // This follows the same order as the business-error path: hide, hand the raw
                // message to the view, then toast that same message.
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getPopularProduct(listener);
    }

}
