/*
 * Forwards a book-list request from the view to the interactor and relays the answer back through
 * an inner listener. getBooks records whether it opened a loading indicator, and every listener
 * callback reads that same flag, so it hides the indicator only when one was requested. On success
 * the returned entity goes straight to the view. Every failure path hides loading when needed and
 * toasts the message, and the exception and business-error paths also report to the view.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.BooksTheoryEntity;
import com.meltarel.naochanle_android.interactor.ITeacherSayInteractor;
import com.meltarel.naochanle_android.interactor.Impl.TeacherSayInteractorImpl;
import com.meltarel.naochanle_android.presenter.ITeacherSayPresenter;
import com.meltarel.naochanle_android.view.ITeacherSayView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 老师说列表 Presenter
 */
public class TeacherSayPresenterImpl implements ITeacherSayPresenter {

    private ITeacherSayView mView;

    private Context mContext;

    private ITeacherSayInteractor mInteractor;

    /**
     * Overwritten on each getBooks call and read by every callback, so the value at callback time
     * is whatever the most recent getBooks call set, even if that call started after the one being
     * answered.
     */
    private boolean isShowLoading;


    public TeacherSayPresenterImpl(Context mContext, ITeacherSayView mView) {
        this.mView = mView;
        this.mContext = mContext;
        // The listener is an inner class, so its callbacks reach this presenter's mView and
        // isShowLoading.
        this.mInteractor = new TeacherSayInteractorImpl(new TeacherSayListener());
    }

    @Override
    public void getBooks(String online, String order, String sort, String teacher_id, boolean isShow) {
        // Stored before the interactor call so the callbacks for this request see the matching
        // value.
        this.isShowLoading = isShow;
        if (isShowLoading) {
            mView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        }
        mInteractor.getBooks(online, order, sort, teacher_id);
    }

    private class TeacherSayListener implements BaseLoadedListener<BooksTheoryEntity> {

        @Override
        public void onSuccess(int event_tag, BooksTheoryEntity data) {
            if (isShowLoading) {
                mView.hideLoading();
            }
            mView.getBooks(data);
        }

        @Override
        public void onError(String msg) {
            if (isShowLoading) {
                mView.hideLoading();
            }
            // Unlike the exception and business-error paths, an error here is only toasted and is
            // not passed to the view.
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            if (isShowLoading) {
                mView.hideLoading();
            }
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            if (isShowLoading) {
                mView.hideLoading();
            }
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }
}
