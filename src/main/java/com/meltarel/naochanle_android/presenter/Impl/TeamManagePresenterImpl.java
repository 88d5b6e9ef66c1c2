/*
 * Sends a request to join a team through the interactor and routes the outcome back to the view
 * through an inner listener. applyJoinTeam opens no loading indicator itself, but every callback
 * calls hideLoading before reporting, so an indicator the caller showed is closed on every
 * outcome. Success hands the response entity to the view. Error and exception go to the view and a
 * toast, while a business error goes only to the view.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.TeamManageReqEntity;
import com.meltarel.naochanle_android.bean.TeamManageResEntity;
import com.meltarel.naochanle_android.interactor.ITeamManageInteractor;
import com.meltarel.naochanle_android.interactor.Impl.TeamManageInteractorImpl;
import com.meltarel.naochanle_android.presenter.ITeamManagePresenter;
import com.meltarel.naochanle_android.view.ITeamManageView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 用户申请加入团队 Presenter实现类
 */
public class TeamManagePresenterImpl implements ITeamManagePresenter {

    private ITeamManageView mView;

    private ITeamManageInteractor mInteractor;

    private Context mContext;

    public TeamManagePresenterImpl(Context mContext, ITeamManageView view) {
        this.mContext = mContext;
        this.mView = view;
        // Each presenter builds its own interactor bound to this listener, so all join-team
        // results for this instance arrive through ApplyJoinTeamListener.
        this.mInteractor = new TeamManageInteractorImpl(new ApplyJoinTeamListener());
    }

    @Override
    public void applyJoinTeam(TeamManageReqEntity reqEntity) {
        mInteractor.applyJoinTeam(reqEntity);
    }

    private class ApplyJoinTeamListener implements BaseLoadedListener<TeamManageResEntity> {

        @Override
        public void onSuccess(int event_tag, TeamManageResEntity data) {
            mView.hideLoading();
            mView.applyJoinTeam(data);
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
            // No toast is made for business errors, so their message reaches the user only through
            // whatever showBusinessError displays.
            mView.showBusinessError(error);
        }
    }
}
