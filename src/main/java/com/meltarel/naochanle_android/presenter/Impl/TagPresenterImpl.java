/*
 * Fetches the tag list for a given type through an interactor and hands the resulting list of
 * TagEntity to the view, with no loading indicator shown or hidden at any point.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.TagEntity;
import com.meltarel.naochanle_android.interactor.ITagInteractor;
import com.meltarel.naochanle_android.interactor.Impl.TagInteractorImpl;
import com.meltarel.naochanle_android.presenter.ITagPresenter;
import com.meltarel.naochanle_android.view.ITagView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class TagPresenterImpl implements ITagPresenter {
    private Context mContext;
    private ITagView mView;
    private ITagInteractor mInteractor;
    public TagPresenterImpl(Context context,ITagView view){
        this.mContext = context;
        this.mView = view;
        mInteractor = new TagInteractorImpl(new TagListListener());
    }
    @Override
    public void getTagList(String type) {
        mInteractor.getTagList(type);
    }

    /**
     * Of the three failure paths only onError adds a toast, built with the application context;
     * exceptions and business errors reach the view alone. event_tag is ignored, so the list goes
     * to getTagList whatever the tag.
     */
    private class TagListListener implements BaseLoadedListener<List<TagEntity>> {
        @Override
        public void onSuccess(int event_tag, List<TagEntity> data) {
            mView.getTagList(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
        }
    }
}
