/*
 * Runs the teacher-course screen's requests: lessons, header info, course details, course
 * activities, share images and teacher introductions. Every method builds a BaseMvpListener and
 * passes it to the model method of the same name, together with the caller's id or page string.
 * When the model reports back, the listener hides any indicator and forwards the result to the
 * view. Most methods optionally show an indicator first. The lesson, top-info and detail requests
 * use the inline indicator and report failures both through the view and as a toast. The
 * share-image and introduction requests use the dialog indicator and report failures only as a
 * toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TeacherCourseContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * 老师课程 P层
 */

public class TeacherCoursePresenter extends TeacherCourseContract.Presenter {

    /**
     * Loads one page of the teacher's lessons. The result reaches the view through
     * showTeacherLessons, not a method named after this request.
     */
    @Override
    public void getTeacherLesson(String page, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<CourseListBean>> teacherLessonListener = new BaseMvpListener<List<CourseListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseListBean> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showTeacherLessons(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failures hide the inline indicator even when isShowLoading was false. The view's
                // error hook then runs, followed by a toast with the server message.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getTeacherLesson(page, teacherLessonListener);
    }

    /**
     * Loads the header information for the given type string, which goes to the model unchanged.
     */
    @Override
    public void getTopInfo(String type, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<TopInfoBean> infoBeanListener = new BaseMvpListener<TopInfoBean>() {
            @Override
            public void onSuccess(int event_tag, TopInfoBean data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getTopInfo(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getTopInfo(type, infoBeanListener);
    }

    /**
     * Loads one course's detail by id. Success hides the indicator only if it was shown, while
     * both failure paths hide it unconditionally.
     */
    @Override
    public void getTeacherCoureseDetail(String course_id, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }

        BaseMvpListener<CourseDetailEntity> detailEntityListener = new BaseMvpListener<CourseDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, CourseDetailEntity data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getTeacherCoureseDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getTeacherCoureseDetail(course_id, detailEntityListener);
    }

    /**
     * Loads the activities linked to a course. There is no loading flag, so no indicator is
     * touched on any outcome.
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        BaseMvpListener<List<CourseActivityEntity>> courseActivityListener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseActivityEntity> data) {
                mView.getCourseActivityList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Errors still go both to the view and to a toast, like the inline-indicator
                // methods, even though no indicator is involved.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getCourseActivityList(course_activity_id, courseActivityListener);
    }

    /**
     * Fetches the share image for a share id behind the dialog indicator. A failure leaves the
     * view without a callback and only raises a toast.
     */
    @Override
    public void getCourseShareImage(String share_id, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ShareBean> shareBeanListener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.getCourseShareImage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };

        mModel.getCourseShareImage(share_id, shareBeanListener);
    }

    /**
     * Loads a teacher's introduction by id, following the same dialog-indicator and
     * toast-on-failure pattern as getCourseShareImage.
     */
    @Override
    public void getTeacherIntroduction(String teacher_id, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<TeacherIntroEntity> teacherIntroListener = new BaseMvpListener<TeacherIntroEntity>() {
            @Override
            public void onSuccess(int event_tag, TeacherIntroEntity data) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.getTeacherIntroduction(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };

        // The teacher id and listener go to the model, and the view's getTeacherIntroduction runs
        // only when the model reports success.
        mModel.getTeacherIntroduction(teacher_id, teacherIntroListener);
    }
}
