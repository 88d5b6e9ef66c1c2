/*
 * Loads the list of interests and sends one interest choice for the user. getInterestList fetches
 * a list of InterestEntity by GET with no parameters. getUserInterest posts an id and a location
 * and reports one UserInterestEntity. Both forward data to onSuccess with code 1, wrap a server
 * message in a new ErrorBean for onBusinessError, and pass a request failure's message to
 * onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.interest.InterestEntity;
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.InterestContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class InterestModel implements InterestContract.Model {

    @Override
    public void getInterestList(final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>() ;
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_INTEREST_LIST, map, new ReqCallBackNew<List<InterestEntity>>() {
            @Override
            public void onReqSuccess(List<InterestEntity> result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean() ;
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the message reaches onException; other ErrorBean fields are not forwarded.
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getUserInterest(String id, int location, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>() ;
        // id is sent as given and location as decimal text, e.g. id "3" and location 0 post id=3
        // and location=0.
        map.put("id",id) ;
        map.put("location",location+"") ;
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_INTEREST, map, new ReqCallBackNew<UserInterestEntity>() {
            @Override
            public void onReqSuccess(UserInterestEntity result) {
                // The reply is a single UserInterestEntity object, which the listener receives
                // unchanged with code 1.
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean() ;
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }
}
