/*
 * Drives the guide screens' book lists: each method optionally shows a loader and passes its page,
 * flag or id arguments with a BaseMvpListener to the inherited mModel. The listener then routes
 * the outcome back to mView. Success hands the typed list or entity to the view method of the same
 * name. Every failure raises a toast; in the four paged methods it also goes to showBusinessError
 * or showException. Two loader styles are in use: showLoading/hideLoading for the date-sorted,
 * sort and theme-detail calls, and showDialogLoading/dismissDialogLoading for the teacher and
 * theme lists. Each callback closes the style its method opened.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.ThemeBookDetailEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.GuideContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class GuidePresenter extends GuideContract.Presenter {
    @Override
    public void getGuideDateSortList(int page, boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<BookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<BookDetailEntity> data) {
                mView.hideLoading();
                mView.getGuideDateSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                // The failure goes to the view through showBusinessError as well as the toast, so
                // the view learns of it and not only the user.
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
        mModel.getGuideDateSortList(page,listener);
    }

    @Override
    public void getGuideTeacherList(int page, int flag, boolean isShowLoading) {
        if (isShowLoading){
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener  = new BaseMvpListener<List<TeacherBookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBookDetailEntity> data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                // After the gated dialog dismissal, hideLoading is also called unconditionally, so
                // success clears both loader styles. The error callbacks close only the dialog.
                mView.hideLoading();
                mView.getGuideTeacherList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getGuideTeacherList(page,flag,listener);
    }

    @Override
    public void getGuideThemeList(int page, int flag, boolean isShowLoading) {
        if (isShowLoading){
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<ThemeBookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ThemeBookDetailEntity> data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.hideLoading();
                mView.getGuideThemeList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getGuideThemeList(page,flag,listener);
    }

    @Override
    public void getGuideTeacherSortList(boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<TeacherBookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBookDetailEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getGuideTeacherSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getGuideTeacherSortList(listener);
    }

    @Override
    public void getGuideThemeSortList(boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<ThemeBookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ThemeBookDetailEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getGuideThemeSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getGuideThemeSortList(listener);
    }

    @Override
    public void getGuideThemeDetailList(String id, int page, boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ThemeBookDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, ThemeBookDetailEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getGuideThemeDetailList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getGuideThemeDetailList(id,page,listener);
    }
}
