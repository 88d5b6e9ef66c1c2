/*
 * Loads two paged lists of VipCardBean: one by type and one for the current user. Both methods
 * follow the same steps. They show loading if asked, build a listener that captures isShowLoading,
 * and hand the request to the inherited model. On success the list goes to the matching view
 * method. On failure loading is hidden if it was shown and the message is toasted, and the view's
 * error hooks are not called.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VipCardContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class VipCardPresenter extends VipCardContract.Presenter {
    /**
     * Passes type and page unchanged to the model as strings. Results go to mView.getVipCardList.
     */
    @Override
    public void getVipCardList(String type, String page, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        // Each listener is created per request, so two overlapping calls each keep their own
        // isShowLoading value.
        BaseMvpListener listener = new BaseMvpListener<List<VipCardBean>>() {
            @Override
            public void onSuccess(int event_tag,List<VipCardBean> data) {
                if (isShowLoading) mView.hideLoading();
                mView.getVipCardList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading) mView.hideLoading();
                // The ErrorBean's message is shown with the application context from MyApplication
                // rather than the view.
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading) mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        // Type comes before page in this model call, the same order as this method's parameters.
        mModel.getVipCardList(type, page, listener);
    }

    /**
     * Same steps as getVipCardList but with no type filter. Results go to the separate view method
     * getMineVipCardList, so the view can tell the two lists apart.
     */
    @Override
    public void getMineVipCardList(String page, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<VipCardBean>>() {
            @Override
            public void onSuccess(int event_tag,List<VipCardBean> data) {
                if (isShowLoading) mView.hideLoading();
                mView.getMineVipCardList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading) mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading) mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getMineVipCardList(page, listener);
    }
}
