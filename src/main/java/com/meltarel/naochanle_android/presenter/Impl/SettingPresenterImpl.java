/*
 * Loads the settings list for one user. getSettingList shows a loading indicator, then asks an
 * interactor that reports to SettingListListener. Each of the listener's four callbacks calls
 * hideLoading first, so the indicator is cleared on success and on every kind of failure.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.SettingListEntity;
import com.meltarel.naochanle_android.interactor.ISettingInteractor;
import com.meltarel.naochanle_android.interactor.Impl.SettingInteractorImpl;
import com.meltarel.naochanle_android.presenter.ISettingPresenter;
import com.meltarel.naochanle_android.view.ISettingView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class SettingPresenterImpl implements ISettingPresenter {

    private Context mContext;
    private ISettingView mView;
    private ISettingInteractor mInteractor;

    public SettingPresenterImpl(Context context,ISettingView view){
        this.mContext = context;
        this.mView = view;
        mInteractor = new SettingInteractorImpl(new SettingListListener());
    }
    @Override
    public void getSettingList(String userId) {
        // The message text is read through the application context held by MyApplication, not
        // through mContext.
        mView.showLoading(MyApplication.getContext().getString(R.string.common_loading_message));
        mInteractor.getSettingList(userId);
    }

    private class SettingListListener implements BaseLoadedListener<SettingListEntity> {

        /**
         * event_tag is ignored; the SettingListEntity goes to the view unchanged.
         */
        @Override
        public void onSuccess(int event_tag, SettingListEntity data) {
            mView.hideLoading();
            mView.getSettingList(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        /**
         * Business errors are shown only through the view; unlike errors and exceptions, they
         * raise no toast.
         */
        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
        }
    }
}
