/*
 * Drives two team operations, creating a team and searching teams by keyword, each answered by its
 * own inner listener. Creation uses a dialog (showDialogLoading / dismissDialogLoading) and search
 * uses the inline indicator (showLoading / hideLoading). Each listener closes only the kind of
 * indicator its own request opened. A single interactor serves both requests and is given both
 * listeners when it is constructed.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.CreateTeamReqEntity;
import com.meltarel.naochanle_android.bean.CreateTeamResEntity;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.meltarel.naochanle_android.interactor.ITeamInteractor;
import com.meltarel.naochanle_android.interactor.Impl.TeamInteractorImpl;
import com.meltarel.naochanle_android.presenter.ITeamPresenter;
import com.meltarel.naochanle_android.view.ITeamView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 团队组织
 */
public class TeamPresenterImpl implements ITeamPresenter {

    private ITeamView mView;

    private ITeamInteractor mInteractor;

    private Context mContext;

    public TeamPresenterImpl(Context mContext, ITeamView mView) {
        this.mContext = mContext;
        this.mView = mView;
        // The create listener is passed first and the search listener second, and the interactor's
        // constructor decides which result goes to which.
        this.mInteractor = new TeamInteractorImpl(new CreateTeamListener(), new SearchTeamListener());
    }

    @Override
    public void createTeam(CreateTeamReqEntity reqEntity) {
        // The dialog is opened before the request so it is already up when a create callback calls
        // dismissDialogLoading.
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_creatting));
        mInteractor.createTeam(reqEntity);
    }

    @Override
    public void searchTeam(String kw) {
        // Search uses the inline loading view rather than a dialog, so it does not collide with a
        // create dialog that may be open.
        mView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        mInteractor.searchTeam(kw);
    }

    private class SearchTeamListener implements BaseLoadedListener<TeamListEntity> {

        @Override
        public void onSuccess(int event_tag, TeamListEntity data) {
            // Closes the inline indicator opened in searchTeam, not the create dialog.
            mView.hideLoading();
            mView.searchTeam(data);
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
            // Business errors from search are reported to the view without a toast.
            mView.showBusinessError(error);
        }
    }

    /**
     * 创建团队 监听类
     */
    private class CreateTeamListener implements BaseLoadedListener<CreateTeamResEntity> {

        @Override
        public void onSuccess(int event_tag, CreateTeamResEntity data) {
            // Every create callback dismisses the dialog first, so it closes whatever the outcome.
            mView.dismissDialogLoading();
            mView.createTeam(data);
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
            // An exception during creation reaches only the view; unlike the search listener, no
            // toast is made.
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
}
