/*
 * Routes shopping-cart operations from the view to the model and back: listing, adding, deleting
 * one or several entries, clearing invalid goods and changing a quantity. Each method may show the
 * inline loader, then builds a BaseMvpListener that hides it and forwards the result to the
 * same-named mView method. That listener goes to the matching mModel call with the arguments
 * unchanged. Every failure path calls hideLoading and raises a toast through
 * CommonUtils.makeEventToast with the error text; all but addCart also report to the view's error
 * callbacks. mView and mModel come from CartContract.Presenter and are shared by all methods.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CartNumBean;
import com.meltarel.naochanle_android.bean.order.ShopCartBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.CartContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class CartPresenter extends CartContract.Presenter {

    @Override
    public void getCartList(String params, final boolean isShowLoading) {
        // isShowLoading is final so the anonymous listener can read it. When it is false the view
        // is never told to show the loader, and onSuccess skips hiding it.
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<ShopCartBean>> listener = new BaseMvpListener<List<ShopCartBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ShopCartBean> shopCartBeans) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getCartList(shopCartBeans);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Failure hides the loader without checking isShowLoading. It then notifies the
                // view and shows a toast built from errorBean.getMsg(), so the message reaches the
                // user by two routes.
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getCartList(params, listener);

    }

    @Override
    public void addCart(String goods_id, int goods_type, int goods_num, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The CartNumBean returned by the model is passed straight to mView.addCart; goods_id,
        // goods_type and goods_num are not checked here.
        BaseMvpListener<CartNumBean> listener = new BaseMvpListener<CartNumBean>() {

            @Override
            public void onSuccess(int event_tag, CartNumBean cartNumBean) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.addCart(cartNumBean);
            }

            // In addCart, errors are not sent to showBusinessError or showException; hiding the
            // loader and the toast are the only feedback.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.addCart(goods_id, goods_type, goods_num, listener);

    }

    @Override
    public void deleteCart(String cart_id, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // Deletes a single entry by cart_id. The model's String result is forwarded as-is to
        // mView.deleteCart, with no parsing in this layer.
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {

            @Override
            public void onSuccess(int event_tag, String str) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.deleteCart(str);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.deleteCart(cart_id, listener);

    }

    /**
     * cart_ids is one String handed to the model unchanged, so any joining of several ids has to
     * be done by the caller before this point.
     */
    @Override
    public void deleteBatchCart(String cart_ids, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String str) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.deleteBatchCart(str);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.deleteBatchCart(cart_ids, listener);

    }

    /**
     * Both goods_id and goods_attr_id are passed through to the model; this layer does no
     * validation of either.
     */
    @Override
    public void clearInvalidGoods(String goods_id, String goods_attr_id, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {

            @Override
            public void onSuccess(int event_tag, String str) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.clearInvalidGoods(str);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.clearInvalidGoods(goods_id, goods_attr_id, listener);

    }

    /**
     * goods_number travels as a String and is not parsed or range-checked here. The CartNumBean
     * from the model goes to mView.updateCartNum.
     */
    @Override
    public void updateCartNum(String cart_id, String goods_number, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<CartNumBean> listener = new BaseMvpListener<CartNumBean>() {

            @Override
            public void onSuccess(int event_tag, CartNumBean str) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.updateCartNum(str);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.updateCartNum(cart_id, goods_number, listener);

    }
}
