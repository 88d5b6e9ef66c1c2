/*
 * Declares the roles for the world course listing: a banner, a paged new-course list, lists sorted
 * by date or by theme, a theme list that is both sorted and paged, and getChinaList. Requests pair
 * by name across Presenter, View and Model, and the Model reports through the BaseMvpListener
 * passed to it.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShangxinBean;
import com.meltarel.naochanle_android.bean.World.WorldTheme;
import com.meltarel.naochanle_android.bean.home.WorldBannerBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface WorlidContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getWorlidBanner(boolean compile);
        public abstract void getNewWorlidCourseList(int page, boolean compile);
        public abstract void getWorlidCourseDateSortList(int sort, boolean compile);
        /**
         * Takes no sort or page, and its result arrives as a List of WorldTheme; the other theme
         * requests each yield one WorldTheme or a ShangxinBean.
         */
        public abstract void getWorlidCourseThemeSortList(boolean compile);
        /**
         * Both sort and page are ints, and sort comes before page in both the Presenter and Model
         * signatures.
         */
        public abstract void getWorlidCourseThemeList(int sort, int page, boolean compile);
        public abstract void getChinaList(int sort, boolean compile);

    }

    interface View extends IBaseView {

        /**
         * Only the banner and the theme sort list arrive as Lists; each of the other four
         * callbacks receives one object.
         */
        void getWorlidBanner(List<WorldBannerBean> list);
        void getNewWorlidCourseList(WorldTheme data);
        void getWorlidCourseDateSortList(WorldTheme data);
        void getWorlidCourseThemeSortList(List<WorldTheme> data);
        void getWorlidCourseThemeList(ShangxinBean data);
        void getChinaList(WorldTheme data);

    }

    interface Model extends BaseModel {
        void getWorlidBanner(BaseMvpListener listener);
        void getNewWorlidCourseList(int page, BaseMvpListener listener);
        void getWorlidCourseDateSortList(int sort, BaseMvpListener listener);
        void getWorlidCourseThemeSortList(BaseMvpListener listener);
        void getWorlidCourseThemeList(int sort, int page, BaseMvpListener listener);
        void getChinaList(int sort, BaseMvpListener listener);
    }

}
