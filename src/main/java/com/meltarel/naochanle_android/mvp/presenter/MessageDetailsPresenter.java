/*
 * Loads one message's details and submits a reply to a message, forwarding the results to the
 * view. The details request uses page loading. Unlike the other page-loading requests shown, it
 * closes that loading on failure only when it was shown, and it reports failures by toast alone.
 * The reply always shows a dialog with submit text and dismisses it on every outcome, before
 * delivering the returned string or showing the error toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.message.MessageDetailsBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.MessageDetailsContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class MessageDetailsPresenter extends MessageDetailsContract.Presenter {

    @Override
    public void getMessageDetails(String msgId, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }

        BaseMvpListener listener = new BaseMvpListener<MessageDetailsBean>() {
            @Override
            public void onSuccess(int event_tag, MessageDetailsBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getMessageDetails(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Checking isShowLoading here mirrors onSuccess, so hideLoading is only ever
                // called after a matching showLoading.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getMessageDetails(msgId, listener);
    }

    @Override
    public void getReplyMessage(String parentId, String content) {
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_submit_loading));
        BaseMvpListener listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                // The dialog is closed before the view receives the server's string, so it is
                // already gone by the time getReplyMessage runs.
                mView.dismissDialogLoading();
                mView.getReplyMessage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getReplyMessage(parentId, content, listener);
    }
}
