/*
 * Loads the settings list for a single listener. getSettingList sends a GET to URL_SETTING_LIST
 * with an empty parameter map and forwards the typed SettingListEntity to that listener. On either
 * failure path it forwards an ErrorBean instead.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.SettingListEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ISettingInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class SettingInteractorImpl implements ISettingInteractor {
    private BaseLoadedListener mListener;

    public SettingInteractorImpl(BaseLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void getSettingList(String userId) {
        HashMap<String, String> postMap = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SETTING_LIST, postMap, new ReqCallBackNew<SettingListEntity>() {
            @Override
            public void onReqSuccess(SettingListEntity result) {
                // Passes 1 as the first argument to onSuccess. A listener shared between several
                // requests cannot tell them apart by this value.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // A plain failure message becomes an ErrorBean, so the listener handles it through
                // onBusinessError like a failed request.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mListener.onBusinessError(errorBean);
            }
        });
    }
}
