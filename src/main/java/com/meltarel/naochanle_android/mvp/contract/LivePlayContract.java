/*
 * Declares the MVP contract for a live course screen. The Model requests a LivePreviewBean, a
 * LatestWeekCourseDetailEntity, a CourseActivityEntity list and a course ShareBean, each by id and
 * each with a BaseMvpListener, and each result goes to a View method of the same name. The
 * Presenter signatures do not line up one to one with the Model's, so check each pair before
 * wiring a call.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LatestWeekCourseDetailEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface LivePlayContract {


    interface Model extends BaseModel {

        /*获取直播预览*/
        void getLivePreview(String id, BaseMvpListener listener);

        /*获取本周直播详情*/
        void getLatestWeekCourseDetail(String id, BaseMvpListener listener);

        /*获取课程活动列表*/
        void getCourseActivityList(String id, BaseMvpListener listener);

        /*获取课程分享图片*/
        void getCourseShareImage(String id, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getLivePreview(LivePreviewBean bean);

        void getLatestWeekCourseDetail(LatestWeekCourseDetailEntity entity);

        void getCourseActivityList(List<CourseActivityEntity> entities);

        void getCourseShareImage(ShareBean shareBean);

    }

    abstract class Presenter extends BasePresenter<LivePlayContract.View, LivePlayContract.Model> {

        /**
         * Takes a timeId and no isShowLoading flag, unlike getLatestWeekCourseDetail below.
         */
        public abstract void getLivePreview(String timeId);

        public abstract void getLatestWeekCourseDetail(String timeId, boolean isShowLoading);

        /**
         * The parameter is named courseId here, while the Model names it id, and this method has
         * no loading flag.
         */
        public abstract void getCourseActivityList(String courseId);

    }
}
