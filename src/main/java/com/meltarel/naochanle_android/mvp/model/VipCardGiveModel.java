/*
 * Fetches the card-give data for one vip id with an asynchronous GET and hands the outcome to a
 * BaseMvpListener. The id travels in the URL path, so the parameter map stays empty. The callback
 * sends a parsed VipCardGiveEntity to onSuccess, a failure string to onBusinessError and a request
 * failure's message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.VipCardGiveEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VipCardGiveContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class VipCardGiveModel implements VipCardGiveContract.Model {

    @Override
    public void getCardGive(String vipId, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The path is built by string concatenation, so vipId "8" gives URL_VIP_CARD_GIVE + "/8",
        // and a null id gives a literal "/null" segment.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD_GIVE + "/" + vipId,
                map, new ReqCallBackNew<VipCardGiveEntity>() {
                    @Override
                    public void onReqSuccess(VipCardGiveEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        listener.onBusinessError(error);

                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }
}
