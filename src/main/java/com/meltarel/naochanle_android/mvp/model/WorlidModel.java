/*
 * Loads the world home screen's data: paged theme and latest-course lists, a teacher sort list,
 * banners and course lists filtered by theme type. The two paged methods post a map with page_no
 * and a page_sign through requestPostByObject, while the others use requestGetByAsyn with
 * string-only maps, left empty for the sort list and the banner. Each response reaches the
 * listener the same way: the parsed result goes to onSuccess with code 1, failure text is wrapped
 * in a new ErrorBean for onBusinessError, and a transport error is reduced to its message for
 * onException. No field is kept, so the methods do not depend on call order.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.ShangxinBean;
import com.meltarel.naochanle_android.bean.World.WorldTheme;
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.bean.home.WorldBannerBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WorlidContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WorlidModel implements WorlidContract.Model {
    /**
     * Posts page_no as the int page together with page_sign "theme"; page is passed through
     * unchanged, so the caller decides whether numbering starts at 0 or 1.
     */
    @Override
    public void getWorlidCourseDateSortList(int page, BaseMvpListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_no",page);
        map.put("page_sign","theme");
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_THEME,map,new ReqCallBackNew<WorldTheme>() {
            @Override
            public void onReqSuccess(WorldTheme result) {
                // Logs the full response as JSON before delivery, which only this method in this
                // class does.
                Log.i("我的数据",new Gson().toJson(result).toString());
                listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    /**
     * Uses the same request shape as the theme list but with page_sign "lately", a different
     * endpoint, and the result parsed as ShangxinBean.
     */
    @Override
    public void getWorlidCourseThemeList(int page,   int flag, BaseMvpListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_no",page);
        map.put("page_sign","lately");

        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_SX,map,new ReqCallBackNew<ShangxinBean>() {
            @Override
            public void onReqSuccess(ShangxinBean result) {
                 listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }



    @Override
    public void getWorlidCourseThemeSortList( BaseMvpListener listener) {
        // An empty map is still passed, so this method adds no parameters to the GET request.
        HashMap<String, String> map = new HashMap<String, String>();
        // The callback's type argument is List<TeacherBookDetailEntity>, so the listener receives
        // a List rather than a wrapper bean.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_COURSE_TEACHER_SORT,map,new ReqCallBackNew<List<TeacherBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherBookDetailEntity> result) {
                listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }



    /**
     * Fetches banner entries as List<WorldBannerBean> with no parameters; the result goes to
     * onSuccess without any size check, so an empty list is delivered too.
     */
    @Override
    public void getWorlidBanner( BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().WORLD_BANNER,map,new ReqCallBackNew<List<WorldBannerBean>>() {
            @Override
            public void onReqSuccess(List<WorldBannerBean> result) {
                listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }

    /**
     * Requests the courses for one theme type from WORLD_THEME_COURSE and delivers the response as
     * a WorldTheme.
     */
    @Override
    public void getNewWorlidCourseList(int theme_type, BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<String, String>();
        // theme_type is converted with String.valueOf because this map holds only strings, so 3 is
        // sent as "3".
        map.put("theme_type",String.valueOf(theme_type));
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().WORLD_THEME_COURSE,map,new ReqCallBackNew<WorldTheme>() {
            @Override
            public void onReqSuccess(WorldTheme result) {
              listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }


    /**
     * Builds the same request as getNewWorlidCourseList, WORLD_THEME_COURSE with theme_type, so
     * the data returned depends only on the theme_type the caller passes.
     */
    @Override
    public void getChinaList(int theme_type, BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("theme_type",String.valueOf(theme_type));
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().WORLD_THEME_COURSE,map,new ReqCallBackNew<WorldTheme>() {
            @Override
            public void onReqSuccess(WorldTheme result) {
                listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                listener.onException(errorBean.getMsg());
            }
        });
    }


}
