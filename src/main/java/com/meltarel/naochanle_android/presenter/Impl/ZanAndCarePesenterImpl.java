/*
 * Sends Zan and Care requests and their cancellations from a view to an interactor and returns the
 * results. Each of the four request methods passes its AttentionReqEntity on unchanged. Four inner
 * listeners, built in the constructor and handed to the interactor, deliver success strings to the
 * view method of the same name. Plain and exception errors go to the view and to a toast. Business
 * errors close the loading dialog and reach only the view.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AttentionReqEntity;
import com.meltarel.naochanle_android.interactor.IZanAndCareInteractor;
import com.meltarel.naochanle_android.interactor.Impl.ZanAndCareInteractorImpl;
import com.meltarel.naochanle_android.presenter.IZanAndCarePresenter;
import com.meltarel.naochanle_android.view.IZanAndCareView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class ZanAndCarePesenterImpl implements IZanAndCarePresenter {

    private Context mContext;
    /**
     * Target of all four listeners, read through the enclosing instance; it is set before the
     * interactor is built.
     */
    private IZanAndCareView mView;
    private IZanAndCareInteractor mInteractor;

    public ZanAndCarePesenterImpl(Context mContext, IZanAndCareView view) {
        this.mContext = mContext;
        this.mView = view;

        // All four listeners are BaseLoadedListener<String>, so any reordering here still
        // compiles. The order must match the interactor's constructor, or results land in the
        // wrong view method.
        this.mInteractor = new ZanAndCareInteractorImpl(
                                    new ZanListener(),
                                    new CancelZanListener(),
                                    new CareListener(),
                                    new CancelCare());
    }

    @Override
    public void requestZan(AttentionReqEntity reqEntity) {
        // None of the four request methods opens a loading dialog in this class.
        mInteractor.requestZan(reqEntity);
    }

    @Override
    public void requestCancelZan(AttentionReqEntity reqEntity) {
        mInteractor.requestCancelZan(reqEntity);
    }

    @Override
    public void requestCare(AttentionReqEntity reqEntity) {
        mInteractor.requestCare(reqEntity);
    }

    @Override
    public void requestCancelCare(AttentionReqEntity reqEntity) {
        mInteractor.requestCancelCare(reqEntity);
    }

    /**
     * Success hands the returned string to the view's requestZan, which shares its name with the
     * request method.
     */
    private class ZanListener implements BaseLoadedListener<String>{

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.requestZan(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        /**
         * Only this path closes the dialog, and it shows no toast, so the message appears only
         * through showBusinessError. The onError and onException paths do the reverse: they show a
         * toast without dismissing the dialog.
         */
        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    /**
     * Same shape as ZanListener for the cancel call; success goes to requestCancelZan.
     */
    private class CancelZanListener implements BaseLoadedListener<String>{

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.requestCancelZan(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    /**
     * Sends the success string of requestCare to the view; failure handling is identical to
     * ZanListener.
     */
    private class CareListener implements BaseLoadedListener<String>{

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.requestCare(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    /**
     * Handles results of requestCancelCare; it lacks the Listener suffix but is wired into the
     * interactor the same way as the other three.
     */
    private class CancelCare implements BaseLoadedListener<String>{

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.requestCancelCare(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
        }

        /**
         * As in the other listeners, a business error dismisses the dialog before the view shows
         * it, and no toast is made.
         */
        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
}
