/*
 * Static helpers that fire asynchronous requests through the RequestManagerNew singleton, each
 * aimed at a URL read from the API singleton. Four methods take a listener: the success callback
 * hands the parsed result to succeed, and both failure callbacks call fail() with no details, so
 * callers cannot tell the two failure kinds apart. learningPathRecord takes no listener and only
 * logs its outcome. No state is shared apart from the page size used for paging.
 */
package com.meltarel.naochanle_android.modularization.teacher.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.bean.ActivityIsShowEntity;
import com.meltarel.naochanle_android.bean.LearningPath;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.modularization.teacher.bean.TiktokBean;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class DataUtil {

    /**
     * Page size used to turn the number of videos already loaded into the next page number. It is
     * static and not final, so changing it affects every later call.
     */
    private static int dateSize = 10;

    /**
     * 异步请求新的视频列表数据
     *
     */
    public static void getTiktokDataFromAssets(int videoListSize, final TiktokDataListener listener) {
        HashMap<String, String> map = new HashMap<>();

        // Integer pages already covered, rounded up, plus one. For example, 0 videos gives page 1,
        // 10 gives page 2, and 15 gives ceil(1.5)+1 = page 3.
        int page = (int) Math.ceil(Double.valueOf(videoListSize)/ dateSize)+1;

        map.put("page", String.valueOf(page));

        //老师课程列表
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_LIST, map, new ReqCallBackNew<List<TiktokBean>>() {
            @Override
            public void onReqSuccess(List<TiktokBean> result) {
                Log.d("请求视频", "onReqSuccess: ");
                // The caller receives the list exactly as the request manager parsed it into
                // TiktokBean objects.
                listener.succeed(result);

            }

            @Override
            public void onFailure(String result) {
                Log.d("请求视频", "onFailure: ");
                new ErrorBean().setMsg(result);
                // Both failure callbacks call fail() with no argument, so the message in result
                // goes no further than this method.
                listener.fail();


            }

            @Override
            public void onReqFailed(ErrorBean error) {
                Log.d("请求视频", "ErrorBean: ");
                listener.fail();


            }
        });

    }

    /**
     * 从服务器异步获取今日是否展示活动数据
     *
     */
    public static void getTodayDialogIsShowData(final DialogIsShowListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The only query parameter sent is a fixed type of "1".
        map.put("type", "1");

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DIALOG_TODAY_IS_SHOW, map, new ReqCallBackNew<ActivityIsShowEntity>() {
            @Override
            public void onReqSuccess(ActivityIsShowEntity result) {
                listener.succeed(result);

            }

            @Override
            public void onFailure(String result) {
                new ErrorBean().setMsg(result);
                listener.fail();

            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.fail();

            }
        });
    }

    /**
     * 向服务器异步提交不喜欢数据
     *
     */
    public static void returnDisLikeData(String jsonContent, final DisLikeListener listener) {

        // jsonContent is passed on unchanged, so the caller must build the JSON body that
        // URL_DISLIKE expects.
        RequestManagerNew.getInstance().requestNewGetByAsyn(API.getInstance().URL_DISLIKE, jsonContent, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                listener.succeed(result);
            }

            @Override
            public void onFailure(String result) {
                listener.fail();
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.fail();
            }
        });
    }

    public static void getTeacherIntroduction(String teacher_id, final TeacherIntroductionListener listener) {
        HashMap<String, String> map = new HashMap<>();

        // The teacher id becomes a path segment and the parameter map stays empty. Because this is
        // Java string concatenation, a null id produces the literal segment "/null".
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_INTRODUCTION + "/" + teacher_id, map, new ReqCallBackNew<TeacherIntroEntity>() {
            @Override
            public void onReqSuccess(TeacherIntroEntity result) {
                listener.succeed(result);
            }

            @Override
            public void onFailure(String result) {
                listener.fail();
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.fail();
            }
        });
    }

    /**
     * 记录学习轨迹
     *
     */
    public static void learningPathRecord(int catId, String courseId, String mediaId, int behaivorId) {
        // Fire-and-forget: nothing is returned and no listener is notified, so callers cannot
        // learn whether the record was stored.
        LearningPath learningPath = new LearningPath();

        learningPath.setCourse_cat_id(catId);
        learningPath.setCourse_id(courseId);
        learningPath.setMedia_id(mediaId);
        learningPath.setBehavior_id(behaivorId);

        // fastjson serializes the bean through its getters, so the JSON keys follow LearningPath's
        // property names, for example course_cat_id.
        String jsonContent = JSON.toJSONString(learningPath);
        RequestManagerNew.getInstance().requestNewGetByAsyn(API.getInstance().URL_LOCUS, jsonContent, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {

                Log.d("学习轨迹", "onReqSuccess");
            }

            @Override
            public void onFailure(String result) {

                Log.d("学习轨迹", "ononFailure" + result);

            }

            @Override
            public void onReqFailed(ErrorBean error) {

                // This is the only failure path in the class that logs both the message and the
                // code from ErrorBean.
                Log.d("学习轨迹", "onReqFailed" + error.getMsg() + " === " + error.getCode());

            }
        });
    }

    /**
     * Each callback in the request methods above calls either succeed or fail on the listener it
     * was given.
     */
    public interface TiktokDataListener {
        void succeed(List<TiktokBean> tiktokBeanList);

        void fail();
    }

    public interface DialogIsShowListener {
        void succeed(ActivityIsShowEntity dialogEntity);

        void fail();
    }

    public interface DisLikeListener {
        void succeed(String dislikeData);

        void fail();
    }

    public interface TeacherIntroductionListener {
        void succeed(TeacherIntroEntity teacherIntroEntity);

        void fail();
    }
}
