/*
 * Loads live playback data: the playback list for the current user, a teacher's playback detail
 * and a LiuYu talk detail. All three are GET requests on the RequestManagerNew singleton, and the
 * callback's type argument fixes each reply's type. Each reports through the passed
 * BaseMvpListener in one of three ways: onSuccess with code 1, onBusinessError with the failure
 * text wrapped in an ErrorBean, or onException with the request error's message.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.LiuYuTalkEntity;
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity;
import com.meltarel.naochanle_android.bean.LivePlayBackDataEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.LivePlayBackContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class LivePlayBackModel implements LivePlayBackContract.Model {

    /**
     * The user id is read from UserConstants.USER_ID at call time instead of being passed in, so
     * the list follows whichever value that field holds when this runs.
     */
    @Override
    public void getLivePlayBackList(final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", UserConstants.USER_ID);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LIVE_PLAYBACK_LIST, map, new ReqCallBackNew<LivePlayBackDataEntity>() {
            @Override
            public void onReqSuccess(LivePlayBackDataEntity result) {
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

    /**
     * teacher_id goes into the URL path, so the playback detail is looked up per teacher, e.g. "7"
     * gives URL_LIVE_PLAYBACK_DETAIL + "/7"; the map stays empty.
     */
    @Override
    public void getLivePlayBackDetail(String teacher_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LIVE_PLAYBACK_DETAIL + "/" + teacher_id, map, new ReqCallBackNew<LiveBackDetailEntity>() {
            @Override
            public void onReqSuccess(LiveBackDetailEntity result) {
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

    /**
     * Uses the same path-segment pattern with live_id on URL_LIUYUTALK_DETAIL, but the reply is
     * read as LiuYuTalkEntity. Since both detail calls report code 1, the presenter tells them
     * apart only by the result's type.
     */
    @Override
    public void getLiuYuDetail(String live_id, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_LIUYUTALK_DETAIL + "/" + live_id, map, new ReqCallBackNew<LiuYuTalkEntity>() {
            @Override
            public void onReqSuccess(LiuYuTalkEntity result) {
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
