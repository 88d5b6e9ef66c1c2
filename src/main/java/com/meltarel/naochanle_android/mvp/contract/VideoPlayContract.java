/*
 * Declares the roles for a media playback page: a paged media list for a course, per-item page
 * data with comments, and four posting actions for collection, like, comment and reply. Requests
 * are paired by name across Presenter, View and Model. The Model reports through its
 * BaseMvpListener argument, and the View receives the typed result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.MediaCommentListEntity;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface VideoPlayContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * pageIndex and status are ints and go to the Model in the same order, followed by the
         * listener in place of the boolean flag.
         */
        public abstract void getMediaList(String course_id, int pageIndex, int status, boolean compile);
        public abstract  void getMediaPageData(String userId, int userType, String course_content_id, String title, int opt, boolean compile);
        /**
         * Collection and like take the same userId, userType, course_content_id and int opt
         * arguments; the implementation decides what each opt value means.
         */
        public abstract  void postUserMediaCollection(String userId, int userType, String course_content_id, int opt, boolean compile);
        public abstract  void postUserMediaLike(String userId, int userType, String course_content_id, int opt, boolean compile);
        public abstract  void postUserMediaComment(String userId, int userType, String course_content_id, String content, boolean compile);
        /**
         * A reply is addressed by replyId alone, with no user or content id.
         */
        public abstract  void postUserMediaCommentReply(String replyId, String reply, boolean compile);
    }

    interface View extends IBaseView {
        void getMediaList(List<MediaDataBean> list);
        /**
         * Page data arrives as one MediaCommentListEntity, while all four posting callbacks share
         * MediaReqEntity as their result type.
         */
        void getMediaPageData(MediaCommentListEntity list);
        void postUserMediaCollection(MediaReqEntity list);
        void postUserMediaLike(MediaReqEntity list);
        void postUserMediaComment(MediaReqEntity list);
        void postUserMediaCommentReply(MediaReqEntity list);
    }

    interface Model extends BaseModel {
        void getMediaList(String course_id, int pageIndex, int status, BaseMvpListener listener);
        void getMediaPageData(String userId, int userType, String course_content_id, String title, int opt, BaseMvpListener listener);
        void postUserMediaCollection(String userId, int userType, String course_content_id, int opt, BaseMvpListener listener);
        void postUserMediaLike(String userId, int userType, String course_content_id, int opt, BaseMvpListener listener);
        void postUserMediaComment(String userId, int userType, String course_content_id, String content, BaseMvpListener listener);
        void postUserMediaCommentReply(String replyId, String reply, BaseMvpListener listener);
    }

}
