/*
 * Defines the pieces that make up the writing-teacher screen. The Model fetches a sort list and a
 * teacher list filtered by teacherId and sort, and reports back through a BaseMvpListener. The
 * View receives each result as a list of WritingTeacherEntity. The Presenter adds an isShowLoading
 * flag to each request and ties this View and Model together.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.WritingTeacherEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface WritingContract {

    interface Model extends BaseModel {

        void getTeacherCourseTeacherSortList(BaseMvpListener loadedListener);
        void getTeacherCourseTeacherList(int teacherId,int sort, final BaseMvpListener loadedListener);
    }

   interface  View extends IBaseView {

        void getTeacherCourseTeacherSortList(List<WritingTeacherEntity> classSortEntities);
        void getTeacherCourseTeacherList(List<WritingTeacherEntity> writingList);
    }

   abstract  class  Presenter extends BasePresenter<WritingContract.View,WritingContract.Model>{

        public abstract void getTeacherCourseTeacherSortList(boolean isShowLoading);

        public abstract void getTeacherCourseTeacherList(int teacherId,int sort,boolean isShowLoading);

    }
}
