/*
 * Creates teams and searches for teams against the same URL_ABOUT_TEAM endpoint, with a separate
 * listener for each operation. createTeam serializes the request entity to JSON with Gson and
 * posts it as the body. searchTeam sends the keyword as a GET parameter. Each callback receives a
 * typed response entity, CreateTeamResEntity or TeamListEntity, and passes it to its listener with
 * 1 as the first argument.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.CreateTeamReqEntity;
import com.meltarel.naochanle_android.bean.CreateTeamResEntity;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ITeamInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class TeamInteractorImpl implements ITeamInteractor {

    /**
     * These are kept apart so a screen can tell creation results from search results. createTeam
     * calls only mCreateTeamListener, and searchTeam calls only mSearchTeamListener.
     */
    private BaseLoadedListener mCreateTeamListener, mSearchTeamListener;

    public TeamInteractorImpl(BaseLoadedListener createTeamListener, BaseLoadedListener searchTeamListener) {
        mCreateTeamListener = createTeamListener;
        mSearchTeamListener = searchTeamListener;
    }


    @Override
    public void createTeam(CreateTeamReqEntity createTeamReqEntity) {
        Gson gson = new Gson();
        // By default Gson omits null fields, so unset properties of the request entity are left
        // out of the JSON body rather than sent as null.
        String createTeamJson = gson.toJson(createTeamReqEntity);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_TEAM, createTeamJson, new ReqCallBackNew<CreateTeamResEntity>() {
            @Override
            public void onReqSuccess(CreateTeamResEntity result) {
                mCreateTeamListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // A create failure message goes to onException as a raw string, while search
                // failures are wrapped and go to onBusinessError.
                mCreateTeamListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mCreateTeamListener.onBusinessError(errorBean);
            }
        });
    }

    @Override
    public void searchTeam(String kw) {
        HashMap<String, String> params = new HashMap<>();
        // The keyword is sent as given; an empty or null kw is not filtered here.
        params.put("kw", kw);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_TEAM, params, new ReqCallBackNew<TeamListEntity>() {
            @Override
            public void onReqSuccess(TeamListEntity result) {
                mSearchTeamListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mSearchTeamListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mSearchTeamListener.onBusinessError(errorBean);
            }
        });
    }
}
