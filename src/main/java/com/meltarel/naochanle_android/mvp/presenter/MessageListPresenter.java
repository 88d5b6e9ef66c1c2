/*
 * Requests a page of MessageListBean entries and a mark-all-read action through the inherited
 * model, and routes each asynchronous outcome back to the inherited view. Each method optionally
 * shows the loading text, builds a BaseMvpListener whose three callbacks close over the same
 * isShowLoading flag, and then hands that listener to the model as its last step. Failures in this
 * class only produce a toast. Neither method calls the view's showBusinessError or showException,
 * so on failure the screen learns nothing beyond the loading state.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.message.MessageListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.MessageListContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class MessageListPresenter extends MessageListContract.Presenter {

    /**
     * type and page go to the model unchanged. The flag decides both whether the indicator appears
     * and whether any callback hides it, so a call with false leaves the view's loading state
     * untouched on every path.
     */
    @Override
    public void getMessageList(int type, int page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<MessageListBean>> listener = new BaseMvpListener<List<MessageListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<MessageListBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The list reaches the view exactly as the model delivered it; there is no null or
                // empty check here.
                mView.getMessageList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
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
        mModel.getMessageList(type, page, listener);
    }

    @Override
    public void setMessageAllRead(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The returned string is ignored; the view is only told that the operation
                // succeeded.
                mView.setMessageAllRead();
            }

            @Override
            public void onBusinessError(ErrorBean error) {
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
        mModel.setMessageAllRead(listener);
    }

}
