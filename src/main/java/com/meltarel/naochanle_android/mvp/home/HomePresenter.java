/*
 * Runs the home screen's four loads. Each method can show a loading indicator, then builds a typed
 * BaseMvpListener and passes it to the inherited mModel. When the listener is called, it updates
 * the inherited mView. On success the data goes to the View method of the same name. On either
 * kind of failure the presenter hides loading, forwards the error to the View and shows a toast
 * with its message. Both mView and mModel must be non-null when a request starts and when its
 * listener fires.
 */
package com.meltarel.naochanle_android.mvp.home;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.bean.home.HomeMenuBean;
import com.meltarel.naochanle_android.bean.home.HomeWaterBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void getHomeMenu( String type, final boolean isShowLoading) {
        // The indicator is shown before the request is sent, so it covers the whole wait. Its text
        // comes from the loading string resource.
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // isShowLoading is final so this anonymous listener can read it later and hide the
        // indicator only if this call showed it.
        BaseMvpListener<List<HomeMenuBean>> listener = new BaseMvpListener<List<HomeMenuBean>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeMenuBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getHomeMenu(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // hideLoading is called whether or not isShowLoading was true, so every failure
                // path clears any indicator that is showing.
                mView.hideLoading();
                mView.showBusinessError(error);
                // The toast repeats the message the View has just received, using the application
                // context from BaseApplication, so it does not depend on the View's own context.
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        // The model is called last, after the listener exists; the View only hears back through
        // that listener.
        mModel.getHomeMenu( type, listener);
    }

    @Override
    public void getHomeContent(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener<List<HomeContentBean>> listener = new BaseMvpListener<List<HomeContentBean>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeContentBean> data) {
                // With isShowLoading false nothing was shown, so success skips hideLoading and
                // only delivers the list.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getHomeContent(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                // An exception passes its raw message string both to showException and to the
                // toast.
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getHomeContent(listener);
    }

    @Override
    public void getHomeWaterfall(int change_batch, final boolean isShowLoading) {
        // Waterfall loads follow the same pattern, with change_batch passed through unchanged to
        // the model.
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener<List<HomeWaterBean>> listener = new BaseMvpListener<List<HomeWaterBean>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeWaterBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The list goes to the View exactly as the model returned it, with no filtering or
                // merging with earlier pages.
                mView.getHomeWaterfall(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getHomeWaterfall(change_batch, listener);
    }

    @Override
    public void getDailySeal(boolean isShowLoading) {
        // Unlike the other three methods, this one never calls showLoading itself; the flag only
        // decides whether success calls hideLoading.
        BaseMvpListener<LiuYuSLetterEntity> listener = new BaseMvpListener<LiuYuSLetterEntity>() {
            @Override
            public void onSuccess(int event_tag, LiuYuSLetterEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The single LiuYuSLetterEntity is handed to the View as it arrived.
                mView.getDailySeal(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        // Nothing runs after this call, so the View is updated only from the listener's callbacks.
        mModel.getDailySeal(listener);
    }
}
