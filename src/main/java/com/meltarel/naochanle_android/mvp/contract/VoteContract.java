/*
 * Declares the roles for votes and previews: a vote list, the user's own votes, the user's
 * previews, and an update of one preview's status. Each request is keyed by userId and paired by
 * name across Presenter, View and Model, with the Model reporting through a BaseMvpListener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.order.VoteBean;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface VoteContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getZhuZiVoteList(String userId, boolean compile);
        /**
         * status and charge travel as Strings in the same order to the Model, and the View
         * receives the outcome as a single PreviewBean rather than a list.
         */
        public abstract void updatePreviewStatus(String previewId, String userId, String status, String charge, boolean compile);
        public abstract void getMyPreview(String userId, boolean compile);
        public abstract void getMyVoteList(String userId, boolean compile);
    }

    interface View extends IBaseView {
        /**
         * Three of the four callbacks deliver Lists, each of a different bean type.
         */
        void getZhuZiVoteList(List<ZhuziVoteBean> bean);
        void getMyVoteList(List<VoteBean> bean);
        void getMyPreview(List<LivePreviewBean> list);
        void updatePreviewStatus(PreviewBean bean);
    }

    interface Model extends BaseModel {
        void getZhuZiVoteList(String userId, BaseMvpListener listener);
        void getMyVoteList(String userId, BaseMvpListener listener);
        void getMyPreview(String userId, BaseMvpListener listener);
        void updatePreviewStatus(String previewId, String userId, String status, String charge, BaseMvpListener listener);
    }

}
