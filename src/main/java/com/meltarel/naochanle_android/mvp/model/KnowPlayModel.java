/*
 * Fetches weekly-course data: the newest period, a page of periods sorted by date, the theme sort
 * list, a paged and flagged theme list, and one theme's detail page. Every method fills a new
 * parameter map with the numeric arguments as decimal text and starts an asynchronous GET through
 * RequestManagerNew. It then returns, and the result reaches the BaseMvpListener later. The
 * callbacks are the same throughout: code 1 with the parsed payload on success, a wrapped
 * ErrorBean on a business failure, and the bare message on a failed request.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowPlayContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class KnowPlayModel implements KnowPlayContract.Model {
    @Override
    public void getKnowPlayNewestPeriod(BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LATEST_WEEK_COURSE, requestParams,
                new ReqCallBackNew<LastestWeekCourseEntity>() {
                    @Override
                    public void onReqSuccess(LastestWeekCourseEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // A failure reported only as text is wrapped in a fresh ErrorBean, so
                        // onBusinessError receives the same type however the failure arrived.
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getKnowPlayDateSortList(int page, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // page becomes text by concatenation, so 1 is sent as "1"; any value, including 0 or a
        // negative one, is sent unchanged.
        requestParams.put("page", page + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOW_PLAY_DATE_SORT, requestParams,
                new ReqCallBackNew<List<PeriodsBean>>() {
                    @Override
                    public void onReqSuccess(List<PeriodsBean> result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getKnowPlayThemeList(int page, int flag, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("page", page + "");
        // flag is sent next to page, both as decimal text, so page 2 and flag 1 give page=2 and
        // flag=1. This list and the detail method share URL_KNOW_PLAY_THEME_SORT_BOOK; the list
        // request is the one without a path segment.
        requestParams.put("flag", flag + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOW_PLAY_THEME_SORT_BOOK, requestParams,
                new ReqCallBackNew<List<PreviousWeekCourseBean>>() {
                    @Override
                    public void onReqSuccess(List<PreviousWeekCourseBean> result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getKnowPlayThemeSortList(BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // Unlike the theme list, this request carries no page or flag, yet it expects the same
        // PreviousWeekCourseBean elements.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOW_PLAY_THEME_SORT, requestParams,
                new ReqCallBackNew<List<PreviousWeekCourseBean>>() {
                    @Override
                    public void onReqSuccess(List<PreviousWeekCourseBean> result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getKnowPlayThemeDetailList(String id, int page, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("page", page + "");
        // The theme id goes into the path and page into the query: id "5" with page 3 requests
        // URL_KNOW_PLAY_THEME_SORT_BOOK + "/5" with page=3. The reply is one
        // PreviousWeekCourseBean, not a list.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_KNOW_PLAY_THEME_SORT_BOOK + "/" + id, requestParams,
                new ReqCallBackNew<PreviousWeekCourseBean>() {
                    @Override
                    public void onReqSuccess(PreviousWeekCourseBean result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }
}
