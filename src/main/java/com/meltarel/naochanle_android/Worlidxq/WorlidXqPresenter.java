/*
 * Presenter that runs two model requests and passes their results to the view. Each public method
 * optionally shows a loading message, builds a listener typed to its result, and hands that
 * listener to the model. On success the listener hides loading only if it was shown and forwards
 * the data; on either failure it always hides loading, reports the error to the view and toasts
 * the message. mView and mModel come from BasePresenter and are used without null checks.
 */
package com.meltarel.naochanle_android.Worlidxq;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.World.Beanday;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

class WorlidXqPresenter extends WorlidXqContract.Presenter {


    @Override
    public void getAuditionSource( String mId, String type, boolean isShowLoading) {

        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // isShowLoading is read inside the anonymous class, so it is captured at call time and
        // must stay effectively final.
        BaseMvpListener<Beanday.DataBean.ChapterDataBean> listener=new BaseMvpListener<Beanday.DataBean.ChapterDataBean>() {
            @Override
            public void onSuccess(int event_tag, Beanday.DataBean.ChapterDataBean readingContentBean) {
                // Success hides loading only when it was shown here, while the error paths below
                // call hideLoading even when isShowLoading was false.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getWorlidSource(readingContentBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                // The toast runs in addition to the view's own error handling, so both happen on
                // every business error.
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(), message, false);
            }
        };
        // The request starts only after the listener is built; the callbacks may arrive after this
        // method returns.
        mModel.getAuditionSource(mId,type,listener);
    }

    @Override
    public void getBookWorlid( String url,String mId, String listenLiteratureId, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }

        BaseMvpListener<Beanday.DataBean.InterpretDataBean> listener=new BaseMvpListener<Beanday.DataBean.InterpretDataBean>() {
            @Override
            public void onSuccess(int event_tag, Beanday.DataBean.InterpretDataBean readingContentBean) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // Interpret data goes to the view's book callback, not to getWorlidSource.
                mView.getBookWorlidSource(readingContentBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(), message, false);
            }

        };
        mModel.getBookWorlid(url,mId,listenLiteratureId,listener);
    }
}
