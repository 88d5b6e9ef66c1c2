/*
 * Declares the Presenter, View and Model roles for a teacher course page: top info, the teacher's
 * lessons, introduction, course detail, course activity list and share image. Each request starts
 * on the Presenter and is carried out by the Model, which reports through the BaseMvpListener
 * passed to it. The result is then delivered to the View.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface TeacherCourseContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTopInfo(String courseCateId, boolean compile);
        /**
         * Its result arrives at View.showTeacherLessons, the one callback here that is not named
         * after its request.
         */
        public abstract void getTeacherLesson(String teacherId, boolean compile);
        public abstract void getTeacherIntroduction(String teacherId, boolean compile);
        public abstract void getTeacherCoureseDetail(String teacherId, boolean compile);
        /**
         * This request has no boolean flag, unlike the other five.
         */
        public abstract void getCourseActivityList(String course_cate_id);
        public abstract void getCourseShareImage(String courseShareId, boolean compile);
    }

    interface View extends IBaseView {
        void getTopInfo(TopInfoBean bean);
        void showTeacherLessons(List<CourseListBean> list);
        void getTeacherIntroduction(TeacherIntroEntity entity);
        /**
         * The course detail arrives as a single CourseDetailEntity, while the lessons and
         * activities arrive as Lists.
         */
        void getTeacherCoureseDetail(CourseDetailEntity entity);
        void getCourseActivityList(List<CourseActivityEntity> entity);
        void getCourseShareImage(ShareBean bean);

    }

    interface Model extends BaseModel {
        void getTopInfo(String courseCateId, BaseMvpListener listener);
        /**
         * The Model names this argument courseCateId where the Presenter names it teacherId; only
         * the argument's position ties them together.
         */
        void getTeacherLesson(String courseCateId, BaseMvpListener listener);
        void getTeacherIntroduction(String teacherId, BaseMvpListener listener);
        void getTeacherCoureseDetail(String course_content_id, BaseMvpListener listener);
        void getCourseActivityList(String course_cate_id, BaseMvpListener listener);
        void getCourseShareImage(String courseShareId, BaseMvpListener listener);
    }

}
