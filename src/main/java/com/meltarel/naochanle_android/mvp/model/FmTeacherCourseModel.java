/*
 * Fetches teacher course lists from the server for a presenter through
 * FmTeacherCourseContract.Model. Each method builds a string map of query parameters and sends an
 * asynchronous GET through the RequestManagerNew singleton. It then hands the outcome to the
 * supplied BaseMvpListener: parsed lists go to onSuccess with code 1, a server message string is
 * wrapped in a new ErrorBean for onBusinessError, and a request failure passes only its message to
 * onException. The class keeps no fields, so calls share no state and may come in any order.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.FmTeacherCourseContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class FmTeacherCourseModel implements FmTeacherCourseContract.Model {
    @Override
    public void getTeacherCourseDateSortList(int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // Page numbers are sent as decimal text, so page 2 becomes "2"; no range check is made
        // here, so zero or negative values are sent as given.
        map.put("page", page + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_COURSE_DATE_SORT, map, new ReqCallBackNew<List<CourseListBean>>() {
            @Override
            public void onReqSuccess(List<CourseListBean> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // onFailure delivers only a message string, so it is wrapped in a fresh ErrorBean
                // whose message is the only field set before it reaches onBusinessError.
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the message of the ErrorBean is passed on; any other fields it carries are
                // dropped.
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getTeacherCourseTeacherList(int page, int flag, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // Both page and flag go as text, e.g. page 1 and flag 0 send page=1 and flag=0; results
        // are parsed as TeacherBookDetailEntity rather than CourseListBean.
        map.put("page", page + "");
        map.put("flag", flag + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_COURSE_TEACHER_SORT_BOOK, map, new ReqCallBackNew<List<TeacherBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherBookDetailEntity> result) {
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
    public void getTeacherCourseTeacherSortList(final BaseMvpListener listener) {
        // The map stays empty, so this method adds no query parameters to the GET.
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_COURSE_TEACHER_SORT, map, new ReqCallBackNew<List<TeacherBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherBookDetailEntity> result) {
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
}
