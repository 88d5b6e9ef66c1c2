/*
 * Declares the MVP contract for a message thread. The Model fetches a MessageDetailsBean by
 * otherId and sends a reply made of an id plus the message text, each with a BaseMvpListener. The
 * View receives the details bean, and a String as the reply result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.message.MessageDetailsBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface MessageDetailsContract {


    interface Model extends BaseModel {

        /*获取消息详情列表*/
        void getMessageDetails(String otherId, BaseMvpListener listener);

        /*回复消息*/
        void getReplyMessage(String id, String message, BaseMvpListener listener);


    }

    interface View extends IBaseView {


        void getMessageDetails(MessageDetailsBean bean);

        void getReplyMessage(String string);

    }

    abstract class Presenter extends BasePresenter<MessageDetailsContract.View, MessageDetailsContract.Model> {


        public abstract void getMessageDetails(String otherId, boolean isShowLoading);

        /**
         * Unlike getMessageDetails, takes no isShowLoading flag.
         */
        public abstract void getReplyMessage(String id, String message);

    }
}
