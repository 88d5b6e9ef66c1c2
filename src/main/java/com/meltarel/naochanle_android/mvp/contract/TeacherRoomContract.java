/*
 * Declares the Presenter, View and Model roles for chat rooms: a search by keyword and sort, a
 * given user's rooms, and a status check on one room by user and room id. Every result reaches the
 * View as ChatRoomInfo data.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface TeacherRoomContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Here the trailing flag is named showLoading; the Model versions drop it and take a
         * BaseMvpListener instead.
         */
        public abstract void getRoomList(String keyword, String sort, boolean showLoading);
        public abstract void getMyRoomList(String userId, boolean showLoading);
        public abstract void checkRoomStatus(String userId,String roomId,boolean showLoading);
    }

    interface View extends IBaseView {
        void getRoomList(List<ChatRoomInfo> list);
        void getMyRoomList(List<ChatRoomInfo> list);
        /**
         * A status check yields one ChatRoomInfo, while both list requests yield Lists of it.
         */
        void checkRoomStatus(ChatRoomInfo info);
    }

    interface Model extends BaseModel {
        void getRoomList(String keyword, String sort, BaseMvpListener listener);
        void getMyRoomList(String userId, BaseMvpListener listener);
        void checkRoomStatus(String userId,String roomId,BaseMvpListener listener);
    }

}
