/*
 * Loads personal record lists, and records, reads and updates daily plans, by forwarding each
 * request to the inherited model with a listener made for that call. Every method follows one
 * order: an optional loading indicator keyed on isShowLoading, then an anonymous listener that
 * captures that flag, then the model call. On success the listener hides the indicator only if it
 * was shown and passes the payload to the matching view method. On a business error or an
 * exception it hides loading regardless, notifies the view and toasts the message. The three plan
 * methods all work with DailyPlanBean, but updatePlans reports back only a String.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.DailyPlanBean;
import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.RecordContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class RecordPresenter extends RecordContract.Presenter{
    /**
     * requestUrl and page go to the model unchanged; no validation or paging arithmetic happens
     * here, so a null or empty page reaches the model as is.
     */
    @Override
    public void getPersonalRecList(String requestUrl,String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<PersonalRecBean>> listener = new BaseMvpListener<List<PersonalRecBean>>() {
            @Override
            public void onSuccess(int event_tag, List<PersonalRecBean> data) {

                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getPersonalRecList(data);
            }

            // showBusinessError receives the whole ErrorBean, while the toast shows only its
            // getMsg text. hideLoading runs first even when no indicator was shown.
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
        // The request is issued after the indicator and listener are in place, so a callback that
        // fires at once still hides an indicator that is already showing.
        mModel.getPersonalRecList(requestUrl,page,listener);
    }

    /**
     * Sends the caller's DailyPlanBean and gets a DailyPlanBean back. The view receives it through
     * its recordPlans callback, not getPlans.
     */
    @Override
    public void recordPlans(DailyPlanBean dataBean, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<DailyPlanBean> listener = new BaseMvpListener<DailyPlanBean>() {
            @Override
            public void onSuccess(int event_tag, DailyPlanBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.recordPlans(data);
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
        mModel.recordPlans(dataBean,listener);
    }

    /**
     * Looks the plan up by user_id alone; the result arrives on the view's getPlans callback.
     */
    @Override
    public void getPlans(String user_id, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<DailyPlanBean> listener = new BaseMvpListener<DailyPlanBean>() {
            @Override
            public void onSuccess(int event_tag, DailyPlanBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getPlans(data);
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
        mModel.getPlans(user_id,listener);
    }

    /**
     * The model's reply to an update is a String, and the view receives that string rather than an
     * updated DailyPlanBean.
     */
    @Override
    public void updatePlans(DailyPlanBean reqBean, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.updatePlans(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            // The raw exception message is used twice: it is passed to showException and also
            // shown as the toast.
            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.updatePlans(reqBean,listener);
    }
}
