/*
 * Loads one page of buy records and hands the list to the view. getBuyRecords shows a loading
 * message when asked, then passes both the page number and the loading flag to the interactor. A
 * single listener clears the indicator on every outcome and forwards either the data or the
 * failure. Each failure also raises an event toast.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.interactor.IBuyRecordInteractor;
import com.meltarel.naochanle_android.interactor.Impl.BuyRecordInteractorImpl;
import com.meltarel.naochanle_android.presenter.IBuyRecordPresenter;
import com.meltarel.naochanle_android.view.IBuyRecordView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class BuyRecordPresenterImpl implements IBuyRecordPresenter {

    private Context mContext;
    private IBuyRecordView mView;
    private IBuyRecordInteractor mInteractor;


    public BuyRecordPresenterImpl(Context context, IBuyRecordView view) {
        this.mContext = context;
        this.mView = view;
        mInteractor = new BuyRecordInteractorImpl(new BuyRecordListener());
    }

    @Override
    public void getBuyRecords(int page, boolean isShowLoading) {
        if (isShowLoading) {
            // Here the loading text comes from the application context rather than the stored
            // mContext, so this path does not depend on the constructor's Context.
            mView.showLoading(MyApplication.getContext()
                    .getString(R.string.common_loading_message));
        }
        // isShowLoading is forwarded as well, so the interactor also sees whether an indicator was
        // requested.
        mInteractor.getBuyRecords(page, isShowLoading);
    }

    private class BuyRecordListener implements BaseLoadedListener<List<BuyRecordEntity>> {

        @Override
        public void onSuccess(int event_tag, List<BuyRecordEntity> data) {
            mView.hideLoading();
            // The list reaches the view as delivered, with no paging or merging done here.
            mView.getBuyRecords(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }

}
