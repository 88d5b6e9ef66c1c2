/*
 * Fetches audition data for a source, a course or a book with GET requests whose last path segment
 * is the given id. getAuditionSource uses the fixed audition URL with a type parameter.
 * getCourseAuditions lets the caller pick the base URL and sends a flag. getBookAuditions queries
 * the book URL with an is_free value and parses a BookDetailEntity instead of an AuditionEntity.
 * In all three, outcomes reach the listener the same way: onSuccess with code 1, onBusinessError
 * with a wrapped message, or onException with the failure text.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.know.AuditionEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.AuditionContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class AuditionModel implements AuditionContract.Model {

    @Override
    public void getAuditionSource(String source_id, String type, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // The source_id goes into the path and type goes into the query, so both must be set by
        // the caller for a meaningful request.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_AUDITIONS + "/" + source_id, map, new ReqCallBackNew<AuditionEntity>() {
            @Override
            public void onReqSuccess(AuditionEntity result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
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
    public void getCourseAuditions(String url, String id, String flag, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", flag);
        // The base URL comes from the caller, so this method serves any endpoint that takes the id
        // as the last path segment and flag as a query parameter, and answers with an
        // AuditionEntity.
        RequestManagerNew.getInstance().requestGetByAsyn(url + "/" + id, map, new ReqCallBackNew<AuditionEntity>() {
            @Override
            public void onReqSuccess(AuditionEntity result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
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
    public void getBookAuditions(String id, int is_free, String flag, final BaseMvpListener loadedListener){
        HashMap<String, String> map = new HashMap<>();
        // is_free is turned into text by concatenation, so 0 becomes "0".
        map.put("is_free", is_free + "");
        // The response parses into BookDetailEntity, so the listener of this call receives a book
        // detail object rather than an AuditionEntity.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK + "/" + id, map, new ReqCallBackNew<BookDetailEntity>() {
            @Override
            public void onReqSuccess(BookDetailEntity result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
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
