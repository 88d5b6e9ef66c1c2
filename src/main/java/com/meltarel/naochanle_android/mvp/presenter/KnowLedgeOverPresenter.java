/*
 * Loads one page of a PersonalRecBean list for the view. It optionally shows the loading
 * indicator, then gives the inherited mModel an anonymous listener whose callbacks hide the
 * indicator and forward the outcome to the inherited mView. On success the list goes to
 * getPersonalRecList. A failure is both reported to the view and shown as a toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowLedgeOverContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class KnowLedgeOverPresenter extends KnowLedgeOverContract.Presenter {
    /**
     * requestUrl and page are strings passed through untouched, so the caller picks the endpoint
     * and the page.
     */
    @Override
    public void getPersonalRecList(String requestUrl, String page, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<PersonalRecBean>>() {
            @Override
            public void onSuccess(int event_tag, List<PersonalRecBean> data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getPersonalRecList(data);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                // The failure reaches the view through showBusinessError as well as the toast.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }
            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getPersonalRecList(requestUrl, page, listener);
    }

}
