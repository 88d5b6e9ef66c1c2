package com.meltarel.naochanle_android.yunxin.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 会话界面为输入面板上的操作提供的发送入口
 */
public interface ModuleProxy {
    void sendMessage(IMMessage message);
}
