/*
 * Sends the world-detail screen's requests to the server and hands each answer back through the
 * BaseMvpListener the caller supplies. A request method packs its arguments into a HashMap, posts
 * it with RequestManagerNew.requestPostByObject to one API endpoint, and names a response type in
 * the ReqCallBackNew. Every callback maps its outcome the same way: a parsed response goes to
 * onSuccess with code 1, a server failure message is wrapped in a new ErrorBean for
 * onBusinessError, and a transport failure passes only its message to onException. The class keeps
 * no fields, so calls share no state and need no order.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.BuriedPointBean;
import com.meltarel.naochanle_android.bean.CourseWorldBean;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.ShareBeans;
import com.meltarel.naochanle_android.bean.WorldVoteBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WorldDetailsContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class WorldDetailsModel implements WorldDetailsContract.Model {
    /**
     * Posts a behaviour record keyed by course category, course, media and behavior ids.
     * course_cat_id stays an int in the map, while the other three go in as the given strings,
     * with null values put in as they are.
     */
    @Override
    public void getBuriedPoint(int course_cat_id,String course_id, String media_id,  String behavior_id,BaseMvpListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_cat_id", course_cat_id);
        map.put("course_id", course_id);
        map.put("media_id", media_id);
        map.put("behavior_id", behavior_id);

        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_BURIEDPOINT, map, new ReqCallBackNew<BuriedPointBean>() {
            @Override
            public void onReqSuccess(BuriedPointBean result) {
                // Serializes the whole parsed result with Gson only for the info log; this does
                // not change what the listener receives, and a null result logs as the text null.
                Log.i("我的数据",new Gson().toJson(result).toString());
                // Code 1 is the fixed code in every success call in this class, so a listener
                // shared by several requests has to tell them apart by the type of the result.
                listener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                // The failure callback hands over only a message string, so it is wrapped in a new
                // ErrorBean to fit onBusinessError's parameter; no other field of the bean is set.
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                listener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                // Only the message of the transport error is forwarded; any other data in the
                // ErrorBean stops here.
                listener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getCourseActivityList(String course_activity_id,BaseMvpListener listener) {



    }

    /**
     * Posts the given id under the key course_id to URL_TEACHER_COURSE_DATE_VOTE and delivers the
     * response parsed as WorldVoteBean.
     */
    @Override
    public void getTeacherBookDetail(String id, BaseMvpListener loadedListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_VOTE, map, new ReqCallBackNew<WorldVoteBean>() {
            @Override
            public void onReqSuccess(WorldVoteBean result) {

                Log.i("我的数据",new Gson().toJson(result).toString());
                loadedListener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });

    }

    /**
     * The teacher_id argument is sent under the key course_id, and the response is parsed as
     * CourseWorldBean.
     */
    @Override
    public void getBookShelfList(String teacher_id, String Chapter_id,int page, BaseMvpListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", teacher_id);
        // chapter_id is added only when Chapter_id is neither null nor empty: null or "" sends
        // course_id alone, while "12" also sends chapter_id=12.
        if (Chapter_id!=null&&!Chapter_id.equals("")){
            map.put("chapter_id", Chapter_id);
        }
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_XQ, map, new ReqCallBackNew<CourseWorldBean>() {
            @Override
            public void onReqSuccess(CourseWorldBean result) {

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
     * Posts book_id under course_id to URL_TEACHER_COURSE_DATE_CITY and delivers the response
     * parsed as ShareBeans.
     */
    @Override
    public void getBookDetail(String book_id, BaseMvpListener loadedListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", book_id);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_CITY, map, new ReqCallBackNew<ShareBeans>() {
            @Override
            public void onReqSuccess(ShareBeans result) {
                Log.i("我的数据",new Gson().toJson(result).toString());
                loadedListener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    /**
     * Sends a like state for one media item; the raw HashMap lets any value type be put in without
     * declared generics.
     */
    @Override
    public void getThumbs(String course_id, String type, String media_id, String is_like, BaseMvpListener loadedListener) {

        HashMap map = new HashMap<>();
        map.put("course_id", course_id);
        // Appending "" leaves a String unchanged, except that a null type becomes the
        // four-character text "null" instead of a null value; is_like is handled the same way.
        map.put("type", type+"");
        map.put("media_id", media_id);
        map.put("is_like", is_like+"");
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_USER_MEDIA_LIKE, map, new ReqCallBackNew<MediaReqEntity>() {
            @Override
            public void onReqSuccess(MediaReqEntity result) {
                Log.i("我的数据",new Gson().toJson(result).toString());
                loadedListener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    /**
     * Takes the same four arguments as getThumbs but posts to URL_USER_MEDIA_COLLECTION, and the
     * value passed as is_like is sent under the key is_collection.
     */
    @Override
    public void getCollection(String course_id, String type, String media_id, String is_like, BaseMvpListener listener) {

        HashMap map = new HashMap<>();
        map.put("course_id", course_id);
        map.put("type", type+"");
        map.put("media_id", media_id);
        map.put("is_collection", is_like+"");
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_USER_MEDIA_COLLECTION, map, new ReqCallBackNew<MediaReqEntity>() {
            @Override
            public void onReqSuccess(MediaReqEntity result) {
                // Unlike the other success callbacks in this class, this one writes no Gson log
                // before forwarding the result.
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
