/*
 * Loads the points screen data: the user's integral record and a list of popular products. Both
 * are parameterless GETs through the RequestManagerNew singleton. Both report through the given
 * BaseMvpListener with onSuccess code 1, with onBusinessError holding the failure text in a new
 * ErrorBean, or with onException carrying the request error's message.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.pointsmall.IntegralEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.MyScoresContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class MyScoresModel implements MyScoresContract.Model {
    /**
     * The map is empty, so no user id is sent as a parameter; the reply is read as an
     * IntegralEntity.
     */
    @Override
    public void getMyScores(final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_INTEGRAL, map, new ReqCallBackNew<IntegralEntity>() {
            @Override
            public void onReqSuccess(IntegralEntity result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * Reads URL_HOT_INTEGRALS into a list of ProductEntity. Both calls here report code 1, so a
     * presenter that issues both tells the results apart by type or by the listener it passed.
     */
    @Override
    public void getPopularProduct(final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_HOT_INTEGRALS, map, new ReqCallBackNew<List<ProductEntity>>() {
            @Override
            public void onReqSuccess(List<ProductEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }


}
