/*
 * Declares two weekly course requests, one by season id and week and one by week alone. Each
 * returns a single bean to the View method of the same name, and the Model reports through its
 * BaseMvpListener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllPhaseBean;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface WeekCourseAllContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Both arguments are Strings, week included, and they go to the Model in the same order.
         */
        public abstract void getWeekCourseAllSeason(String seasonId, String week, boolean compile);
        public abstract void getWeekCourseAllPhase(String week, boolean compile);
    }

    interface View extends IBaseView{
        void getWeekCourseAllSeason(WeekCourseAllSeasonBean e);
        void getWeekCourseAllPhase(WeekCourseAllPhaseBean e);

    }

    interface Model extends  BaseModel{
        void getWeekCourseAllSeason(String seasonId, String week, BaseMvpListener listener);
        void getWeekCourseAllPhase(String week, BaseMvpListener listener);
    }
}
