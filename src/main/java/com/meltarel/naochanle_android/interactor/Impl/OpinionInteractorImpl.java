/*
 * Posts one feedback entry (user name, content, mobile and parent_id) to the feedback endpoint and
 * reports the result to the single listener given in the constructor. Success passes the raw
 * response string to onSuccess with 1. Failures reach onBusinessError, with a plain failure
 * message wrapped in an ErrorBean first.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IOpinionInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class OpinionInteractorImpl implements IOpinionInteractor {

    private BaseLoadedListener mListener;

    public OpinionInteractorImpl(BaseLoadedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void commitOpinion(String user_name,String content, String mobile,String parent_id) {
        // All four values are put without checks, so null or empty arguments go into the form map
        // as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", user_name);
        map.put("content", content);
        map.put("mobile", mobile);
        map.put("parent_id",parent_id);

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_OPINION_FEEDBACK, map, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mListener.onBusinessError(errorMsg);
            }
        });

    }
}
