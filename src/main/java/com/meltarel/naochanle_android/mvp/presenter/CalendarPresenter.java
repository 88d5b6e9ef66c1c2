/*
 * Bridges the calendar screen and its model. Each method builds a BaseMvpListener that forwards
 * the model's result to the matching mView method, then hands that listener to the same-named
 * mModel call. mView and mModel are inherited from CalendarContract.Presenter and shared by every
 * request, so both must be set before any method here runs. Loading feedback differs per request:
 * getCalendarList uses the optional inline loader, getShareImg always uses the dialog loader, and
 * the other three requests show none. Business errors and exceptions go to the view's error
 * methods without a toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.know.CalendarBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.CalendarContract;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.List;
import java.util.Map;

/**
 * 日历的接口
 */

public class CalendarPresenter extends CalendarContract.Presenter{

    @Override
    public void getCalendarList(int date_id, final boolean isShowLoading) {
        // The loader is shown before the request is issued so it covers the whole call. The same
        // isShowLoading flag, captured as final, decides whether onSuccess hides it again.
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<CalendarBean>> listener = new BaseMvpListener<List<CalendarBean>>() {
            @Override
            public void onSuccess(int event_tag, List<CalendarBean> calendarBeans) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getCalendarList(calendarBeans);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Unlike onSuccess, failure calls hideLoading whether or not isShowLoading was
                // true, so a caller that passed false still gets hideLoading on error.
                mView.hideLoading();
                mView.showBusinessError(errorBean);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
            }
        };
        mModel.getCalendarList(date_id, listener);
    }

    @Override
    public void getCalendarToDay(int date_id, final boolean isShowLoading) {
        // Fetches a single day's entry with no loading feedback on any path; the result goes to
        // mView.getCalendarToDay and errors go to the view's error methods.
        BaseMvpListener<CalendarBean> listener = new BaseMvpListener<CalendarBean>() {

            @Override
            public void onSuccess(int event_tag, CalendarBean calendarBean) {
                mView.getCalendarToDay(calendarBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.showBusinessError(errorBean);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
            }
        };

        mModel.getCalendarToDay(date_id, listener);

    }

    @Override
    public void getCalendarLike(String daily_id) {
        BaseMvpListener<CalendarBean> listener = new BaseMvpListener<CalendarBean>() {
            @Override
            public void onSuccess(int event_tag, CalendarBean calendarBean) {
                mView.getCalendarLike(calendarBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.showBusinessError(errorBean);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
            }
        };

        mModel.getCalendarLike(daily_id, listener);

    }

    @Override
    public void getNothingPreviousCalen() {
        // The result is a map of maps of RecordDataBean lists, passed to the view unchanged; no
        // grouping, sorting or filtering happens in this layer.
        BaseMvpListener<Map<String, Map<String, List<RecordDataBean>>>> listener = new BaseMvpListener<Map<String, Map<String, List<RecordDataBean>>>>() {
            @Override
            public void onSuccess(int event_tag, Map<String, Map<String, List<RecordDataBean>>> bean) {
                mView.getNothingPreviousCalen(bean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.showBusinessError(errorBean);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
            }
        };
        mModel.getNothingPreviousCalen(listener);
    }

    @Override
    public void getShareImg(String daily_id) {
        // The dialog loader is shown unconditionally, and each of the three callbacks dismisses it
        // before reporting. It therefore closes whichever way the request ends.
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener<CalendarBean> listener = new BaseMvpListener<CalendarBean>() {
            @Override
            public void onSuccess(int event_tag, CalendarBean calendarBean) {
                mView.dismissDialogLoading();
                mView.getShareImg(calendarBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
            }
        };
        mModel.getShareImg(daily_id, listener);
    }
}
