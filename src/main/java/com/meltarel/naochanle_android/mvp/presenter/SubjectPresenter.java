/*
 * Runs the album and classification screens' data requests, each with the same three steps. It
 * optionally shows a loading indicator, builds a BaseMvpListener, and passes that listener to the
 * model method of the same name. When the model reports back, the listener hides the indicator and
 * either forwards the result to the view or reports the failure. Two indicator styles are used:
 * showLoading/hideLoading for some requests and showDialogLoading/dismissDialogLoading for others,
 * and each method hides the same style it showed. Failures are passed to the view's
 * showBusinessError/showException, shown as a toast, or both, depending on the method;
 * getIsSetInterest only hides its indicator.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ClassifyCourseBean;
import com.meltarel.naochanle_android.bean.ClassifySonBean;
import com.meltarel.naochanle_android.bean.Home_ClassifIction;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity;
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean;
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.SubjectContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部专辑、专辑列表 P层
 */

public class SubjectPresenter extends SubjectContract.Presenter {

    /**
     * Requests subject data, showing the indicator only when asked. On every outcome it calls
     * hideLoading whether or not anything was shown, so the view must accept a hide with no
     * indicator visible.
     */
    @Override
    public void getSubjectData(final boolean isShowLoading) {
        // The indicator is raised before the model is called, so a callback that arrives quickly
        // hides an indicator that already exists rather than racing ahead of it.
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<RecommendedBean> subjectListener = new BaseMvpListener<RecommendedBean>() {
            @Override
            public void onSuccess(int event_tag, RecommendedBean data) {
                // The indicator is hidden before the data is handed over, so the view can render
                // the result without a loading overlay still in place.
                mView.hideLoading();
                mView.getSubjectData(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
            }
        };

        // The request starts only here, after the listener exists, and all results come back
        // through that listener rather than as a return value.
        mModel.getSubjectData(subjectListener);
    }

    /**
     * Asks whether the user has set interests. On failure the view receives neither data nor an
     * error, only a hidden indicator, so it cannot tell a failed check from one that never
     * returned.
     */
    @Override
    public void getIsSetInterest(final boolean isShowLoading) {
        if (isShowLoading) {
            // The loading text comes from BaseApplication.getInstance() here, while the other
            // methods use MyApplication.getContext(); both read the same R.string.loading
            // resource.
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener<UserInterestEntity> isSetInterestListener = new BaseMvpListener<UserInterestEntity>() {
            @Override
            public void onSuccess(int event_tag, UserInterestEntity data) {
                // On success the indicator is hidden only when it was shown. Both failure paths
                // below hide it whatever the flag was.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getIsSetInterest(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
            }
        };

        mModel.getIsSetInterest(isSetInterestListener);
    }

    /**
     * Loads media for a course. The three identifiers go unchanged to the model, and the
     * dialog-style indicator is used instead of the inline one.
     */
    @Override
    public void getMediaData(String c_id, int type, String m_id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<SpecialBannerBean> mediaListener = new BaseMvpListener<SpecialBannerBean>() {
            @Override
            public void onSuccess(int event_tag, SpecialBannerBean data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.getMediaData(data);
            }

            // Failures are reported only as a toast with the server message; the view gets no
            // error callback, so getMediaData on the view runs only on success.
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getMediaData(c_id, type, m_id, mediaListener);
    }

    /**
     * Loads the banner list. Failures are reported twice, once through the view's error hooks and
     * once as a toast, so a view that also toasts in showBusinessError would show the message two
     * times.
     */
    @Override
    public void getBannerList(final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The listener is typed to List<BannersBean>, so the model must deliver that exact list
        // type to reach onSuccess.
        BaseMvpListener<List<BannersBean>> baseMvpListener = new BaseMvpListener<List<BannersBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BannersBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBannerList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };

        mModel.getBannerList(baseMvpListener);
    }

    /**
     * Fetches a "guess you like" list using the caller's JSON body. Like getSubjectData, it hides
     * the indicator unconditionally on every outcome.
     */
    @Override
    public void getGuessLikeList(final boolean isShowLoading, String jsonContent) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }

        BaseMvpListener<RecommendedBean> guessLikeListener = new BaseMvpListener<RecommendedBean>() {
            @Override
            public void onSuccess(int event_tag, RecommendedBean data) {
                mView.hideLoading();
                mView.getGuessLikeList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
            }
        };

        // The listener is passed first and jsonContent second, the reverse of this method's own
        // parameter order.
        mModel.getGuessLikeList(guessLikeListener, jsonContent);
    }

    /**
     * Loads the home classification list as an ArrayList. The indicator is hidden on every
     * outcome, even when isShowLoading was false.
     */
    @Override
    public void getHomeClassList(final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ArrayList<Home_ClassifIction>> baseMvpListener = new BaseMvpListener<ArrayList<Home_ClassifIction>>() {
            @Override
            public void onSuccess(int event_tag, ArrayList<Home_ClassifIction> data) {
                mView.hideLoading();
                mView.getHomeClassList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
            }
        };

        mModel.getHomeClassList(baseMvpListener);
    }

    /**
     * Loads sub-classifications for one classification id. No loading indicator is shown or hidden
     * here; the callbacks only forward data or errors to the view.
     */
    @Override
    public void getClassify_son(final String classify_id, final boolean isShowLoading) {
        BaseMvpListener<ArrayList<ClassifySonBean>> baseMvpListener = new BaseMvpListener<ArrayList<ClassifySonBean>>() {
            @Override
            public void onSuccess(int event_tag, ArrayList<ClassifySonBean> data) {
                mView.getClassify_son(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
            }
        };

        mModel.getClassify_son(classify_id, baseMvpListener);
    }

    /**
     * Loads one page of courses for a classification and sub-classification. The page number
     * travels as a String, and the model receives the ids and page in this order followed by the
     * listener.
     */
    @Override
    public void getClassify_course(final String classify_id, String page,final String classify_son_id,final boolean isShowLoading) {
        if(isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ClassifyCourseBean> baseMvpListener = new BaseMvpListener<ClassifyCourseBean>() {
            @Override
            public void onSuccess(int event_tag, ClassifyCourseBean data) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.getClassify_course(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failures dismiss the dialog without checking the flag and report only through a
                // toast, matching getMediaData rather than the view-error style.
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };

        mModel.getClassify_course(classify_id, page, classify_son_id, baseMvpListener);
    }

    /************************* 全部专辑 *************************/
    @Override
    public void getMenuCourseLlist(final boolean isShowLoading) {
        // Loads the course list for the "all albums" section, using the dialog indicator and
        // toast-only error reporting.
        if(isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<HomeRecommendEntity>> menuCourseBeanListener = new BaseMvpListener<List<HomeRecommendEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeRecommendEntity> data) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.getMenuCourseLlist(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };

        mModel.getMenuCourseLlist(menuCourseBeanListener);
    }

    /**
     * Loads recommendation banners, using the same dialog indicator and toast-on-failure pattern
     * as getMenuCourseLlist.
     */
    @Override
    public void getRecommendBanner(final boolean isShowLoading) {
        if(isShowLoading){
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }

        BaseMvpListener<List<RecommendBannerBean>> recommendBannerListener = new BaseMvpListener<List<RecommendBannerBean>>() {
            @Override
            public void onSuccess(int event_tag, List<RecommendBannerBean> data) {
                if(isShowLoading){
                    mView.dismissDialogLoading();
                }
                mView.getRecommendBanner(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };

        // The result reaches the view as List<RecommendBannerBean>, which is a different type from
        // the List<BannersBean> delivered by getBannerList.
        mModel.getRecommendBanner(recommendBannerListener);
    }
}
