/*
 * Fetches a KnowledgeAnswerBean for a type and id, and submits a chosen option, returning an
 * AnswerResultEntity. getAnswerList uses the page loading indicator, while submitAnswer uses the
 * dialog indicator with its own submit text. Both pass an anonymous BaseMvpListener to the
 * inherited mModel, and the result comes back through the same-named mView method. A failure of
 * either call reaches the view through showBusinessError or showException and is also toasted.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeAnswerBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowledgeAnswerContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class KnowledgeAnswerPresenter extends KnowledgeAnswerContract.Presenter {

    /**
     * type and id are forwarded unchanged, and the whole KnowledgeAnswerBean is delivered to the
     * view.
     */
    @Override
    public void getAnswerList(int type, String id, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<KnowledgeAnswerBean>() {
            @Override
            public void onSuccess(int event_tag, KnowledgeAnswerBean data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getAnswerList(data);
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
        mModel.getAnswerList(type,id,listener);
    }

    /**
     * type and the four String ids reach the model in the order they arrive, so this presenter
     * would not notice two ids passed in swapped positions.
     */
    @Override
    public void submitAnswer(int type, String theme_id, String record_id, String knowledge_id, String option_id, final boolean isShowLoading) {
        // The text comes from R.string.string_submit_loading through MyApplication.getContext(),
        // while the toasts below use BaseApplication.getInstance() as their context.
        if(isShowLoading)
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.string_submit_loading));
        BaseMvpListener listener = new BaseMvpListener<AnswerResultEntity>() {
            @Override
            public void onSuccess(int event_tag, AnswerResultEntity data) {
                if(isShowLoading)
                    mView.dismissDialogLoading();
                mView.submitAnswer(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The dialog indicator is dismissed before the view and the toast report the
                // error.
                mView.dismissDialogLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(BaseApplication.getInstance(),msg,false);
            }
        };
        mModel.submitAnswer(type,theme_id,record_id,knowledge_id,option_id,listener);
    }
}
