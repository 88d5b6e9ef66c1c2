/*
 * Declares the MVP contract for points orders: listing them by orderStatus, fetching an
 * OrderDetailEntity by orderId, and updating an order's status. Model methods take a
 * BaseMvpListener and the Presenter mirrors each with an isShowLoading flag. The View gets a list,
 * a detail entity and a String for the update.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.order.OrderDetailEntity;
import com.meltarel.naochanle_android.bean.order.OrderEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface OrderContract {


    interface Model extends BaseModel {

        /*积分订单列表*/
        void getOrderList(String accessToken, String orderStatus, BaseMvpListener listener);

        /*订单详情*/
        void getOrderDetail(String orderId, BaseMvpListener listener);

        /*修改订单状态*/
        void updateOrderStatus(String accessToken, String orderId, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getOrderList(List<OrderEntity> orderEntity);

        void getOrderDetail(OrderDetailEntity entity);

        void updateOrderStatus(String entity);

    }

    abstract class Presenter extends BasePresenter<OrderContract.View, OrderContract.Model> {

        public abstract void getOrderList(String accessToken, String orderStatus, boolean isShowLoading);

        /**
         * Unlike the list and update calls, takes no accessToken, only the orderId.
         */
        public abstract void getOrderDetail(String orderId, boolean isShowLoading);

        public abstract void updateOrderStatus(String accessToken, String orderId, boolean isShowLoading);

    }
}
