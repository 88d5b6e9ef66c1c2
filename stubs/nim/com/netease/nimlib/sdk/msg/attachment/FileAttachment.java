// Stand-in for the NetEase IM SDK's FileAttachment (com.netease.nimlib.sdk.msg.attachment): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A file payload: local path, MD5, address and size. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String md5;
    protected String url;
    protected long size;

    public FileAttachment() {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject obj = new JSONObject();
        try {
            if (!send && path != null) {
                obj.put("path", path);
            }
            if (md5 != null) {
                obj.put("md5", md5);
            }
            obj.put("url", url);
            obj.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
