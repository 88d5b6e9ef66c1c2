/*
 * Loads paged record lists: a collect or like list from a URL the caller supplies, and the
 * concept-map record list from a fixed URL. Both methods build a string parameter map, call
 * RequestManagerNew.getInstance().requestGetByAsyn and hand the outcome to a BaseMvpListener.
 * Parsed lists go to onSuccess with the constant 1, String failures are wrapped in a new ErrorBean
 * for onBusinessError, and failed requests pass their message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.CollectListEntity;
import com.meltarel.naochanle_android.bean.ConceptMapListEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.RecordListContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class RecordListModel implements RecordListContract.Model {
    @Override
    public void getCollectLikeRecordList(String url,String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // page is stored even when null or empty, unlike getConceptMapRecordList, which leaves an
        // empty page out.
        map.put("page", page);
        RequestManagerNew.getInstance().requestGetByAsyn(url,map, new ReqCallBackNew<List<CollectListEntity>>() {
            @Override
            public void onReqSuccess(List<CollectListEntity> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                loadedListener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getConceptMapRecordList(String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty page omits the parameter entirely, while "4" sends page=4.
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_CONCEPT_MAP_RECORD, map, new ReqCallBackNew<List<ConceptMapListEntity>>() {
            @Override
            public void onReqSuccess(List<ConceptMapListEntity> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                loadedListener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }
}
