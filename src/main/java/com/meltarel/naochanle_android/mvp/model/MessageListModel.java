/*
 * Pages through messages and marks all of them read. Both methods are GETs on the
 * RequestManagerNew singleton that pass their query parameters in a map. Both hand their outcome
 * to the given BaseMvpListener: onSuccess with code 1, onBusinessError with the failure text in a
 * new ErrorBean, or onException with the request error's message.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.message.MessageListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.MessageListContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class MessageListModel implements MessageListContract.Model {

    /**
     * Both int arguments become strings by concatenation with "", e.g. type 0 and page 2 send
     * type=0 and page=2. No range check is made here, so a page of 0 or a negative type reaches
     * the server unchanged.
     */
    @Override
    public void getMessageList(int type, int page, final BaseMvpListener callBackListener) {
        HashMap map = new HashMap<String, String>();
        map.put("page", page + "");
        map.put("type",type+"");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MESSAGE_LIST, map, new ReqCallBackNew<List<MessageListBean>>() {
            @Override
            public void onReqSuccess(List<MessageListBean> result) {
                callBackListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                callBackListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                callBackListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Marks all messages read with a GET that carries no parameters; the reply is taken as a plain
     * String and forwarded unchanged.
     */
    @Override
    public void setMessageAllRead(final BaseMvpListener callBackListener) {
        HashMap<String,String>map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MESSAGE_READ, map, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                callBackListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                callBackListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                callBackListener.onException(error.getMsg());
            }
        });
    }
}
