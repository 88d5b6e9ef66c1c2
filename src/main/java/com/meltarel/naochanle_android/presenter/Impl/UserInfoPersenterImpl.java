/*
 * Handles two profile requests: completing a user's profile with a nickname and avatars, and
 * updating a stored UserInfo record. Both go through one interactor built with two listeners, and
 * each listener forwards its result to a different view method. completeUserInfo opens a loading
 * dialog before calling the interactor, while updateUserInfo does not. Both listeners still
 * dismiss the dialog on every outcome. Error and exception paths report to the view and toast;
 * business errors go only to the view.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.interactor.IUserInfoInteractor;
import com.meltarel.naochanle_android.interactor.Impl.UserInfoInteractorImpl;
import com.meltarel.naochanle_android.presenter.IUserInfoPresenter;
import com.meltarel.naochanle_android.view.IUserInfoView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**完善用户信息 P层*/
public class UserInfoPersenterImpl implements IUserInfoPresenter {
    private Context mContext;
    private IUserInfoView mView;
    private IUserInfoInteractor mInteractor;

    public UserInfoPersenterImpl(Context mContext, IUserInfoView mView) {
        this.mContext = mContext;
        this.mView = mView;
        // The completion listener is passed first and the update listener second. Both handle
        // UserInfo, so only this order and the interactor tell the two results apart.
        this.mInteractor = new UserInfoInteractorImpl(new CompleteUserInfoListener(), new UpdateUserInfoListener());
    }

    @Override
    public void completeUserInfo(String user_id, String nickname, String avatar, String other_avatar) {
        // Opened before the request so the completion callbacks have a dialog to dismiss.
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        mInteractor.completeUserInfo(user_id, nickname, avatar, other_avatar);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // The UserInfo object is passed on as given, with no dialog opened first.
        mInteractor.updateUserInfo(userInfo);
    }

    private class UpdateUserInfoListener implements BaseLoadedListener<UserInfo> {

        @Override
        public void onSuccess(int event_tag, UserInfo data) {
            mView.dismissDialogLoading();
            // Update results go to the view's updateUserInfo, not completeUserInfo, even though
            // the data type is the same.
            mView.updateUserInfo(data);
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
            // No toast is made for business errors in either listener.
            mView.showBusinessError(error);
        }
    }

    private class CompleteUserInfoListener implements BaseLoadedListener<UserInfo> {
        @Override
        public void onSuccess(int event_tag, UserInfo data) {
            mView.dismissDialogLoading();
            // Completion results go to the view's completeUserInfo.
            mView.completeUserInfo(data);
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
            mView.showBusinessError(error);
        }
    }
}
