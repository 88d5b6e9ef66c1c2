/*
 * Declares the MVP contract for a points screen with two separate requests: the user's
 * IntegralEntity and a list of popular ProductEntity. On the Model side neither takes anything but
 * the BaseMvpListener, and on the Presenter side neither takes anything but an isShowLoading flag.
 * The contract sets no order between the two, and each result has its own View method.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.pointsmall.IntegralEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface MyScoresContract {


    interface Model extends BaseModel {

        /*获取我的积分*/
        void getMyScores(BaseMvpListener listener);

        /*获取热门礼品*/
        void getPopularProduct(BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getMyScores(IntegralEntity bean);

        void getPopularProduct(List<ProductEntity> entities);

    }

    abstract class Presenter extends BasePresenter<MyScoresContract.View, MyScoresContract.Model> {

        public abstract void getMyScores(boolean isShowLoading);

        public abstract void getPopularProduct(boolean isShowLoading);

    }

}
