/*
 * Presents the user's delivery-address list and its add, delete and update operations. Every
 * method follows the same sequence: optionally show a loading message, build a typed
 * BaseMvpListener, then pass the request and listener to the inherited mModel, whose callbacks
 * push the result to the inherited mView. The list call hands back a List of AddressBean, while
 * the three write calls each receive a String from the model and pass it to the matching view
 * method unchanged. Failures in all four methods hide loading, report to the view and show a
 * toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.AddressContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class AddressPresenter extends AddressContract.Presenter {
    @Override
    public void getAddressList(String page, final boolean isShowLoading) {

        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        // The list type parameter must match what the model delivers for this request, since
        // onSuccess receives the data already typed.
        BaseMvpListener<List<AddressBean>> listener = new BaseMvpListener<List<AddressBean>>() {
            @Override
            public void onSuccess(int event_tag, List<AddressBean> data) {
                if (isShowLoading)
                    mView.hideLoading();


                ((AddressContract.View)mView).getAddressList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // On failure loading is hidden whether or not isShowLoading was true, unlike
                // onSuccess, which only hides what this call showed.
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

        // Called last, after the listener is complete, so the loading message is already visible
        // before any callback can run.
        mModel.getAddressList(page, listener);
    }

    @Override
    public void addAddress(AddressBean reqBean, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading)
                    mView.hideLoading();


                // The String returned by the model is passed through as is; its meaning is left to
                // the view.
                mView.addAddress(data);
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

        mModel.addAddress(reqBean, listener);
    }

    @Override
    public void deleteAddress(String id, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading)
                    mView.hideLoading();


                // As with addAddress, the model's String result goes straight to the view's
                // deleteAddress.
                mView.deleteAddress(data);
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

        // The id is passed to the model unchanged; an empty or null id is not checked here.
        mModel.deleteAddress(id, listener);
    }

    @Override
    public void updateAddress(AddressBean reqBean, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading)
                    mView.hideLoading();


                mView.updateAddress(data);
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

        // The same AddressBean type is used for update as for add; the presenter does not inspect
        // its fields.
        mModel.updateAddress(reqBean, listener);
    }
}
