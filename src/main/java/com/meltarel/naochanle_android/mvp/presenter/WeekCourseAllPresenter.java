/*
 * Loads two views of a week-course series by id: a phase summary and a paged season listing. Both
 * methods show loading only when asked, and both hide it on success under the same flag. Both hide
 * it without any check on failure. Each error goes to the view's hook and is also toasted, and
 * each result goes to the view method of the same name.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllPhaseBean;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WeekCourseAllContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class WeekCourseAllPresenter extends WeekCourseAllContract.Presenter {
    /**
     * The id is passed to the model as a string, and the reply is a single WeekCourseAllPhaseBean
     * rather than a list.
     */
    @Override
    public void getWeekCourseAllPhase(String id, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<WeekCourseAllPhaseBean>() {
            @Override
            public void onSuccess(int event_tag,WeekCourseAllPhaseBean data) {
                if (isShowLoading) mView.hideLoading();
                mView.getWeekCourseAllPhase(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Unconditional, so a failed call made with isShowLoading false still hides a
                // loading indicator shown elsewhere.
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
        mModel.getWeekCourseAllPhase(id,listener);
    }

    /**
     * Page comes before id both here and in the model call, so swapping the arguments would still
     * compile, since both are strings.
     */
    @Override
    public void getWeekCourseAllSeason(String page, String id, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        // The reply is one WeekCourseAllSeasonBean for the page, not a list, and it goes to the
        // view unchanged.
        BaseMvpListener listener = new BaseMvpListener<WeekCourseAllSeasonBean>() {
            @Override
            public void onSuccess(int event_tag,WeekCourseAllSeasonBean data) {
                if (isShowLoading) mView.hideLoading();
                mView.getWeekCourseAllSeason(data);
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
        // The season result arrives only through the listener. Nothing is returned to the caller.
        mModel.getWeekCourseAllSeason(page,id,listener);

    }
}
