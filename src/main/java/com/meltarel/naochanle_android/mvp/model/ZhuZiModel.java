/*
 * Loads ZhuZi data with GET requests through RequestManagerNew: a header, a paged package list, a
 * paged item list for one package id, and a detail for one id. The two id-based calls extend a
 * base URL by appending "/" and the id, with URL_ZHUZI_LIST for items and URL_ZHUZI for the
 * detail, so the id goes into the path rather than a parameter. Every callback maps a parsed
 * result to onSuccess with code 1, a failure string to onBusinessError inside a new ErrorBean, and
 * a transport error's message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ZhuZiContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class ZhuZiModel implements ZhuZiContract.Model {
    @Override
    public void getZhuZiHeader(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ZHUZI, map, new ReqCallBackNew<ZhuZiHeaderEntity>() {
            @Override
            public void onReqSuccess(ZhuZiHeaderEntity result) {
                loadedListener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());

            }
        });
    }

    @Override
    public void getZhuZiPackageList(String page, BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<String, String>();
        // TextUtils.isEmpty is true for both null and "", so such a page leaves the map empty and
        // no page value is sent, while "2" adds page=2.
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ZHUZI_LIST, map, new ReqCallBackNew<List<ZhuZiPackageBean>>() {
            @Override
            public void onReqSuccess(List<ZhuZiPackageBean> result) {
                loadedListener.onSuccess(1,result);
            }
            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    /**
     * Lists the items for the given package id, applying the same page rule as
     * getZhuZiPackageList.
     */
    @Override
    public void getZhuZiDetailList(String id, String page, BaseMvpListener loadedListener) {
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        // The id is joined to the URL as given, so id "7" yields URL_ZHUZI_LIST + "/7", and a null
        // id yields the text "/null".
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ZHUZI_LIST + "/" + id, map, new ReqCallBackNew<List<ZhuZiBean>>() {
            @Override
            public void onReqSuccess(List<ZhuZiBean> result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    /**
     * Fetches one detail by id with no parameters from URL_ZHUZI + "/" + id, which is the header
     * request's base URL with the id appended.
     */
    @Override
    public void getSubscribeDetail(String id, BaseMvpListener loadedListener) {

        HashMap map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ZHUZI + "/" + id, map, new ReqCallBackNew<ZhuZiDetailBean>() {
            @Override
            public void onReqSuccess(ZhuZiDetailBean result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mErrorBean = new ErrorBean();
                mErrorBean.setMsg(result);
                loadedListener.onBusinessError(mErrorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());

            }
        });
    }
}
