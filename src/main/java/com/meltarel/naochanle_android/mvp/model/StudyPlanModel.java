/*
 * Reads, creates and updates a user's reminder plan against the single URL_REMIND address. It uses
 * GET with the user id appended, POST to the bare address, and PUT with the plan id appended. Each
 * method builds its parameter map, hands it to RequestManagerNew, and forwards the outcome to the
 * BaseMvpListener. Success goes to onSuccess with 1, a String failure is wrapped in an ErrorBean
 * for onBusinessError, and an ErrorBean failure is reduced to its message for onException. The
 * save and update calls both read the shared static MyApplication.registrationID at the moment
 * they run.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RemindReqEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.StudyPlanContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class StudyPlanModel implements StudyPlanContract.Model {
    @Override
    public void getPlan(BaseMvpListener loadedListener) {
        // No parameters are sent; the plan is chosen by appending the static UserConstants.USER_ID
        // to the path. Its value at call time decides whose plan is read, and a null id becomes
        // the path segment "null".
        HashMap map=new HashMap<>();

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_REMIND +"/"+ UserConstants.USER_ID, map, new ReqCallBackNew<RemindReqEntity>() {

            @Override
            public void onReqSuccess(RemindReqEntity result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void savePlan(RemindReqEntity data, BaseMvpListener loadedListener) {
        HashMap map=new HashMap<>();

        // The list, user and time values come straight from the entity, with no null or empty
        // checks here.
        map.put("list_id",data.getList_id());
        map.put("user_id",data.getUser_id());
        map.put("time",data.getTime());
        // A null registration id is sent as an empty string, so the key is always present in the
        // request.
        map.put("registrationid",MyApplication.registrationID == null ? "" : MyApplication.registrationID);
        // num is turned into text by concatenation, for example 5 becomes "5".
        map.put("num",""+data.getNum());
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_REMIND, map, new ReqCallBackNew<RemindReqEntity>() {

            @Override
            public void onReqSuccess(RemindReqEntity result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void updatePlan(RemindReqEntity data, BaseMvpListener loadedListener) {
        HashMap map=new HashMap<>();

        map.put("time",data.getTime());
        map.put("registrationid",MyApplication.registrationID == null ? "" : MyApplication.registrationID);
        map.put("num",""+data.getNum());
        map.put("status",data.getStatus());
        // The plan id travels in the path rather than in the map. The reply is taken as a plain
        // String, not the RemindReqEntity that getPlan and savePlan parse.
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_REMIND+"/"+data.getPlan_id(), map, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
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
