package com.meltarel.naochanle_android.chatsession.extension;

/**
 * 定义自定义消息类型常量
 */
public interface CustomAttachmentType {
    /**
     * These values are written into each payload and used to tell types apart, so existing numbers
     * must not be changed or reused.
     */
    int Guess = 1;          // 猜拳
    int SnapChat = 2;       // 阅后即焚
    int Sticker = 3;        // 贴图
    int RTS = 4;            // 白板


    int RedPacket = 5;     // 红包
    int OpenedRedPacket = 6;   // 已拆开红包

    int Announcement = 7;   // 群公告
    int TopicTip = 8;   // 聊天室话题Tip

}
