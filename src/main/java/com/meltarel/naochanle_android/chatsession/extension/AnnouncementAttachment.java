/*
 * Custom attachment of type Announcement that carries one announcement string. packData writes it
 * under the key "content" and parseData reads it back from the same key.
 */
package com.meltarel.naochanle_android.chatsession.extension;

import com.alibaba.fastjson.JSONObject;

public class AnnouncementAttachment extends CustomAttachment {
    String mAnnouncement = "";

    public AnnouncementAttachment() {
        super(CustomAttachmentType.Announcement);
    }

    public AnnouncementAttachment(String content) {
        super(CustomAttachmentType.Announcement);
        this.mAnnouncement = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString gives null when the key is missing, which is why getmAnnouncement
        // substitutes an empty string.
        mAnnouncement = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", mAnnouncement);
        return data;
    }

    public String getmAnnouncement(){
        return mAnnouncement == null ? "" : mAnnouncement;
    }
}
