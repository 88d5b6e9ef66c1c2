/*
 * Loads chat-room data through asynchronous GET requests: a paged room list, the rooms of one
 * account, and the status of one room for an account. Each callback forwards a success to the
 * listener with code 1. It wraps a string failure in an ErrorBean for onBusinessError and passes
 * an ErrorBean failure's message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TeacherRoomContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class TeacherRoomModel implements TeacherRoomContract.Model {
    /**
     * Requests a room list filtered by falg, which is always sent as "flag". The page is sent only
     * when it is non-empty.
     */
    @Override
    public void getRoomList(String falg,String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag",falg);
        // TextUtils.isEmpty covers both null and "", so neither adds a page parameter.
        if (!TextUtils.isEmpty(page)) {
            map.put("page",page);
        }
        // The account id is read from NimUIKit each time a request is built, so it follows
        // whichever account NimUIKit returns at that moment, not one captured earlier.
        map.put("accid", NimUIKit.getAccount());
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CHAT_ROOM_LIST, map, new ReqCallBackNew<List<ChatRoomInfo>>() {
            @Override
            public void onReqSuccess(List<ChatRoomInfo> result) {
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
     * Unlike getRoomList, this method takes accid from the caller and places it in the path: "abc"
     * requests URL_MY_CHAT_ROOM + "/abc".
     */
    @Override
    public void getMyRoomList(String accid, final BaseMvpListener loadedListener) {
        HashMap map = new HashMap();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MY_CHAT_ROOM + "/" + accid, map, new ReqCallBackNew<List<ChatRoomInfo>>() {

            @Override
            public void onReqSuccess(List<ChatRoomInfo> result) {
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
     * Sends roomid and accid as query parameters and expects a single ChatRoomInfo rather than a
     * list.
     */
    @Override
    public void checkRoomStatus(String roomid, String accid, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomid", roomid);
        map.put("accid", accid);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CHECK_CHATROOM_STATUS, map, new ReqCallBackNew<ChatRoomInfo>() {
            @Override
            public void onReqSuccess(ChatRoomInfo result) {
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
