/*
 * Connects a payment screen's view to an interactor that carries out its requests. Each public
 * method passes its arguments to the interactor unchanged. Six inner listener objects, built once
 * in the constructor, receive the outcomes and push them back to the view. Each listener sends
 * success data to a matching view method and failures to showError, showException or
 * showBusinessError, and also shows the failure as a toast. All but the coupon and address
 * listeners also close the loading dialog, which only requestWxPay opens here.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.interactor.IWXPayInteractor;
import com.meltarel.naochanle_android.interactor.Impl.WXPayInteractorImpl;
import com.meltarel.naochanle_android.presenter.IWXPayPresenter;
import com.meltarel.naochanle_android.view.IWXPayView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class WXPayPresenterImpl implements IWXPayPresenter {

    private Context mContext;
    /**
     * Target of every listener callback; the inner classes read it through the enclosing instance.
     * The constructor assigns it before the interactor ever receives the listeners.
     */
    private IWXPayView mView;
    private IWXPayInteractor mInteractor;

    public WXPayPresenterImpl(Context context,IWXPayView view) {
        this.mContext = context;
        this.mView = view;
        // The listeners are passed by position, and PayResultListener and CheckCardPayListener
        // share the type BaseLoadedListener<String>. Swapping those two would still compile but
        // would route results to the wrong handler, so the order must follow the interactor's
        // constructor.
        this.mInteractor = new WXPayInteractorImpl(
                                    new WXPayListener(),
                                    new PayResultListener(),
                                    new PayWaysListener(),
                                    new CheckCardPayListener(),
                                    new GetUseableCouponListener(),
                                    new GetMyAddressListener());
    }

    @Override
    public void requestWxPay(PayReqEntity payReqEntity) {
        // Opens the loading dialog with a string resource before the request starts; each of
        // WXPayListener's four callbacks closes it again.
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_doing_wexin_pay));
        mInteractor.requestWxPay(payReqEntity);
    }

    @Override
    public void payResultNotifier(String order_sn, String status) {
        mInteractor.payResultNotifier(order_sn,status);
    }

    @Override
    public void getPayWays(String goodsType) {
        mInteractor.getPayWays(goodsType);
    }

    @Override
    public void checkCardPayRights(String goods_type) {
        mInteractor.checkCardPayRights(goods_type);
    }

    @Override
    public void getUseableCouponList(String product_type, String goods_id) {
        mInteractor.getUseableCouponList(product_type,goods_id);
    }

    @Override
    public void getMyAddress(String flag) {
        mInteractor.getMyAddress(flag);
    }

    /**
     * Receives the outcome of requestWxPay; on success the PayCallbackEntity goes to the view's
     * requestWxPay.
     */
    private class WXPayListener implements BaseLoadedListener<PayCallbackEntity> {

        @Override
        public void onSuccess(int event_tag, PayCallbackEntity data) {
            // Closing the dialog first means the view's handler runs with the loading dialog
            // already gone.
            mView.dismissDialogLoading();
            mView.requestWxPay(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            // The message reaches the user twice: through the view and as a toast built from the
            // application context held by MyApplication, not from mContext.
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            // The view receives the whole ErrorBean, while the toast shows only its getMsg() text.
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * Carries the result of payResultNotifier as a plain string to the view's payResultNotifier.
     */
    private class PayResultListener implements BaseLoadedListener<String>{

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.dismissDialogLoading();
            mView.payResultNotifier(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * Hands the list of PayTypeEntity for getPayWays to the view as received, with no filtering or
     * null check here.
     */
    private class PayWaysListener implements BaseLoadedListener<List<PayTypeEntity>>{

        @Override
        public void onSuccess(int event_tag, List<PayTypeEntity> data) {
            mView.dismissDialogLoading();
            mView.getPayWays(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * On success this listener only closes the dialog and does not pass the returned string on, so
     * the view hears about checkCardPayRights only through the three failure callbacks.
     */
    private class CheckCardPayListener implements BaseLoadedListener<String>{
        @Override
        public void onSuccess(int event_tag, String data) {
            mView.dismissDialogLoading();
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * Forwards the coupon list to the view; like GetMyAddressListener, it leaves the loading
     * dialog untouched on every outcome.
     */
    private class GetUseableCouponListener implements BaseLoadedListener<List<CouponEntity>>{
        @Override
        public void onSuccess(int event_tag, List<CouponEntity> data) {
            mView.getUseableCouponList(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * Passes the AddressBean for getMyAddress straight to the view; its failures follow the same
     * view-plus-toast pattern as the coupon listener.
     */
    private class GetMyAddressListener implements BaseLoadedListener<AddressBean>{
        @Override
        public void onSuccess(int event_tag, AddressBean data) {
            mView.getMyAddress(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }
}
