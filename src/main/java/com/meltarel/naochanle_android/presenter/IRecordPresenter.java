/*
 * Declares per-user requests for user info, a record list paged and filtered by timetype and
 * timevalue, the calendar and the chart info.
 */
package com.meltarel.naochanle_android.presenter;

public interface IRecordPresenter {
    void getUserInfo(String user_id);

    void getRecordList(String user_id, String page, String num, String timetype, String timevalue, boolean isShowLoading);

    void getCalendar(String user_id);

    void getChartInfo(String user_id);
}
