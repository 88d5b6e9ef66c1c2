/*
 * Describes the coupon MVP contract: a coupon list requested with int language and type codes and
 * a token, and activation of a coupon by its code. Presenter methods take isLoading in place of
 * the Model's listener; the View gets a CouponEntity list or a String back from activation.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface CouponContract {
    interface Model  extends BaseModel {
        //优惠券的获取
        void getCouponList(int language,int type,String token,BaseMvpListener listener);

        //优惠券的激活
        void activateCoupon(String activateCode,BaseMvpListener listener);
    }

    interface View extends IBaseView{
        /*优惠券的获取*/
        void getCouponList(List<CouponEntity> list);
        /*优惠券的激活*/
        void activateCoupon(String activateCode);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        /*优惠券的获取*/
        public abstract void getCouponList(int language,int type,String token,boolean isLoading);

        /*优惠券的激活*/
        public abstract void activateCoupon(String activateCode,boolean isLoading);
    }
}
