/*
 * Loads points-mall products, one product's detail, the user's redeemed products and the points
 * income or spending history, reporting each outcome to a BaseMvpListener. Every method issues a
 * GET through RequestManagerNew.getInstance().requestGetByAsyn, using a URL from API.getInstance()
 * and a string map of parameters. Its anonymous ReqCallBackNew forwards a parsed result to
 * onSuccess with the constant 1, wraps a String failure in a fresh ErrorBean for onBusinessError,
 * and passes only the message of a failed request's ErrorBean to onException. The model holds no
 * state, so calls are independent of each other.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.PointsMallContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class PointsMallModel implements PointsMallContract.Model {
    @Override
    public void getAllProduct(int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The int page is turned into text by concatenation, so page 3 is sent as "3"; 0 and
        // negative values are sent without any check.
        map.put("page", page + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_INTEGRALS, map, new ReqCallBackNew<List<ProductEntity>>() {
            @Override
            public void onReqSuccess(List<ProductEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getRedeemedProduct(int page, final BaseMvpListener listener) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Paging and callback handling match getAllProduct, but the request goes to the
        // user-exchange URL, and the reply is parsed into the same ProductEntity list type.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_EXCHANGE, map, new ReqCallBackNew<List<ProductEntity>>() {
            @Override
            public void onReqSuccess(List<ProductEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getProductDetail(String id, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The product id is appended as a path segment, so id "7" gives URL_INTEGRALS + "/7"; the
        // map stays empty, so no extra parameters are sent.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_INTEGRALS + "/" + id, map, new ReqCallBackNew<ProductEntity>() {
            @Override
            public void onReqSuccess(ProductEntity result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getPointsRecord(int type, final BaseMvpListener listener) {
        String url = null;
        // type picks the endpoint: 1 selects the income URL, 2 the spending URL, and any other
        // value leaves url null.
        switch (type) {
            case 1:
                url = API.getInstance().URL_USER_INTEGRAL_INCOME;
                break;
            case 2:
                url = API.getInstance().URL_USER_INTEGRAL_SPENDING;
                break;
        }
        // For an unknown type the method returns without making a request, so the listener gets no
        // callback of any kind and callers must not wait for one.
        if (url == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // This reply is parsed as a list of ExpandableGroupEntity groups rather than ProductEntity
        // items.
        RequestManagerNew.getInstance().requestGetByAsyn(url, map, new ReqCallBackNew<List<ExpandableGroupEntity>>() {
            @Override
            public void onReqSuccess(List<ExpandableGroupEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }
}
