/*
 * Declares the MVP contract for playback data: a LivePlayBackEntity list, a LiveBackDetailEntity
 * by id and a LiuYuTalkEntity by id. Model calls are handed a BaseMvpListener, the Presenter
 * mirrors them with an isShowLoading flag, and the View receives each result under the same method
 * name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.LiuYuTalkEntity;
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface LivePlayBackContract {


    interface Model extends BaseModel {

        /*获取回放列表*/
        void getLivePlayBackList(BaseMvpListener listener);

        /*获取直播详情*/
        void getLivePlayBackDetail(String id, BaseMvpListener listener);

        /*获取同道留言列表*/
        void getLiuYuDetail(String id, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        /**
         * The date string has no counterpart in the Model or Presenter list request, so the caller
         * must obtain it apart from that request.
         */
        void getLivePlayBackList(List<LivePlayBackEntity> entities, String date);

        void getLivePlayBackDetail(LiveBackDetailEntity entity);

        void getLiuYuDetail(LiuYuTalkEntity entity);

        /**
         * The only View method with no matching Model or Presenter request.
         */
        public abstract void showEmptyContent();
    }

    abstract class Presenter extends BasePresenter<LivePlayBackContract.View, LivePlayBackContract.Model> {

        public abstract void getLivePlayBackList(boolean isShowLoading);

        public abstract void getLivePlayBackDetail(String id, boolean isShowLoading);

        public abstract void getLiuYuDetail(String id, boolean isShowLoading);

    }
}
