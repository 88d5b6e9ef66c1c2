/*
 * Reads personal record lists and creates, reads and updates a daily plan, reporting each outcome
 * to a BaseMvpListener. Each method fills a string map and calls the GET, POST or PUT method of
 * RequestManagerNew.getInstance(), with an anonymous ReqCallBackNew that routes the outcome.
 * Parsed results go to onSuccess with the constant 1, String failures are wrapped in a new
 * ErrorBean for onBusinessError, and a failed request's message goes to onException. All three
 * plan methods use API.getInstance().URL_RECORD_PLANS: the bare URL for creation, and the URL with
 * an id path segment for reading and updating.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.DailyPlanBean;
import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.RecordContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class RecordModel implements RecordContract.Model {
    @Override
    public void getPersonalRecList(String requestUrl,String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty page is left out of the map, so no page parameter is sent.
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(requestUrl, map, new ReqCallBackNew<List<PersonalRecBean>>() {
            @Override
            public void onReqSuccess(List<PersonalRecBean> result) {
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
    public void recordPlans(DailyPlanBean reqBean, final BaseMvpListener loadedListener) {
        HashMap<String, String> body = new HashMap<>();
        // registrationid and time are put in as given, while num and status are turned into text
        // by concatenation, so a num of 3 is sent as "3".
        body.put("registrationid", reqBean.registrationid);
        body.put("time", reqBean.time);
        body.put("num", reqBean.num + "");
        body.put("status", reqBean.status + "");
        // The plan is created by a POST to the bare plans URL, and the reply is parsed back into a
        // DailyPlanBean.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_RECORD_PLANS, body, new ReqCallBackNew<DailyPlanBean>() {
            @Override
            public void onReqSuccess(DailyPlanBean result) {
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
    public void getPlans(String user_id, final BaseMvpListener loadedListener) {
        HashMap<String, String> body = new HashMap<>();
        // user_id is appended to the plans URL, so "9" gives URL_RECORD_PLANS + "/9"; the map
        // named body is empty and fills the GET's parameter slot.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_RECORD_PLANS + "/" + user_id, body, new ReqCallBackNew<DailyPlanBean>() {
            @Override
            public void onReqSuccess(DailyPlanBean result) {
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
    public void updatePlans(DailyPlanBean reqBean, final BaseMvpListener loadedListener) {
        // These are the same four fields that recordPlans sends, so both methods must change
        // together if the plan fields change.
        HashMap<String, String> body = new HashMap<>();
        body.put("registrationid", reqBean.registrationid);
        body.put("time", reqBean.time);
        body.put("num", reqBean.num + "");
        body.put("status", reqBean.status + "");
        // The plan is addressed by reqBean.plan_id in the path and sent with PUT; the reply is
        // kept as a plain String rather than a DailyPlanBean.
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_RECORD_PLANS + "/" + reqBean.plan_id, body, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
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
