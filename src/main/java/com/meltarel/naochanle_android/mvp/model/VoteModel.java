/*
 * Fetches three paged lists (the user's votes, ZhuZi votes and live previews) by GET and posts a
 * preview status update, all through the RequestManagerNew singleton with endpoints taken from the
 * API singleton. Each call builds a string map of parameters, then passes a typed ReqCallBackNew
 * whose type argument gives the result type delivered to onSuccess. Outcomes map the same way
 * everywhere: success goes to onSuccess with code 1, a failure string is wrapped in an ErrorBean
 * for onBusinessError, and an ErrorBean's message goes to onException. The class has no fields, so
 * the calls do not depend on each other or on their order.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.order.VoteBean;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VoteContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class VoteModel implements VoteContract.Model {

    @Override
    public void getMyVoteList(String page, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either sends the request with no page
        // parameter at all, while "2" adds page "2".
        if(!TextUtils.isEmpty(page)){
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MY_VOTE,map,
                new ReqCallBackNew<List<VoteBean>>() {
                    @Override
                    public void onReqSuccess(List<VoteBean> result) {
                        // Code 1 is passed for every request in this class, so the listener must
                        // know which call it made to cast the result, here a List<VoteBean>.
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // A failure reported as a bare string is wrapped in a fresh ErrorBean with
                        // only its message set, so onBusinessError always receives an ErrorBean.
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getZhuZiVoteList(String page, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        // Same null-or-empty page check as getMyVoteList; only the URL and the element type
        // ZhuziVoteBean differ.
        if(!TextUtils.isEmpty(page)){
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ZHUZI_VOTE,map,
                new ReqCallBackNew<List<ZhuziVoteBean>>() {
                    @Override
                    public void onReqSuccess(List<ZhuziVoteBean> result) {
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getMyPreview(String page, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        // Same optional page rule; results arrive as a List<LivePreviewBean>.
        if(!TextUtils.isEmpty(page)){
            map.put("page", page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LIVE_PREVIEW,map,
                new ReqCallBackNew<List<LivePreviewBean>>() {
                    @Override
                    public void onReqSuccess(List<LivePreviewBean> result) {
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void updatePreviewStatus(String type, String source_id, String option_id,
                                    String registration_id, final BaseMvpListener loadedListener) {
        // All four fields are put unconditionally and sent by POST rather than GET; a null
        // argument goes into the map as a null value, since HashMap accepts nulls.
        HashMap<String,String> map = new HashMap<>();
        map.put("type", type);
        map.put("source_id", source_id);
        map.put("option_id", option_id);
        map.put("registration_id", registration_id);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_PREVIEW,map,
                new ReqCallBackNew<PreviewBean>() {
                    @Override
                    public void onReqSuccess(PreviewBean result) {
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }
}
