/*
 * Declares the View, Model and Presenter for interest data: a full interest list and one user's
 * paged interests. Each Presenter method adds a showLoading flag to the Model's arguments.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.interest.InterestEntity;
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface InterestContract {

    interface View extends IBaseView {
        void getInterestList(List<InterestEntity> InterestEntities);
        /**
         * Delivers one UserInterestEntity even though the request is paged by page number.
         */
        void getUserInterest(UserInterestEntity userInterestEntity);
    }

    interface Model extends BaseModel{
        /**
         * Takes no filter, only the listener.
         */
        void getInterestList(BaseMvpListener baseMvpListener);

        void getUserInterest(String userId, int page, BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getInterestList( boolean showLoading);

        public abstract void getUserInterest(String userId, int page, boolean showLoading);
    }

}
