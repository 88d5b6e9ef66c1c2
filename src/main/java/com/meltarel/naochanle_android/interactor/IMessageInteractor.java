/*
 * Declares void requests for paged messages, several argument-free card and activity lookups, and
 * a status update for one message.
 */
package com.meltarel.naochanle_android.interactor;

public interface IMessageInteractor {

    public void getMessageList(String page, String num);

    public void getCardDiscount();

    public void getRechargeActivity();

    public void getCxoActivity();

    public void getUserCardDeadLine();

    public void getCardActivityIsExist();

    public void updateMsgStatus(String getwhere, String msg_id);

}
