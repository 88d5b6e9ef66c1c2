/*
 * Declares the MVP contract for LiuYuSLetterEntity data: a list, a single entry by id, and a
 * ShareBean keyed by tid. Each Model method takes a BaseMvpListener instead of returning a value.
 * The View has one method of the same name for each result. The Presenter is typed to this View
 * and Model through BasePresenter and offers the same three requests, with an isShowLoading flag
 * in place of the listener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface LiuYuSLetterContract {


    interface Model extends BaseModel {
        /*获取留言S信列表*/
        void getSLetterList(BaseMvpListener listener);

        /*获取留言S信详情*/
        void getSLetterDetail(String id, BaseMvpListener listener);

        /*发起留言分享*/
        void getShareImage(String tid, BaseMvpListener listener);

    }

    interface View extends IBaseView {
        void getSLetterList(List<LiuYuSLetterEntity> entities);

        void getSLetterDetail(LiuYuSLetterEntity entity);

        void getShareImage(ShareBean bean);
    }

    abstract class Presenter extends BasePresenter<LiuYuSLetterContract.View, LiuYuSLetterContract.Model> {

        public abstract void getSLetterList(boolean isShowLoading);

        public abstract void getSLetterDetail(String id, boolean isShowLoading);

        public abstract void getShareImage(String tid, boolean isShowLoading);

    }
}
