/*
 * Sends a request to join a team and reports the outcome to one listener. applyJoinTeam turns the
 * TeamManageReqEntity into a JSON string with Gson and posts it to URL_ABOUT_TEAM_MEMBERS. The
 * callback passes on the typed TeamManageResEntity, or an ErrorBean for either failure path.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.TeamManageReqEntity;
import com.meltarel.naochanle_android.bean.TeamManageResEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ITeamManageInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

public class TeamManageInteractorImpl implements ITeamManageInteractor {
    private BaseLoadedListener mListener;

    public TeamManageInteractorImpl(BaseLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void applyJoinTeam(TeamManageReqEntity teamManageReqEntity) {
        Gson gson = new Gson();
        // The whole entity is serialized, so any field added to TeamManageReqEntity is sent too
        // unless Gson excludes it. Transient fields and null values are excluded by default.
        String applyJoinTeamJson = gson.toJson(teamManageReqEntity);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_TEAM_MEMBERS, applyJoinTeamJson, new ReqCallBackNew<TeamManageResEntity>() {
            @Override
            public void onReqSuccess(TeamManageResEntity result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The plain message is wrapped so that both failure kinds reach onBusinessError
                // with the same type.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mListener.onBusinessError(errorBean);
            }
        });
    }
}
