/*
 * File attachment for burn-after-reading messages. toJson copies the inherited path, md5, url and
 * size fields into a JSON object and wraps it with CustomAttachParser.packData under the SnapChat
 * type. load restores the same four keys from a JSON object, and the JSON constructor runs it
 * right away.
 */
package com.meltarel.naochanle_android.chatsession.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_URL = "url";

    private static final String KEY_MD5 = "md5";

    private static final String KEY_PATH = "path";

    private static final String KEY_SIZE = "size";


    public SnapChatAttachment() {
        super();
    }

    public SnapChatAttachment(JSONObject obj) {
        super();
        load(obj);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject obj = new JSONObject();
        try {
            // The local file path is added only when send is false, so the outgoing payload
            // carries url, size and any md5, but not the device path.
            if (!send) {
                if (!TextUtils.isEmpty(path)) {
                    obj.put(KEY_PATH, path);
                }
            }
            if (!TextUtils.isEmpty(md5)) {
                obj.put(KEY_MD5, md5);
            }
            // url and size are written even when null or zero, whereas md5 is skipped when empty.
            obj.put(KEY_URL, url);
            obj.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, obj);
    }

    private void load(JSONObject obj) {
        path = obj.getString(KEY_PATH);
        md5 = obj.getString(KEY_MD5);
        url = obj.getString(KEY_URL);
        // Size falls back to 0 when the key is absent, while path, md5 and url simply become null
        // when theirs are missing.
        size = obj.containsKey(KEY_SIZE) ? obj.getLong(KEY_SIZE) : 0;
    }
}
