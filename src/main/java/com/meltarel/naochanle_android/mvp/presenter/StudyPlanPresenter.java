/*
 * Reads, saves and updates a RemindReqEntity through the inherited model. getPlan shows optional
 * inline loading and, on failure, hands the view the fixed marker "getPlanFail" while the user
 * sees the real message in a toast. savePlan and updatePlan always use a dialog loader with their
 * own string resources, dismiss it on every outcome and toast a success message. A successful save
 * is shown through the same view callback as a fetch.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RemindReqEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.StudyPlanContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class StudyPlanPresenter  extends StudyPlanContract.Presenter{
    @Override
    public void getPlan(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // isShowLoading is captured here so that success hides the inline indicator only when this
        // call showed one.
        BaseMvpListener<RemindReqEntity> listener = new BaseMvpListener<RemindReqEntity>() {
            @Override
            public void onSuccess(int event_tag, RemindReqEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getPlan(data);
            }

            // The order matters: the toast is shown from the server message first, and only then
            // is the message overwritten with "getPlanFail". The view therefore receives a fixed
            // marker instead of the server text, and reversing the steps would toast the marker
            // instead.
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
                error.setMsg("getPlanFail");
                mView.showBusinessError(error);
            }

            // Same split as above: the view receives "getPlanFail" while the toast shows the raw
            // exception text.
            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException("getPlanFail");
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getPlan(listener);
    }

    /**
     * There is no loading flag here, so the dialog is always shown and each of the three callbacks
     * dismisses it.
     */
    @Override
    public void savePlan(RemindReqEntity entity) {
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.plan_saving));
        BaseMvpListener<RemindReqEntity> listener = new BaseMvpListener<RemindReqEntity>() {
            // The saved entity is passed to mView.getPlan, so the screen refreshes through the
            // fetch path before the dialog closes and the success toast appears.
            @Override
            public void onSuccess(int event_tag, RemindReqEntity data) {
                mView.getPlan(data);
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.plan_save_sucess), false);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }
            @Override
            public void onException(String msg) {
                mView.showException(msg);
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.savePlan(entity,listener);
    }

    @Override
    public void updatePlan(RemindReqEntity entity) {
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.plan_updating));
        // The String result of an update is ignored; success only dismisses the dialog and toasts
        // the success message.
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String success) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.plan_update_sucess), false);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }
            @Override
            public void onException(String msg) {
                mView.showException(msg);
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.updatePlan(entity,listener);
    }
}
