/*
 * Drives the discussion screens: publishing a discussion, replying, and loading topic lists,
 * comment lists and a single topic's detail. Each public method may show a loading state and then
 * hands the request to an interactor. The interactor reports back through one of five private
 * listeners built in the constructor. Publishing uses a dialog loading indicator, the three
 * fetches use the full loading state, and replying uses none. Each listener clears only the kind
 * of indicator its own request could have opened. Display strings and toasts take their context
 * from MyApplication.getContext().
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.interactor.IDiscussInteractor;
import com.meltarel.naochanle_android.interactor.Impl.DiscussInteractorImpl;
import com.meltarel.naochanle_android.presenter.IDiscussPresenter;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class DiscussPersenterImpl implements IDiscussPresenter {
    private IDiscussView mView;
    private Context mContext;
    private IDiscussInteractor mInteractor;
    public DiscussPersenterImpl(Context context, IDiscussView view){
        mContext = context;
        mView = view;
        // Listener order must match the interactor's constructor parameters. The release and reply
        // listeners both take DiscussResEntity, so swapping them by accident compiles and
        // misroutes their results.
        mInteractor = new DiscussInteractorImpl(new ReleaseDiscussListener(),
                new ReplyCommentListener(),
                new TopicsListener(),
                new CommentsListener(),
                new TopicDetailListener());
    }
    @Override
    public void releaseDiscussion(DiscussReqEntity reqEntity) {
        // The dialog goes up before the request starts, so even a callback that arrives right away
        // dismisses an indicator that is already showing. ReleaseDiscussListener dismisses it on
        // every outcome.
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.common_creatting));
        mInteractor.releaseDiscussion(reqEntity);
    }

    @Override
    public void replyDiscussion(DiscussReqEntity reqEntity) {
        // No indicator is shown for a reply, and ReplyCommentListener clears none.
        mInteractor.replyDiscussion(reqEntity);
    }

    @Override
    public void getTopicsList(TopicListReqEntity reqEntity) {
        // Here the show-loading choice is carried on the request entity itself. The comment and
        // detail fetches take it as a separate boolean instead.
        if(reqEntity.isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.common_loading_message));
        }
        mInteractor.getTopicsList(reqEntity);
    }

    @Override
    public void getCommentList(DiscussReqEntity reqEntity, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.common_loading_message));
        }
        mInteractor.getCommentList(reqEntity);
    }

    @Override
    public void getTopicDetail(String topic_id,String flag,boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.common_loading_message));
        }
        // topic_id and flag are forwarded unchanged; the presenter does not inspect either one.
        mInteractor.getTopicDetail(topic_id,flag);
    }

    private class ReleaseDiscussListener implements BaseLoadedListener<DiscussResEntity>{

        @Override
        public void onSuccess(int event_tag, DiscussResEntity data) {
            mView.dismissDialogLoading();
            mView.releaseDiscussion(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        /**
         * This is the only failure path of this listener that shows no toast; it relies on the
         * view's exception display alone.
         */
        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
    /**
     * Touches no loading state on any outcome. Every failure path raises a toast, using the
     * ErrorBean's message for business errors.
     */
    private class ReplyCommentListener implements BaseLoadedListener<DiscussResEntity>{

        @Override
        public void onSuccess(int event_tag, DiscussResEntity data) {
            mView.replyDiscussion(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
        }
    }
    /**
     * Hides the loading state on every outcome before forwarding. Errors and exceptions also show
     * a toast, while business errors are left to the view's showBusinessError alone.
     */
    private class TopicsListener implements BaseLoadedListener<TopicListResEntity>{

        @Override
        public void onSuccess(int event_tag, TopicListResEntity data) {
            mView.hideLoading();
            mView.getTopicsList(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
        }
    }
    /**
     * Follows the same pattern as TopicsListener and delivers a CommentEntity to the view's
     * getCommentList.
     */
    private class CommentsListener implements BaseLoadedListener<CommentEntity>{

        @Override
        public void onSuccess(int event_tag, CommentEntity data) {
            mView.hideLoading();
            mView.getCommentList(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
        }
    }
    /**
     * The detail result is typed as TopicListResEntity.ListBean rather than its own entity.
     * Loading and failure handling otherwise mirror TopicsListener.
     */
    private class TopicDetailListener implements BaseLoadedListener<TopicListResEntity.ListBean>{

        @Override
        public void onSuccess(int event_tag, TopicListResEntity.ListBean data) {
            mView.hideLoading();
            mView.getTopicDetail(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
        }
    }
    
}
