/*
 * Requests the bought-books data and closes the view's dialog loading when the reply arrives.
 * getBuyedBooks opens no loading of its own, so any dialog it dismisses has to be shown elsewhere.
 * The view is typed as IBuyRecordView, the same view type that BuyRecordPresenterImpl uses.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.interactor.IBuyedBooksInteractor;
import com.meltarel.naochanle_android.interactor.Impl.BuyedBooksInteractorImpl;
import com.meltarel.naochanle_android.presenter.IBuyedBooksPresenter;
import com.meltarel.naochanle_android.view.IBuyRecordView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class BuyedBooksPresenterImpl implements IBuyedBooksPresenter {

    private Context mContext;
    private IBuyRecordView mView;
    private IBuyedBooksInteractor mInteractor;

    public BuyedBooksPresenterImpl(Context context, IBuyRecordView view) {
        this.mContext = context;
        this.mView = view;

        mInteractor = new BuyedBooksInteractorImpl(new BuyedBooksListener());
    }

    @Override
    public void getBuyedBooks() {
        mInteractor.getBuyedBooks();
    }

    private class BuyedBooksListener implements BaseLoadedListener<String> {

        @Override
        public void onSuccess(int event_tag, String data) {
            // The String payload is ignored: success only dismisses the dialog and passes nothing
            // to the view.
            mView.dismissDialogLoading();
        }

        @Override
        public void onError(String msg) {
            // Failures call dismissDialogLoading rather than hideLoading, then notify the view and
            // raise an event toast.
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
