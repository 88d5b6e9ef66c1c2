/*
 * Declares the View, Model and Presenter for a weekly course feature with five queries: periods
 * sorted by date, theme sort, a paged theme list, paged theme detail and the newest period. Each
 * Presenter method takes the Model's arguments plus a showLoading flag, and the View method of the
 * same name receives the result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface KnowPlayContract {


    interface View extends IBaseView {
        void getKnowPlayDateSortList(List<PeriodsBean> periodsBean);

        void getKnowPlayThemeSortList(List<PreviousWeekCourseBean> previousWeekCourseBeans);

        void getKnowPlayThemeList(List<PreviousWeekCourseBean> previousWeekCourseBeans);

        /**
         * Delivers a single PreviousWeekCourseBean despite the List in its name, while the theme
         * list queries deliver lists of that type.
         */
        void getKnowPlayThemeDetailList(PreviousWeekCourseBean previousWeekCourseBeans);

        /**
         * The newest period comes as a LastestWeekCourseEntity, a different type from the
         * PeriodsBean list that the date sort gives.
         */
        void getKnowPlayNewestPeriod(LastestWeekCourseEntity lastestWeekCourseBean);

    }

    interface Model extends BaseModel{
        void getKnowPlayDateSortList(int sid,BaseMvpListener baseMvpListener);

        void getKnowPlayThemeSortList(BaseMvpListener baseMvpListener);

        void getKnowPlayThemeList(int sid, int page, BaseMvpListener baseMvpListener);

        void getKnowPlayThemeDetailList(String themeId,int page,BaseMvpListener baseMvpListener);

        void getKnowPlayNewestPeriod(BaseMvpListener baseMvpListener);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getKnowPlayDateSortList( int sid,boolean showLoading);

        public abstract void getKnowPlayThemeSortList( boolean showLoading);

        public abstract void getKnowPlayThemeList(int sid, int page, boolean showLoading);

        public abstract void getKnowPlayThemeDetailList(String themeId, int page, boolean showLoading);

        public abstract void getKnowPlayNewestPeriod( boolean showLoading);

    }

}
