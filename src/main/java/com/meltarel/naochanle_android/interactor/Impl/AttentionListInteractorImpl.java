/*
 * Fetches a paged attention list by asynchronous GET and hands the parsed entity list, or an
 * error, to the single listener given at construction.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AttentionListEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IAttentionListInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class AttentionListInteractorImpl implements IAttentionListInteractor {

    private BaseLoadedListener mListener;

    public AttentionListInteractorImpl(BaseLoadedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void getAttentionList(String page, String num, String user_id) {
        // Page and num are put without validation, so unlike the collection list, empty values are
        // still sent as entries.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", page);
        map.put("num", num);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_ATTENTION, map, new ReqCallBackNew<List<AttentionListEntity>>() {

            @Override
            public void onReqSuccess(List<AttentionListEntity> result) {
                // Code 1 is the fixed success code these interactors pass, and the raw-typed
                // listener receives the list as an untyped object.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // A message-only failure becomes an ErrorBean, so the listener handles every
                // failure through onBusinessError.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
