/*
 * Fetches knowledge-section data for a presenter through the shared RequestManagerNew singleton.
 * Each method fills a parameter map, picks an endpoint from the API singleton and passes an
 * anonymous ReqCallBackNew whose type argument fixes the type of the reply. Results are never
 * returned; every outcome goes to the BaseMvpListener argument. Success calls onSuccess tagged 1,
 * text failures are wrapped into an ErrorBean for onBusinessError, and request failures are
 * reduced to their message for onException. The class keeps no fields, so as far as it is
 * concerned the calls can be made in any order.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.konwledge.KnowledgeShareEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeThemeEntity;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowledgeContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class KnowledgeModel implements KnowledgeContract.Model {
    /**
     * Requests the knowledge link data with no query parameters; the reply is typed as
     * BannersBean, the bean from the weekly-course package, so the presenter receives that type
     * here.
     */
    @Override
    public void getKonwledgeUrl(final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOWLEDGE_URL, map, new ReqCallBackNew<BannersBean>() {
            // The code 1 passed to onSuccess is the same for every call in this class, so it does
            // not tell the presenter which request answered; only the result's type does.
            @Override
            public void onReqSuccess(BannersBean result) {
                loadedListener.onSuccess(1, result);
            }

            // A failure reported as bare text is wrapped in a fresh ErrorBean carrying only that
            // text as its message, so onBusinessError always receives a bean even though this code
            // sets no other field on it.
            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            // This failure path keeps only the message of the incoming ErrorBean; the listener
            // gets none of its other fields.
            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Sends type unchanged as the single query parameter "type", and reads the reply as a list of
     * KnowledgeThemeEntity.
     */
    @Override
    public void getKonwledgeThemeList(String type, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOWLEDGE_THEME_LIST, map, new ReqCallBackNew<List<KnowledgeThemeEntity>>() {
            @Override
            public void onReqSuccess(List<KnowledgeThemeEntity> result) {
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

    /**
     * Reads URL_KNOWLEDGE_INTRODUCE with an empty map; unlike the theme list, the reply is a
     * single KnowledgeThemeEntity, not a list.
     */
    @Override
    public void getKnowledgeRule(final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOWLEDGE_INTRODUCE, map, new ReqCallBackNew<KnowledgeThemeEntity>() {
            @Override
            public void onReqSuccess(KnowledgeThemeEntity result) {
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

    /**
     * The id argument travels as the query parameter user_id, so callers pass a user identifier
     * here; the reply is a KnowledgeShareEntity.
     */
    @Override
    public void getShareKnowledge(String id, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", id);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().KNOWLEDGE_SHARE, map, new ReqCallBackNew<KnowledgeShareEntity>() {
            @Override
            public void onReqSuccess(KnowledgeShareEntity result) {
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
