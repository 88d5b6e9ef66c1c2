/*
 * Backs the media playback screen: loading a media page with its comments, liking, collecting,
 * commenting, replying and listing media. Each method shows an indicator only when isShowLoading
 * is true, builds a BaseMvpListener for the reply type and passes it to the matching mModel call.
 * On success the indicator is closed only if it was shown, and the data goes to the view method of
 * the same name. The get calls use the page loader and the post calls use the dialog loader. Every
 * failure path closes its method's indicator and toasts the message.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.MediaCommentListEntity;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VideoPlayContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class VideoPlayPresenter extends VideoPlayContract.Presenter {
    @Override
    public void getMediaPageData(String course_id, int type,String media_id, String comment_id,int page,final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<MediaCommentListEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaCommentListEntity data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getMediaPageData(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failure hides the page loader whatever the flag was, then reports to the view
                // and toasts.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // All six values go to the model in the order received; comment_id stays a String, so no
        // number parsing happens here.
        mModel.getMediaPageData(course_id,type,media_id,comment_id,page,baseMvpListener);
    }

    /**
     * Sends a like state for one media item; is_like is passed through as an int, so what each
     * value means is decided on the model side.
     */
    @Override
    public void postUserMediaLike(String course_id, int type,String media_id, int is_like,final boolean isShowLoading) {
        if (isShowLoading){
            // An empty string is passed as the dialog message, unlike the comment posts below,
            // which use string_submit_loading.
            mView.showDialogLoading("");
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.postUserMediaLike(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The dialog is dismissed regardless of the flag, so the view must handle a
                // dismiss when no dialog is open.
                mView.dismissDialogLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.postUserMediaLike(course_id,type,media_id,is_like,baseMvpListener);
    }

    /**
     * Same shape as postUserMediaLike, but it sends is_collection and reports through
     * postUserMediaCollection.
     */
    @Override
    public void postUserMediaCollection(String course_id, int type,String media_id, int is_collection,final boolean isShowLoading) {

        if (isShowLoading){
            mView.showDialogLoading("");
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.postUserMediaCollection(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.postUserMediaCollection(course_id,type,media_id,is_collection,baseMvpListener);
    }

    /**
     * Posts a comment on a media item; the submit-loading text is shown instead of the generic
     * loading text.
     */
    @Override
    public void postUserMediaComment(String course_id, int type,String media_id, String comment,final boolean isShowLoading) {
        if (isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_submit_loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.postUserMediaComment(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.postUserMediaComment(course_id,type,media_id,comment,baseMvpListener);
    }

    /**
     * Replies to an existing comment by its id alone, without course or media ids, and reports
     * through postUserMediaCommentReply.
     */
    @Override
    public void postUserMediaCommentReply(String id, String comment,final boolean isShowLoading) {
        if (isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_submit_loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.postUserMediaCommentReply(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.postUserMediaCommentReply(id,comment,baseMvpListener);
    }

    /**
     * Lists media for an id, type and flag, all forwarded to the model as given.
     */
    @Override
    public void getMediaList(String id, int type,int flag, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<MediaDataBean>>() {
            @Override
            public void onSuccess(int event_tag, List<MediaDataBean> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getMediaList(data);
            }

            // Unlike the other methods here, failures only hide the loader and toast;
            // showBusinessError and showException are not called, so the view gets no error
            // callback.
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getMediaList(id,type,flag,baseMvpListener);
    }
}
