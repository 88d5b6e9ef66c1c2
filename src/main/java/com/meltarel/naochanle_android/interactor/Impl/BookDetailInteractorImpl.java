/*
 * Loads a book's voice list through RequestManagerNew and its detail through RequestManager,
 * delivering each result to a separately typed listener. Unlike the sibling interactors,
 * message-only failures go to onException here while ErrorBean failures go to onBusinessError, so
 * both listeners must handle both paths.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import android.text.TextUtils;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.BookVoiceListEntity;
import com.meltarel.naochanle_android.db.bean.BookDetailBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IBookDetailInteractor;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class BookDetailInteractorImpl implements IBookDetailInteractor {

    private BaseLoadedListener<BookVoiceListEntity> mListener;

    private BaseLoadedListener<BookDetailBean> mDetaillistener;


    /**
     * The first listener receives voice-list results and the second receives book details; both
     * are typed, so results reach callers without casts.
     */
    public BookDetailInteractorImpl(BaseLoadedListener<BookVoiceListEntity> listener, BaseLoadedListener<BookDetailBean> detaillistener) {
        this.mListener = listener;
        this.mDetaillistener = detaillistener;
    }


    @Override
    public void getBookVoiceList(String book_id, String online, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("online", online);
        map.put("book_id", book_id);
        // Type is optional: null or empty leaves it out of the map, so for type "" only online and
        // book_id are sent.
        if (!TextUtils.isEmpty(type)){
            map.put("type", type);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_BOOKS_VOICE_LIST, map, new ReqCallBackNew<BookVoiceListEntity>() {

            @Override
            public void onReqSuccess(BookVoiceListEntity result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getBookDescription(String book_id) {

        // The book id is appended as a path segment, e.g. id 42 yields URL_GET_BOOKS + "/42", and
        // null is passed in place of a parameter map.
        RequestManager.getInstance().requestGetByAsyn(API.getInstance().URL_GET_BOOKS + "/" + book_id, null, new ReqCallBack<BookDetailBean>() {

            @Override
            public void onReqSuccess(BookDetailBean result) {
                mDetaillistener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // String failures are reported as exceptions rather than wrapped into an
                // ErrorBean.
                mDetaillistener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mDetaillistener.onBusinessError(error);
            }
        });
    }


}
