/*
 * Wraps a message type and an optional data object into one JSON string.
 */
package com.meltarel.naochanle_android.chatsession.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息的报文格式：{"type": 类型, "data": 内容}
 */
public class CustomAttachParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * For example, type 1 with data {"value":2} gives a string holding type 1 and that object
     * under data; with null data only the type key is written.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
