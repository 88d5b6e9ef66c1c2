/*
 * Issues the chat-room requests for its contract's presenter: fetch a room's info, update it, list
 * its members and leave the room. Each method builds its parameters (a query map, a path suffix or
 * a Gson JSON body), hands RequestManagerNew an anonymous ReqCallBackNew typed to the expected
 * result, and returns without a value, so the outcome reaches the caller only through the
 * BaseMvpListener. Every callback translates the same way: a parsed result goes to onSuccess with
 * code 1, a string failure is wrapped in a new ErrorBean for onBusinessError, and an ErrorBean
 * failure is reduced to its message for onException. The class keeps no state, so the calls may be
 * made in any order.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.bean.RequestRoomInfo;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ChatRoomContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class ChatRoomModel implements ChatRoomContract.Model {
    /**
     * The room id travels in the path, not the map, which stays empty: roomid "42" requests
     * URL_GET_ROOM_INFO + "/42", and a null id becomes the literal text "null" through string
     * concatenation.
     */
    @Override
    public void getRoomInfo(String roomid, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_ROOM_INFO + "/" + roomid, map, new ReqCallBackNew<ChatRoomInfo>() {

            @Override
            public void onReqSuccess(ChatRoomInfo result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The string failure carries only a message, so it is wrapped in a fresh ErrorBean
                // with just that message set before it reaches onBusinessError.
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
     * Serializes the whole request bean with Gson and posts the JSON text rather than a form map;
     * a null bean serializes to the text "null". The reply is parsed as a ChatRoomInfo, the same
     * type getRoomInfo returns.
     */
    @Override
    public void updateRoomInfo(RequestRoomInfo requestInfo, final BaseMvpListener loadedListener) {
        String s = new Gson().toJson(requestInfo);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_UPDATE_ROOM_INFO, s, new ReqCallBackNew<ChatRoomInfo>() {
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

    /**
     * Both values are posted as form fields without any null or emptiness check, and the typed
     * callback expects a list of RoomMemberBean.
     */
    @Override
    public void getRoomMemenbers(String roomid, String type, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomid", roomid);
        map.put("type", type);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_GET_ROOM_MEMBERS, map, new ReqCallBackNew<List<RoomMemberBean>>() {
            @Override
            public void onReqSuccess(List<RoomMemberBean> result) {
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
     * Posts the room and account ids; the reply is taken as a plain String and handed on unchanged
     * with code 1.
     */
    @Override
    public void logoutChatRoom(String roomid, String accid, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomid", roomid);
        map.put("accid", accid);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_LOGOUT_CHAT_ROOM, map, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String result) {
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
