/*
 * Callbacks for a message screen: it receives system messages, card deadline info and a
 * read-status string, and the card, recharge, getCxoActivity and card discount queries all answer
 * with the same ActivityEntity type.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.DeadLineMsgEntity;
import com.meltarel.naochanle_android.bean.SystemMsgEntity;
import com.bralarix.framework.library.view.BaseView;

public interface IMessageView extends BaseView {

    void updateMsgStatus(String readStatus);

    void getMessageList(SystemMsgEntity systemMsgEntity);

    void getUserCardDeadLine(DeadLineMsgEntity deadLineMsgEntity);

    void getCardActivityIsExist(ActivityEntity activityEntity);

    void getRechargeActivity(ActivityEntity rechargeEntity);

    void getCxoActivity(ActivityEntity cxoActivity);
    void getCardDiscount(ActivityEntity activityEntity);
}
