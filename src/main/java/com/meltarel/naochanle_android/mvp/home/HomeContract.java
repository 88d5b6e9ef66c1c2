/*
 * Defines the home screen's four loads: a menu chosen by type, a daily seal, the home content list
 * and a waterfall page chosen by change_batch. HomeModel implements the Model side, where each
 * method reports through a BaseMvpListener. HomePresenter implements the Presenter side, which
 * takes an isShowLoading flag, calls the matching Model method and hands the typed result to the
 * View method of the same name.
 */
package com.meltarel.naochanle_android.mvp.home;

import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.bean.home.HomeMenuBean;
import com.meltarel.naochanle_android.bean.home.HomeWaterBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface HomeContract {


    interface Model extends BaseModel {
        void getHomeMenu( String type,  final BaseMvpListener loadedListener);
        void getDailySeal(  final BaseMvpListener loadedListener);
        void getHomeContent(  final BaseMvpListener loadedListener);
        /**
         * change_batch is an int here, but HomeModel sends it as a decimal string, so 2 goes out
         * as "2".
         */
        void getHomeWaterfall(int change_batch, final BaseMvpListener loadedListener);
    }

   interface  View extends IBaseView {
        void getHomeMenu(List<HomeMenuBean> homeMenuBeens);
        void getDailySeal(LiuYuSLetterEntity liuYuSLetterEntity);
        void getHomeContent(List<HomeContentBean> homeContentBeens);
        void getHomeWaterfall(List<HomeWaterBean> homeWaterBeens);
    }

   abstract  class  Presenter extends BasePresenter<HomeContract.View,HomeContract.Model>{

        public abstract void getHomeMenu( String type,  boolean isShowLoading);
        public abstract void getDailySeal( boolean isShowLoading);
        public abstract void getHomeContent( boolean isShowLoading);
        public abstract void getHomeWaterfall(int change_batch, boolean isShowLoading);

    }
}
