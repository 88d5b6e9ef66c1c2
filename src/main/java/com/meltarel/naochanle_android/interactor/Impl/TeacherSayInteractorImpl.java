/*
 * Loads a book list filtered by online flag and teacher and reports it to one listener. getBooks
 * sends the four values as parameters to URL_GET_BOOKS, and the callback forwards a typed
 * BooksTheoryEntity on success. The two failure paths stay apart: a plain message goes to
 * onException and a request ErrorBean to onBusinessError, each after an error log line.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.BooksTheoryEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ITeacherSayInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.log.Elog;

import java.util.HashMap;

/**
 * 老师说绘本列表信息实现类
 */
public class TeacherSayInteractorImpl implements ITeacherSayInteractor {
    private BaseLoadedListener mListener;

    public TeacherSayInteractorImpl(BaseLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void getBooks(String online, String order, String sort, String teacher_id) {
        // All four values go in as given, including null. Despite its name, the map is sent
        // through requestGetByAsyn.
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("online", online);
        postMap.put("order", order);
        postMap.put("sort", sort);
        postMap.put("teacher_id", teacher_id);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_BOOKS, postMap, new ReqCallBackNew<BooksTheoryEntity>() {
            @Override
            public void onReqSuccess(BooksTheoryEntity result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The log records only which callback ran, not the message. The message itself
                // reaches the listener through onException.
                Elog.e("TAG", "onFailure");
                mListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean result) {
                Elog.e("TAG", "onReqFailed");
                mListener.onBusinessError(result);
            }
        });
    }
}
