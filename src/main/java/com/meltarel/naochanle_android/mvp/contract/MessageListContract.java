/*
 * Declares the MVP contract for a paged message list and a mark-all-read action. The Model takes
 * page and pageSize plus a BaseMvpListener, and the Presenter takes the same paging values with an
 * isShowLoading flag. The View gets each page as a List of MessageListBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.message.MessageListBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface MessageListContract {


    interface Model extends BaseModel {

        /*获取消息列表*/
        void getMessageList(int page, int pageSize, BaseMvpListener listener);

        /*全部消息标为已读*/
        void setMessageAllRead(BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getMessageList(List<MessageListBean> messageListBeans);

        /**
         * Carries no argument, so the View receives no server data for the mark-all-read action.
         */
        void setMessageAllRead();

    }

    abstract class Presenter extends BasePresenter<MessageListContract.View, MessageListContract.Model> {

        public abstract void getMessageList(int page, int pageSize, boolean isShowLoading);

        public abstract void setMessageAllRead(boolean isShowLoading);

    }

}
