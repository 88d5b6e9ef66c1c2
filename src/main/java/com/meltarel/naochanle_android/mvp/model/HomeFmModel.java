/*
 * Fetches the top navigation entries and posts back an ordering for them. getNavigationList sends
 * a flag in an asynchronous GET and reports a list of HomeNavigationBean. submitNavigationSort
 * posts an ids string to the same URL and reports a Boolean. Both route outcomes to the listener
 * the same way: data to onSuccess with code 1, a message string wrapped in a new ErrorBean to
 * onBusinessError, and a request failure's message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.home.HomeNavigationBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.HomeFmContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class HomeFmModel implements HomeFmContract.Model {
    @Override
    public void getNavigationList(final BaseMvpListener loadedListener ,String flag) {
        HashMap<String,String> map = new HashMap<>() ;
        // The flag string is sent unchanged; HashMap accepts a null value, so a null flag is
        // stored as null.
        map.put("flag",flag) ;
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TOP_NAVIGATION, map, new ReqCallBackNew<List<HomeNavigationBean>>() {
            @Override
            public void onReqSuccess(List<HomeNavigationBean> result) {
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

    @Override
    public void submitNavigationSort(String ids, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>() ;
        // ids is passed through as one string, so any joining of several ids must be done by the
        // caller before this call.
        map.put("ids",ids) ;
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_TOP_NAVIGATION, map, new ReqCallBackNew<Boolean>() {
            @Override
            public void onReqSuccess(Boolean result) {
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
