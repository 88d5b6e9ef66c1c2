/*
 * Wraps the teacher-related endpoints in asynchronous requests through RequestManagerNew: book
 * lists, introductions, self videos, teacher lists, articles, course activities and share data.
 * Ids travel either as query parameters (teacher_id for books, videos and article lists) or as
 * path segments (introduction, article detail, activities, share). Every callback maps its outcome
 * the same way. A typed result goes to onSuccess with code 1. A string failure becomes an
 * ErrorBean sent to onBusinessError. An ErrorBean failure passes only its message to onException.
 * Calls share no state.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TeacherContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class TeacherModel implements TeacherContract.Model {
    /**
     * Fetches a teacher's writings as a list of TeacherBookDetailBean. Paging is optional and
     * depends on the page value.
     */
    @Override
    public void getTeacherBookList(String teacher_id, int page, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        // Only positive pages are sent, as decimal strings. Page 2 adds "page"="2", while page 0
        // or a negative page leaves the parameter out.
        if (page > 0) {
            map.put("page", page + "");
        }
        // teacher_id is put on every call with no check. HashMap accepts a null value, so what
        // gets sent then depends on RequestManagerNew.
        map.put("teacher_id", teacher_id);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_WRITING, map, new ReqCallBackNew<List<TeacherBookDetailBean>>() {

            @Override
            public void onReqSuccess(List<TeacherBookDetailBean> result) {
                // The list goes to the listener as received, with the fixed code 1.
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // A string failure is wrapped so that onBusinessError always receives an
                // ErrorBean.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the message of the failure is passed on.
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * The teacher_id goes in the path, not the query: id "5" requests URL_TEACHER_INTRODUCTION +
     * "/5".
     */
    @Override
    public void getTeacherIntroduction(String teacher_id, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_INTRODUCTION + "/" + teacher_id, map, new ReqCallBackNew<TeacherIntroEntity>() {

            @Override
            public void onReqSuccess(TeacherIntroEntity result) {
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
     * Unlike the introduction, the self-video request passes teacher_id as a query parameter on
     * URL_TEACHER_SELF.
     */
    @Override
    public void getTeacherSelfVideo(String teacher_id, BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teacher_id", teacher_id);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_SELF, map, new ReqCallBackNew<TeacherSelfBean>() {
            @Override
            public void onReqSuccess(TeacherSelfBean result) {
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
     * Fetches the full teacher list with no parameters.
     */
    @Override
    public void getTeacher(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER, map, new ReqCallBackNew<List<TeacherBean>>() {
            @Override
            public void onReqSuccess(List<TeacherBean> result) {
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
     * Has the same request and result type as getTeacher; only the URL differs, URL_TEACHER_HOT
     * instead of URL_TEACHER.
     */
    @Override
    public void getTeacherHot(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_HOT, map, new ReqCallBackNew<List<TeacherBean>>() {
            @Override
            public void onReqSuccess(List<TeacherBean> result) {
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
     * Lists a teacher's articles by querying URL_TEACHER_ARTICLE with teacher_id.
     * getTeacherArticalsDetail uses the same base URL with an article id in the path instead.
     */
    @Override
    public void getTeacherArticals(String teacher_id, BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teacher_id", teacher_id);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_ARTICLE, map, new ReqCallBackNew<List<TeacherArticalEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherArticalEntity> result) {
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
     * Fetches one article as a TeacherArticalBean at URL_TEACHER_ARTICLE + "/" + artical_id. The
     * id in the path selects the article.
     */
    @Override
    public void getTeacherArticalsDetail(String artical_id, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        map.put("id", "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_ARTICLE + "/" + artical_id, map, new ReqCallBackNew<TeacherArticalBean>() {

            @Override
            public void onReqSuccess(TeacherArticalBean result) {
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
     * Sends the same request as TeacherCourseModel.getCourseActivityList, so a change to that
     * endpoint affects both models.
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
     * The base URL comes from the caller, so one method serves any share endpoint that returns a
     * ShareBean. Given url API.URL_COURSE_SHARE_IMAGE and id "9", it sends the same request as
     * TeacherCourseModel.getCourseShareImage("9").
     */
    @Override
    public void getShareImage(String url, String article_id, BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(url + "/" + article_id, map, new ReqCallBackNew<ShareBean>() {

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
}
