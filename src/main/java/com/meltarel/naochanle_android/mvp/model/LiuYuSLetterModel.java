/*
 * Loads the daily seal letters for a presenter: the list, one entry's detail and one entry's share
 * image, each through a single GET on the RequestManagerNew singleton. The detail and share calls
 * put their id into the URL path instead of the parameter map, which stays empty. Every reply goes
 * to the given BaseMvpListener as onSuccess with code 1, as onBusinessError with a new ErrorBean
 * holding the failure text, or as onException with the failed request's message.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.LiuYuSLetterContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class LiuYuSLetterModel implements LiuYuSLetterContract.Model {
    /**
     * The id is appended as a path segment, e.g. id "42" requests URL_DAILY_SEALS + "/42". An
     * empty id leaves a trailing slash, and a null id becomes the text "null", because string
     * concatenation accepts both.
     */
    @Override
    public void getSLetterDetail(String id, final BaseMvpListener listener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DAILY_SEALS + "/" + id, map, new ReqCallBackNew<LiuYuSLetterEntity>() {
            @Override
            public void onReqSuccess(LiuYuSLetterEntity result) {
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

    /**
     * Uses the same base URL as the detail call, but with no path segment and no parameters, and
     * reads the reply as a list of LiuYuSLetterEntity.
     */
    @Override
    public void getSLetterList(final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DAILY_SEALS, map, new ReqCallBackNew<List<LiuYuSLetterEntity>>() {
            @Override
            public void onReqSuccess(List<LiuYuSLetterEntity> result) {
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

    /**
     * Targets URL_DAILY_SEAL_SHARE rather than the letter URL, with dailyId as the path segment;
     * the reply is a ShareBean.
     */
    @Override
    public void getShareImage(String dailyId, final BaseMvpListener listener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DAILY_SEAL_SHARE + "/" + dailyId, map, new ReqCallBackNew<ShareBean>() {
            @Override
            public void onReqSuccess(ShareBean result) {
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
