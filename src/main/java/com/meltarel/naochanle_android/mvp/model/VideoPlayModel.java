/*
 * Drives the media player's network calls: recommendation and comment pages, like and collection
 * toggles, comments, replies and media lists. Reads use asynchronous GET and writes use
 * asynchronous POST of a String map, with int arguments turned into decimal strings. Each callback
 * passes a success to the listener with code 1. It wraps a string failure in an ErrorBean for
 * onBusinessError and forwards an ErrorBean failure's message to onException. No state is kept
 * between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.MediaCommentListEntity;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VideoPlayContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class VideoPlayModel implements VideoPlayContract.Model {
    /**
     * Builds the path from three ids: course "7", type 2 and media "15" give URL_MEDIA_RECOMMENDS
     * + "/7/2/15". Page and an optional comment_id go in the query.
     */
    @Override
    public void getMediaPageData(String course_id, int type, String media_id, String comment_id, int page, final BaseMvpListener listener) {
        HashMap map = new HashMap();
        // The page is always sent, including 0, because there is no range check here: page 0
        // becomes "0".
        map.put("page", page + "");
        // comment_id must be non-null, since isEmpty is called on it directly. An empty string
        // leaves the parameter out.
        if (!comment_id.isEmpty()) {
            map.put("comment_id", comment_id);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MEDIA_RECOMMENDS + "/" + course_id + "/" + type + "/" + media_id, map, new ReqCallBackNew<MediaCommentListEntity>() {

            @Override
            public void onReqSuccess(MediaCommentListEntity result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * Posts the like state for one media item, identified by course, type and media id. is_like is
     * sent as its decimal string without checking its value.
     */
    @Override
    public void postUserMediaLike(String course_id, int type, String media_id, int is_like, final BaseMvpListener listener) {

        HashMap map = new HashMap();
        map.put("course_id", course_id);
        map.put("type", type + "");
        map.put("media_id", media_id);
        map.put("is_like", is_like + "");
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_MEDIA_LIKE, map, new ReqCallBackNew<MediaReqEntity>() {

            @Override
            public void onReqSuccess(MediaReqEntity result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });

    }

    /**
     * Has the same fields as postUserMediaLike, with is_collection in place of is_like, posted to
     * the collection URL.
     */
    @Override
    public void postUserMediaCollection(String course_id, int type, String media_id, int is_collection, final BaseMvpListener listener) {
        HashMap map = new HashMap();
        map.put("course_id", course_id);
        map.put("type", type + "");
        map.put("media_id", media_id);
        map.put("is_collection", is_collection + "");
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_MEDIA_COLLECTION, map, new ReqCallBackNew<MediaReqEntity>() {

            @Override
            public void onReqSuccess(MediaReqEntity result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * Posts a new comment together with course, type and media id to the base comment URL. Replies
     * use that URL plus a comment id.
     */
    @Override
    public void postUserMediaComment(String course_id, int type, String media_id, String comment, final BaseMvpListener listener) {
        HashMap map = new HashMap();
        map.put("course_id", course_id);
        map.put("type", type + "");
        map.put("media_id", media_id);
        map.put("comment", comment);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_MEDIA_COMMENT, map, new ReqCallBackNew<MediaReqEntity>() {

            @Override
            public void onReqSuccess(MediaReqEntity result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * A reply carries only the comment text in the body; the target comment id is the path
     * segment: id "12" posts to URL_USER_MEDIA_COMMENT + "/12".
     */
    @Override
    public void postUserMediaCommentReply(String id,String comment, final BaseMvpListener listener) {

        HashMap map = new HashMap();
        map.put("comment", comment);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_MEDIA_COMMENT+"/"+id, map, new ReqCallBackNew<MediaReqEntity>() {

            @Override
            public void onReqSuccess(MediaReqEntity result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * Fetches a list of MediaDataBean for id in the path, with type and flag sent as decimal query
     * strings.
     */
    @Override
    public void getMediaList(String id, int type, int flag, final BaseMvpListener listener) {
        HashMap map = new HashMap();
        map.put("type", type + "");
        map.put("flag", flag + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_MEDIA_LIST + "/" + id, map, new ReqCallBackNew<List<MediaDataBean>>() {

            @Override
            public void onReqSuccess(List<MediaDataBean> result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

}
