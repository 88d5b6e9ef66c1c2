/*
 * Declares the View, Model and Presenter for gift listing and gift sharing, bound together through
 * BasePresenter's generics. The two list queries are paged and carry a showLoading flag on the
 * Presenter, while the share-content query and the two share posts have none. Results reach the
 * View by method name: the list calls give lists and the share posts give a ShareBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.GiftDetailListEntity;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.bean.GiftShareContentEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface GiftListContract {

    interface View extends IBaseView {
        void getGiftList(List<GiftListEntity> giftListEntityList);
        void getGiftDetailList(List<GiftDetailListEntity> giftDetailListEntityList);
        /**
         * Besides the content entity, the View gets a String flag that is not among the inputs of
         * the Model's getGiftShareContent.
         */
        void getGiftShareContent(GiftShareContentEntity giftShareContentEntity,String flag);
        void postGiftShare(ShareBean shareBean);
        void postGiftShareSend(ShareBean shareBean);
    }

    interface Model extends BaseModel {
        void getGiftList(int type, int page, BaseMvpListener baseMvpListener);
        void getGiftDetailList(String giftId, int page, BaseMvpListener baseMvpListener);
        void getGiftShareContent(String giftId, BaseMvpListener baseMvpListener);
        void postGiftShare(String giftId, String mediaType, String isFirst, BaseMvpListener baseMvpListener);
        void postGiftShareSend(String giftId, String mediaType, String isFirst, BaseMvpListener baseMvpListener);

    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getGiftList(int type , int page ,boolean showLoading);
        public abstract void getGiftDetailList(String giftId,int page ,boolean showLoading);
        public abstract void getGiftShareContent(String giftId);
        /**
         * Parameters differ from the Model's: here they are giftId, ismenber and mediaType, and
         * there they are giftId, mediaType, isFirst and the listener.
         */
        public abstract void postGiftShare(String giftId, String ismenber, String mediaType);
        public abstract void postGiftShareSend(String giftId, String ismenber, String mediaType);
    }
}
