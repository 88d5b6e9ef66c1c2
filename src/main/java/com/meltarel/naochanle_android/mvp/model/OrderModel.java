/*
 * Fetches order lists and a single order's detail from the order endpoint and sends a status
 * change for one order, handing every outcome to a BaseMvpListener. Each method builds a string
 * map and passes it, with a URL based on API.getInstance().URL_ORDER, to
 * RequestManagerNew.getInstance(). An anonymous ReqCallBackNew, typed to the expected reply,
 * routes the outcome: a parsed result goes to onSuccess with the constant 1, a String failure is
 * wrapped in a new ErrorBean for onBusinessError, and a failed request passes only its ErrorBean
 * message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.order.OrderDetailEntity;
import com.meltarel.naochanle_android.bean.order.OrderEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.OrderContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class OrderModel implements OrderContract.Model {

    @Override
    public void getOrderList(String type,String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either leaves page out and only type
        // is sent; a page of "2" sends page=2.
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        // type is added unconditionally, so a null type is stored as a null map value rather than
        // skipped.
        map.put("type", type);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ORDER, map, new ReqCallBackNew<List<OrderEntity>>() {
            @Override
            public void onReqSuccess(List<OrderEntity> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                loadedListener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getOrderDetail(String order_id, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // The id becomes a path segment: order_id "15" gives URL_ORDER + "/15", and a null id
        // would become the text "null" through string concatenation.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ORDER + "/" + order_id, map, new ReqCallBackNew<OrderDetailEntity>() {
            @Override
            public void onReqSuccess(OrderDetailEntity result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                loadedListener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void updateOrderStatus(String cancel, String order_sn, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();
        // cancel is dereferenced here, so it must be non-null; an empty string sends no cancel
        // parameter.
        if(!cancel.isEmpty()){
            map.put("cancel",cancel);
        }
        // The call goes through requestDeleteByAsyn on the order's path, with the optional cancel
        // map and an empty body map, and the reply is taken as a plain String.
        RequestManagerNew.getInstance().requestDeleteByAsyn(API.getInstance().URL_ORDER + "/" + order_sn, map,body, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                loadedListener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }
}
