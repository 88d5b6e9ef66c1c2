/*
 * Fetches one page of the look-around list with a GET request and passes the parsed list of
 * ArbitraryLookPageTypeEntity to the listener with code 1. A failure text is wrapped in an
 * ErrorBean for onBusinessError, and a request failure passes its message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ArbitraryLookContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class ArbitraryLookModel implements ArbitraryLookContract.Model {
    @Override
    public void getLookAroundList(int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The int page becomes text by concatenation, so 2 becomes "2". No bounds are checked, so
        // 0 or a negative value is sent as given.
        map.put("page", page+"");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LOOK_AROUND_LIST, map, new ReqCallBackNew<List<ArbitraryLookPageTypeEntity>>() {
            @Override
            public void onReqSuccess(List<ArbitraryLookPageTypeEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }
}
