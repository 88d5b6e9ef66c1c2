/*
 * Loads a media item's comment feed and a media list, and posts likes, collections, comments and
 * replies for a course media item. Each action is one request on the RequestManagerNew singleton.
 * GET methods put ids in the URL path and extra values in a query map, while POST methods send a
 * map whose values are all strings. Every callback maps outcomes the same way: a parsed success
 * goes to onSuccess with code 1, a text failure is wrapped in an ErrorBean for onBusinessError,
 * and an ErrorBean failure is cut down to its message for onException. No fields are kept, so each
 * call stands on its own.
 */
package com.meltarel.naochanle_android.modularization.world.model;

import com.meltarel.naochanle_android.bean.MediaCommentListEntity;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.modularization.world.contract.WorldVideoPlayContract;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WorldVideoPlayModel implements WorldVideoPlayContract.Model {
    @Override
    public void getMediaPageData(String course_id, int type, String media_id, String comment_id, int page, BaseMvpListener listener) {
        HashMap map=new HashMap();
        // The page is always sent, even when it is 0. This differs from the book model, which
        // drops non-positive pages.
        map.put("page", page+"");
        // comment_id must not be null, because isEmpty is called on it directly. An empty string
        // leaves the parameter out, and a value such as "15" adds comment_id=15.
        if (!comment_id.isEmpty()){
            map.put("comment_id",comment_id);
        }
        // course_id, type and media_id form three path segments, so ("8", 2, "31") requests
        // URL_MEDIA_RECOMMENDS + "/8/2/31".
        RequestManagerNew.getInstance().requestGetByAsyn(
                API.getInstance().URL_MEDIA_RECOMMENDS + "/" + course_id + "/" + type+"/"+media_id,
                map,
                new ReqCallBackNew<MediaCommentListEntity>() {
                    @Override
                    public void onReqSuccess(MediaCommentListEntity result) {
                        // The whole MediaCommentListEntity is forwarded as parsed, with the same
                        // code 1 every method here uses.
                        listener.onSuccess(1,result);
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

    @Override
    public void postUserMediaLike(String course_id, int type, String media_id, int is_like,BaseMvpListener listener) {
        HashMap map=new HashMap();
        // The item is named by course_id, type and media_id in the body rather than the path. Ints
        // are sent as text, so is_like 1 becomes "1".
        map.put("course_id", course_id);
        map.put("type", type+"");
        map.put("media_id", media_id);
        map.put("is_like", is_like+"");
        RequestManagerNew.getInstance().requestPostByAsyn(
                API.getInstance().URL_USER_MEDIA_LIKE,
                map,
                new ReqCallBackNew<MediaReqEntity>() {
                    @Override
                    public void onReqSuccess(MediaReqEntity result) {
                        // The response is parsed as MediaReqEntity, the type the collection,
                        // comment and reply posts also expect.
                        listener.onSuccess(1,result);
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

    @Override
    public void postUserMediaCollection(String course_id, int type, String media_id, int is_collection,BaseMvpListener listener) {
        HashMap map=new HashMap();
        // The body has the same shape as the like call, with is_collection in place of is_like,
        // and goes to its own endpoint.
        map.put("course_id", course_id);
        map.put("type", type+"");
        map.put("media_id", media_id);
        map.put("is_collection", is_collection+"");
        RequestManagerNew.getInstance().requestPostByAsyn(
                API.getInstance().URL_USER_MEDIA_COLLECTION,
                map,
                new ReqCallBackNew<MediaReqEntity>() {
                    @Override
                    public void onReqSuccess(MediaReqEntity result) {
                        listener.onSuccess(1,result);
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

    @Override
    public void postUserMediaComment(String course_id, int type, String media_id, String comment,BaseMvpListener listener) {
        HashMap map=new HashMap();
        // The body carries the three item keys plus the comment text. It is posted to the base
        // comment URL, which the reply method extends with an id.
        map.put("course_id", course_id);
        map.put("type", type+"");
        map.put("media_id", media_id);
        map.put("comment", comment);
        RequestManagerNew.getInstance().requestPostByAsyn(
                API.getInstance().URL_USER_MEDIA_COMMENT,
                map,
                new ReqCallBackNew<MediaReqEntity>() {
                    @Override
                    public void onReqSuccess(MediaReqEntity result) {
                        listener.onSuccess(1,result);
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

    @Override
    public void postUserMediaCommentReply(String id, String comment,BaseMvpListener listener) {
        HashMap map=new HashMap();
        // A reply names its target only by id in the path: id "77" posts to URL_USER_MEDIA_COMMENT
        // + "/77" with a body holding just the comment.
        map.put("comment", comment);
        RequestManagerNew.getInstance().requestPostByAsyn(
                API.getInstance().URL_USER_MEDIA_COMMENT+"/"+id,
                map,
                new ReqCallBackNew<MediaReqEntity>() {
                    @Override
                    public void onReqSuccess(MediaReqEntity result) {
                        listener.onSuccess(1,result);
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
    @Override
    public void getMediaList(String id, int type, int flag, BaseMvpListener listener) {
        HashMap map=new HashMap();
        // id is the path segment, while type and flag go in the query as text. For example, ("5",
        // 1, 0) requests URL_GET_MEDIA_LIST + "/5" with type=1 and flag=0.
        map.put("type", type+"");
        map.put("flag", flag+"");
        RequestManagerNew.getInstance().requestGetByAsyn(
                API.getInstance().URL_GET_MEDIA_LIST + "/" + id,
                map,
                new ReqCallBackNew<List<MediaDataBean>>() {
                    @Override
                    public void onReqSuccess(List<MediaDataBean> result) {
                        // The list of MediaDataBean is forwarded as parsed.
                        listener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        // As in every callback here, only the error message reaches the listener.
                        listener.onException(error.getMsg());
                    }
                });


    }
}
