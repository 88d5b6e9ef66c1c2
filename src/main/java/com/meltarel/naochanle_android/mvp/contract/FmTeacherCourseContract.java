/*
 * Declares the View, Model and Presenter for a teacher course listing with three queries, each
 * named alike in all three roles. Presenter methods add a showLoading flag and Model methods add a
 * BaseMvpListener to the same arguments.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface FmTeacherCourseContract {

    interface View extends IBaseView {
        void getTeacherCourseDateSortList(List<CourseListBean> courseListBeans);

        /**
         * Sorting by teacher takes no arguments, unlike the date sort, which needs sid. It
         * delivers the same TeacherBookDetailEntity list type as getTeacherCourseTeacherList.
         */
        void getTeacherCourseTeacherSortList(List<TeacherBookDetailEntity> teacherBookDetailEntities);

        void getTeacherCourseTeacherList(List<TeacherBookDetailEntity> teacherBookDetailEntities);

    }

    interface Model extends BaseModel{
        void getTeacherCourseDateSortList(int sid,BaseMvpListener baseMvpListener);

        void getTeacherCourseTeacherSortList(BaseMvpListener baseMvpListener);

        /**
         * Takes tid before sid, and the Presenter method keeps the same order.
         */
        void getTeacherCourseTeacherList(int tid, int sid,BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getTeacherCourseDateSortList( int sid,boolean showLoading);

        public abstract void getTeacherCourseTeacherSortList(boolean showLoading);

        public abstract void getTeacherCourseTeacherList(int tid, int sid,boolean showLoading);
    }

}
