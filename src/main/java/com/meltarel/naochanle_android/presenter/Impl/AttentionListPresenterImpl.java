/*
 * Loads one page of the attention list for a user and delivers it to the view. getAttentionList
 * shows a loading message when asked, then calls the interactor, whose single listener answers on
 * success or on one of three failure kinds. Every callback hides the loading indicator first, so
 * the indicator is cleared whether or not it was shown.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AttentionListEntity;
import com.meltarel.naochanle_android.interactor.IAttentionListInteractor;
import com.meltarel.naochanle_android.interactor.Impl.AttentionListInteractorImpl;
import com.meltarel.naochanle_android.presenter.IAttentionListPresenter;
import com.meltarel.naochanle_android.view.IAttentionView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class AttentionListPresenterImpl implements IAttentionListPresenter {

    private Context mContext;
    private IAttentionView mView;
    private IAttentionListInteractor mInteractor;

    public AttentionListPresenterImpl(Context context, IAttentionView view) {
        this.mContext = context;
        this.mView = view;
        mInteractor = new AttentionListInteractorImpl(new AttentionListListener());
    }

    @Override
    public void getAttentionList(String page, String num, String user_id, boolean isShowLoading) {
        // The loading text is read from the Context given to the constructor, so that Context has
        // to resolve the app's string resources.
        if (isShowLoading) mView.showLoading(mContext.getResources()
                .getString(R.string.common_loading_message));
        mInteractor.getAttentionList(page, num, user_id);
    }

    private class AttentionListListener implements BaseLoadedListener<List<AttentionListEntity>> {

        @Override
        public void onSuccess(int event_tag, List<AttentionListEntity> data) {
            mView.hideLoading();
            mView.getAttentionList(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            // Each failure is reported twice: once to the view, and once as an event toast that
            // uses the application context rather than mContext.
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }
}
