/*
 * Loads the interest catalogue and one user's interest record through the inherited mModel. Each
 * call uses a loader gated by isShowLoading and a BaseMvpListener that returns the result to
 * mView. Failures always call hideLoading and toast the message. Only getInterestList also tells
 * the view, through showBusinessError or showException.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.interest.InterestEntity;
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.InterestContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class InterestPresenter extends InterestContract.Presenter {
    @Override
    public void getInterestList(boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<InterestEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<InterestEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getInterestList(data);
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
        mModel.getInterestList(listener);
    }

    @Override
    public void getUserInterest(String id, int location, boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<UserInterestEntity>() {
            @Override
            public void onSuccess(int event_tag, UserInterestEntity data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getUserInterest(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                // Errors here reach the user only as a toast; the view gets no showBusinessError
                // call.
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getUserInterest(id,location,listener);
    }
}
