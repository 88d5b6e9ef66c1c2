/*
 * Sends six kinds of payment, coupon and address requests, each to its own API URL, and routes
 * each reply to a listener reserved for that request. Every method builds its parameters, either a
 * Gson JSON body or a string map, and passes them to RequestManagerNew with an anonymous
 * ReqCallBackNew typed to the expected result. That callback forwards success with code 1 and
 * turns failures into listener error calls. The only state is the six listener references, so the
 * methods need no particular call order. Two of them read the global user id at call time.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.interactor.IWXPayInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WXPayInteractorImpl implements IWXPayInteractor {
    /**
     * Each listener serves exactly one request method. The constructor stores them without null
     * checks, so a listener left null throws when its request's callback runs.
     */
    private BaseLoadedListener mUnifideOrderlistener;
    private BaseLoadedListener mPayResultListener;
    private BaseLoadedListener mPaywayListener;
    private BaseLoadedListener mCheckRightsListener;
    private BaseLoadedListener mUseableCouponListener;
    private BaseLoadedListener mMyAddressListener;

    /**
     * Listeners are assigned by position, so swapping two arguments sends one request's results to
     * the other request's listener.
     */
    public WXPayInteractorImpl(BaseLoadedListener unifideOrderlistener
            ,BaseLoadedListener payResultListener
            ,BaseLoadedListener paywayListener
            ,BaseLoadedListener checkRightsListener
            ,BaseLoadedListener useableCouponListener
            ,BaseLoadedListener myaddressListener){
        mUnifideOrderlistener=unifideOrderlistener;
        mPayResultListener=payResultListener;
        mPaywayListener=paywayListener;
        mCheckRightsListener=checkRightsListener;
        mUseableCouponListener=useableCouponListener;
        mMyAddressListener=myaddressListener;
    }

    @Override
    public void requestWxPay(PayReqEntity payReqEntity) {
        // The whole entity becomes the request body, so every field Gson serializes is sent. A
        // null entity serializes to the text null and is still posted.
        String s=new Gson().toJson(payReqEntity);
        // Uses the String-body overload of requestPostByAsyn, unlike the map-based calls below. A
        // successful reply arrives as a PayCallbackEntity and is passed on unchanged.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_UNIFIDE_ORDER,s,new ReqCallBackNew<PayCallbackEntity>(){

            @Override
            public void onReqSuccess(PayCallbackEntity bean) {
                mUnifideOrderlistener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mUnifideOrderlistener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mUnifideOrderlistener.onBusinessError(error);
            }
        });
    }
    @Override
    public void payResultNotifier(String order_sn, String status) {
        HashMap<String,String> map=new HashMap<>();
        map.put("order_sn",order_sn);
        map.put("status",status);
        // order_sn and status go into the map exactly as given, null included, and the reply is
        // handed to the listener as a raw String.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_PAY_RESULT,map,new ReqCallBackNew<String>(){

            @Override
            public void onReqSuccess(String result) {
                mPayResultListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mPayResultListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mPayResultListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getPayWays(String goodsType) {
        HashMap<String ,String> map=new HashMap<>();
        // UserConstants.USER_ID is read when this method runs, so it must be set before calling.
        // Reassigning it later does not change a map that is already built.
        map.put("user_id", UserConstants.USER_ID);
        map.put("goods_type",goodsType);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GET_PAY_WAYS,map,new ReqCallBackNew<List<PayTypeEntity>>(){

            @Override
            public void onReqSuccess(List<PayTypeEntity> result) {
                mPaywayListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mPaywayListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mPaywayListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void checkCardPayRights(String goods_type) {
        HashMap<String ,String> map=new HashMap<>();
        map.put("goods_type",goods_type);
        map.put("user_id", UserConstants.USER_ID);
        // Sends the same two parameters as getPayWays, but to a different URL, and delivers the
        // reply as a raw String rather than a list.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GET_CARDPAY_RIGHTS,map,new ReqCallBackNew<String>(){

            @Override
            public void onReqSuccess(String result) {
                mCheckRightsListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mCheckRightsListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mCheckRightsListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getUseableCouponList(String product_type, String goods_id) {
        HashMap<String ,String> map=new HashMap<>();
        // Empty or null filters are left out instead of being sent blank. For example,
        // product_type "" and goods_id "7" give a map holding only goods_id=7, and two empty
        // inputs send an empty map.
        if(!TextUtils.isEmpty(product_type)){
            map.put("product_type",product_type);
        }
        if(!TextUtils.isEmpty(goods_id)){
            map.put("goods_id",goods_id);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COUPONS_LIST,map,new ReqCallBackNew<List<CouponEntity>>(){

            @Override
            public void onReqSuccess(List<CouponEntity> result) {
                mUseableCouponListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mUseableCouponListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Here a failed request reaches the listener through onException with only its
                // message, so any other ErrorBean fields are dropped. A plain-string failure still
                // goes to onBusinessError.
                mUseableCouponListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getMyAddress(String flag) {
        HashMap<String ,String> map=new HashMap<>();
        map.put("flag",flag);
        // The reply is parsed as a single AddressBean, not a list.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ADDRESS,map,new ReqCallBackNew<AddressBean>(){

            @Override
            public void onReqSuccess(AddressBean result) {
                mMyAddressListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                mMyAddressListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // As in getUseableCouponList, request failures go to onException with just the
                // message, while onFailure uses onBusinessError.
                mMyAddressListener.onException(error.getMsg());
            }
        });
    }
}
