/*
 * Declares the View, Model and Presenter for a home screen: a content list, VIP cards, the user's
 * own VIP cards and content tips. Presenter methods take the Model's arguments with a showLoading
 * flag in place of the BaseMvpListener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.HomeTipBean;
import com.meltarel.naochanle_android.db.bean.HomeBean;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface HomeContract {

    interface View extends IBaseView {
        void getHomeList(List<HomeBean> homeBeanList);

        /**
         * Both VIP card queries deliver the same VipCardBean list type, so the View tells them
         * apart only by which method is called.
         */
        void getVipCardList(List<VipCardBean> vipCardBeanList);

        void getContentTip(List<HomeTipBean> homeTipBeanList);

        void getMineVipCardList(List<VipCardBean> vipCardBeanList);
    }

    interface Model extends BaseModel{
        void getHomeList(String userId,String id,BaseMvpListener baseMvpListener);
        void getVipCardList(String userId,String source,String id,BaseMvpListener baseMvpListener);
        void getContentTip(BaseMvpListener baseMvpListener);
        /**
         * The user's own cards need only userId, while getVipCardList also takes source and id.
         */
        void getMineVipCardList(String userId,BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,HomeContract.Model>{
        public abstract void getHomeList(String userId,String id,boolean showLoading);
        public abstract void getVipCardList(String userId,String source,String id,boolean showLoading);
        public abstract void getMineVipCardList(String userId,boolean showLoading);
        public abstract void getContentTip(boolean showLoading);
    }

}
