/*
 * Sends zan and care requests and their cancellations, all to one shared attention URL, and
 * reports each outcome to one of four listeners given at construction. Each method serializes its
 * AttentionReqEntity with Gson as the body. Adds go through requestPostByAsyn and cancels through
 * requestPutByAsyn. The URL is shared, and the zan and care adds use the same call, so only the
 * entity's contents differ between those requests. Success is forwarded with code 1 for adds and 0
 * for cancels, and every failure goes to onBusinessError.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AttentionReqEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IZanAndCareInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

public class ZanAndCareInteractorImpl implements IZanAndCareInteractor {
    /**
     * Constructor order is zan, cancel zan, care, cancel care. Each listener is used by exactly
     * one method and must be non-null when its callback fires.
     */
    private BaseLoadedListener mZanListener;
    private BaseLoadedListener mCancelZanListener;
    private BaseLoadedListener mCareListener;
    private BaseLoadedListener mCancelCareListener;

    public ZanAndCareInteractorImpl(BaseLoadedListener zanListener, BaseLoadedListener cancelZanListener
            , BaseLoadedListener careListener,BaseLoadedListener cancelCareListener) {
        mZanListener = zanListener;
        mCancelZanListener=cancelZanListener;
        mCareListener=careListener;
        mCancelCareListener=cancelCareListener;
    }

    @Override
    public void requestZan(AttentionReqEntity reqEntity) {
        String s= new Gson().toJson(reqEntity);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_ATTENTION, s, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String result) {
                mZanListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mZanListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mZanListener.onBusinessError(error);
            }
        });

    }

    @Override
    public void requestCancelZan(AttentionReqEntity reqEntity) {
        String s= new Gson().toJson(reqEntity);
        // Same URL and body as requestZan, but sent through the PUT call instead of the POST call.
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_ABOUT_ATTENTION, s, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String result) {
                // Cancellations report code 0 rather than 1. If one listener object is passed for
                // several roles, this number is what separates a cancel result from an add result.
                mCancelZanListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCancelZanListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mCancelZanListener.onBusinessError(error);
            }
        });

    }

    @Override
    public void requestCare(AttentionReqEntity reqEntity) {
        String s= new Gson().toJson(reqEntity);
        // Built exactly like requestZan, with the same URL, call and body handling. Only the
        // listener receiving the result differs.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_ATTENTION, s, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String result) {
                mCareListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCareListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mCareListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void requestCancelCare(AttentionReqEntity reqEntity) {
        String s= new Gson().toJson(reqEntity);
        // Mirrors requestCancelZan: the same URL and PUT call and success code 0, with results
        // going only to mCancelCareListener.
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_ABOUT_ATTENTION, s, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String result) {
                mCancelCareListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCancelCareListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mCancelCareListener.onBusinessError(error);
            }
        });
    }
}
