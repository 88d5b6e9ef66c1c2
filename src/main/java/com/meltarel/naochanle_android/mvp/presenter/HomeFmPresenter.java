/*
 * Loads and saves the home tab's navigation entries through the inherited mModel, with a
 * BaseMvpListener that reports back to mView. Both methods use the dialog-style loader, gated by
 * isShowLoading. getNavigationList reports failures to the view and as a toast, while
 * submitNavigationSort reports them only as a toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeNavigationBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.HomeFmContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class HomeFmPresenter extends HomeFmContract.Presenter {
    @Override
    public void getNavigationList(boolean isShowLoading,String flag) {
        if (isShowLoading){
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<HomeNavigationBean>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeNavigationBean> data) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                // Success closes the gated dialog and also calls hideLoading, so neither loader
                // style stays up once the list is handed over.
                mView.hideLoading();
                mView.getNavigationList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getNavigationList(listener,flag);
    }

    @Override
    public void submitNavigationSort(String ids, boolean isShowLoading) {
        if (isShowLoading){
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<Boolean>() {
            @Override
            public void onSuccess(int event_tag, Boolean data) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.submitNavigationSort(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The dialog is dismissed here whether or not isShowLoading opened it, unlike
                // onSuccess, which checks the flag.
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.submitNavigationSort(ids,listener);
    }
}
