/*
 * Serves the week-course screens: the latest course, a paged history, one course's detail, its
 * activity list, and a share image. Each method passes a per-call listener to the inherited model
 * and sends the result to the view method of the same name. Loading handling differs by method.
 * getLatestWeekCourse and getCourseActivityList show none. getWeekCourseDetail hides it on every
 * outcome and reports failures only to the view, without a toast. getCourseShareImage uses the
 * dialog loading pair instead of showLoading and reports failures only by toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WeekCourseContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class WeekCoursePresenter extends WeekCourseContract.Presenter {

    /**
     * No loading indicator and no parameters. A failure reaches the view's error hook and is also
     * toasted.
     */
    @Override
    public void getLatestWeekCourse() {
        BaseMvpListener listener = new BaseMvpListener<LastestWeekCourseEntity>() {
            @Override
            public void onSuccess(int event_tag, LastestWeekCourseEntity data) {
                mView.getLatestWeekCourse(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getLatestWeekCourse(listener);
    }

    /**
     * Loads one page of PreviousWeekCourseBean. Success hides loading only if this call showed it,
     * and failure always hides it.
     */
    @Override
    public void getPreviousWeekCourse(String page, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<PreviousWeekCourseBean>>() {
            @Override
            public void onSuccess(int event_tag,List<PreviousWeekCourseBean> data) {
                if (isShowLoading) mView.hideLoading();
                mView.getPreviousWeekCourse(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getPreviousWeekCourse(page,listener);
    }

    /**
     * isShowLoading is also forwarded to the model, which gets it alongside the id.
     */
    @Override
    public void getWeekCourseDetail(String id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<WeekCourseDetailEntity>() {
            @Override
            public void onSuccess(int event_tag,WeekCourseDetailEntity data) {
                // Hidden without checking the flag, unlike the other success paths in this class.
                mView.hideLoading();
                mView.getWeekCourseDetail(data);
            }

            // Failures here go only to the view's hooks. No toast is shown, so the view must show
            // any message itself.
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
            }
        };
        mModel.getWeekCourseDetail(id, isShowLoading,listener);
    }

    /**
     * Takes course_activity_id and gets a list of CourseActivityEntity back. Loading is never
     * shown or hidden.
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        BaseMvpListener listener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag,List<CourseActivityEntity> data) {
                mView.getCourseActivityList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getCourseActivityList(course_activity_id, listener);
    }

    /**
     * Uses showDialogLoading and dismissDialogLoading rather than showLoading and hideLoading, so
     * it needs its own pair of view methods.
     */
    @Override
    public void getCourseShareImage(String share_id, boolean isShowLoading) {
        if (isShowLoading)
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag,ShareBean data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.getCourseShareImage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Dismissed without checking isShowLoading. The error is only toasted and does not
                // reach showBusinessError.
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // The share image data reaches the view only through getCourseShareImage in the listener's
        // success path.
        mModel.getCourseShareImage(share_id, listener);
    }
}
