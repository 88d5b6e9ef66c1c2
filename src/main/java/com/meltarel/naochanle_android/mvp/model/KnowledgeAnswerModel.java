/*
 * Loads a set of knowledge questions and submits one chosen answer, switching server APIs on the
 * type argument. Type 2 uses the values endpoints with named query or form fields; any other type
 * uses the index endpoints. getAnswerList issues an asynchronous GET and submitAnswer an
 * asynchronous POST, both through RequestManagerNew. Both report back only through the
 * BaseMvpListener, with code 1 on success.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeAnswerBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowledgeAnswerContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class KnowledgeAnswerModel implements KnowledgeAnswerContract.Model {

    @Override
    public void getAnswerList(int type, String id, BaseMvpListener listener) {

        HashMap<String, String> requestParams = new HashMap<String, String>();

        // Only type 2 sends the id as theme_id; for any other type the id goes into the path
        // instead.
        if (type == 2) {
            requestParams.put("theme_id", id);
        }

        // Concatenation binds tighter than ?:, so the "/" + id suffix applies only to the index
        // URL. Type 2 requests the bare values URL, while type 1 with id "9" requests
        // URL_KNOWLEDGE_INDEX_LIST + "/9" with no parameters.
        RequestManagerNew.getInstance().requestGetByAsyn(type == 2 ? API.getInstance().URL_KNOWLEDGE_VALUES_LIST : API.getInstance().URL_KNOWLEDGE_INDEX_LIST + "/" + id, requestParams,
                new ReqCallBackNew<KnowledgeAnswerBean>() {
                    @Override
                    public void onReqSuccess(KnowledgeAnswerBean result) {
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
    public void submitAnswer(int type, String theme_id, String record_id, String knowledge_id, String option_id, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // Type 2 renames the fields: knowledge_id is sent as topic_id and option_id as choose, and
        // theme_id is added. For other types theme_id is ignored and the two ids keep their own
        // names.
        if (type == 2) {
            requestParams.put("theme_id", theme_id);
            requestParams.put("topic_id", knowledge_id);
            requestParams.put("choose", option_id);
        } else {
            requestParams.put("knowledge_id", knowledge_id);
            requestParams.put("option_id", option_id);
        }
        // record_id is added after both branches, so every submission carries it.
        requestParams.put("record_id", record_id);

        RequestManagerNew.getInstance().requestPostByAsyn(type == 2 ? API.getInstance().URL_KNOWLEDGE_ANSWER_OVER_VALUES : API.getInstance().URL_KNOWLEDGE_ANSWER_OVER, requestParams,
                new ReqCallBackNew<AnswerResultEntity>() {
                    @Override
                    public void onReqSuccess(AnswerResultEntity result) {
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
