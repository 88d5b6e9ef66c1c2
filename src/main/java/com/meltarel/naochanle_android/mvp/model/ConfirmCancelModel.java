/*
 * Makes two account requests for the cancellation screen: fetch the user's relation info, and
 * submit the phone number and code that confirm closing the account. Both post a form map through
 * RequestManagerNew with a typed ReqCallBackNew and report back only through the BaseMvpListener:
 * a parsed bean goes to onSuccess with code 1, a string failure is wrapped in an ErrorBean for
 * onBusinessError, and an ErrorBean failure becomes its message for onException. No state is
 * shared, so the code itself enforces no order between the two calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.AccountInfoBean;
import com.meltarel.naochanle_android.bean.ConfirmLogoutBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ConfirmCancellationContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class ConfirmCancelModel implements ConfirmCancellationContract.Model{

    @Override
    public void getUserRelationInfo(final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // The only parameter is the fixed page_sign value "relation"; the caller supplies nothing
        // but the listener.
        map.put("page_sign", "relation");

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().ACCOUNT_USER_RELATION, map, new ReqCallBackNew<AccountInfoBean>() {
            @Override
            public void onReqSuccess(AccountInfoBean result) {
                loadedListener.onSuccess(1, result);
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

    /**
     * mobile and code are posted exactly as given, with no emptiness check here, and the reply is
     * parsed as a ConfirmLogoutBean.
     */
    @Override
    public void confirmCancellation(String mobile, String code, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().ACCOUNT_USER_CLOSE_ACCOUNT, map, new ReqCallBackNew<ConfirmLogoutBean>() {

                    @Override
                    public void onReqSuccess(ConfirmLogoutBean result) {
                        loadedListener.onSuccess(1, result);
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
