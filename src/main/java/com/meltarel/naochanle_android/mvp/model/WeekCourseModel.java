/*
 * Fetches weekly course content by asynchronous GET through the RequestManagerNew singleton: the
 * latest course, a paged list of earlier courses, one course's detail, a course's activity list
 * and a share image. Methods that take an id append it to the endpoint path after a "/", while the
 * paged call sends page in the parameter map. Every callback maps success to onSuccess with code
 * 1, a failure string to onBusinessError inside a new ErrorBean, and an ErrorBean failure to
 * onException with its message. The class holds no state.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WeekCourseContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WeekCourseModel implements WeekCourseContract.Model {

    @Override
    public void getLatestWeekCourse(final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LATEST_WEEK_COURSE, map,
                new ReqCallBackNew<LastestWeekCourseEntity>() {
                    @Override
                    public void onReqSuccess(LastestWeekCourseEntity result) {
                        // Code 1 is the same for all five requests, so a listener shared across
                        // them can tell results apart only by their type.
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        listener.onBusinessError(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getPreviousWeekCourse(String page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // page.isEmpty() is called directly, so page must be non-null: a null page throws
        // NullPointerException before any request is made. An empty string omits the parameter,
        // and "2" adds it.
        if (!page.isEmpty()) {
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PREVIOUS_WEEK_COURSE,
                map, new ReqCallBackNew<List<PreviousWeekCourseBean>>() {
                    @Override
                    public void onReqSuccess(List<PreviousWeekCourseBean> result) {
                        // Earlier courses arrive as a List<PreviousWeekCourseBean>, whereas the
                        // latest-course call yields a single LastestWeekCourseEntity.
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        listener.onBusinessError(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });


    }

    @Override
    public void getWeekCourseDetail(String weekId, boolean isShowLoading, final BaseMvpListener listener) {
        HashMap map = new HashMap<>();

        // The detail is requested by path only, so weekId "7" gives URL_WEEK_COURSE_DETAIL + "/7",
        // and a null weekId yields "/null".
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WEEK_COURSE_DETAIL + "/" + weekId,
                map, new ReqCallBackNew<WeekCourseDetailEntity>() {
                    @Override
                    public void onReqSuccess(WeekCourseDetailEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        listener.onBusinessError(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });

    }

    @Override
    public void getCourseActivityList(String course_activity_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<>();
        // Course_activity_id goes into the path the same way, and the result is a
        // List<CourseActivityEntity>.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_ACTIVITY_LIST + "/" + course_activity_id,
                map, new ReqCallBackNew<List<CourseActivityEntity>>() {
                    @Override
                    public void onReqSuccess(List<CourseActivityEntity> result) {
                        loadedListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // Only the message is set on the new ErrorBean, matching the other failure
                        // paths.
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        loadedListener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getCourseShareImage(String share_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<>();
        // Share_id is appended as a path segment, and the listener gets a single ShareBean.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_SHARE_IMAGE + "/" + share_id,
                map, new ReqCallBackNew<ShareBean>() {
                    @Override
                    public void onReqSuccess(ShareBean result) {
                        loadedListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        loadedListener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        // An ErrorBean failure is reduced to getMsg(), so only its message reaches
                        // the listener.
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

}
