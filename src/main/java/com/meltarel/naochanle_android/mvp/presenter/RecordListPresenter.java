/*
 * Fetches two kinds of paged record lists through the inherited model and passes each result to
 * the inherited view. Each method shows a loading indicator only when asked, builds an anonymous
 * listener that captures the same flag, and then hands that listener to the model. The model's
 * callback picks the branch: a success goes to the list-specific view method, and a failure ends
 * loading, reports to the view and toasts the message. mView and mModel are dereferenced without
 * checks, so both must be attached before any call.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CollectListEntity;
import com.meltarel.naochanle_android.bean.ConceptMapListEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.RecordListContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class RecordListPresenter extends RecordListContract.Presenter{
    @Override
    public void getCollectLikeRecordList(String url, String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The listener captures isShowLoading, so on success the indicator is hidden only if this
        // call showed it.
        BaseMvpListener<List<CollectListEntity>> listener = new BaseMvpListener<List<CollectListEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CollectListEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getCollectLikeRecordList(data);
            }

            // Both failure callbacks call hideLoading whatever the flag was. They then call the
            // view's error hook and toast the server message.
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
        // The model is called last, so if it answered synchronously, showLoading would still run
        // before the callback's hideLoading.
        mModel.getCollectLikeRecordList(url,page,listener);
    }

    /**
     * Same flow as the method above, except that the model receives only the page and no url.
     */
    @Override
    public void getConceptMapRecordList(String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<ConceptMapListEntity>> listener = new BaseMvpListener<List<ConceptMapListEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ConceptMapListEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getConceptMapRecordList(data);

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
        mModel.getConceptMapRecordList(page,listener);
    }
}
