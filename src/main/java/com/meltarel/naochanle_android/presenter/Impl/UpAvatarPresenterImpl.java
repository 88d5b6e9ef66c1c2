/*
 * Uploads a user avatar from a local image path. UpAvatar opens a loading dialog and hands the
 * path to the interactor, and an inner listener closes the dialog and reports the outcome. Success
 * passes the returned avatar bean to the view. Error and exception are shown in the view and as a
 * toast, while business errors go only to the view.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.interactor.IUpAvatarInteractor;
import com.meltarel.naochanle_android.interactor.Impl.UpAvatarInteractorImpl;
import com.meltarel.naochanle_android.presenter.IUpAvatarPresenter;
import com.meltarel.naochanle_android.view.IUpAvatarView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * "上传头像 " Presenter层 实现类
 */
public class UpAvatarPresenterImpl implements IUpAvatarPresenter {

    private IUpAvatarView mView;

    private IUpAvatarInteractor mInteractor;

    private Context mContext;

    public UpAvatarPresenterImpl(Context mContext, IUpAvatarView mView) {
        this.mContext = mContext;
        this.mView = mView;
        this.mInteractor = new UpAvatarInteractorImpl(new UploadListener());
    }

    @Override
    public void UpAvatar(String imagePath) {
        // The dialog is opened before the upload starts; each of the four callbacks dismisses it
        // first, so it closes on every outcome.
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        // imagePath is passed through unchanged; nothing here checks it.
        mInteractor.UpAvatar(imagePath);
    }

    private class UploadListener implements BaseLoadedListener<UserAvatarBean> {

        @Override
        public void onSuccess(int event_tag, UserAvatarBean data) {
            mView.dismissDialogLoading();
            // The view callback is upAvatar with a lower-case u, while the presenter and
            // interactor method is UpAvatar.
            mView.upAvatar(data);
        }

        @Override
        public void onError(String msg) {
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
            // Business errors get no toast here, only the view's showBusinessError.
            mView.showBusinessError(error);
        }
    }
}
