/*
 * Lists the user's coupons a page at a time and activates a coupon by its code, both through
 * RequestManagerNew with a typed ReqCallBackNew. Results reach the caller only through the
 * BaseMvpListener: success with code 1, a string failure wrapped in an ErrorBean for
 * onBusinessError, and an ErrorBean failure reduced to its message for onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.CouponContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class CouponModel implements CouponContract.Model {

    @Override
    public void getCouponList(int page, int perpage, String product_type, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // The ints become query text by concatenation, so page 2 and perpage 20 send "2" and "20";
        // no range check is made, so 0 or a negative value is sent as it is.
        map.put("page", page + "");
        map.put("perpage", perpage + "");
        // A null or empty product_type leaves the key out entirely instead of sending an empty
        // filter.
        if (!TextUtils.isEmpty(product_type)) {
            map.put("product_type", product_type);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COUPONS_LIST, map, new ReqCallBackNew<List<CouponEntity>>() {

            @Override
            public void onReqSuccess(List<CouponEntity> result) {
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

    @Override
    public void activateCoupon(String activate_code, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // The argument is sent under the key activation_code, not activate_code; the reply is
        // taken as a plain String.
        map.put("activation_code", activate_code);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ACTVATE_COUPON, map, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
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
