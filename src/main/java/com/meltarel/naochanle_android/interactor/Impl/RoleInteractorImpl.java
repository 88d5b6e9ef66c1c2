/*
 * Asks the server for a role within one team and reports it to a single listener. getRoleInTeam
 * sends the team id as the only parameter to URL_TEAM_ROLE. The callback forwards a typed
 * RoleEntity on success, or an ErrorBean from either failure path, wrapping plain failure messages
 * first.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.RoleEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IRoleInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class RoleInteractorImpl implements IRoleInteractor {
    private BaseLoadedListener mListener;

    public RoleInteractorImpl(BaseLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void getRoleInTeam(String user_id, String tid) {
        HashMap map = new HashMap<>();
        map.put("tid", tid);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEAM_ROLE,map, new ReqCallBackNew<RoleEntity>() {
            @Override
            public void onReqSuccess(RoleEntity result) {
                mListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                // Wrapping the message keeps both failure paths on onBusinessError with a single
                // error type, so the listener needs one handler for server messages and request
                // failures alike.
                ErrorBean errorBean=new ErrorBean();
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
