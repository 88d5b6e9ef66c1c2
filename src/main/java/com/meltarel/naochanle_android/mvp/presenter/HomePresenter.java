/*
 * Fetches four lists for the home screen through the inherited mModel: VIP cards, the user's own
 * cards, the home feed and content tips. Each call pairs an optional loader with a BaseMvpListener
 * that returns the result to mView. All four methods share one shape. On success they hide the
 * loader only if isShowLoading showed it, then hand the list to the same-named view method. On a
 * business error or exception they always call hideLoading, tell the view through
 * showBusinessError or showException, and toast the message using the application context.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.HomeTipBean;
import com.meltarel.naochanle_android.db.bean.HomeBean;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.HomeContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void getVipCardList(String type, String page, String num, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<VipCardBean>>() {
            @Override
            public void onSuccess(int event_tag, List<VipCardBean> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getVipCardList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // hideLoading runs even when isShowLoading was false, so the failure paths do not
                // depend on the flag the way onSuccess does.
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
        mModel.getVipCardList(type,page,num,listener);
    }

    @Override
    public void getMineVipCardList(String user_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<VipCardBean>>() {
            @Override
            public void onSuccess(int event_tag, List<VipCardBean> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getMineVipCardList(data);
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
        mModel.getMineVipCardList(user_id,listener);
    }

    @Override
    public void getHomeList(String page, String num, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<HomeBean>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeBean> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getHomeList(data);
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
        mModel.getHomeList(page,num,listener);
    }

    @Override
    public void getContentTip(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<HomeTipBean>>() {
            @Override
            public void onSuccess(int event_tag, List<HomeTipBean> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getContentTip(data);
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
        mModel.getContentTip(listener);
    }
}
