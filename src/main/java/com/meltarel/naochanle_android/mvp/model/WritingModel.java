/*
 * Fetches writing-teacher lists with GET requests through RequestManagerNew and returns them as
 * List<WritingTeacherEntity> to a BaseMvpListener. One method asks for a page filtered by flag,
 * the other for the sort list with no parameters. Both map a result to onSuccess with code 1, a
 * failure message to onBusinessError and a transport error to onException in the same way, and
 * nothing is stored between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.WritingTeacherEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WritingContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WritingModel implements WritingContract.Model {
    /**
     * page and flag become strings by appending "", so page 2 and flag 0 go out as "2" and "0";
     * the raw HashMap allows this without declared generics.
     */
    @Override
    public void getTeacherCourseTeacherList(int page ,int flag, BaseMvpListener loadedListener) {
        HashMap map = new HashMap<>();
        map.put("page", page+"");
        map.put("flag", flag+"");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WRITING_SORT, map, new ReqCallBackNew<List<WritingTeacherEntity>>() {
            @Override
            public void onReqSuccess(List<WritingTeacherEntity> result) {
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
     * Sends no parameters to URL_WRITING_SORT_BOUNCED and delivers a list with the same element
     * type as the paged call.
     */
    @Override
    public void getTeacherCourseTeacherSortList(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WRITING_SORT_BOUNCED, map, new ReqCallBackNew<List<WritingTeacherEntity>>() {
            @Override
            public void onReqSuccess(List<WritingTeacherEntity> result) {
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
