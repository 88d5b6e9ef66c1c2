/*
 * Gathers what a live course screen loads: the course detail, a live preview, the course's
 * activity list and a share image. Three of the calls are GETs that put the id in the URL path and
 * send an empty parameter map. The preview is the one POST, and it sends its id as the parameter
 * source_id. Every call forwards its result to the given BaseMvpListener: onSuccess always with
 * code 1, text failures wrapped in a new ErrorBean for onBusinessError, and request errors reduced
 * to their message for onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LatestWeekCourseDetailEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.LivePlayContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class LivePlayModel implements LivePlayContract.Model {
    /**
     * course_id is appended to URL_LATEST_WEEK_COURSE, e.g. "15" gives URL_LATEST_WEEK_COURSE +
     * "/15"; the reply is a LatestWeekCourseDetailEntity.
     */
    @Override
    public void getLatestWeekCourseDetail(String course_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LATEST_WEEK_COURSE + "/" + course_id, map, new ReqCallBackNew<LatestWeekCourseDetailEntity>() {
            @Override
            public void onReqSuccess(LatestWeekCourseDetailEntity result) {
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
     * Unlike the other calls here, this one posts through requestPostByAsyn and carries source_id
     * in the map rather than in the path; the reply is a LivePreviewBean.
     */
    @Override
    public void getLivePreview(String source_id, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_id", source_id);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_LIVE_PREVIEW, map, new ReqCallBackNew<LivePreviewBean>() {
            @Override
            public void onReqSuccess(LivePreviewBean result) {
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
     * course_activity_id is the path segment, and the reply is a list of CourseActivityEntity, so
     * one id can yield many entries or none.
     */
    @Override
    public void getCourseActivityList(String course_activity_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<String, String>();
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
     * The share image comes from the playback share endpoint URL_LIVE_PLAYBACK_SHARE, keyed by
     * share_id in the path. This reply also carries code 1, so only its ShareBean type sets it
     * apart.
     */
    @Override
    public void getCourseShareImage(String share_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LIVE_PLAYBACK_SHARE + "/" + share_id, map, new ReqCallBackNew<ShareBean>() {
            @Override
            public void onReqSuccess(ShareBean result) {
                loadedListener.onSuccess(1, result);
            }

            // All four methods repeat this same failure mapping, so changing how errors reach the
            // presenter means editing each callback separately.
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
