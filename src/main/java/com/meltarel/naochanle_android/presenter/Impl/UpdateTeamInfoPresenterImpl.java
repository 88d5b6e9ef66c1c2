/*
 * Submits edited team information for a given team id and relays the outcome to the view through
 * an inner listener. updateTeamInfo opens no loading indicator. The success, error and exception
 * callbacks only report to the view, and error and exception also toast. A business error
 * dismisses a loading dialog before reporting.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.TeamInfoEntity;
import com.meltarel.naochanle_android.bean.TeamInfoReqEntity;
import com.meltarel.naochanle_android.interactor.IUpdateTeamInfoInteractor;
import com.meltarel.naochanle_android.interactor.Impl.UpdateTeamInfoInteractorImpl;
import com.meltarel.naochanle_android.presenter.IUpdateTeamInfoPresenter;
import com.meltarel.naochanle_android.view.IUpdateTeamInfoView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 修改团队信息p
 */
public class UpdateTeamInfoPresenterImpl implements IUpdateTeamInfoPresenter {

    private IUpdateTeamInfoView mView;

    private IUpdateTeamInfoInteractor mInteractor;

    private Context mContext;

    public UpdateTeamInfoPresenterImpl(Context mContext, IUpdateTeamInfoView mView) {
        this.mContext = mContext;
        this.mView = mView;
        // The interactor is bound to this presenter's TeamInfoListener, so every update result for
        // this instance comes back through it.
        this.mInteractor = new UpdateTeamInfoInteractorImpl(new TeamInfoListener());
    }

    @Override
    public void updateTeamInfo(TeamInfoReqEntity reqEntity, String team_id) {
        // No validation happens here; reqEntity and team_id go to the interactor exactly as given.
        mInteractor.updateTeamInfo(reqEntity, team_id);
    }

    private class TeamInfoListener implements BaseLoadedListener<TeamInfoEntity> {

        @Override
        public void onSuccess(int event_tag, TeamInfoEntity data) {
            // The updated TeamInfoEntity is handed straight to the view.
            mView.updateTeamInfo(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // This is the only callback that dismisses a loading dialog; the other three leave any
            // dialog state to the view.
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
}
