/*
 * Loads chat room data for the teacher room screens: a paged room list by type, the rooms tied to
 * an accid, and the status of one room. Each method optionally shows the page loader and starts
 * the mModel request with a BaseMvpListener. On success the listener hides the loader only if it
 * was shown, then passes the ChatRoomInfo result to the matching mView method. Business errors and
 * exceptions always hide the loader, notify the view and toast the message.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TeacherRoomContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class TeacherRoomPresenter extends TeacherRoomContract.Presenter {
    @Override
    public void getRoomList(String type, String page,final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<ChatRoomInfo>>() {
            @Override
            public void onSuccess(int event_tag, List<ChatRoomInfo> data) {
                // The final flag is captured here, so each request's success path only undoes the
                // loader it opened.
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getRoomList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failure hides the loader even when isShowLoading was false, then reports the
                // full ErrorBean and toasts its message.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getRoomList(type,page,baseMvpListener);
    }

    /**
     * Rooms for one account id; loading and error handling match getRoomList, but there is no
     * paging.
     */
    @Override
    public void getMyRoomList(String accid,final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<ChatRoomInfo>>() {
            @Override
            public void onSuccess(int event_tag, List<ChatRoomInfo> data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.getMyRoomList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getMyRoomList(accid,baseMvpListener);
    }

    /**
     * Checks one room against one account and delivers a single ChatRoomInfo rather than a list;
     * the view decides what the returned status means.
     */
    @Override
    public void checkRoomStatus(String roomid,String accid,final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<ChatRoomInfo>() {
            @Override
            public void onSuccess(int event_tag, ChatRoomInfo data) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                mView.checkRoomStatus(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.checkRoomStatus(roomid,accid, baseMvpListener);
    }
}
