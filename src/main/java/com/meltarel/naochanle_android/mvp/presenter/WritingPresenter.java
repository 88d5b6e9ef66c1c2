/*
 * Fetches teacher lists for the writing screen and passes them to the view. The paged request with
 * a flag uses the dialog loader and, on failure, reports the error to the view as well as showing
 * a toast. The sort-list request uses the plain loader and on failure only toasts. Both build a
 * BaseMvpListener typed to List<WritingTeacherEntity> and hand it to mModel.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.WritingTeacherEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WritingContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class WritingPresenter extends WritingContract.Presenter {

    @Override
    public void getTeacherCourseTeacherList(int page, int flag, final boolean isShowLoading) {
        if (isShowLoading) {
            // The dialog loader opened here is dismissed under the same flag in all three
            // callbacks.
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<WritingTeacherEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<WritingTeacherEntity> data) {
                //如果显示过等待框，则关闭等待框。
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                // hideLoading runs on every success, even when no plain loader was opened.
                mView.hideLoading();
                mView.getTeacherCourseTeacherList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                // Failures here skip hideLoading and notify the view through showBusinessError or
                // showException before the toast.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        // page and flag are passed unchanged, and the listener does not read them.
        mModel.getTeacherCourseTeacherList(page, flag, listener);
    }

    @Override
    public void getTeacherCourseTeacherSortList(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<WritingTeacherEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<WritingTeacherEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherCourseTeacherSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Both failure paths call hideLoading whatever isShowLoading held. Success hides
                // the loader only when it was shown.
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        mModel.getTeacherCourseTeacherSortList(listener);
    }
}
