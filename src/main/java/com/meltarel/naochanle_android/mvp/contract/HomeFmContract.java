/*
 * Declares the View, Model and Presenter for loading and re-ordering a navigation list. The
 * Model's BaseMvpListener stands in for the Presenter's showLoading flag.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.home.HomeNavigationBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface HomeFmContract {

    interface View extends IBaseView {
        void getNavigationList(List<HomeNavigationBean> navigationBeanList);
        void submitNavigationSort(Boolean s);
    }

    interface Model extends BaseModel{
        /**
         * Here the listener comes before isLogin, which is a String rather than a boolean. The
         * Presenter puts showLoading first instead.
         */
        void getNavigationList(BaseMvpListener baseMvpListener,String isLogin);
        /**
         * The new order is passed as a single JSON string.
         */
        void submitNavigationSort(String SortJson, BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<HomeFmContract.View,HomeFmContract.Model>{
        public abstract void getNavigationList(boolean showLoading,String isLogin);
        public abstract void submitNavigationSort(String SortJson,boolean showLoading);
    }

}
