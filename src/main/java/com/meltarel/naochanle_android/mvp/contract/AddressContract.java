/*
 * Groups the address book's MVP types. Each of the four operations (list, add, update, delete)
 * appears once in the Model with a BaseMvpListener, once in the Presenter with an isLoading flag
 * instead, and once in the View as the callback that takes the outcome.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface AddressContract {
    interface Model extends BaseModel {
        //获取地址列表
        void getAddressList(String token, BaseMvpListener listener);

        //新增地址
        void addAddress(AddressBean entity, BaseMvpListener listener);

        //修改地址
        void updateAddress(AddressBean entity, BaseMvpListener listener);

        //删除地址
        void deleteAddress(String addressId, BaseMvpListener listener);
    }

    /**
     * Only the list call hands back data, a List of AddressBean; add, update and delete each
     * report back with a single String message.
     */
    interface View extends IBaseView {
        /*获取地址列表*/
        void getAddressList(List<AddressBean> addressList);

        /*新增地址*/
        void addAddress(String message);

        /*修改地址*/
        void updateAddress(String message);

        /*删除地址*/
        void deleteAddress(String message);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*获取地址列表*/
        public abstract void getAddressList(String token, boolean isLoading);

        /*新增地址*/
        public abstract void addAddress(AddressBean entity, boolean isLoading);

        /*修改地址*/
        public abstract void updateAddress(AddressBean entity, boolean isLoading);

        /*删除地址*/
        public abstract void deleteAddress(String addressId, boolean isLoading);
    }
}
