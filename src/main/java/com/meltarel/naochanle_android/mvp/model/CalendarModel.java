/*
 * Loads calendar entries by date, records likes, fetches share images and reads the
 * previous-calendar data, passing each result to a BaseMvpListener. Each method sends its request
 * through RequestManagerNew with an anonymous ReqCallBackNew. The callbacks route parsed data to
 * onSuccess with the constant 1, and wrap String failures in an ErrorBean for onBusinessError. In
 * all but one method, ErrorBean failures go to onException as their message.
 * getNothingPreviousCalen is the exception: it receives its reply as raw text and parses it itself
 * with resolveCalendarJson, and it routes both kinds of failure to onBusinessError. No fields are
 * kept between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltarel.naochanle_android.bean.RecordDataBean;
import com.meltarel.naochanle_android.bean.know.CalendarBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.CalendarContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarModel implements CalendarContract.Model {

    /**
     * Fetches the entries for a date as a list. The int date is sent as its decimal text, and
     * flag=1 is always added.
     */
    @Override
    public void getCalendarList(int date, BaseMvpListener listener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("date",date+"");
        // flag=1 is sent by getCalendarList and by getCalendarToDay, so both query the server the
        // same way and differ only in URL and reply type.
        params.put("flag","1");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CALENDAR_LIST,params,new ReqCallBackNew<List<CalendarBean>>() {
            @Override
            public void onReqSuccess(List<CalendarBean> result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * Takes the same date and flag values as getCalendarList but calls URL_CALENDAR, and reads the
     * reply as one CalendarBean rather than a list.
     */
    @Override
    public void getCalendarToDay(int date, BaseMvpListener listener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("date",date+"");
        params.put("flag","1");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CALENDAR,params,new ReqCallBackNew<CalendarBean>() {
            @Override
            public void onReqSuccess(CalendarBean result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * Records a like with a POST that sends calen_id as a map value. The reply is read back as a
     * CalendarBean.
     */
    @Override
    public void getCalendarLike(String calen_id, BaseMvpListener listener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("calen_id",calen_id);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_CALENDAR_LIKE,params,new ReqCallBackNew<CalendarBean>() {
            @Override
            public void onReqSuccess(CalendarBean result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    /**
     * The reply is requested as a raw String, so the nested map shape is parsed here and not
     * inside RequestManagerNew.
     */
    @Override
    public void getNothingPreviousCalen(BaseMvpListener listener) {
        HashMap<String,String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PREVIOUSCALEN,params, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The parsed value is held in a raw Map. The listener receives Map<String,
                // Map<String, List<RecordDataBean>>>, or an empty map when the text is empty.
                Map jsonMap = resolveCalendarJson(result);
                listener.onSuccess(1,jsonMap);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Unlike the other methods, a transport failure here reaches onBusinessError with
                // its ErrorBean unchanged, so the listener sees both kinds of failure through the
                // same path.
                listener.onBusinessError(error);
            }
        });
    }

    /**
     * Asks for the share image data of one entry, with the id in the path and an empty query. The
     * reply is read as a CalendarBean.
     */
    @Override
    public void getShareImg(String id, BaseMvpListener listener) {
        HashMap<String,String> params = new HashMap<>();

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CALENDAR_IMG+"/"+id, params,new ReqCallBackNew<CalendarBean>() {
            @Override
            public void onReqSuccess(CalendarBean result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                listener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }


    /**
     * Turns the reply text into a map of maps of RecordDataBean lists. For null or "", it returns
     * a new empty HashMap and does not call Gson.
     */
    private Map<String,Map<String,List<RecordDataBean>>> resolveCalendarJson(String data){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type, which a plain Map.class
        // would lose. Without it Gson would not know to build RecordDataBean objects inside the
        // lists.
        Type jsonType = new TypeToken<Map<String,Map<String,List<RecordDataBean>>>>(){}.getType();
        Map<String,Map<String, List<RecordDataBean>>> jsonMap = new HashMap<>();
        if (!TextUtils.isEmpty(data)){
            jsonMap = gson.fromJson(data,jsonType);
            return jsonMap;
        }else {
            return jsonMap;
        }
    }
}
