/*
 * Loads the lists and banners for the world screen from the model and forwards each reply to the
 * view method of the same name. The requests cover date-sorted courses, paged theme lists with a
 * flag, the theme sort list, banners, and two lists keyed by theme_type. Each method opens a
 * loader when asked, builds a typed BaseMvpListener and passes it to mModel. Four of the six
 * methods also report failures to the view through showBusinessError or showException before the
 * toast; the theme sort list and banner methods only toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ShangxinBean;
import com.meltarel.naochanle_android.bean.World.WorldTheme;
import com.meltarel.naochanle_android.bean.home.WorldBannerBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WorlidContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class WorlidPresenter extends WorlidContract.Presenter {

    @Override
    public void getWorlidCourseDateSortList(int page, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<WorldTheme>() {
            @Override
            public void onSuccess(int event_tag, WorldTheme data) {
                    // On success this hides the loader even when isShowLoading was false, unlike
                    // the flag check used elsewhere.
                    mView.hideLoading();
                mView.getWorlidCourseDateSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                   mView.hideLoading();
                // A business error reaches the view as the ErrorBean itself and then as a toast of
                // its message.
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
        mModel.getWorlidCourseDateSortList(page, listener);

    }

    @Override
    public void getWorlidCourseThemeList(int page, int flag, final boolean isShowLoading) {
        if (isShowLoading) {
            // This method uses the dialog loader. Each callback below dismisses it under the same
            // flag that opened it.
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ShangxinBean>() {
            @Override
            public void onSuccess(int event_tag, ShangxinBean data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                // After the dialog is handled, hideLoading runs on every success, whatever the
                // flag held.
                mView.hideLoading();
                mView.getWorlidCourseThemeList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                // The failure paths here dismiss only the dialog loader and never call
                // hideLoading.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getWorlidCourseThemeList(page, flag, listener);
    }

    @Override
    public void getWorlidCourseThemeSortList(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // The model delivers a plain List<WorldTheme>, which is handed to the view as is.
        BaseMvpListener listener = new BaseMvpListener<List<WorldTheme>>() {
            @Override
            public void onSuccess(int event_tag, List<WorldTheme> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getWorlidCourseThemeSortList(data);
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

        // The theme sort list takes no arguments, so the only input from the caller is whether to
        // show the loader.
        mModel.getWorlidCourseThemeSortList(listener);
    }

    @Override
    public void getWorlidBanner(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // The banners arrive as a List<WorldBannerBean>. Success hides the loader only when it was
        // shown, but failures always call hideLoading.
        BaseMvpListener listener = new BaseMvpListener<List<WorldBannerBean>>() {
            @Override
            public void onSuccess(int event_tag, List<WorldBannerBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getWorlidBanner(data);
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
        mModel.getWorlidBanner(listener);

    }

    @Override
    public void getNewWorlidCourseList(int theme_type, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
            // isShowLoading is read only before the request. The listener calls hideLoading on
            // every path without checking it.
            BaseMvpListener listener = new BaseMvpListener<WorldTheme>() {
                @Override
                public void onSuccess(int event_tag, WorldTheme data) {
                    mView.hideLoading();
                    mView.getNewWorlidCourseList(data);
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
            // theme_type is passed unchanged, and the WorldTheme reply goes to
            // getNewWorlidCourseList.
            mModel.getNewWorlidCourseList(theme_type, listener);


    }

    @Override
    public void getChinaList(int theme_type, boolean isShowLoading) {

        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // It follows the same pattern as getNewWorlidCourseList, with the model call and view
        // callback switched to getChinaList.
        BaseMvpListener listener = new BaseMvpListener<WorldTheme>() {
            @Override
            public void onSuccess(int event_tag, WorldTheme data) {
                mView.hideLoading();
                mView.getChinaList(data);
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
        mModel.getChinaList(theme_type, listener);

    }


}
