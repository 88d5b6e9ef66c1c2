/*
 * Handles three order requests: a list by type and page, one order's detail by id, and a status
 * change. Each hands a fresh BaseMvpListener to the inherited model. Every method has the same
 * shape: an optional loading indicator, the model call, then callbacks that hide the indicator and
 * forward the data to the matching view method. On failure, the two read methods hide the
 * indicator unconditionally and notify both the view's error hooks and a toast. updateOrderStatus
 * hides the indicator and shows only the toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.order.OrderDetailEntity;
import com.meltarel.naochanle_android.bean.order.OrderEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.OrderContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class OrderPresenter extends OrderContract.Presenter {

    /**
     * type and page are strings here and pass to the model untouched; this presenter does no
     * parsing or range checking.
     */
    @Override
    public void getOrderList(String type, String page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<OrderEntity>> listener = new BaseMvpListener<List<OrderEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<OrderEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getOrderList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The error hook comes after hiding, so the view sees the indicator gone before it
                // renders its error state.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getOrderList(type, page, listener);
    }

    /**
     * order_id is forwarded as given. With isShowLoading false, a success delivers the detail
     * without any hideLoading call.
     */
    @Override
    public void getOrderDetail(String order_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<OrderDetailEntity> listener = new BaseMvpListener<OrderDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, OrderDetailEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getOrderDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getOrderDetail(order_id, listener);
    }

    /**
     * cancel and order_sn go to the model in that order, and the view receives the raw string
     * result on success. On failure the view gets no error callback, only the hidden indicator and
     * a toast.
     */
    @Override
    public void updateOrderStatus(String cancel, String order_sn, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.updateOrderStatus(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // This hide is unconditional, even for a call made with isShowLoading false.
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.updateOrderStatus(cancel, order_sn, listener);
    }

}
