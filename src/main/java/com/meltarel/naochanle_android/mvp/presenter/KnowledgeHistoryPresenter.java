/*
 * Loads the knowledge history list for a page and the answers of one history entry, and forwards
 * each result to the attached view. Both methods follow one pattern. They optionally show a
 * loading view, build a listener typed for the expected result, and pass it with the arguments to
 * the inherited model. The listener's success callback hands the data to the matching view method.
 * Both failure callbacks hide loading, report the failure to the view and show a toast with the
 * message.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeHistoryEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowledgeHistoryContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class KnowledgeHistoryPresenter extends KnowledgeHistoryContract.Presenter {

    /**
     * isShowLoading is final so the anonymous listener below can still read it when the response
     * arrives after this method returns; page goes to the model unchanged.
     */
    @Override
    public void getKnowledgeHistory(String page, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<KnowledgeHistoryEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<KnowledgeHistoryEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getKnowledgeHistory(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // This failure path does not check isShowLoading, so hideLoading is called here
                // even when the request started without a matching showLoading.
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
        mModel.getKnowledgeHistory(page, listener);
    }

    /**
     * Same flow as the history list, but type and id select one entry, and the view receives a
     * list of answer entities instead of history items.
     */
    @Override
    public void getKnowledgeHistoryDetail(int type, String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<AnswerEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<AnswerEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getKnowledgeHistoryDetail(data);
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
        mModel.getKnowledgeHistoryDetail(type, id, listener);
    }
}
