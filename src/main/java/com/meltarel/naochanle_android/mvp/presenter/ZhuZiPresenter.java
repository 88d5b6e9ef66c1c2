/*
 * Loads four kinds of ZhuZi data: a header entity, a paged package list, a paged detail list for
 * an id, and a subscription detail. Each method hands the request to mModel together with a
 * BaseMvpListener and routes the result back to mView. Every method has the same shape: it
 * optionally shows a loading text, builds a typed listener whose onSuccess forwards the data to
 * the matching view method, then calls the model. On a business error or an exception, the
 * listener hides loading, reports to the view and toasts the message. mView and mModel come from
 * ZhuZiContract.Presenter and are used without null checks, so both must be set before any call.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ZhuZiContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class ZhuZiPresenter extends ZhuZiContract.Presenter {

    @Override
    public void getZhuZiHeader(final boolean isShowLoading) {
        // isShowLoading is final so the anonymous listener can read it; on success the indicator
        // is hidden only when this call showed it.
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ZhuZiHeaderEntity>() {
            @Override
            public void onSuccess(int event_tag, ZhuZiHeaderEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getZhuZiHeader(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The error paths call hideLoading regardless of isShowLoading, so a silent load
                // that fails still calls it. The error then goes both to the view and to a toast
                // built from error.getMsg().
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
        // The listener variable has the raw type BaseMvpListener, so the generic argument is
        // checked only inside the anonymous class.
        mModel.getZhuZiHeader(listener);
    }

    @Override
    public void getZhuZiPackageList(String page, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<ZhuZiPackageBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ZhuZiPackageBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getZhuZiPackageList(data);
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
        mModel.getZhuZiPackageList(page, listener);
    }

    @Override
    public void getZhuZiDetailList(String id, String page, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<ZhuZiBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ZhuZiBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getZhuZiDetailList(data);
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
        mModel.getZhuZiDetailList(id, page, listener);
    }

    @Override
    public void getSubscribeDetail(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ZhuZiDetailBean>() {
            @Override
            public void onSuccess(int event_tag, ZhuZiDetailBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getSubscribeDetail(data);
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
        mModel.getSubscribeDetail(id, listener);
    }
}
