/*
 * Fetches a user's profile and the study-report share images, passing each reply to a
 * BaseMvpListener. Unlike the other models, every failure here goes to onBusinessError, so
 * onException is never called. A String failure is wrapped in a new ErrorBean, and an ErrorBean
 * failure is passed through whole. getStudyReport and getStudyReportShare use the same
 * URL_RECORD_SHARE_IMAGES address: the first reads a list, and the second reads one item by
 * appending its id.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.StudyReportEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.StudyReportContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class StudyReportModel implements StudyReportContract.Model {
    @Override
    public void getUserInfo(String user_id, BaseMvpListener listener) {
        HashMap map=new HashMap<>();

        // The user id is appended to the path, and the empty map adds no query parameters. The
        // reply is parsed into the UserInfo bean.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_USER_INFO+"/"+user_id, map, new ReqCallBackNew<UserInfo>() {

            @Override
            public void onReqSuccess(UserInfo result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // The ErrorBean is forwarded unchanged, so the listener keeps all of its fields
                // rather than only its message.
                listener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getStudyReport(BaseMvpListener listener) {
        HashMap<String,String> map=new HashMap<>();
        // No parameters are sent, so the same list is requested on every call.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_RECORD_SHARE_IMAGES, map, new ReqCallBackNew<List<StudyReportEntity>>() {

            @Override
            public void onReqSuccess(List<StudyReportEntity> result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getStudyReportShare(String id, BaseMvpListener listener) {
        HashMap map=new HashMap<>();

        // For example, id "42" requests URL_RECORD_SHARE_IMAGES + "/42" and parses the reply as
        // one ShareBean; a null id becomes the segment "null".
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_RECORD_SHARE_IMAGES+"/"+id, map, new ReqCallBackNew<ShareBean>() {

            @Override
            public void onReqSuccess(ShareBean result) {
                listener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onBusinessError(error);
            }
        });
    }
}
