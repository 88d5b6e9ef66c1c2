/*
 * Fetches a user's record list, chart data, calendar data and profile, and reports each outcome to
 * one of four listeners given to the constructor, one per request kind. Each public method builds
 * a parameter map and passes it, a URL from API.getInstance() and an anonymous callback to a
 * request manager. The callback forwards the success data, or an ErrorBean, to that request's
 * listener. The record list and calendar bodies arrive as raw strings and are parsed here with
 * Gson by resolveJson and resolveCalendarJson. The chart and profile callbacks already receive
 * typed results.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IRecordInteractor;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordInteractorImpl implements IRecordInteractor {
    /**
     * Each listener receives only its own request's results: the list from getRecordList, the
     * profile from getUserInfo, the chart from getChartInfo and the calendar from getCalendar.
     * None is null-checked, so each must be non-null before its request completes.
     */
    private BaseLoadedListener mRecordListListener, mUserInfoListener, mRecordDataListener, mCalendarListener;

    public RecordInteractorImpl(BaseLoadedListener mRecordListListener, BaseLoadedListener userInfoListener, BaseLoadedListener recordDataListener, BaseLoadedListener calendarListener) {
        this.mRecordListListener = mRecordListListener;
        mUserInfoListener = userInfoListener;
        mRecordDataListener = recordDataListener;
        mCalendarListener = calendarListener;
    }

    @Override
    public void getRecordList(String page, String num, String user_id, String sort, String order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sort", sort);
        params.put("order", order);
        params.put("page", page);
        params.put("num", num);
        RequestManager.getInstance().requestGetByAsyn(API.getInstance().URL_RECORDS_LIST, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // An empty or null body becomes an empty map instead of reaching Gson.
                Map<String, RecordListEntity> resList = resolveJson(result);
                mRecordListListener.onSuccess(1, resList);
            }

            @Override
            public void onFailure(String result) {
                // Server-side failures arrive as a plain message. Wrapping it in an ErrorBean lets
                // the listener handle both failure paths through onBusinessError with one error
                // type.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mRecordListListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mRecordListListener.onBusinessError(errorBean);
            }
        });
    }

    @Override
    public void getChartInfo(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_RECORD_CHART, params, new ReqCallBackNew<List<RecordDataBean>>() {
            @Override
            public void onReqSuccess(List<RecordDataBean> result) {
                mRecordDataListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mRecordDataListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mRecordDataListener.onBusinessError(errorBean);
            }
        });
    }

    @Override
    public void getCalendar(String flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", flag);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_RECORD_CHART, params, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                Map<String, Map<String, List<RecordDataBean>>> res = resolveCalendarJson(result);
                mCalendarListener.onSuccess(1, res);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mCalendarListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mCalendarListener.onBusinessError(errorBean);
            }
        });
    }

    @Override
    public void getUserInfo(String user_id) {
        // When MyApplication.isLogin is false, nothing is sent and no listener is called, so a
        // caller waiting on mUserInfoListener gets no callback at all.
        if (MyApplication.isLogin) {
            HashMap map = new HashMap<>();
            // The user id is appended as a path segment, e.g. user_id "42" gives URL_GET_USER_INFO
            // + "/42". The map stays empty.
            RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_USER_INFO + "/" + user_id, map, new ReqCallBackNew<UserInfo>() {
                @Override
                public void onReqSuccess(UserInfo result) {
                    mUserInfoListener.onSuccess(1, result);
                }

                @Override
                public void onFailure(String result) {
                    ErrorBean errorBean = new ErrorBean();
                    errorBean.setMsg(result);
                    mUserInfoListener.onBusinessError(errorBean);
                }

                @Override
                public void onReqFailed(ErrorBean errorBean) {
                    mUserInfoListener.onBusinessError(errorBean);
                }
            });
        }
    }


    /**
     * Uses a fresh Gson instance. The TypeToken subclass keeps the generic Map<String,
     * RecordListEntity> type at runtime; with a plain Map.class Gson would build generic maps
     * instead of RecordListEntity values. Malformed JSON makes Gson throw JsonSyntaxException,
     * which is not caught here.
     */
    private Map<String, RecordListEntity> resolveJson(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, RecordListEntity>>() {
        }.getType();
        Map<String, RecordListEntity> resList = new HashMap();
        if (!TextUtils.isEmpty(jsonString)) {
            resList = gson.fromJson(jsonString, type);
        }
        return resList;
    }
    /**
     * Uses the same empty-body guard as resolveJson. The nested type token makes both map levels
     * and the RecordDataBean list elements deserialize as typed objects.
     */
    private Map<String,Map<String, List<RecordDataBean>>> resolveCalendarJson(String jsonString){
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String,Map<String, List<RecordDataBean>>>>() {
        }.getType();
        Map<String,Map<String, List<RecordDataBean>>> resList = new HashMap();
        if (!TextUtils.isEmpty(jsonString)) {
            resList = gson.fromJson(jsonString, type);
        }
        return resList;
    }
}
