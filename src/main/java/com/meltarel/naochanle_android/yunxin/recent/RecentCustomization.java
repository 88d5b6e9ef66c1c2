package com.meltarel.naochanle_android.yunxin.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话列表中最后一条消息的摘要
 */
public class RecentCustomization {

    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            default:
                // 自定义消息带有文字时显示文字，否则显示类别
                return recent.getContent() != null ? recent.getContent() : "[自定义消息]";
        }
    }
}
