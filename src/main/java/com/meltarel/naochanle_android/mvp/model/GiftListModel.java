/*
 * Carries the gift flow between the presenter and the server: listing gifts, reading share content
 * for one source, posting a share or a send, and paging the detail records of one source. Each
 * method fills a string map and calls RequestManagerNew asynchronously, using GET for reads and
 * POST for the two share actions. The three callback outcomes map onto the BaseMvpListener: parsed
 * data goes to onSuccess with code 1, a message string is wrapped in a new ErrorBean for
 * onBusinessError, and a request failure's message goes to onException. Nothing is stored on the
 * instance, so calls are independent.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.GiftDetailListEntity;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.bean.GiftShareContentEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.GiftListContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class GiftListModel implements GiftListContract.Model {
    @Override
    public void getGiftList(int flag, int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns the ints into decimal text, e.g. flag 1 and page 3 are sent as "1"
        // and "3".
        map.put("flag", String.valueOf(flag));
        map.put("page", String.valueOf(page));
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD_GIVE, map, new ReqCallBackNew<List<GiftListEntity>>() {
            @Override
            public void onReqSuccess(List<GiftListEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGiftShareContent(String source_id, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The source id goes into the path rather than the map, e.g. source_id "42" requests
        // URL_GIFT_SHARE_CONTENT + "/42". Java string concatenation turns a null id into the text
        // "null", and an empty id leaves a trailing slash.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GIFT_SHARE_CONTENT + "/" + source_id, map, new ReqCallBackNew<GiftShareContentEntity>() {
            @Override
            public void onReqSuccess(GiftShareContentEntity result) {
                // This call yields a single GiftShareContentEntity, not a list, so the listener
                // must expect that type for it.
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void postGiftShare(String source_id, String number, String referees, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The string arguments are posted as form fields without any validation or trimming.
        map.put("source_id", source_id);
        map.put("number", number);
        map.put("content", referees);
        map.put("referees", referees);
        // Both share actions parse the reply as a ShareBean.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GIFT_SHARE, map, new ReqCallBackNew<ShareBean>() {
            @Override
            public void onReqSuccess(ShareBean result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void postGiftShareSend(String source_id, String number, String referees, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_id", source_id);
        map.put("number", number);
        map.put("referees", referees);
        map.put("content", referees);

        // The same four fields as postGiftShare are built, in a different put order that does not
        // matter for a HashMap, and posted to URL_GIFT_SHARE_SEND instead.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GIFT_SHARE_SEND, map, new ReqCallBackNew<ShareBean>() {
            @Override
            public void onReqSuccess(ShareBean result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGiftDetailList(String source_id, int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Here the source id goes into the path and the page into the query, e.g. source_id "7"
        // and page 2 request URL_VIP_CARD_USER_GIVE + "/7" with page=2.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD_USER_GIVE + "/" + source_id, map, new ReqCallBackNew<List<GiftDetailListEntity>>() {
            @Override
            public void onReqSuccess(List<GiftDetailListEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the error message reaches onException; other ErrorBean fields are dropped.
                listener.onException(error.getMsg());
            }
        });
    }
}
