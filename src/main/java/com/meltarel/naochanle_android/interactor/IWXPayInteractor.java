/*
 * Declares void payment calls: starting a pay request, listing pay ways and usable coupons by
 * price, fetching an address, reporting a result and checking card rights.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.PayReqEntity;

/**
 * @Description:  支付接口
 */
public interface IWXPayInteractor {

    public void  requestWxPay(PayReqEntity entity);

    public void  getPayWays(String price);

    public void  getUseableCouponList(String price,String discount_type);

    public void  getMyAddress(String user_id);

    public void  payResultNotifier(String chargeResult,String price);

    public void  checkCardPayRights(String card_id);
}
