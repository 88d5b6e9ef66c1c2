/*
 * Describes the look-around page's MVP contract: a single request keyed by an int productId flows
 * from Presenter to Model and back to the View as a list of page type entities.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

/**
 * 随便看看契约模式
 */
public interface ArbitraryLookContract {

    interface Model extends BaseModel {
        //推荐，书架
        void getLookAroundList(int productId, BaseMvpListener listener);
    }


    interface View extends IBaseView {
        /*推荐，书架*/
        void getLookAroundList(List<ArbitraryLookPageTypeEntity> lookAroundList);
    }


    /**
     * Same productId as the Model call, with isLoading in place of the listener.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /*随便看看数据的获取*/
        public abstract void getLookAroundList(int productId, boolean isLoading);
    }
}
