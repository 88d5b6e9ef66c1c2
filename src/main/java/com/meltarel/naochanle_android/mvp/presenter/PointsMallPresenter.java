/*
 * Serves four points-mall requests: getAllProduct and getRedeemedProduct by page, getProductDetail
 * by id, and getPointsRecord by type, which returns a list of ExpandableGroupEntity. Each method
 * builds its own BaseMvpListener, typed to the payload the model returns, and passes it as the
 * last argument to the matching model method. Control therefore returns to the view only through
 * those callbacks. The isShowLoading flag decides whether loading is shown and whether success
 * hides it. Every failure callback hides it regardless, passes the error to the view's hook and
 * toasts its text.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.PointsMallContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class PointsMallPresenter extends PointsMallContract.Presenter {

    /**
     * page is an int passed straight to the model. Nothing in this class stores it, so the caller
     * keeps track of which page comes next.
     */
    @Override
    public void getAllProduct(int page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<ProductEntity>> listener = new BaseMvpListener<List<ProductEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ProductEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The list goes to the view's getAllProduct. getRedeemedProduct below feeds the
                // same element type to a different view method, so the two lists stay apart.
                mView.getAllProduct(data);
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
        mModel.getAllProduct(page, listener);
    }

    @Override
    public void getRedeemedProduct(int page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<ProductEntity>> listener = new BaseMvpListener<List<ProductEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ProductEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getRedeemedProduct(data);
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
        mModel.getRedeemedProduct(page, listener);
    }

    /**
     * Unlike the two list methods, id is a String rather than an int page, and the result is a
     * single ProductEntity rather than a list.
     */
    @Override
    public void getProductDetail(String id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ProductEntity> listener = new BaseMvpListener<ProductEntity>() {
            @Override
            public void onSuccess(int event_tag, ProductEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getProductDetail(data);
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
        mModel.getProductDetail(id, listener);
    }

    /**
     * type selects what the model fetches. There is no page parameter, and the grouped entries
     * reach the view's getPointsRecord unchanged.
     */
    @Override
    public void getPointsRecord(int type, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<ExpandableGroupEntity>> listener = new BaseMvpListener<List<ExpandableGroupEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ExpandableGroupEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getPointsRecord(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                // This hides even when the request was started without the indicator. The view
                // gets the message before the toast repeats it.
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getPointsRecord(type, listener);
    }

}
