/*
 * Binds system messages to the item_verify_msg row layout of a verification message list through
 * the CommonAdapter base. Its convert override reads nothing from each SystemMessage.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 类别：  验证消息
 */

public class ADA_VerifyMsgList extends CommonAdapter<SystemMessage> {

    public ADA_VerifyMsgList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, SystemMessage systemMessage, int position) {

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_verify_msg;
    }
}
