/*
 * Builds request parameters for the app's search endpoints and for the hot/history tag endpoint,
 * hands each set to RequestManagerNew.requestGetByAsyn, and relays the reply to the caller's
 * BaseMvpListener. Every method uses the same three-way callback mapping. A parsed success goes to
 * onSuccess with 1 as the first argument. A String failure is wrapped in a new ErrorBean for
 * onBusinessError. An ErrorBean failure is reduced to its message for onException. Four methods
 * call the same URL_APP_SEARCH address and differ only in the parameters they send and the bean
 * type the reply is parsed into, so the caller must pick the method whose result type matches what
 * it renders. No state is kept between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.MixedListBean;
import com.meltarel.naochanle_android.bean.SearchBean;
import com.meltarel.naochanle_android.bean.SearchEntity;
import com.meltarel.naochanle_android.bean.SearchTagEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.SearchContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class SearchModel implements SearchContract.Model {
    @Override
    public void getSearchResult(String search_name, String type, String page, BaseMvpListener loadedListener) {
        // search_name is always put, even when null or empty, while type and page are added only
        // when TextUtils.isEmpty finds them non-empty. A null or "" page is therefore left out of
        // the request entirely.
        HashMap<String,String> map=new HashMap<>();
        map.put("search_name",search_name);
        if(!TextUtils.isEmpty(type)){
            map.put("type",type);
        }
        if(!TextUtils.isEmpty(page)){
            map.put("page",page);
        }
        // The reply is parsed as a List of SearchEntity; the other calls to URL_APP_SEARCH below
        // parse the same address into MixedListBean or SearchBean items instead.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_APP_SEARCH, map, new ReqCallBackNew<List<SearchEntity>>() {

            @Override
            public void onReqSuccess(List<SearchEntity> result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                // A String failure carries only a message, so it is wrapped in a fresh ErrorBean
                // to fit the onBusinessError signature.
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only getMsg() is passed on, so the listener receives text here rather than the
                // ErrorBean itself.
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getHotAndHistorySearchData(String flag, BaseMvpListener loadedListener) {
        HashMap<String,String> map=new HashMap<>();
        // flag must not be null, because isEmpty is called on it directly rather than through
        // TextUtils.isEmpty. An empty flag sends an empty map.
        if(!flag.isEmpty()){
            map.put("flag",flag);
        }
        // The reply here is a single SearchTagEntity rather than a list.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SEARCH_HOT_HISTORY, map, new ReqCallBackNew<SearchTagEntity>() {

            @Override
            public void onReqSuccess(SearchTagEntity result) {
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
    public void getSearchAllTeacher(String search_name, String type, String page, BaseMvpListener loadedListener) {
        HashMap<String,String> map=new HashMap<>();
        map.put("search_name",search_name);
        if(!TextUtils.isEmpty(type)){
            map.put("type",type);
        }

        if(!TextUtils.isEmpty(page)){
            map.put("page",page);
        }
        // v is set to "1" after the optional fields; it is the only call in this class that sends
        // v, and its reply from URL_APP_SEARCH is parsed as MixedListBean items.
        map.put("v","1");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_APP_SEARCH, map, new ReqCallBackNew<List<MixedListBean>>() {
            @Override
            public void onReqSuccess(List<MixedListBean> result) {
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
    public void getSearchAllContent(String search_name, int type, String page, BaseMvpListener loadedListener) {
        HashMap<String,String> map=new HashMap<>();
        map.put("search_name",search_name);
        // type is an int here, so it is always sent; for example 3 goes out as "3".
        map.put("type", String.valueOf(type));
        if(!TextUtils.isEmpty(page)){
            map.put("page",page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_APP_SEARCH, map, new ReqCallBackNew<List<SearchBean>>() {
            @Override
            public void onReqSuccess(List<SearchBean> result) {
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
    public void getSearchAllArtical(String search_name, String type, String page, BaseMvpListener loadedListener) {
        HashMap<String,String> map=new HashMap<>();
        map.put("search_name",search_name);
        // type is a String passed to String.valueOf, so it is always sent, and a null type goes
        // out as the text "null". getSearchResult and getSearchAllTeacher instead leave an empty
        // type out.
        map.put("type", String.valueOf(type));
        if(!TextUtils.isEmpty(page)){
            map.put("page",page);
        }

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_APP_SEARCH, map, new ReqCallBackNew<List<SearchBean>>() {
            @Override
            public void onReqSuccess(List<SearchBean> result) {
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
