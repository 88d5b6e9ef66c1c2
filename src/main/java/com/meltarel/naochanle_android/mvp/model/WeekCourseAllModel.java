/*
 * Loads the phase list and the paged season list for one course id, each by an asynchronous GET
 * whose URL ends in "/" plus the id. Results reach the listener as a WeekCourseAllPhaseBean or a
 * WeekCourseAllSeasonBean with code 1. Failure strings become ErrorBeans for onBusinessError, and
 * ErrorBean failures become onException messages.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllPhaseBean;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WeekCourseAllContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class WeekCourseAllModel implements WeekCourseAllContract.Model {

    @Override
    public void getWeekCourseAllPhase(String id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<>();
        // Concatenation puts the id into the path, so id "5" gives URL_WEEK_COURSE_PHASE_LIST +
        // "/5", and a null id yields "/null". The map stays empty because the path carries the
        // only parameter.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WEEK_COURSE_PHASE_LIST + "/" + id,
                map, new ReqCallBackNew<WeekCourseAllPhaseBean>() {
                    @Override
                    public void onReqSuccess(WeekCourseAllPhaseBean result) {
                        loadedListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        loadedListener.onBusinessError(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getWeekCourseAllSeason(String page, String id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<>();
        // A null or empty page omits the parameter; the id is still required in the path below.
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WEEK_COURSE_SEASON_LIST + "/" + id,
                map, new ReqCallBackNew<WeekCourseAllSeasonBean>() {
                    @Override
                    public void onReqSuccess(WeekCourseAllSeasonBean result) {
                        // The result is a single WeekCourseAllSeasonBean, not a list, even though
                        // the request is paged.
                        loadedListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        loadedListener.onBusinessError(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }
}
