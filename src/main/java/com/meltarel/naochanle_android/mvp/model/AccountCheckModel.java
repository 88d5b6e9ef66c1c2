/*
 * Requests a verification code for a mobile number, then checks a number together with its code.
 * Both methods build a form map and post it asynchronously through the RequestManagerNew
 * singleton. The outcome goes to the given BaseMvpListener: a parsed bean goes to onSuccess with
 * code 1, a failure text is wrapped in a new ErrorBean for onBusinessError, and a request failure
 * passes only its message to onException. The code itself puts no order between the two calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.CheckCodeBean;
import com.meltarel.naochanle_android.bean.GetCodeBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.AccountCheckContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class AccountCheckModel implements AccountCheckContract.Model{


    @Override
    public void getVerificationCode(String mobile, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);

        // The generic type GetCodeBean tells the callback what type to parse the response body
        // into before onReqSuccess receives it.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().ACCOUNT_SENT_CODE, map, new ReqCallBackNew<GetCodeBean>() {
            @Override
            public void onReqSuccess(GetCodeBean result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                // onFailure delivers only a text, so it is wrapped in a fresh ErrorBean with just
                // msg set, because onBusinessError takes a bean.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                // Only the message reaches the listener, and any other fields of the ErrorBean are
                // dropped here.
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void checkCode(String mobile, String code, final BaseMvpListener loadedListener) {
        // Both keys are always put, even when mobile or code is null or empty, because nothing
        // here checks them before the request.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().ACCOUNT_CHECK_CODE, map, new ReqCallBackNew<CheckCodeBean>() {
            @Override
            public void onReqSuccess(CheckCodeBean result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }
}
