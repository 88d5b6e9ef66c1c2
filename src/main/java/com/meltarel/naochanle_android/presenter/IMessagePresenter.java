/*
 * Declares a paged message list, a status update by message id and push type, and five
 * argument-free card, recharge and activity queries.
 */
package com.meltarel.naochanle_android.presenter;

public interface IMessagePresenter {
    /**
     * 获取最新消息
     */
    void getMessageList(String page, String user_id);

    /**
     * 更新消息状态
     */
    void updateMsgStatus(String msg_id, String push_type);

    void getCardActivityIsExist();

    void getCardDiscount();

    void getRechargeActivity();

    void getUserCardDeadLine();

    void getCxoActivity();
}
