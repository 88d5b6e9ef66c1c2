/*
 * Connects the message screen's view to a message interactor for seven requests: the message list,
 * marking a message's status, card deadline data, and four activity or discount lookups. Each
 * public method forwards its arguments unchanged to the interactor, which reports back through one
 * of seven listeners created in the constructor. The listeners are inner classes, so they reach
 * this presenter's mView. Each sends its success payload to the matching view method and sends
 * failures to the view's shared error methods. The presenter holds no state besides the three
 * references set in the constructor.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.DeadLineMsgEntity;
import com.meltarel.naochanle_android.bean.SystemMsgEntity;
import com.meltarel.naochanle_android.interactor.IMessageInteractor;
import com.meltarel.naochanle_android.interactor.Impl.MessageInteractorImpl;
import com.meltarel.naochanle_android.presenter.IMessagePresenter;
import com.meltarel.naochanle_android.view.IMessageView;
import com.bralarix.framework.library.bean.ErrorBean;

public class MessagePresenterImpl implements IMessagePresenter {
    private Context mContext;
    private IMessageView mView;
    private IMessageInteractor mInteractor;
    public MessagePresenterImpl(Context context,IMessageView view
    ){
        this.mContext = context;
        this.mView = view;
        // The listeners are passed by position, so their order must match the interactor
        // constructor's parameter order. Four of them implement
        // BaseLoadedListener<ActivityEntity>, so the compiler cannot catch a swap among
        // RechargeActivityListener, CardActivityIsExistListener, cardDiscountListener and
        // CxoActivityListener. Such a swap would send, say, a recharge-activity result to the
        // view's getCardDiscount.
        mInteractor = new MessageInteractorImpl(new MsgListListener(),new UpdateMsgStatusListener(),new MsgDeadLineListener(),
                new RechargeActivityListener(),new CardActivityIsExistListener(),new cardDiscountListener(),new CxoActivityListener());
    }

    /**
     * No loading indicator is shown here. The result arrives later through MsgListListener, and
     * user_id and is_number pass through as strings without any check.
     */
    @Override
    public void getMessageList(String user_id, String is_number) {
        mInteractor.getMessageList(user_id,is_number);
    }

    /**
     * Completion is reported to UpdateMsgStatusListener, whose success payload is a plain String
     * handed to the view's updateMsgStatus.
     */
    @Override
    public void updateMsgStatus(String user_id, String msg_id) {
        mInteractor.updateMsgStatus(user_id,msg_id);
    }

    @Override
    public void getUserCardDeadLine() {
        mInteractor.getUserCardDeadLine();
    }

    @Override
    public void getRechargeActivity() {
        mInteractor.getRechargeActivity();
    }

    @Override
    public void getCardActivityIsExist() {
        mInteractor.getCardActivityIsExist();
    }

    @Override
    public void getCardDiscount() {
        mInteractor.getCardDiscount();
    }

    @Override
    public void getCxoActivity() {
        mInteractor.getCxoActivity();
    }

    /**
     * event_tag is ignored, so every success goes to the view's getMessageList. onError and
     * onException only forward the text, while onBusinessError also clears the loading dialog
     * before showing the ErrorBean. The other six listeners in this class follow the same pattern.
     */
    private class MsgListListener implements BaseLoadedListener<SystemMsgEntity> {

        @Override
        public void onSuccess(int event_tag, SystemMsgEntity data) {
            mView.getMessageList(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // Business errors clear any loading dialog before the error is shown; onError and
            // onException in this presenter leave the dialog as it is.
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    private class UpdateMsgStatusListener implements BaseLoadedListener<String> {

        @Override
        public void onSuccess(int event_tag, String data) {
            mView.updateMsgStatus(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    private class MsgDeadLineListener implements BaseLoadedListener<DeadLineMsgEntity> {

        @Override
        public void onSuccess(int event_tag, DeadLineMsgEntity data) {
            mView.getUserCardDeadLine(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    private class RechargeActivityListener implements BaseLoadedListener<ActivityEntity> {

        @Override
        public void onSuccess(int event_tag, ActivityEntity data) {
            mView.getRechargeActivity(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    private class CardActivityIsExistListener implements BaseLoadedListener<ActivityEntity> {

        @Override
        public void onSuccess(int event_tag, ActivityEntity data) {
            mView.getCardActivityIsExist(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    /**
     * This listener receives ActivityEntity, the same type as the recharge, card-activity and
     * CxoActivity listeners; only the view method called on success tells the four apart.
     */
    private class cardDiscountListener implements BaseLoadedListener<ActivityEntity> {

        @Override
        public void onSuccess(int event_tag, ActivityEntity data) {
            mView.getCardDiscount(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

    private class CxoActivityListener implements BaseLoadedListener<ActivityEntity> {

        @Override
        public void onSuccess(int event_tag, ActivityEntity data) {
            mView.getCxoActivity(data);
        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
        }
    }

}
