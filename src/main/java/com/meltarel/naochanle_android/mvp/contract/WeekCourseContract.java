/*
 * Declares the roles for weekly courses: the latest course, the previous courses for a season, one
 * course's detail, the course activity list and a share image. Requests pair by name across
 * Presenter, View and Model, and the Model reports through the BaseMvpListener it receives.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface WeekCourseContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes no arguments and, like getCourseActivityList, no boolean flag.
         */
        public abstract void getLatestWeekCourse();
        public abstract void getPreviousWeekCourse(String seasonId, boolean compile);
        public abstract void getWeekCourseDetail(String courseContentId, boolean compile);
        public abstract void getCourseActivityList(String course_cate_id);
        public abstract void getCourseShareImage(String courseId, boolean compile);
    }

    interface View extends IBaseView{
        void getLatestWeekCourse(LastestWeekCourseEntity e);
        /**
         * Previous courses and the activity list arrive as Lists; the other three results arrive
         * as single objects.
         */
        void getPreviousWeekCourse(List<PreviousWeekCourseBean> e);
        void getWeekCourseDetail(WeekCourseDetailEntity e);
        void getCourseActivityList(List<CourseActivityEntity> e);
        void getCourseShareImage(ShareBean e);

    }

    interface Model extends BaseModel{
        void getLatestWeekCourse(BaseMvpListener listener);
        void getPreviousWeekCourse(String seasonId, BaseMvpListener listener);
        /**
         * This is the only Model method here that also receives the boolean flag, so the flag can
         * take effect at the Model level.
         */
        void getWeekCourseDetail(String courseContentId, boolean compile, BaseMvpListener listener);
        void getCourseActivityList(String course_cate_id, BaseMvpListener listener);
        void getCourseShareImage(String courseId, BaseMvpListener listener);
    }
}
