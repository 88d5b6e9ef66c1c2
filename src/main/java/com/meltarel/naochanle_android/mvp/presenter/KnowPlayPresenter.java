/*
 * Serves the weekly-course play screens with the newest period, a paged period list, paged and
 * unpaged theme lists, and one theme's detail. Every method has the same shape: it may raise a
 * loading indicator, creates an anonymous BaseMvpListener, and calls the matching method on the
 * inherited mModel. The model later answers through onSuccess, onBusinessError or onException.
 * Successful data goes to the same-named mView method. Every failure is toasted, and in four of
 * the five methods it is also reported through showBusinessError or showException. Strings and
 * toast contexts come from BaseApplication.getInstance(), except in the first method, which uses
 * MyApplication.getContext().
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowPlayContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class KnowPlayPresenter extends KnowPlayContract.Presenter {

    /**
     * This method never shows an indicator, so none of its callbacks clears one.
     */
    @Override
    public void getKnowPlayNewestPeriod(boolean isShowLoading) {
        BaseMvpListener listener = new BaseMvpListener<LastestWeekCourseEntity>() {
            @Override
            public void onSuccess(int event_tag, LastestWeekCourseEntity data) {
                mView.getKnowPlayNewestPeriod(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The view is told about the failure before the toast is raised.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getKnowPlayNewestPeriod(listener);
    }

    /**
     * The page number goes to the model unchanged; this presenter does not track which page comes
     * next.
     */
    @Override
    public void getKnowPlayDateSortList(int page, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<PeriodsBean>>() {
            @Override
            public void onSuccess(int event_tag, List<PeriodsBean> data) {
                mView.hideLoading();
                mView.getKnowPlayDateSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.getKnowPlayDateSortList(page,listener);
    }

    /**
     * This method shows the dialog indicator, so its callbacks clear it with dismissDialogLoading.
     * page and flag are passed to the model together without being read here.
     */
    @Override
    public void getKnowPlayThemeList(int page, int flag, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<PreviousWeekCourseBean>>() {
            @Override
            public void onSuccess(int event_tag, List<PreviousWeekCourseBean> data) {
                if(isShowLoading)
                    mView.dismissDialogLoading();
                mView.hideLoading();
                mView.getKnowPlayThemeList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if(isShowLoading)
                    mView.dismissDialogLoading();
                // The view receives the ErrorBean itself, while the toast carries only its getMsg
                // text.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                if(isShowLoading)
                    mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.getKnowPlayThemeList(page,flag,listener);
    }

    /**
     * This request takes no paging or filter arguments. Its failures are toasted only and never
     * reach the view.
     */
    @Override
    public void getKnowPlayThemeSortList(final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<PreviousWeekCourseBean>>() {
            @Override
            public void onSuccess(int event_tag, List<PreviousWeekCourseBean> data) {
                if(isShowLoading)
                    mView.hideLoading();
                // The theme sort list arrives as a List<PreviousWeekCourseBean>, the same element
                // type that getKnowPlayThemeList delivers.
                mView.getKnowPlayThemeSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.getKnowPlayThemeSortList(listener);
    }

    /**
     * id and page go to the model unchanged. The result is a single PreviousWeekCourseBean rather
     * than a list, and it is passed whole to getKnowPlayThemeDetailList.
     */
    @Override
    public void getKnowPlayThemeDetailList(String id, int page, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<PreviousWeekCourseBean>() {
            @Override
            public void onSuccess(int event_tag, PreviousWeekCourseBean data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getKnowPlayThemeDetailList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Every callback here checks the flag before hiding, so a call with false leaves
                // the indicator untouched in all outcomes.
                if(isShowLoading)
                    mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        // The request starts only after the listener exists, so any callback, even one that fires
        // immediately, has somewhere to land.
        mModel.getKnowPlayThemeDetailList(id,page,listener);
    }
}
