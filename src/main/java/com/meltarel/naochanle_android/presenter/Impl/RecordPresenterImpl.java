/*
 * Drives a records screen: a paged, sorted record list, the user's profile, chart data and
 * calendar data, each fetched through one interactor and reported back by its own listener. Only
 * getRecordList can show a loading indicator, and only when isShowLoading is true. The list, chart
 * and calendar listeners call hideLoading on every outcome, while the user-info listener never
 * touches the indicator. Failures reach the view's error methods and, for most callbacks, also
 * appear as a toast.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.interactor.IRecordInteractor;
import com.meltarel.naochanle_android.interactor.Impl.RecordInteractorImpl;
import com.meltarel.naochanle_android.presenter.IRecordPresenter;
import com.meltarel.naochanle_android.view.IRecordView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;
import java.util.Map;

public class RecordPresenterImpl implements IRecordPresenter {
    private Context mContext;
    private IRecordView mView;
    private IRecordInteractor mInteractor;
    public RecordPresenterImpl(Context context,IRecordView view){
        this.mContext = context;
        this.mView = view;
        // Listeners are matched to the interactor constructor by position: list, user info, chart
        // data, calendar.
        mInteractor = new RecordInteractorImpl(new RecordListListener(),
                new UserInfoListener(),new RecordDataListener(),new CalendarListener());
    }

    @Override
    public void getRecordList(String page, String num, String user_id,
                              String sort, String order,boolean isShowLoading) {
        // With isShowLoading false the request runs with no indicator, yet RecordListListener
        // still calls hideLoading on its result, so the view's hideLoading has to cope with
        // nothing being shown.
        if(isShowLoading){
            mView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        }
        // page, num, sort and order are passed as strings exactly as given; paging and ordering
        // are left to the interactor.
        mInteractor.getRecordList(page,num,user_id,sort,order);
    }

    @Override
    public void getUserInfo(String user_id) {
        mInteractor.getUserInfo(user_id);
    }

    @Override
    public void getChartInfo(String user_id) {
        mInteractor.getChartInfo(user_id);
    }

    @Override
    public void getCalendar(String flag) {
        mInteractor.getCalendar(flag);
    }

    /**
     * Results arrive as a map from string keys to RecordListEntity and go to the view unchanged.
     * Business errors toast error.getMsg(), the text inside the ErrorBean, so every failure path
     * here ends in a toast.
     */
    private class RecordListListener implements BaseLoadedListener<Map<String, RecordListEntity>> {
        @Override
        public void onSuccess(int event_tag, Map<String, RecordListEntity> data) {
            mView.hideLoading();
            mView.getRecordList(data);

        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * Unlike the other three listeners, this one never calls hideLoading and builds its toasts
     * with mContext instead of the application context. Business errors are shown on the view
     * only, without a toast.
     */
    private class UserInfoListener implements BaseLoadedListener<UserInfo> {
        @Override
        public void onSuccess(int event_tag, UserInfo data) {

            mView.getUserInfo(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(mContext,msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(mContext,msg,false);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
        }
    }

    private class RecordDataListener implements BaseLoadedListener<List<RecordDataBean>> {

        @Override
        public void onSuccess(int event_tag, List<RecordDataBean> data) {
            mView.hideLoading();
            mView.getChartInfo(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }

    /**
     * The payload is two levels of string-keyed maps ending in lists of RecordDataBean, the same
     * bean type the chart listener receives as a flat list. It is handed to getCalendar without
     * reshaping.
     */
    private class CalendarListener implements BaseLoadedListener<Map<String,Map<String,List<RecordDataBean>>>> {

        @Override
        public void onSuccess(int event_tag, Map<String,Map<String,List<RecordDataBean>>> data) {
            mView.hideLoading();
            mView.getCalendar(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }


}
