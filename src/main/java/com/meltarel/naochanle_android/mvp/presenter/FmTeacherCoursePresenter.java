/*
 * Presenter for teacher and course lists, with three request methods that each build a
 * BaseMvpListener and pass it to the inherited mModel. Unlike the other presenters, it gets the
 * loading text and the toast context from BaseApplication.getInstance(). The three methods differ
 * in how they handle the indicator: one hides it on success whatever the flag, one uses a dialog
 * indicator with its own dismiss call, and one reports errors only through a toast, not to the
 * view.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.FmTeacherCourseContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class FmTeacherCoursePresenter extends FmTeacherCourseContract.Presenter {

    @Override
    public void getTeacherCourseDateSortList(int page, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<CourseListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseListBean> data) {
                mView.hideLoading();
                mView.getTeacherCourseDateSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.getTeacherCourseDateSortList(page,listener);
    }


    @Override
    public void getTeacherCourseTeacherList(int page, int flag, final boolean isShowLoading) {
        if(isShowLoading){
            // Shows a dialog-style indicator instead of showLoading, so the matching close is
            // dismissDialogLoading, not hideLoading.
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<TeacherBookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBookDetailEntity> data) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                // After the dialog is dismissed, success also calls hideLoading unconditionally,
                // which closes any plain indicator that is open at the time.
                mView.hideLoading();
                mView.getTeacherCourseTeacherList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // On failure only the dialog is dismissed, and only if this call showed it;
                // hideLoading is not called on these paths.
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.getTeacherCourseTeacherList(page,flag,listener);
    }

    @Override
    public void getTeacherCourseTeacherSortList(final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<TeacherBookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBookDetailEntity> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getTeacherCourseTeacherSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Errors here hide the indicator and toast the message, but neither
                // showBusinessError nor showException is called, so the view receives no error
                // callback.
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.getTeacherCourseTeacherSortList(listener);
    }

}
