/*
 * Submits user feedback. commitOpinion shows a loading dialog, then hands the four fields to an
 * interactor built with a single OpinionListener. Every outcome closes that dialog before passing
 * the result or error to the view, so the dialog opens once per commit and closes once per
 * callback.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.interactor.IOpinionInteractor;
import com.meltarel.naochanle_android.interactor.Impl.OpinionInteractorImpl;
import com.meltarel.naochanle_android.presenter.IOpinionPresenter;
import com.meltarel.naochanle_android.view.IOpinionView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class OpinionPersenterImpl implements IOpinionPresenter {
    private Context mContext;
    private IOpinionView mView;
    private IOpinionInteractor mInteractor;
    public OpinionPersenterImpl(Context context,IOpinionView view){
        this.mContext = context;
        this.mView = view;
        mInteractor = new OpinionInteractorImpl(new OpinionListener());
    }
    @Override
    public void commitOpinion(String user_name, String content, String mobile, String parent_id) {
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.common_commiting_message));
        mInteractor.commitOpinion(user_name,content,mobile,parent_id);
    }

    /**
     * event_tag is ignored; the String result goes straight to the view's commitOpinion once the
     * dialog is dismissed.
     */
    private class OpinionListener implements BaseLoadedListener<String> {
        @Override
        public void onSuccess(int event_tag, String data) {
            mView.dismissDialogLoading();
            mView.commitOpinion(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            // Errors and exceptions are shown twice, through the view and as a toast, whereas a
            // business error gets only the view call and no toast.
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);


        }
    }
}
