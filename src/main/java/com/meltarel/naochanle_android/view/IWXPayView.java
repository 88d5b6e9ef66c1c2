/*
 * Callbacks for a payment screen: it receives the pay request result, usable coupons, the user's
 * address, the available pay ways, and a payment result passed on as a plain extra-info string.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.bralarix.framework.library.view.BaseView;

import java.util.List;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 支付视图
 */

public interface IWXPayView extends BaseView {

    void requestWxPay(PayCallbackEntity payCallbackEntity);

    void getUseableCouponList(List<CouponEntity> couponEntityList);

    void getMyAddress(AddressBean addressBean);

    void payResultNotifier(String extraInfo);

    void getPayWays(List<PayTypeEntity> payTypeEntityList);
}
