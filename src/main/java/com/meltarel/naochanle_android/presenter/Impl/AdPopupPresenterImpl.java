/*
 * Passes three ad popup requests straight to an interactor and routes each reply to the view
 * through its own listener. The content listener hands failures to the view's showError,
 * showException and showBusinessError. The coin and course listeners report every failure as a
 * short toast and never touch the view. No path shows or hides a loading indicator, so the screen
 * stays as it was while a request runs.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AdvertisingPopupEntity;
import com.meltarel.naochanle_android.interactor.IAdPopupInteractor;
import com.meltarel.naochanle_android.interactor.Impl.AdPopupInteractorImpl;
import com.meltarel.naochanle_android.presenter.IAdPopupPresenter;
import com.meltarel.naochanle_android.view.IAdPopupView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class AdPopupPresenterImpl implements IAdPopupPresenter {
    private IAdPopupView mView;
    private Context mContext;
    private IAdPopupInteractor mInteractor;

    public AdPopupPresenterImpl(Context context, IAdPopupView view) {
        mContext = context;
        mView = view;
        // The three listeners are passed by position, so their order must match the interactor
        // constructor's parameters, or replies would reach the wrong view method.
        mInteractor = new AdPopupInteractorImpl(new AdPopupListener(), new DrawCoinListener(), new DrawCourseListener());
    }

    @Override
    public void getAdPopupContent() {
        mInteractor.getAdPopupContent();
    }

    @Override
    public void getDrawCoin(String active_id) {
        mInteractor.getDrawCoin(active_id);
    }

    @Override
    public void getDrawCourse(String active_id) {
        mInteractor.getDrawCourse(active_id);
    }

    private class AdPopupListener implements BaseLoadedListener<AdvertisingPopupEntity> {

        @Override
        public void onSuccess(int event_tag, AdvertisingPopupEntity data) {
            mView.getAdPopupContent(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
        }
    }

    /**
     * The coin draw reply is typed as Object, and its payload is ignored: the view is only told
     * that the draw succeeded.
     */
    private class DrawCoinListener implements BaseLoadedListener<Object> {

        @Override
        public void onSuccess(int event_tag, Object data) {
            mView.getDrawCoin();
        }

        @Override
        public void onError(String msg) {
            CommonUtils.makeShortToast(msg);
        }

        @Override
        public void onException(String msg) {
            CommonUtils.makeShortToast(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // The toast shows only the ErrorBean's message text, and the rest of the bean is
            // dropped.
            CommonUtils.makeShortToast(error.getMsg());
        }

    }

    /**
     * A course draw replies with the same AdvertisingPopupEntity type as the popup content, and
     * the whole entity goes on to view.getDrawCourse.
     */
    private class DrawCourseListener implements BaseLoadedListener<AdvertisingPopupEntity> {

        @Override
        public void onSuccess(int event_tag, AdvertisingPopupEntity data) {
            mView.getDrawCourse(data);
        }

        @Override
        public void onError(String msg) {
            CommonUtils.makeShortToast(msg);
        }

        @Override
        public void onException(String msg) {
            CommonUtils.makeShortToast(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            CommonUtils.makeShortToast(error.getMsg());
        }
    }
}
