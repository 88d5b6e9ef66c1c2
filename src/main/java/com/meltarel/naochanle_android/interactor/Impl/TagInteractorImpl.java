/*
 * Fetches the tag list of one type and reports it to a single listener. The type goes into the URL
 * as a path segment, so type "2" gives URL_GET_TAG_LIST + "/2". The callback is typed as
 * List<TagEntity>, so the list reaches the listener without local parsing.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.TagEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ITagInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class TagInteractorImpl implements ITagInteractor {
    private BaseLoadedListener mListener;

    public TagInteractorImpl(BaseLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void getTagList(String type) {
        HashMap Map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_TAG_LIST + "/" + type, Map, new ReqCallBackNew<List<TagEntity>>() {
            @Override
            public void onReqSuccess(List<TagEntity> result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Unlike several other interactors here, the plain failure message goes to
                // onException as a string rather than being wrapped in an ErrorBean. The listener
                // therefore needs both handlers.
                mListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mListener.onBusinessError(errorBean);
            }
        });
    }
}
