/*
 * Fetches readme listings sorted by date or by teacher, one teacher's course detail, and a course
 * activity list, passing each outcome to a BaseMvpListener. Every method builds a string map and
 * calls RequestManagerNew.getInstance().requestGetByAsyn with a URL from API.getInstance(). It
 * supplies an anonymous ReqCallBackNew whose type parameter decides what the reply is parsed into.
 * Successes reach onSuccess with the constant 1, String failures are wrapped in a new ErrorBean
 * for onBusinessError, and failed requests hand only their ErrorBean message to onException. No
 * state is held between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.TeacherEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ReadmeContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class ReadmeModel implements ReadmeContract.Model {

    @Override
    public void getReadmeDateSortList(int page,final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // page is sent as its decimal text, so 2 becomes "2"; no lower bound is enforced.
        map.put("page", page + "");
        // The date-sorted list is parsed into TeacherBean items from the db.bean package, not the
        // TeacherEntity type that the teacher-sorted list uses, so the two lists reach the
        // listener with different element types.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_README_DATE_SORT_LIST, map, new ReqCallBackNew<List<TeacherBean>>() {

            @Override
            public void onReqSuccess(List<TeacherBean> result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getReadmeTeacherSortList(int page,final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Paging matches getReadmeDateSortList; only the URL and the List<TeacherEntity> result
        // type differ.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_README_TEACHER_SORT_LIST, map, new ReqCallBackNew<List<TeacherEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getReadmeDetail(String teacherId, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // teacherId is joined onto the detail URL as a path segment, so "12" gives
        // URL_README_COURSE_DETAIL + "/12"; the parameter map stays empty.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_README_COURSE_DETAIL+"/"+teacherId, map, new ReqCallBackNew<TeacherSelfCourseEntity>() {
            @Override
            public void onReqSuccess(TeacherSelfCourseEntity result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getCourseActivityList(String course_activity_id,final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // course_activity_id is appended to URL_COURSE_ACTIVITY_LIST in the same way, and the
        // reply is parsed as a list of CourseActivityEntity.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_ACTIVITY_LIST + "/" + course_activity_id, map, new ReqCallBackNew<List<CourseActivityEntity>>() {
            @Override
            public void onReqSuccess(List<CourseActivityEntity> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                loadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }
}
