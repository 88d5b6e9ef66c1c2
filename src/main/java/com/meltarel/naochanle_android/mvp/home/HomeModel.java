/*
 * Runs the home screen's four GET requests through the shared RequestManagerNew with URLs taken
 * from API, and turns each request's callback into a BaseMvpListener call. Every method follows
 * the same three-way mapping. A parsed result goes to onSuccess with event tag 1. A failure that
 * carries only a message string is wrapped in an ErrorBean and sent to onBusinessError. A failed
 * request that carries an ErrorBean passes only its message to onException. The class keeps no
 * state, so each call stands alone.
 */
package com.meltarel.naochanle_android.mvp.home;

import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.bean.home.HomeMenuBean;
import com.meltarel.naochanle_android.bean.home.HomeWaterBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class HomeModel implements HomeContract.Model {
    @Override
    public void getHomeMenu(String type, final BaseMvpListener loadedListener) {
        // Query parameters are passed as a String map, so type goes out unchanged, including when
        // it is null.
        HashMap<String,String> map = new HashMap<>();
        map.put("type",type);
        // The type argument of ReqCallBackNew, List<HomeMenuBean>, decides the type of result
        // passed to onReqSuccess, and it must match the BaseMvpListener type that HomePresenter
        // expects.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO, map, new ReqCallBackNew<List<HomeMenuBean>>() {
            @Override
            public void onReqSuccess(List<HomeMenuBean> result) {
                // Every method here uses event tag 1, so a listener cannot tell the four requests
                // apart by tag alone.
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                // ErrorBean is built with only its message set, so onBusinessError sees no other
                // error fields from this path.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the message of the ErrorBean goes on to onException; any other fields it
                // carries are dropped here.
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getDailySeal(final BaseMvpListener loadedListener) {
        // The daily seal request sends no query parameters, only an empty map.
        HashMap<String,String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DAILY_SEAL, map, new ReqCallBackNew<LiuYuSLetterEntity>() {
            @Override
            public void onReqSuccess(LiuYuSLetterEntity result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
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
    public void getHomeContent(final BaseMvpListener loadedListener) {
        // The home content request also sends an empty map, so its reply depends only on
        // URL_HOME_CONTENT.
        HashMap<String,String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_CONTENT, map, new ReqCallBackNew<List<HomeContentBean>>() {
            @Override
            public void onReqSuccess(List<HomeContentBean> result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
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
    public void getHomeWaterfall(int change_batch, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        // Concatenating with an empty string turns the int into text, so change_batch 5 is sent as
        // "5" and -1 as "-1".
        map.put("change_batch",change_batch+"");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_WATERFALL, map, new ReqCallBackNew<List<HomeWaterBean>>() {
            @Override
            public void onReqSuccess(List<HomeWaterBean> result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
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
