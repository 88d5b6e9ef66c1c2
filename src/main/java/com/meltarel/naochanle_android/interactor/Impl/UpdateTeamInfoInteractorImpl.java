/*
 * Updates one team's details and reports the result to one listener. updateTeamInfo serializes the
 * request entity with Gson and sends it through requestPutByAsyn to URL_ABOUT_TEAM with the team
 * id as a path segment. The callback forwards the typed TeamInfoEntity, or an ErrorBean from
 * either failure path.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.TeamInfoEntity;
import com.meltarel.naochanle_android.bean.TeamInfoReqEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IUpdateTeamInfoInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

public class UpdateTeamInfoInteractorImpl implements IUpdateTeamInfoInteractor {
    private BaseLoadedListener mListener;

    public UpdateTeamInfoInteractorImpl(BaseLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void updateTeamInfo(TeamInfoReqEntity updateTeamInfoReqEntity, String tid) {
        Gson gson = new Gson();
        String updateTeamInfoJson = gson.toJson(updateTeamInfoReqEntity);
        // The team id selects the target, so tid "7" gives URL_ABOUT_TEAM + "/7". A null tid is
        // concatenated as the text "null".
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_ABOUT_TEAM + "/" + tid, updateTeamInfoJson, new ReqCallBackNew<TeamInfoEntity>() {
            @Override
            public void onReqSuccess(TeamInfoEntity result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                // Plain failure messages are wrapped so the listener handles both failure paths
                // through onBusinessError with one error type.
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
