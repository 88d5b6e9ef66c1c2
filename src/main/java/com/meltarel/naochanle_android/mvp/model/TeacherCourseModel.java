/*
 * Wraps the teacher-course endpoints in asynchronous GET requests, each built from a fixed API URL
 * plus either query parameters or an id appended as a path segment. Every method has the same
 * callback shape. On success it hands the typed result to the listener with the constant code 1. A
 * string failure is wrapped into a new ErrorBean and sent to onBusinessError. An ErrorBean failure
 * is reduced to its message and sent to onException. No state is held between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TeacherCourseContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class TeacherCourseModel implements TeacherCourseContract.Model {
    /**
     * Requests one page of the teacher course list. The callback's type argument,
     * List<CourseListBean>, is the type that onReqSuccess receives.
     */
    @Override
    public void getTeacherLesson(String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();

        // TextUtils.isEmpty is true for both null and "", so in either case the request goes out
        // with no page parameter at all.
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CONTENT_TEACHER_COURSE, map, new ReqCallBackNew<List<CourseListBean>>() {
            @Override
            public void onReqSuccess(List<CourseListBean> result) {
                // The result is forwarded unchanged; the listener tells calls apart only by which
                // method it gave to, since the code is always 1.
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The plain message is put into an ErrorBean so that onBusinessError gets the same
                // type whichever request failed.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the message reaches the listener; any other field of the ErrorBean is
                // dropped here.
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Fetches product info, with type used as the last path segment: type "3" requests
     * URL_PRODUCT_INFO + "/3". The empty map means no query parameters.
     */
    @Override
    public void getTopInfo(String type, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO+"/"+ type, map, new ReqCallBackNew<TopInfoBean>() {

            @Override
            public void onReqSuccess(TopInfoBean result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Uses the same base URL as the course list, with course_id appended as a path segment. A null
     * id is concatenated as the text "null".
     */
    @Override
    public void getTeacherCoureseDetail(String course_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CONTENT_TEACHER_COURSE + "/" + course_id, map, new ReqCallBackNew<CourseDetailEntity>() {

            @Override
            public void onReqSuccess(CourseDetailEntity result) {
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
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Sends the same request as TeacherModel.getCourseActivityList: the activity id is the path
     * segment and the result is a list.
     */
    @Override
    public void getCourseActivityList(String course_activity_id, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_ACTIVITY_LIST + "/" + course_activity_id, map, new ReqCallBackNew<List<CourseActivityEntity>>() {

            @Override
            public void onReqSuccess(List<CourseActivityEntity> result) {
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
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Fetches share data for share_id under URL_COURSE_SHARE_IMAGE. It matches
     * TeacherModel.getShareImage when that method is given this base URL.
     */
    @Override
    public void getCourseShareImage(String share_id, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_SHARE_IMAGE + "/" + share_id, map, new ReqCallBackNew<ShareBean>() {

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
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Sends the same request as TeacherModel.getTeacherIntroduction, with teacher_id as the path
     * segment and a single TeacherIntroEntity as the result.
     */
    @Override
    public void getTeacherIntroduction(String teacher_id, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_INTRODUCTION+"/"+ teacher_id, map, new ReqCallBackNew<TeacherIntroEntity>() {

            @Override
            public void onReqSuccess(TeacherIntroEntity result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });

    }
}
