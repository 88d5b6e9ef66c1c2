/*
 * Loads a user's collection list and adds or cancels single collection entries by passing each
 * request to an interactor and routing its outcome back to the view. The constructor builds the
 * interactor with three private listener objects, one per operation, so each asynchronous result
 * reaches the matching view method. The list path may show a loading message first, and its
 * listener hides the loading state on every outcome. The add and cancel paths open no indicator of
 * their own. Failures arrive split into error, exception and business-error callbacks, and most of
 * these also raise a toast.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AddCollectRequestEntity;
import com.meltarel.naochanle_android.bean.CollectResponseEntity;
import com.meltarel.naochanle_android.bean.CollectionEntity;
import com.meltarel.naochanle_android.interactor.ICollectionListInteractor;
import com.meltarel.naochanle_android.interactor.Impl.CollectionListInteractorImpl;
import com.meltarel.naochanle_android.presenter.ICollectionListPresenter;
import com.meltarel.naochanle_android.view.ICollectionView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class CollectionListPersenterImpl implements ICollectionListPresenter {
    private ICollectionView mView;
    private Context mContext;
    private ICollectionListInteractor mInteractor;
    public CollectionListPersenterImpl(Context context, ICollectionView view){
        mContext = context;
        mView = view;
        // The listeners are passed by position. The cancel and add listeners share the
        // CollectResponseEntity result type, so swapping them would still compile but send add
        // results to the view's cancelCollect and cancel results to its addCollect.
        mInteractor = new CollectionListInteractorImpl(new CollectionListener(),
                new CancelCollectListener(),
                new AddCollectListener());
    }
    @Override
    public void getCollectionList(String page, String num, String user_id,boolean isShowLoading) {
        // Showing the message is optional, but CollectionListener calls hideLoading on each
        // outcome either way, so hideLoading is also called when nothing was shown.
        if(isShowLoading){
            mView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        }
        mInteractor.getCollectionList(page,num,user_id);
    }

    @Override
    public void addCollect(AddCollectRequestEntity requestEntity) {
        mInteractor.addCollection(requestEntity);
    }

    @Override
    public void cancelCollect(String col_id) {
        mInteractor.cancelCollecion(col_id);
    }

    /**
     * Each callback hides the list loading state first and then forwards the data or the failure.
     * Every failure path also shows a toast, using the ErrorBean's message for business errors.
     */
    private class CollectionListener implements BaseLoadedListener<List<CollectionEntity>>{

        @Override
        public void onSuccess(int event_tag, List<CollectionEntity> data) {
            mView.hideLoading();
            mView.getCollectionList(data);
        }

        @Override
        public void onError(String msg) {
            mView.hideLoading();
            mView.showError(msg);
            CommonUtils.makeEventToast(mContext,msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.hideLoading();
            mView.showException(msg);
            CommonUtils.makeEventToast(mContext,msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.hideLoading();
            mView.showBusinessError(error);
            CommonUtils.makeEventToast(mContext,error.getMsg(),false);
        }
    }
    /**
     * Success hands the response straight to the view without touching any loading state. Only the
     * business-error path calls dismissDialogLoading, and that path shows no toast.
     */
    private class AddCollectListener implements BaseLoadedListener<CollectResponseEntity>{

        @Override
        public void onSuccess(int event_tag, CollectResponseEntity data) {
            mView.addCollect(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(mContext,msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(mContext,msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
    /**
     * Handles results the same way as AddCollectListener, except that success goes to the view's
     * cancelCollect.
     */
    private class CancelCollectListener implements BaseLoadedListener<CollectResponseEntity>{

        @Override
        public void onSuccess(int event_tag, CollectResponseEntity data) {
            mView.cancelCollect(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(mContext,msg,false);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(mContext,msg,false);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }
    
}
