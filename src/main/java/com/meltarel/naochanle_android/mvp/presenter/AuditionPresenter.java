/*
 * Fetches audition content for the audition screen. Three requests share one pattern: optionally
 * show a loading message, build a BaseMvpListener, and hand it to the inherited mModel. Success
 * goes to a view method, while failures hide loading, notify the view and show a toast.
 * getAuditionSource and getCourseAuditions both produce an AuditionEntity and both deliver it
 * through the view's getAuditionSource, whereas getBookAuditions yields a BookDetailEntity for the
 * view's getBookAuditions.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.know.AuditionEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.AuditionContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class AuditionPresenter extends AuditionContract.Presenter {
    @Override
    public void getAuditionSource(String id, String type, final boolean isShowLoading) {

        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<AuditionEntity> listener = new BaseMvpListener<AuditionEntity>() {
            @Override
            public void onSuccess(int event_tag, AuditionEntity data) {
                if (isShowLoading)
                    mView.hideLoading();


                mView.getAuditionSource(data);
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

        // id and type are forwarded unchanged; the presenter does not validate them.
        mModel.getAuditionSource(id, type, listener);
    }

    /**
     * url, id and flag are passed through to the model unchanged.
     */
    @Override
    public void getCourseAuditions(String url, String id, String flag, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<AuditionEntity> listener = new BaseMvpListener<AuditionEntity>() {
            @Override
            public void onSuccess(int event_tag, AuditionEntity data) {
                if (isShowLoading)
                    mView.hideLoading();


                // Routed to the same view method as getAuditionSource, since both results are
                // AuditionEntity; the view cannot tell from this call which request produced it.
                mView.getAuditionSource(data);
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
        mModel.getCourseAuditions(url, id, flag, listener);
    }

    /**
     * is_free is an int passed straight to the model; the presenter gives no meaning to its
     * values.
     */
    @Override
    public void getBookAuditions(String id, int is_free, String flag, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));


        BaseMvpListener<BookDetailEntity> listener = new BaseMvpListener<BookDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, BookDetailEntity data) {
                if (isShowLoading)
                    mView.hideLoading();


                // The book result is a BookDetailEntity, not an AuditionEntity, so it goes to a
                // separate view method.
                mView.getBookAuditions(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Error paths hide loading without checking isShowLoading, while onSuccess checks
                // it.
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
        mModel.getBookAuditions(id, is_free, flag, listener);
    }
}
