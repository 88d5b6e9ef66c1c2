/*
 * Declares the teacher roles: an abstract Presenter bound through BasePresenter to this file's
 * View and Model, a View that receives each result, and a Model that fetches it. A request is
 * started on the Presenter, served by the Model method of the same name, and delivered to the
 * matching View method. Model methods are void and hand their outcome to the BaseMvpListener they
 * are given.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface TeacherContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Presenter requests take no listener, and the implementing subclass decides what the
         * trailing boolean does.
         */
        public abstract void getTeacher(boolean compile);
        public abstract void getTeacherHot(boolean compile);
        public abstract void getTeacherArticals(String teacherId, boolean compile);
        public abstract void getTeacherIntroduction(String teacherId, boolean compile);
        public abstract void getTeacherArticalsDetail(String courseId, boolean compile);
        /**
         * userId is the only int id in this contract. The Model names the first argument
         * course_cate_id; Java binds arguments by position, so the names are only labels.
         */
        public abstract void getTeacherBookList(String teacherId, int userId, boolean compile);
        /**
         * The Model names this argument teacherId.
         */
        public abstract void getTeacherSelfVideo(String userId, boolean compile);
        /**
         * Unlike the other requests, this one takes no boolean flag.
         */
        public abstract void getCourseActivityList(String course_cate_id);
        public abstract void getShareImage(String id, String type);
    }

    /**
     * getTeacherIntroduction, getTeacherArticalsDetail, getTeacherSelfVideo and getShareImage each
     * deliver one object; the other five callbacks deliver Lists.
     */
    interface View extends IBaseView {
        void getTeacher(List<TeacherBean> list);
        void getTeacherHot(List<TeacherBean> list);
        void getTeacherArticals(List<TeacherArticalEntity> list);
        void getTeacherIntroduction(TeacherIntroEntity entity);
        void getTeacherArticalsDetail(TeacherArticalBean list);
        void getTeacherBookList(List<TeacherBookDetailBean> beans);
        void getTeacherSelfVideo(TeacherSelfBean bean);
        void getCourseActivityList(List<CourseActivityEntity> entity);
        void getShareImage(ShareBean bean);
    }

    interface Model extends BaseModel {
        void getTeacher(BaseMvpListener listener);
        void getTeacherHot(BaseMvpListener listener);
        void getTeacherArticals(String teacherId, BaseMvpListener listener);
        void getTeacherIntroduction(String teacherId, BaseMvpListener listener);
        void getTeacherArticalsDetail(String course_content_id, BaseMvpListener listener);
        void getTeacherBookList(String course_cate_id, int userId, BaseMvpListener listener);
        void getTeacherSelfVideo(String teacherId, BaseMvpListener listener);
        void getCourseActivityList(String course_cate_id, BaseMvpListener listener);
        void getShareImage(String teacherId, String type, BaseMvpListener listener);
    }

}
