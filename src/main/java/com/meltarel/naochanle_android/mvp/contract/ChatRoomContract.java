/*
 * Sets the chat room MVP contract: room info lookup and update, member listing and leaving the
 * room. Model calls report through a BaseMvpListener and Presenter calls take isLoading instead.
 * Both the lookup and the update deliver a ChatRoomInfo to the View, members come as
 * RoomMemberBean items, and leaving yields a String message.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.bean.RequestRoomInfo;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface ChatRoomContract {

    /**
     * Member listing and logout both need the roomId and an accid; the update sends a whole
     * RequestRoomInfo.
     */
    interface Model extends BaseModel {
        //获取房间信息
        void getRoomInfo(String roomId, BaseMvpListener listener);

        //更新聊天室信息
        void updateRoomInfo(RequestRoomInfo entity, BaseMvpListener listener);

        //获取聊天室成员
        void getRoomMemenbers(String roomId, String accid, BaseMvpListener listener);

        //退出聊天室
        void logoutChatRoom(String roomId, String accid, BaseMvpListener listener);
    }

    /**
     * Callback names match the Model methods, including the getRoomMemenbers spelling.
     */
    interface View extends IBaseView {
        /*获取房间信息*/
        void getRoomInfo(ChatRoomInfo beans);

        /*更新聊天室信息*/
        void updateRoomInfo(ChatRoomInfo beans);

        /*获取聊天室成员*/
        void getRoomMemenbers(List<RoomMemberBean> beans);

        /*退出聊天室*/
        void logoutChatRoom(String message);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*获取房间信息*/
        public abstract void getRoomInfo(String roomId, boolean isLoading);

        /*更新聊天室信息*/
        public abstract void updateRoomInfo(RequestRoomInfo entity, boolean isLoading);

        /*获取聊天室成员*/
        public abstract void getRoomMemenbers(String roomId, String accid, boolean isLoading);

        /*退出聊天室*/
        public abstract void logoutChatRoom(String roomId, String accid, boolean isLoading);
    }
}
