/*
 * Loads one page of personal recommendation items from a caller-supplied URL and hands them to the
 * listener as a list of PersonalRecBean. The URL is used exactly as given, and only the optional
 * page is added as a query parameter. The outcome arrives later through the listener's success,
 * business-error or exception callback.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowLedgeOverContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class KnowLedgeOverModel implements KnowLedgeOverContract.Model {

    @Override
    public void getPersonalRecList(String requestUrl, String page, BaseMvpListener loadedListener) {

        HashMap<String, String> requestParams = new HashMap<String, String>();

        // A null or empty page leaves the map empty, so the request carries no page key at all;
        // "3" is sent as page=3.
        if (!TextUtils.isEmpty(page)) {
            requestParams.put("page", page);
        }

        RequestManagerNew.getInstance().requestGetByAsyn(requestUrl, requestParams,

                new ReqCallBackNew<List<PersonalRecBean>>() {
                    @Override
                    public void onReqSuccess(List<PersonalRecBean> result) {

                        loadedListener.onSuccess(1, result);

                    }

                    @Override
                    public void onFailure(String result) {

                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        loadedListener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {

                        loadedListener.onException(error.getMsg());

                    }
                });

    }
}
