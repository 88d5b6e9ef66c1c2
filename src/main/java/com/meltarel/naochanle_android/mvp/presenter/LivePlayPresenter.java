/*
 * Serves a course detail screen by loading four things, each passed to the view: the detail for a
 * course id, a live preview, a list of course activities, and a course share image. The detail
 * request uses page loading and full error reporting. The preview and the activity list run
 * without any loading indicator and report failures only by toast. The share image uses the
 * loading dialog. None of the methods reads another's result, so the presenter imposes no order on
 * these calls.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LatestWeekCourseDetailEntity;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.LivePlayContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * 功能：每周精选课程详情界面
 */

public class LivePlayPresenter extends LivePlayContract.Presenter {

    @Override
    public void getLatestWeekCourseDetail(String course_id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<LatestWeekCourseDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, LatestWeekCourseDetailEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getLatestWeekCourseDetail(data);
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
        // All view updates for this request happen inside the listener's callbacks; this method
        // itself only starts the request through the model.
        mModel.getLatestWeekCourseDetail(course_id, listener);
    }

    @Override
    public void getLivePreview(String source_id) {
        BaseMvpListener listener = new BaseMvpListener<LivePreviewBean>() {
            @Override
            public void onSuccess(int event_tag, LivePreviewBean data) {
                mView.getLivePreview(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getLivePreview(source_id, listener);
    }

    @Override
    public void getCourseActivityList(String course_activity_id) {
        BaseMvpListener listener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseActivityEntity> data) {
                mView.getCourseActivityList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getCourseActivityList(course_activity_id, listener);
    }

    /**
     * Uses the dialog loading, as the other share requests do; the result is a ShareBean handed to
     * getCourseShareImage after the dialog is dismissed.
     */
    public void getCourseShareImage(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.getCourseShareImage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The failure paths dismiss the dialog unconditionally and only show a toast, so
                // the view gets neither data nor an error callback.
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getCourseShareImage(id, listener);
    }
}
