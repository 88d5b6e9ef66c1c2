/*
 * Fetches two paged lists (one of TeacherBean, one of TeacherEntity), a TeacherSelfCourseEntity by
 * teacher id, and a list of CourseActivityEntity. Each request passes a new BaseMvpListener to the
 * inherited model. The first three methods take their Context from BaseApplication.getInstance()
 * and call hideLoading in every callback, success included, whatever isShowLoading says.
 * getCourseActivityList never touches the indicator and toasts through MyApplication.getContext(),
 * so it leaves any loading state shown by another request as it is.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeacherEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ReadmeContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class ReadmePresenter extends ReadmeContract.Presenter {
    /**
     * The flag only gates showLoading. The success path below hides unconditionally, so a call
     * with false still sends hideLoading when the list arrives.
     */
    @Override
    public void getReadmeDateSortList(int page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener<List<TeacherBean>> listener = new BaseMvpListener<List<TeacherBean>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBean> data) {
                mView.hideLoading();
                // hideLoading runs before the data is delivered, so the view updates its list with
                // the indicator already dismissed.
                mView.getReadmeDateSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        msg, false);
            }
        };
        mModel.getReadmeDateSortList(page, listener);
    }

    /**
     * This has the same flow as the request above, but the model returns TeacherEntity items
     * instead of TeacherBean ones, and they go to getReadmeTeacherSortList.
     */
    @Override
    public void getReadmeTeacherSortList(int page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener<List<TeacherEntity>> listener = new BaseMvpListener<List<TeacherEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherEntity> data) {
                mView.hideLoading();
                mView.getReadmeTeacherSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        msg, false);
            }
        };
        mModel.getReadmeTeacherSortList(page, listener);
    }

    /**
     * teacherId is passed through unchanged. The view gets one TeacherSelfCourseEntity on success,
     * or the error plus a toast on failure, each preceded by hideLoading.
     */
    @Override
    public void getReadmeDetail(String teacherId, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener<TeacherSelfCourseEntity> listener = new BaseMvpListener<TeacherSelfCourseEntity>() {
            @Override
            public void onSuccess(int event_tag, TeacherSelfCourseEntity data) {
                mView.hideLoading();
                mView.getReadmeDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        msg, false);
            }
        };
        mModel.getReadmeDetail(teacherId, listener);
    }

    /**
     * There is no isShowLoading parameter and no loading call. Success goes straight to the view,
     * and failures go to the view's error hooks and a toast.
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        BaseMvpListener<List<CourseActivityEntity>> listener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseActivityEntity> data) {
                mView.getCourseActivityList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                // The toast context here is MyApplication.getContext(), not the
                // BaseApplication.getInstance() used by the other three methods.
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
}
