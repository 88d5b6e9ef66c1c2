/*
 * Reads one message's details and posts a reply to a message. The read is a GET with the message
 * id in the URL path; the reply is a POST that sends the parent id and the text as parameters.
 * Both report through the given BaseMvpListener with onSuccess code 1, with onBusinessError for
 * text failures wrapped in an ErrorBean, or with onException carrying the request error's message.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.message.MessageDetailsBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.MessageDetailsContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class MessageDetailsModel implements MessageDetailsContract.Model {

    /**
     * msgId is the path segment, e.g. "3" fetches URL_MESSAGE_DETAIL + "/3"; the reply is a
     * MessageDetailsBean.
     */
    @Override
    public void getMessageDetails(String msgId, final BaseMvpListener callBackListener) {
        HashMap map = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MESSAGE_DETAIL + "/" + msgId, map, new ReqCallBackNew<MessageDetailsBean>() {
            @Override
            public void onReqSuccess(MessageDetailsBean result) {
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
     * Sends parentId as parent_id and msg as content. The server's reply is taken as a plain
     * String and forwarded to onSuccess unchanged, so a successful post gives the presenter no
     * parsed object.
     */
    @Override
    public void getReplyMessage(String parentId, String msg, final BaseMvpListener callBackListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", parentId);
        map.put("content", msg);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_REPLY_MESSAGE, map, new ReqCallBackNew<String>() {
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
