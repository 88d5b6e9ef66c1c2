/*
 * Backs a media playback screen: it loads a page of media data with comments, posts like,
 * collection, comment and reply actions, and fetches a media list. Each method hands a typed
 * BaseMvpListener to the model and sends the reply to the view method of the same name. The three
 * read paths use showLoading and hideLoading, while the four post actions use showDialogLoading
 * and dismissDialogLoading, so each method closes the same kind of loader it opened. Failures
 * close the loader whatever isShowLoading was, then report to the view and toast the message;
 * getMediaList is the exception and only toasts. No state is shared between calls, and mView and
 * mModel are used without null checks.
 */
package com.meltarel.naochanle_android.modularization.world.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.MediaCommentListEntity;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.modularization.world.contract.WorldVideoPlayContract;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class WorldVideoPlayPresenter extends WorldVideoPlayContract.Presenter {

    @Override
    public void getMediaPageData(String course_id, int type, String media_id, String comment_id, int page, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<MediaCommentListEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaCommentListEntity data) {
                // The loader is hidden only if this call showed it, but both failure handlers
                // below always call hideLoading.
                if (isShowLoading) mView.hideLoading();
                mView.getMediaPageData(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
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
        mModel.getMediaPageData(course_id, type, media_id, comment_id, page, listener);
    }

    @Override
    public void postUserMediaLike(String course_id, int type, String media_id, int is_like, boolean isShowLoading) {
        // The post actions use the dialog loader instead of showLoading. The like and collection
        // actions open it with a literal argument, while the two comment posts pass the
        // submit-loading resource string.
        if (isShowLoading) mView.showDialogLoading("");
        BaseMvpListener listener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                // The dialog is dismissed on success only if it was opened, but every failure path
                // dismisses it unconditionally.
                if (isShowLoading) mView.dismissDialogLoading();
                mView.postUserMediaLike(data);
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
        mModel.postUserMediaLike(course_id, type, media_id, is_like, listener);
    }

    @Override
    public void postUserMediaCollection(String course_id, int type, String media_id, int is_collection, boolean isShowLoading) {
        if (isShowLoading) mView.showDialogLoading("");
        BaseMvpListener listener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading) mView.dismissDialogLoading();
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
        mModel.postUserMediaCollection(course_id, type, media_id, is_collection, listener);
    }

    @Override
    public void postUserMediaComment(String course_id, int type, String media_id, String comment, boolean isShowLoading) {
        if (isShowLoading)  mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_submit_loading));
        BaseMvpListener listener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading) mView.dismissDialogLoading();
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
        mModel.postUserMediaComment(course_id, type, media_id, comment, listener);
    }

    @Override
    public void postUserMediaCommentReply(String id, String comment, boolean isShowLoading) {
        if (isShowLoading) mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_submit_loading));
        BaseMvpListener listener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                if (isShowLoading) mView.dismissDialogLoading();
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
        mModel.postUserMediaCommentReply(id, comment, listener);
    }

    @Override
    public void getMediaList(String id, int type, int flag, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<MediaDataBean>>() {
            @Override
            public void onSuccess(int event_tag, List<MediaDataBean> data) {
                if (isShowLoading) mView.hideLoading();
                mView.getMediaList(data);
            }

            // Unlike every other failure handler in these two presenters, this one calls neither
            // showBusinessError nor showException. The only view call on failure is hideLoading,
            // and the user sees just the toast.
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            // As above, the exception message reaches only the toast and not the view, so view
            // code that depends on showException is not triggered by getMediaList.
            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getMediaList(id, type, flag, listener);
    }
}
