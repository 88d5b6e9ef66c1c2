/*
 * Sends discussion requests through the RequestManagerNew singleton. New topics and replies are
 * posted as JSON, while topic lists, a single topic and a topic's comments are fetched with GET
 * query maps. Each public method builds its own body or map, makes one asynchronous call and
 * reports to the one listener fixed for that operation in the constructor. Success always calls
 * onSuccess with 1 and the parsed entity. Failures reach onBusinessError, except a plain-string
 * failure in releaseDiscussion, which goes to onException.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IDiscussInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class DiscussInteractorImpl implements IDiscussInteractor {

    private BaseLoadedListener mDiscussListener;
    private BaseLoadedListener mTopicsListener;
    private BaseLoadedListener mCommentsListener;
    private BaseLoadedListener mCommentListListener;
    private BaseLoadedListener mTopicDetailListener;

    /**
     * Only mTopicsListener is set here and the other four stay null, so an instance built this way
     * supports getTopicsList alone.
     */
    public DiscussInteractorImpl(BaseLoadedListener mTopicsListener) {
        this.mTopicsListener = mTopicsListener;
    }

    /**
     * Parameter order differs from field order: the second argument is the comments listener and
     * the third is the topics listener, so callers must pass them by position.
     */
    public DiscussInteractorImpl(BaseLoadedListener mDiscussListener, BaseLoadedListener mCommentsListener,
                                 BaseLoadedListener mTopicsListener, BaseLoadedListener mCommentListListener, BaseLoadedListener mTopicDetailListener) {
        this.mDiscussListener = mDiscussListener;
        this.mTopicsListener = mTopicsListener;
        this.mCommentsListener = mCommentsListener;
        this.mCommentListListener = mCommentListListener;
        this.mTopicDetailListener = mTopicDetailListener;
    }


    @Override
    public void releaseDiscussion(DiscussReqEntity mDiscussReqEntity) {
        // The whole request entity is serialized, and Gson leaves out null fields by default, so
        // only the filled-in fields are posted.
        Gson gson = new Gson();
        String json = gson.toJson(mDiscussReqEntity);

        // Posts to the topics URL, while replyDiscussion posts the same entity type to the
        // comments URL and reports to a different listener.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_TOPICS, json, new ReqCallBackNew<DiscussResEntity>() {
            @Override
            public void onReqSuccess(DiscussResEntity result) {
                mDiscussListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Unlike the other methods here, a plain-string failure is passed as-is to
                // onException instead of being wrapped in an ErrorBean.
                mDiscussListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mDiscussListener.onBusinessError(errorMsg);
            }
        });


    }

    @Override
    public void getTopicsList(TopicListReqEntity mTopicListReqEntity) {
        HashMap<String, String> map = new HashMap<>();
        // With no user_id the method returns before any request is made, so mTopicsListener gets
        // no callback at all and callers must not wait for one.
        if (TextUtils.isEmpty(mTopicListReqEntity.user_id)) {
            return;
        }

        // A null tid is sent as an empty string rather than left out, so the tid key is always
        // present once user_id passes.
        map.put("tid", mTopicListReqEntity.tid == null ? "" : mTopicListReqEntity.tid);
        map.put("user_id", mTopicListReqEntity.user_id);
        map.put("online", "online");
        if (!TextUtils.isEmpty(mTopicListReqEntity.is_private)) {
            map.put("private", mTopicListReqEntity.is_private);
        }

        if (!TextUtils.isEmpty(mTopicListReqEntity.recommend)) {
            map.put("recommend", mTopicListReqEntity.recommend);
        }

        if (!TextUtils.isEmpty(mTopicListReqEntity.flag)) {
            map.put("flag", mTopicListReqEntity.flag);
        }

        // kw is checked only for null, so an empty keyword is still sent, unlike the optional
        // fields above, which are skipped when empty.
        if (mTopicListReqEntity.kw != null) {
            map.put("kw", mTopicListReqEntity.kw);
        }

        // Paging is added only when both values exist. For example, num "10" with page null sends
        // neither key.
        if (mTopicListReqEntity.num != null && mTopicListReqEntity.page != null) {
            map.put("num", mTopicListReqEntity.num);
            map.put("page", mTopicListReqEntity.page);
        }

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_TOPICS, map, new ReqCallBackNew<TopicListResEntity>() {
            @Override
            public void onReqSuccess(TopicListResEntity result) {
                mTopicsListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // A string failure is wrapped in an ErrorBean that carries the message, so the
                // listener handles every failure through onBusinessError.
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                mTopicsListener.onBusinessError(mErrorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mTopicsListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void replyDiscussion(DiscussReqEntity mDiscussReqEntity) {
        Gson gson = new Gson();
        String json = gson.toJson(mDiscussReqEntity);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_COMMENTS, json, new ReqCallBackNew<DiscussResEntity>() {
            @Override
            public void onReqSuccess(DiscussResEntity result) {
                mCommentsListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                mCommentsListener.onBusinessError(mErrorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mCommentsListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void getCommentList(DiscussReqEntity mDiscussEntity) {
        HashMap<String, String> map = new HashMap<>();
        // The online value here is "1", whereas getTopicsList sends the word "online".
        map.put("online", "1");
        // user_id and topic_id are put without checks, so null values go into the map as they are.
        map.put("user_id", mDiscussEntity.user_id);
        map.put("topic_id", mDiscussEntity.topic_id);

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_COMMENTS, map, new ReqCallBackNew<CommentEntity>() {
            @Override
            public void onReqSuccess(CommentEntity result) {
                mCommentListListener.onSuccess(1, result);
            }

            // Failures go to mCommentListListener, the same listener that hears of success.
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                mCommentListListener.onBusinessError(mErrorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mCommentListListener.onBusinessError(errorMsg);
            }
        });

    }

    @Override
    public void getTopicDetail(String topicId, String flag) {
        // When flag is empty the map stays empty, so the request carries no query parameters.
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(flag)) {
            map.put("flag", flag);
        }

        // The topic id is appended as a path segment, so topicId "42" requests URL_ABOUT_TOPICS +
        // "/42". The reply is parsed into a single ListBean rather than a full list entity.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_TOPICS + "/" + topicId, map, new ReqCallBackNew<TopicListResEntity.ListBean>() {
            @Override
            public void onReqSuccess(TopicListResEntity.ListBean result) {
                mTopicDetailListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                mTopicDetailListener.onBusinessError(mErrorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mTopicDetailListener.onBusinessError(errorMsg);
            }
        });

    }
}
