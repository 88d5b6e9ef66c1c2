/*
 * Loads two paged lists of VipCardBean over asynchronous GETs, one filtered by type and one for
 * the user's own cards, and reports the outcome to the listener. Both methods map their callbacks
 * the same way: a parsed list goes to onSuccess with code 1, a plain failure message is wrapped in
 * an ErrorBean for onBusinessError, and an ErrorBean failure is reduced to its message for
 * onException. Both pass code 1, so a listener shared by both calls cannot tell their results
 * apart by that code.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VipCardContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class VipCardModel implements VipCardContract.Model {

    @Override
    public void getVipCardList(String type, String page, final BaseMvpListener callBackListener) {
        HashMap<String, String> map = new HashMap<>();
        // Type and page are put without an emptiness check, so a null or empty value is handed to
        // the request manager as it is, unlike the vote models, which drop an empty page.
        map.put("type", type);
        map.put("page", page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD_LIST,
                map, new ReqCallBackNew<List<VipCardBean>>() {
                    @Override
                    public void onReqSuccess(List<VipCardBean> result) {
                        callBackListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        callBackListener.onBusinessError(error);

                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        callBackListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getMineVipCardList(String page, final BaseMvpListener callBackListener) {
        HashMap<String, String> map = new HashMap<>();
        // Page is always added here too; only the URL differs, and no type filter is sent.
        map.put("page", page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD,
                map, new ReqCallBackNew<List<VipCardBean>>() {
                    @Override
                    public void onReqSuccess(List<VipCardBean> result) {
                        callBackListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        callBackListener.onBusinessError(error);

                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        callBackListener.onException(error.getMsg());
                    }
                });
    }

}
