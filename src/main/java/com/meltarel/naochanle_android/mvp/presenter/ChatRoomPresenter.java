/*
 * Connects the chat-room view to its model for four requests: reading room info, updating it from
 * a RequestRoomInfo, listing members, and leaving the room. Each method may show the inline
 * loader, then passes the model a BaseMvpListener. That listener's onSuccess hides the loader only
 * if it was shown and forwards the result to the same-named mView method. Error callbacks hide the
 * loader unconditionally and report to the view. Most also raise a toast through
 * CommonUtils.makeEventToast, but a business error from logoutChatRoom is reported without one.
 * The view and model are the mView and mModel fields inherited from ChatRoomContract.Presenter.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.bean.RequestRoomInfo;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ChatRoomContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class ChatRoomPresenter extends ChatRoomContract.Presenter {
    @Override
    public void getRoomInfo(String params, final boolean isShowLoading) {
        // The loader appears before the model is called so it covers the whole request.
        // isShowLoading is final so the listener below reads the same value.
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ChatRoomInfo> listener = new BaseMvpListener<ChatRoomInfo>() {

            @Override
            public void onSuccess(int event_tag, ChatRoomInfo info) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getRoomInfo(info);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // hideLoading runs on failure regardless of isShowLoading. The view is notified
                // first, then a toast repeats errorBean.getMsg() to the user.
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getRoomInfo(params, listener);

    }

    /**
     * The RequestRoomInfo object is handed to the model as given, and the ChatRoomInfo that comes
     * back goes to mView.updateRoomInfo.
     */
    @Override
    public void updateRoomInfo(RequestRoomInfo params, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<ChatRoomInfo> listener = new BaseMvpListener<ChatRoomInfo>() {

            @Override
            public void onSuccess(int event_tag, ChatRoomInfo info) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.updateRoomInfo(info);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.updateRoomInfo(params, listener);

    }

    /**
     * roomid and created are forwarded unchanged. The resulting list of RoomMemberBean reaches
     * mView.getRoomMemenbers without filtering or sorting.
     */
    @Override
    public void getRoomMemenbers(String roomid, String created, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<RoomMemberBean>> listener = new BaseMvpListener<List<RoomMemberBean>>() {

            @Override
            public void onSuccess(int event_tag, List<RoomMemberBean> beans) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getRoomMemenbers(beans);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
                CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.getRoomMemenbers(roomid, created, listener);

    }

    @Override
    public void logoutChatRoom(String roomid, String userid, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<String> listener = new BaseMvpListener<String>() {

            @Override
            public void onSuccess(int event_tag, String str) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.logoutChatRoom(str);
            }

            // This branch reports the business error to the view but shows no toast, unlike the
            // exception branch below.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.hideLoading();
                mView.showBusinessError(errorBean);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        mModel.logoutChatRoom(roomid, userid, listener);

    }
}
