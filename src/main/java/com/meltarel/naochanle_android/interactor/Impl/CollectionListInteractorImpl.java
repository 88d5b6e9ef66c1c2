/*
 * Lists, adds and cancels collections against one collections URL, using a GET, a JSON POST, and a
 * PUT to an id-suffixed URL respectively. Each operation reports to its own listener, set once in
 * the constructor, and every callback turns success into onSuccess with code 1 and both failure
 * kinds into onBusinessError. The add and cancel listeners expect CollectResponseEntity, while the
 * list listener is raw-typed and receives a List<CollectionEntity>.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AddCollectRequestEntity;
import com.meltarel.naochanle_android.bean.CollectResponseEntity;
import com.meltarel.naochanle_android.bean.CollectionEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ICollectionListInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class CollectionListInteractorImpl implements ICollectionListInteractor {

    private BaseLoadedListener mListListener;
    private BaseLoadedListener<CollectResponseEntity> mAddListener;
    private BaseLoadedListener<CollectResponseEntity> mCancelListener;

    /**
     * Parameters come as list, cancel, add rather than in field order, so callers must pass the
     * cancel listener second; the raw arguments are assigned to typed fields unchecked.
     */
    public CollectionListInteractorImpl(BaseLoadedListener collectListlistener, BaseLoadedListener cancelListener, BaseLoadedListener addListener) {
        mListListener = collectListlistener;
        this.mCancelListener = cancelListener;
        this.mAddListener = addListener;
    }

    @Override
    public void getCollectionList(String page, String num, String user_id) {
        HashMap<String, String> map = new HashMap<>();
        // Paging is all-or-nothing: both page and num must be non-empty or neither is sent, e.g.
        // page "1" with num "" sends an empty query.
        if (!TextUtils.isEmpty(page) && !TextUtils.isEmpty(num)) {
            map.put("page", page);
            map.put("num", num);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_COLLECTIONS, map, new ReqCallBackNew<List<CollectionEntity>>() {
            @Override
            public void onReqSuccess(List<CollectionEntity> result) {
                mListListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mListListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mListListener.onBusinessError(error);
            }
        });

    }

    @Override
    public void addCollection(AddCollectRequestEntity requestEntity) {
        // The request entity is serialised with Gson and posted as a JSON string body rather than
        // as a parameter map.
        String s = new Gson().toJson(requestEntity);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_COLLECTIONS, s, new ReqCallBackNew<CollectResponseEntity>() {
            @Override
            public void onReqSuccess(CollectResponseEntity result) {
                mAddListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mAddListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mAddListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void cancelCollecion(String col_id) {
        HashMap<String, String> map = new HashMap<>();
        // Cancellation is a PUT to URL_ABOUT_COLLECTIONS + "/" + col_id with an empty map, e.g. id
        // 7 targets ".../7"; a null col_id becomes the text "/null".
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_ABOUT_COLLECTIONS + "/" + col_id, map, new ReqCallBackNew<CollectResponseEntity>() {
            @Override
            public void onReqSuccess(CollectResponseEntity result) {
                mCancelListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCancelListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mCancelListener.onBusinessError(error);
            }
        });
    }
}
