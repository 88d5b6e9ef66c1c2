/*
 * Posts to the purchased-books endpoint with an empty string body and passes the response, typed
 * as a String, to one listener.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IBuyedBooksInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

public class BuyedBooksInteractorImpl implements IBuyedBooksInteractor {

    private BaseLoadedListener mListener;

    public BuyedBooksInteractorImpl(BaseLoadedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void getBuyedBooks() {
        // The callback is typed String, so the listener gets the response as text rather than as
        // an entity.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GET_BUYED_BOOKS, "", new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Message-only failures are wrapped into an ErrorBean so that both failure kinds
                // reach onBusinessError.
                ErrorBean bean = new ErrorBean();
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
