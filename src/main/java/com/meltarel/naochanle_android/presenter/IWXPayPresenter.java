/*
 * Declares the payment requests: pay ways and address per user, requestWxPay from an entity, a
 * result notice per order, card pay rights, and coupons usable against an original price.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.PayReqEntity;

public interface IWXPayPresenter {

    void getPayWays(String user_id);

    void getMyAddress(String user_id);

    void requestWxPay(PayReqEntity requestEntity);

    void payResultNotifier(String user_id, String order_id);

    void checkCardPayRights(String user_id);

    void getUseableCouponList(String user_id, String original_price);
}
