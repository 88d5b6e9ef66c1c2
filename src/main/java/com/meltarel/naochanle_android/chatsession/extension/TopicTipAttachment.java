/*
 * Custom attachment of type TopicTip that stores a chat-room topic text under the key "content".
 * It packs and parses that text the same way AnnouncementAttachment does.
 */
package com.meltarel.naochanle_android.chatsession.extension;

import com.alibaba.fastjson.JSONObject;

public class TopicTipAttachment extends CustomAttachment {
    String mTopicTip = "";

    public TopicTipAttachment() {
        super(CustomAttachmentType.TopicTip);
    }

    public TopicTipAttachment(String content) {
        super(CustomAttachmentType.TopicTip);
        this.mTopicTip = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        mTopicTip = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", mTopicTip);
        return data;
    }

    /**
     * Returns the topic tip text, or an empty string when parseData found no content key.
     */
    public String getmAnnouncement() {
        return mTopicTip == null ? "" : mTopicTip;
    }
}
