/*
 * Fetches version information for a category and reports it to the one listener given at
 * construction. getVersion puts the category into a query map and passes it to the shared
 * RequestManagerNew instance. A callback typed to VersionEntity forwards each of its three
 * outcomes to that listener.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.VersionEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IVersionInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class VersionInteractorImpl implements IVersionInteractor {
    private BaseLoadedListener mListener;

    public VersionInteractorImpl(BaseLoadedListener listener){
        mListener=listener;
    }

    @Override
    public void getVersion(String cate) {
        HashMap<String,String> map=new HashMap<>();
        map.put("cate",cate);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VERSION_UPDATE,map,new ReqCallBackNew<VersionEntity>(){

            @Override
            public void onReqSuccess(VersionEntity result) {
                mListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                // onFailure supplies only a message, so it is wrapped in a new ErrorBean with just
                // msg set. Both failure paths then reach the listener through onBusinessError.
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
