/*
 * Serves the knowledge screens: a paged list and a detail item from caller-chosen URLs, a header
 * info block by type, a course activity list and a course share image. Each of the five methods
 * assembles request parameters, starts an asynchronous GET through the RequestManagerNew singleton
 * and returns without a value, leaving the result to the BaseMvpListener callbacks. All of them
 * map outcomes identically: parsed data goes to onSuccess with code 1, a message-only failure is
 * wrapped in an ErrorBean for onBusinessError, and a failed request passes just its message to
 * onException. Only the detail method picks its request shape at run time.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.know.KnowDetailBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class KnowModel implements KnowContract.Model {

    /**
     * The URL comes from the caller, so one method can serve several list endpoints as long as
     * each returns an array that parses as KnowBean.
     */
    @Override
    public void getCommonknowList(String requestUrl, String page, BaseMvpListener loadedListener) {

        HashMap<String, String> requestParams = new HashMap<String, String>();

        // A null or empty page sends no page parameter; a page of "2" is sent as page=2.
        if (!TextUtils.isEmpty(page)) {
            requestParams.put("page", page);
        }

        RequestManagerNew.getInstance().requestGetByAsyn(requestUrl, requestParams,

                new ReqCallBackNew<List<KnowBean>>() {
                    @Override
                    public void onReqSuccess(List<KnowBean> result) {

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
    public void getCommonknowDetail(String requestUrl, String id, BaseMvpListener loadedListener) {

        HashMap<String, String> requestParams = new HashMap<String, String>();

        // The calendar endpoint is matched by exact string equality, so requestUrl must be
        // non-null and identical to URL_KNOW_CALENDAR. Any other value, even one that differs only
        // by a trailing slash, falls through to the path-segment branch.
        if (requestUrl.equals(API.getInstance().URL_KNOW_CALENDAR)) {

            // For the calendar, the id argument is sent as the date query parameter against the
            // bare URL, so id X requests the calendar URL with date=X.
            requestParams.put("date", id);

            RequestManagerNew.getInstance().requestGetByAsyn(requestUrl, requestParams,

                    new ReqCallBackNew<KnowDetailBean>() {
                        @Override
                        public void onReqSuccess(KnowDetailBean result) {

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
        } else {

            // Other detail endpoints take the id as a path segment with no query parameters: id
            // "15" requests requestUrl + "/15". Both branches expect a single KnowDetailBean.
            RequestManagerNew.getInstance().requestGetByAsyn(requestUrl + "/" + id, new HashMap<String, String>(),

                    new ReqCallBackNew<KnowDetailBean>() {
                        @Override
                        public void onReqSuccess(KnowDetailBean result) {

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

    @Override
    public void getTopInfo(String type, BaseMvpListener loadedListener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();

        // The type string is appended as a path segment, so type "1" requests URL_PRODUCT_INFO +
        // "/1".
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO + "/" + type, requestParams,

                new ReqCallBackNew<TopInfoBean>() {
                    @Override
                    public void onReqSuccess(TopInfoBean result) {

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
    public void getCourseActivityList(String course_activity_id, BaseMvpListener loadedListener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();

        // The activity id goes into the path, yet the response is read as a list of
        // CourseActivityEntity, not a single item.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_ACTIVITY_LIST + "/" + course_activity_id, requestParams,

                new ReqCallBackNew<List<CourseActivityEntity>>() {
                    @Override
                    public void onReqSuccess(List<CourseActivityEntity> result) {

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
    public void getCourseShareImage(String share_id, BaseMvpListener loadedListener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();

        // The share id is appended the same way, and the reply is parsed into one ShareBean.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_SHARE_IMAGE + "/" + share_id, requestParams,

                new ReqCallBackNew<ShareBean>() {
                    @Override
                    public void onReqSuccess(ShareBean result) {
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
