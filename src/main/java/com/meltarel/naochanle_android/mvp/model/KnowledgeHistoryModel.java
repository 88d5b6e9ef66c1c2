/*
 * Fetches the user's knowledge answering history: a page of past records and the answers of one
 * record. Both methods issue asynchronous GETs through RequestManagerNew and report only through
 * the listener. Success carries code 1, a business error arrives as a wrapped ErrorBean, and an
 * exception arrives as the message alone. The detail call picks its endpoint and parameter shape
 * by type.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeHistoryEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowledgeHistoryContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class KnowledgeHistoryModel implements KnowledgeHistoryContract.Model {

    @Override
    public void getKnowledgeHistory(String page, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // A null or empty page sends no page key; otherwise the text is passed through unchanged.
        if (!TextUtils.isEmpty(page)) {
            requestParams.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOWLEDGE_HISTORY_NEW, requestParams,
                new ReqCallBackNew<List<KnowledgeHistoryEntity>>() {
                    @Override
                    public void onReqSuccess(List<KnowledgeHistoryEntity> result) {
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

    @Override
    public void getKnowledgeHistoryDetail(int type, String id, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // With type 2 the id is sent as record_id against the values history URL. Any other type
        // appends it to URL_KNOWLEDGE_HISTORY as a path segment, because concatenation binds
        // tighter than ?:, so type 0 with id "4" requests URL_KNOWLEDGE_HISTORY + "/4" with no
        // parameters.
        if (type == 2) {
            requestParams.put("record_id", id);
        }

        // Both endpoints must reply with data that parses as a list of AnswerEntity, since one
        // callback serves either branch.
        RequestManagerNew.getInstance().requestGetByAsyn(type == 2 ? API.getInstance().URL_KNOWLEDGE_HISTORY_VALUES : API.getInstance().URL_KNOWLEDGE_HISTORY + "/" + id, requestParams,
                new ReqCallBackNew<List<AnswerEntity>>() {
                    @Override
                    public void onReqSuccess(List<AnswerEntity> result) {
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
