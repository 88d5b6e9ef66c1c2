/*
 * Requests version information for a category and passes the result to the view through an inner
 * listener. getVersion opens no loading indicator, and no callback shows a toast. Success, error
 * and exception go straight to the view, and only a business error dismisses a loading dialog
 * before reporting.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.VersionEntity;
import com.meltarel.naochanle_android.interactor.IVersionInteractor;
import com.meltarel.naochanle_android.interactor.Impl.VersionInteractorImpl;
import com.meltarel.naochanle_android.presenter.IVersionPresenter;
import com.meltarel.naochanle_android.view.IVersionView;
import com.bralarix.framework.library.bean.ErrorBean;

/**
 * 获取版本信息P实现类
 */
public class VersionPresenterImpl implements IVersionPresenter {

    private Context mContext;

    private IVersionView mView;

    private IVersionInteractor mInteractor;

    public VersionPresenterImpl(Context mContext, IVersionView mView) {
        this.mContext = mContext;
        this.mView = mView;
        // The interactor is bound to this instance's VersionListener, so every version result
        // comes back through it.
        this.mInteractor = new VersionInteractorImpl(new VersionListener());
    }

    @Override
    public void getVersion(String cate) {
        // cate is forwarded unchanged; the interactor decides what categories mean.
        mInteractor.getVersion(cate);
    }

    private class VersionListener implements BaseLoadedListener<VersionEntity> {

        @Override
        public void onSuccess(int event_tag, VersionEntity data) {
            // The VersionEntity is handed to the view as received; any comparison with the
            // installed version is left to the view.
            mView.getVersion(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // This is the only callback that touches a loading dialog; the other three report to
            // the view without dismissing one.
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
}
