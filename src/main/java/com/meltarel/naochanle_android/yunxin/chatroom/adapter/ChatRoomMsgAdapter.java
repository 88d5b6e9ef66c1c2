/*
 * Chooses the row type for each message: messages whose attachment is an AnnouncementAttachment
 * get the announcement binder, and all others get the text binder. getViewType picks the type per
 * item, and createBinder builds the matching binder and gives it this adapter.
 */
package com.meltarel.naochanle_android.yunxin.chatroom.adapter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.meltarel.naochanle_android.chatsession.extension.AnnouncementAttachment;
import com.meltarel.naochanle_android.yunxin.chatroom.viewholder.ChatRoomMsgViewHolderAnnouncement;
import com.meltarel.naochanle_android.yunxin.chatroom.viewholder.ChatRoomMsgViewHolderBaseText;
import com.meltarel.naochanle_android.yunxin.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 消息列表（聊天室与群聊共用）：群公告居中显示，其余按文字显示
 */
public class ChatRoomMsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_ANNOUNCEMENT = 1;

    @Override
    protected int getViewType(IMMessage item) {
        // A message with no attachment falls to TYPE_TEXT, since instanceof is false for null.
        return item.getAttachment() instanceof AnnouncementAttachment ? TYPE_ANNOUNCEMENT : TYPE_TEXT;
    }

    @Override
    protected ItemBinder<IMMessage> createBinder(int viewType) {
        if (viewType == TYPE_ANNOUNCEMENT) {
            return new ChatRoomMsgViewHolderAnnouncement(this);
        }
        return new ChatRoomMsgViewHolderBaseText(this);
    }
}
