/*
 * Declares the View, Model and Presenter for a guide feature with six queries, sorted by date, by
 * teacher and by theme, each named alike in all three roles. Every Presenter method takes the
 * Model's arguments plus a showLoading flag, and the Model method takes a BaseMvpListener in its
 * place. The View method of the same name receives the result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.ThemeBookDetailEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface GuideContract {

    interface View extends IBaseView {
        void getGuideDateSortList(List<BookDetailEntity> bookDetailEntities);

        void getGuideTeacherSortList(List<TeacherBookDetailEntity> teacherBookDetailEntities);

        void getGuideTeacherList(List<TeacherBookDetailEntity> teacherBookDetailEntities);

        void getGuideThemeSortList(List<ThemeBookDetailEntity> themeBookDetailEntities);

        void getGuideThemeList(List<ThemeBookDetailEntity> themeBookDetailEntities);

        /**
         * Despite the List in its name, this delivers a single ThemeBookDetailEntity, unlike
         * getGuideThemeList.
         */
        void getGuideThemeDetailList(ThemeBookDetailEntity themeBookDetailEntities);
    }

    interface Model extends BaseModel{
        void getGuideDateSortList(int sid,BaseMvpListener baseMvpListener);

        /**
         * The teacher and theme sort queries take no arguments besides the listener.
         */
        void getGuideTeacherSortList(BaseMvpListener baseMvpListener);

        /**
         * tid comes before sid, the same order FmTeacherCourseContract uses.
         */
        void getGuideTeacherList(int tid, int sid,BaseMvpListener baseMvpListener);

        void getGuideThemeSortList(BaseMvpListener baseMvpListener);

        /**
         * Theme list and theme detail are paged, with the page number after the id.
         */
        void getGuideThemeList(int sid, int page, BaseMvpListener baseMvpListener);

        void getGuideThemeDetailList(String themeId,int page,BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getGuideDateSortList( int sid,boolean showLoading);

        public abstract void getGuideTeacherSortList(boolean showLoading);

        public abstract void getGuideTeacherList(int tid, int sid,boolean showLoading);

        public abstract void getGuideThemeSortList(boolean showLoading);

        public abstract void getGuideThemeList(int sid, int page, boolean showLoading);

        public abstract void getGuideThemeDetailList(String themeId, int page, boolean showLoading);
    }

}
