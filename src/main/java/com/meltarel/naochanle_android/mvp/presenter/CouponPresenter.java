/*
 * Loads pages of coupons and activates a coupon, relaying each result to the view through a
 * BaseMvpListener handed to the model. getCouponList uses the inline loader, while activateCoupon
 * uses the dialog loader with the R.string.activing text. In both, onSuccess hides the loader only
 * when it was shown. Error paths hide it unconditionally and also raise a toast with the error
 * text.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.CouponContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class CouponPresenter extends CouponContract.Presenter {
    /**
     * page, type and category are passed to the model unchanged; paging and filtering happen
     * there. The list it returns goes straight to mView.getCouponList.
     */
    @Override
    public void getCouponList(int page, int type, String category, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<CouponEntity>> listener = new BaseMvpListener<List<CouponEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CouponEntity> beans) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getCouponList(beans);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getCouponList(page, type, category, listener);
    }

    @Override
    public void activateCoupon(String params, final boolean isShowLoading) {
        if (isShowLoading){
            // Activation uses the dialog loader rather than the inline one, so every callback must
            // close it with dismissDialogLoading, not hideLoading.
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.activing));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String str) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.activateCoupon(str);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.activateCoupon(params, listener);

    }
}
