package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.World.WorldTheme;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

/**
 * Package-private contract; it declares its own View and Model, and its Presenter is bound to
 * them.
 */
interface FmWorlidCourseContract {

    interface View extends IBaseView {
        void getWorlidCourseDateSortList(List<WorldTheme> courseListBeans);

        void getWorlidCourseThemeSortList(List<WorldTheme> teacherBookDetailEntities);

        void getWorlidCourseThemeList(List<WorldTheme> teacherBookDetailEntities);

    }

    interface Model extends BaseModel{
        void getWorlidCourseDateSortList(int sid,BaseMvpListener baseMvpListener);

        void getWorlidCourseThemeSortList(BaseMvpListener baseMvpListener);

        void getWorlidCourseThemeList(int tid, int sid,BaseMvpListener baseMvpListener);
    }

    /**
     * The generic types point at the View and Model declared above, so this presenter's view and
     * model are world course types.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getWorlidCourseDateSortList( int sid,boolean showLoading);

        public abstract void getWorlidCourseThemeSortList(boolean showLoading);

        public abstract void getWorlidCourseThemeList(int tid, int sid,boolean showLoading);
    }

}
