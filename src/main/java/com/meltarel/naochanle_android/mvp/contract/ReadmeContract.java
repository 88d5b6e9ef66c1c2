/*
 * Declares the MVP contract for teacher self-recommendation content. It offers a TeacherEntity
 * list sorted by teacher for an int readId, a TeacherBean list sorted by date for an int dateId, a
 * TeacherSelfCourseEntity by id, and course activities by id. The Model takes a BaseMvpListener
 * for each, and the View receives each result by the same method name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.TeacherEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface ReadmeContract {


    interface Model extends BaseModel {

        /*获取老师推荐列表*/
        void getReadmeTeacherSortList(int readId, BaseMvpListener listener);

        /*获取时间列表*/
        void getReadmeDateSortList(int dateId, BaseMvpListener listener);

        /*自荐文详情*/
        void getReadmeDetail(String id, BaseMvpListener listener);

        /*获取课程活动列表*/
        void getCourseActivityList(String id, BaseMvpListener listener);

    }

    interface View extends IBaseView {


        void getReadmeTeacherSortList(List<TeacherEntity> entities);

        /**
         * Receives TeacherBean from the db.bean package, a different type from the TeacherEntity
         * list above, so the two sort modes cannot share one list type.
         */
        void getReadmeDateSortList(List<TeacherBean> teacherBeans);

        void getReadmeDetail(TeacherSelfCourseEntity entity);

        void getCourseActivityList(List<CourseActivityEntity> entities);

    }

    abstract class Presenter extends BasePresenter<ReadmeContract.View, ReadmeContract.Model> {


        public abstract void getReadmeTeacherSortList(int readId, boolean isShowLoading);

        public abstract void getReadmeDateSortList(int dateId, boolean isShowLoading);

        public abstract void getReadmeDetail(String id, boolean isShowLoading);

        /**
         * The parameter is courseId here but id in the Model, and there is no isShowLoading flag.
         */
        public abstract void getCourseActivityList(String courseId);

    }
}
