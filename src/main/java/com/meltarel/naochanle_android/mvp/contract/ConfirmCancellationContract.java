/*
 * Holds the MVP contract for account cancellation: fetching the user's relation info and
 * confirming the unbinding for a productCode and accountId. The Presenter takes isLoading where
 * the Model takes a listener, and the View receives an AccountInfoBean and a ConfirmLogoutBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.AccountInfoBean;
import com.meltarel.naochanle_android.bean.ConfirmLogoutBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface ConfirmCancellationContract {
    /**
     * getUserRelationInfo takes no parameters besides the listener.
     */
    interface Model extends BaseModel {
        //获取用户关系信息
        void getUserRelationInfo(BaseMvpListener listener);

        //确定公益用户的解绑
        void confirmCancellation(String productCode, String accountId, BaseMvpListener listener);
    }

    interface View extends IBaseView {
        /*获取用户关系信息*/
        void getUserRelationInfo(AccountInfoBean beans);

        void confirmCancellation(ConfirmLogoutBean beans);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*获取用户关系信息*/
        public abstract void getUserRelationInfo(boolean isLoading);

        /*确定公益用户的解绑*/
        public abstract void confirmCancellation(String productCode, String accountId, boolean isLoading);
    }

}
