package com.meltarel.naochanle_android.modularization.world.contract;

import com.meltarel.naochanle_android.bean.MediaCommentListEntity;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

/**
 * MVP contract for the world video playback screen, covering paged comment data, the media list,
 * and posting likes, favourites, comments and replies. Presenter and Model share method names and
 * most parameters. The Presenter adds a trailing all flag, while the Model ends with a
 * BaseMvpListener for its result. The View receives a comment entity, a media list, or a
 * MediaReqEntity for each of the four post actions.
 */
public interface WorldVideoPlayContract {
    /**
     * Abstract presenter bound to this contract's View and Model through BasePresenter's generic
     * arguments.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Here mediaId is a String, while getMediaList below takes it as an int.
         */
        public abstract void getMediaPageData(String accessToken, int id, String mediaId, String step, int page, boolean all);

        public abstract void getMediaList(String id, int type, int mediaId, boolean all);

        /**
         * isCommentLike is passed as an int flag next to the integer id and String mediaId.
         */
        public abstract void postUserMediaLike(String accessToken, int id, String mediaId, int isCommentLike, boolean all);

        public abstract void postUserMediaCollection(String accessToken, int id, String mediaId, int isMediaCollection, boolean all);

        public abstract void postUserMediaComment(String accessToken, int id, String mediaId, String content, boolean all);

        /**
         * Unlike the other post methods, a reply carries only the token and the text, with no id
         * or mediaId.
         */
        public abstract void postUserMediaCommentReply(String accessToken, String content, boolean all);
    }

    /**
     * Parameters mirror the Presenter's apart from the missing all flag, with a listener that
     * receives the result.
     */
    interface Model extends BaseModel {
        void getMediaPageData(String accessToken, int id, String mediaId, String step, int page, BaseMvpListener listener);

        void getMediaList(String id, int type, int mediaId, BaseMvpListener listener);

        void postUserMediaLike(String accessToken, int id, String mediaId, int isCommentLike, BaseMvpListener listener);

        void postUserMediaCollection(String accessToken, int id, String mediaId, int isMediaCollection, BaseMvpListener listener);

        void postUserMediaComment(String accessToken, int id, String mediaId, String content, BaseMvpListener listener);

        void postUserMediaCommentReply(String accessToken, String content, BaseMvpListener listener);
    }

    /**
     * The four post callbacks all receive a MediaReqEntity, while the page and list fetches
     * receive their own data types.
     */
    interface View extends IBaseView {
        void getMediaPageData(MediaCommentListEntity entity);

        void getMediaList(List<MediaDataBean> data);

        void postUserMediaLike(MediaReqEntity mediaReqEntity);

        void postUserMediaCollection(MediaReqEntity mediaReqEntity);

        void postUserMediaComment(MediaReqEntity mediaReqEntity);

        void postUserMediaCommentReply(MediaReqEntity mediaReqEntity);
    }
}
