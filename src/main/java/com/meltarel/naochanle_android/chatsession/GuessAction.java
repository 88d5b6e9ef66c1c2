/*
 * Input-panel action that, on tap, sends a new GuessAttachment as a custom message to the current
 * conversation. It builds a chat-room message when the container's session type is ChatRoom and a
 * regular custom message otherwise, then hands the message to BaseAction's sendMessage.
 */
package com.meltarel.naochanle_android.chatsession;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.chatsession.extension.GuessAttachment;
import com.meltarel.naochanle_android.yunxin.session.actions.BaseAction;

public class GuessAction extends BaseAction {

    public GuessAction() {
        super(R.drawable.ic_morra_action, R.string.input_panel_guess);
    }

    @Override
    public void onClick() {
        GuessAttachment attachment = new GuessAttachment();
        // Assigned in exactly one of the two branches below. A missing container falls through to
        // the regular custom-message branch.
        IMMessage message;
        // 聊天室消息
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment);
        } else {
            // Regular sessions also get the attachment value's description as the message's text
            // content.
            message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getValue().getDesc(), attachment);
        }
        sendMessage(message);
    }
}
