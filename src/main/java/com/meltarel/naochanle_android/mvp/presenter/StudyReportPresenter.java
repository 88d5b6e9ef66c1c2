/*
 * Loads a user's info, a list of study reports and the share data for one report, each through the
 * inherited model with a per-call listener. In each method the loading UI is raised only when
 * isShowLoading is true, and the model request is issued last. Success clears the loading only if
 * it was raised and passes the payload to the same-named view method. Failures clear loading
 * unconditionally, notify the view and toast the message. The share request uses the dialog
 * loader; the other two use the inline indicator.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.StudyReportEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.StudyReportContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class StudyReportPresenter extends StudyReportContract.Presenter{

    /**
     * Looks up a UserInfo by user_id; the reply type comes from the db.bean package, not from
     * bean.
     */
    @Override
    public void getUserInfo(String user_id, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The listener captures isShowLoading, so on success hideLoading runs only when this call
        // showed the indicator.
        BaseMvpListener<UserInfo> listener = new BaseMvpListener<UserInfo>() {
            @Override
            public void onSuccess(int event_tag, UserInfo data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getUserInfo(data);
            }

            // hideLoading runs here regardless of the flag. The view gets the whole ErrorBean, and
            // the toast uses its message text.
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
        mModel.getUserInfo(user_id,listener);
    }

    /**
     * Takes no request arguments besides the flag; the model's listener delivers a list of
     * StudyReportEntity.
     */
    @Override
    public void getStudyReport(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<StudyReportEntity>> listener = new BaseMvpListener<List<StudyReportEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<StudyReportEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getStudyReport(data);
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
        mModel.getStudyReport(listener);
    }

    /**
     * Uses showDialogLoading and dismissDialogLoading instead of the inline indicator. The failure
     * paths dismiss the dialog even when the flag kept it from being shown.
     */
    @Override
    public void getStudyReportShare(String id, boolean isShowLoading) {
        if(isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ShareBean> listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.getStudyReportShare(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // The request comes after the dialog is shown, so a synchronous reply would still dismiss
        // a dialog that is already up.
        mModel.getStudyReportShare(id,listener);
    }
}
