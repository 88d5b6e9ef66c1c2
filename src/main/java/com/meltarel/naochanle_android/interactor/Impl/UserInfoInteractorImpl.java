/*
 * Sends user profile changes to the server, with one listener per operation. completeUserInfo
 * posts the nickname and avatar fields as a parameter map to URL_COMPLETE_USER_INFO.
 * updateUserInfo serializes a whole UserInfo with Gson and posts the JSON to URL_GET_USER_INFO.
 * Both callbacks are typed as UserInfo, so each listener receives a UserInfo parsed from the
 * response.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IUserInfoInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class UserInfoInteractorImpl implements IUserInfoInteractor {
    /**
     * Results of completeUserInfo go to mCompleteUserInfoListener and those of updateUserInfo go
     * to mUserListener. Neither is null-checked, so both must be set before a request completes.
     */
    private BaseLoadedListener mCompleteUserInfoListener;
    private BaseLoadedListener mUserListener;

    public UserInfoInteractorImpl(BaseLoadedListener mCompleteUserInfoListener, BaseLoadedListener userListener) {
        this.mCompleteUserInfoListener = mCompleteUserInfoListener;
        mUserListener = userListener;
    }

    @Override
    public void completeUserInfo(String user_id, String nickname, String avatar, String other_avatar) {
        HashMap<String, String> params = new HashMap<>();
        // Only the three profile fields are placed in the map, each value as given, including
        // null.
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("other_avatar", other_avatar);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_COMPLETE_USER_INFO, params, new ReqCallBackNew<UserInfo>() {
            @Override
            public void onReqSuccess(UserInfo result) {
                mCompleteUserInfoListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // A plain failure message is wrapped so it reaches onBusinessError like a failed
                // request.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mCompleteUserInfoListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mCompleteUserInfoListener.onBusinessError(errorBean);
            }
        });
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        Gson gson = new Gson();
        // The full object is serialized, so every non-null, non-transient field of UserInfo is
        // sent, not only the changed ones.
        String json = gson.toJson(userInfo);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GET_USER_INFO, json, new ReqCallBackNew<UserInfo>() {
            @Override
            public void onReqSuccess(UserInfo result) {
                // This path passes 0 as the first argument to onSuccess, unlike the 1 used by
                // completeUserInfo. It also sends plain failure messages to onException instead of
                // wrapping them.
                mUserListener.onSuccess(0,result);
            }

            @Override
            public void onFailure(String result) {
                mUserListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mUserListener.onBusinessError(errorBean);
            }
        });
    }
}
