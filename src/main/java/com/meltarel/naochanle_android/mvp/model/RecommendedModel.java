/*
 * Requests related recommendations for a page and a course, packing the three inputs into a
 * RelatedRecoParameter and reporting the outcome to a BaseMvpListener. Unlike the map-based
 * models, it serialises that object to JSON with fastjson and passes the JSON string to
 * requestNewGetByAsyn. The callback then routes a parsed RelatedRecommendedBean to onSuccess with
 * the constant 1, wraps a String failure in an ErrorBean for onBusinessError, and passes a failed
 * request's message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.bean.RelatedRecoParameter;
import com.meltarel.naochanle_android.bean.RelatedRecommendedBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.RecommendedContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

public class RecommendedModel implements RecommendedContract.Model {
    @Override
    public void getRelatedRecoData(String page_sign, int course_cat_id, String course_id, final BaseMvpListener loadedListener) {
        RelatedRecoParameter recoBean = new RelatedRecoParameter();
        recoBean.setPage_sign(page_sign);
        recoBean.setCourse_cat_id(course_cat_id);
        recoBean.setCourse_id(course_id);
        // The key names in this JSON come from how fastjson serialises RelatedRecoParameter
        // through its getters, so renaming those getters changes the request content.
        String json = JSON.toJSONString(recoBean);
        RequestManagerNew.getInstance().requestNewGetByAsyn(API.getInstance().URL_RELATED_RECOMMEND, json, new ReqCallBackNew<RelatedRecommendedBean>() {
            @Override
            public void onReqSuccess(RelatedRecommendedBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                loadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }
}
