/*
 * Requests one page of purchase records asynchronously and forwards the parsed list, or an error,
 * to a single listener fixed at construction.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IBuyRecordInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class BuyRecordInteractorImpl implements IBuyRecordInteractor {


    private BaseLoadedListener mListener;

    public BuyRecordInteractorImpl(BaseLoadedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void getBuyRecords(int page, boolean isShowLoading) {
        HashMap<String , String> map = new HashMap<>();
        // The int page is turned into its decimal string, e.g. 3 becomes "3", because the request
        // map only holds strings.
        map.put("page" , page+"");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_BUY_RECORDS, map, new ReqCallBackNew<List<BuyRecordEntity>>() {

            @Override
            public void onReqSuccess(List<BuyRecordEntity> result) {
                // The listener is raw-typed, so the list arrives as an untyped object and the
                // consumer must cast it to List<BuyRecordEntity>.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // String failures are wrapped so they share the onBusinessError path.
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
