/*
 * Drives the knowledge screen by fetching four things, each delivered to the same-named view
 * method: a banners bean, a theme list for a type string, a single rule entity, and share data for
 * one item. Each request optionally shows loading, wraps the view callbacks in a typed listener
 * and passes it to the inherited model. The first three use the page-level loading view and report
 * failures both to the view and by toast. The share request uses a loading dialog instead, and on
 * failure it only dismisses the dialog and shows a toast.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeShareEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeThemeEntity;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowledgeContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class KnowledgePresenter extends KnowledgeContract.Presenter {
    /**
     * The listener's type argument has to match what the model delivers for this request, which
     * here is a single banners bean rather than a list.
     */
    @Override
    public void getKonwledgeUrl(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<BannersBean>() {
            @Override
            public void onSuccess(int event_tag, BannersBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getKonwledgeUrl(data);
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
        // The listener is passed to the model only after it is fully built; its callbacks may run
        // after this method has returned, which is why they read isShowLoading from the captured
        // final parameter.
        mModel.getKonwledgeUrl(listener);
    }

    @Override
    public void getKonwledgeThemeList(String type, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<KnowledgeThemeEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<KnowledgeThemeEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getKonwledgeThemeList(data);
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
        mModel.getKonwledgeThemeList(type, listener);
    }

    @Override
    public void getKnowledgeRule(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<KnowledgeThemeEntity>() {
            @Override
            public void onSuccess(int event_tag, KnowledgeThemeEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getKnowledgeRule(data);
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
        mModel.getKnowledgeRule(listener);
    }

    @Override
    public void getShareKnowledge(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<KnowledgeShareEntity>() {
            @Override
            public void onSuccess(int event_tag, KnowledgeShareEntity data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.getShareKnowledge(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failure here only closes the dialog and shows a toast, without calling
                // showBusinessError or showException, so the view learns of the failure only
                // through the toast.
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getShareKnowledge(id, listener);
    }
}
