/*
 * Declares the roles for a world course detail page: book details, like and collection actions, a
 * shared book detail, the activity list, a buried-point report and a bookshelf listing. Requests
 * pair by name across Presenter, View and Model, with the Model reporting through the
 * BaseMvpListener it is given.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.Worlidxq.Beanvote;
import com.meltarel.naochanle_android.bean.BuriedPointBean;
import com.meltarel.naochanle_android.bean.CourseWorldBean;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.ShareBeans;
import com.meltarel.naochanle_android.bean.WorldVoteBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface WorldDetailsContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The Model declares only one getTeacherBookDetail. This method and the aa and ab variants
         * all take a course_content_id and a flag, and the View receives a WorldVoteBean for the
         * first two and a Beanvote for ab.
         */
        public abstract void getTeacherBookDetail(String course_content_id, boolean compile);
        public abstract void getTeacherBookDetailaa(String course_content_id, boolean compile);
        public abstract void getTeacherBookDetailab(String course_content_id, boolean compile);
        /**
         * opt is a String here, unlike the int opt in VideoPlayContract, and the call has no
         * boolean flag.
         */
        public abstract void getThumbs(String userId, String course_content_id, String title, String opt);//点赞
        public abstract void getCollection(String userId, String course_content_id, String title, String opt);//收藏
        public abstract void getBookDetail(String content_share_id, boolean compile);//书籍详情
        public abstract void getCourseActivityList(String course_cate_id);//促销活动
        /**
         * device_id is the only int in this call; image, native_url and extend_info are Strings
         * passed to the Model in the same order.
         */
        public abstract void getBuriedPoint(int device_id,String image,String native_url,String extend_info,boolean compile);//埋点
        /**
         * userType is an int, as in VideoPlayContract, and the result reaches the View as one
         * CourseWorldBean even though that callback's parameter is named list.
         */
        public abstract void getBookShelfList(String course_id, String user_id,int userType, boolean compile);//书架列表
    }

    interface View extends IBaseView {
        void getTeacherBookDetail(WorldVoteBean e);
        void getTeacherBookDetailaa(WorldVoteBean e);
        void getTeacherBookDetailab(Beanvote e);
        void getThumbs(MediaReqEntity e);
        void getCollection(MediaReqEntity e);
        void getBookDetail(ShareBeans e);
        void getCourseActivityList(List<CourseActivityEntity> entity);
        void getBuriedPoint(BuriedPointBean e);
        void getBookShelfList(CourseWorldBean list);
    }

    interface Model extends BaseModel {
        void getTeacherBookDetail(String course_content_id,  BaseMvpListener listener);
        void getThumbs(String userId, String course_content_id, String title, String opt, BaseMvpListener listener);
        void getCollection(String userId, String course_content_id, String title, String opt, BaseMvpListener listener);
        void getBookDetail(String content_share_id, BaseMvpListener listener);
        void getCourseActivityList(String course_cate_id, BaseMvpListener listener);
        void getBuriedPoint(int device_id,String image,String native_url,String extend_info,BaseMvpListener listener);
        void getBookShelfList(String course_id, String user_id,int userType, BaseMvpListener listener);
    }
}
