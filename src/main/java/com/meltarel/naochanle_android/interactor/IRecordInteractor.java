/*
 * Declares void requests for user info, a calendar, chart info and a paged record list bounded by
 * start and end times.
 */
package com.meltarel.naochanle_android.interactor;

public interface IRecordInteractor {

    public void getUserInfo(String userInfo);

    public void getCalendar(String user_id);

    public void getChartInfo(String token);

    public void getRecordList(String source ,String startTime ,String endTime,String  page,String num );
}
