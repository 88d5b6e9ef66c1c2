/*
 * Base class for custom message attachments: each carries an integer type fixed at construction,
 * and toJson wraps the subclass's packData result with that type through CustomAttachParser.
 */
package com.meltarel.naochanle_android.chatsession.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息的附件基类：类型见 CustomAttachmentType，内容由子类打包与解析
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The send flag is not read, so the same JSON is produced for sending and for storing.
     */
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
