/*
 * Shows the account's system messages in a list. initViewsAndEvents creates an ADA_VerifyMsgList
 * adapter and attaches it to the RecyclerView. It then requests the system messages from NIM's
 * SystemMessageService, and the asynchronous callback fills the adapter. The other overrides
 * return fixed configuration values to the base class.
 */
package com.meltarel.naochanle_android.ui.chat.sys_msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_VerifyMsgList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import java.util.List;

/**
 * 系统消息（入群邀请、申请等验证消息）
 */
public class ACT_SystemMassge extends BaseSwipeBackCompatActivity {
    /**
     * No extras are put in the Intent, which matches the empty getBundleExtras below.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ACT_SystemMassge.class));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_system_message;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_system_message));
        RecyclerView rvMessageList = findViewById(R.id.rv_message_list);
        // Final so the anonymous callback can reach it; it is attached to the list before the
        // query so the result has a place to go.
        final ADA_VerifyMsgList adapter = new ADA_VerifyMsgList(mContext);
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessageList.setAdapter(adapter);
        // Offset 0 with a limit of Integer.MAX_VALUE requests every stored system message at once;
        // the list fills only when the callback runs, after this method has returned.
        NIMClient.getService(SystemMessageService.class).querySystemMessages(0, Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<SystemMessage>>() {
                    @Override
                    public void onResult(int code, List<SystemMessage> result, Throwable exception) {
                        // A null result leaves the adapter as it was, so the list stays empty; the
                        // result code and exception are not examined.
                        if (result != null) {
                            adapter.update(result, true);
                        }
                    }
                });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Turns on the base class's custom page transition, using the RIGHT mode returned below.
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }
}
