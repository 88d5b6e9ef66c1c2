/*
 * Fetches one day's course for a user and date and hands the resulting DailyCourseBean to the
 * view. The request may show the inline loader; success hides it only if it was shown. Business
 * errors and exceptions hide it unconditionally, report to the view, and show the message as a
 * toast through CommonUtils.makeEventToast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.DailyCourseBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.DailyCourseContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 日课程（每日功）
 */

public class DailyCoursePresenter extends DailyCourseContract.Presenter {

    /**
     * user_id and date_id are Strings passed to the model unchanged; no format or emptiness check
     * happens here.
     */
    @Override
    public void getDailyCourse(String user_id, String date_id, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<DailyCourseBean> listener = new BaseMvpListener<DailyCourseBean>() {
            @Override
            public void onSuccess(int event_tag, DailyCourseBean dailyCourseBean) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getDailyCourse(dailyCourseBean);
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
        mModel.getDailyCourse(user_id, date_id, listener);
    }
}
