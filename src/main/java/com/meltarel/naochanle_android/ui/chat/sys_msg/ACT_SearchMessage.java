/*
 * Lets the user search one chat session's history for a keyword. start() puts the session id and
 * SessionTypeEnum into the Intent, getBundleExtras reads them back, and initViewsAndEvents wires
 * the search icon to search(). search() asks the NIM MsgService for the session's messages in one
 * asynchronous call. The callback keeps the messages whose text contains the keyword and replaces
 * the adapter's data with them. The remaining overrides answer the base class's configuration
 * questions with fixed values.
 */
package com.meltarel.naochanle_android.ui.chat.sys_msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.yunxin.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索会话的聊天记录：列出内容含关键字的消息
 */
public class ACT_SearchMessage extends BaseSwipeBackCompatActivity {
    /**
     * Intent extra keys shared by start() and getBundleExtras; the two must use the same keys or
     * the session id and type come back null.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";

    private String mSessionId;
    private SessionTypeEnum mSessionType;
    private EditText etSearchKw;
    private ChatRoomMsgAdapter mAdapter;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, ACT_SearchMessage.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        // The enum travels as a Serializable extra, which is why getBundleExtras reads it with
        // getSerializable and a cast.
        intent.putExtra(EXTRA_TYPE, sessionType);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mSessionId = extras.getString(EXTRA_ACCOUNT);
        mSessionType = (SessionTypeEnum) extras.getSerializable(EXTRA_TYPE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_search_message;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_message_search_title));
        etSearchKw = findViewById(R.id.et_search_kw);
        RecyclerView rvMessageList = findViewById(R.id.rv_message_list);
        mAdapter = new ChatRoomMsgAdapter();
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessageList.setAdapter(mAdapter);
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces becomes empty and
                // search() rejects it with a toast.
                search(etSearchKw.getText().toString().trim());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Matching is a plain, case-sensitive substring test on getContent(); for example, keyword
     * "ab" matches "cabin" but not "AB".
     */
    private void search(final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.content_search_content_not_empty), false);
            return;
        }
        // Offset 0 and a limit of Integer.MAX_VALUE ask for the session's whole stored history in
        // a single request, and all filtering then happens on the client.
        NIMClient.getService(MsgService.class).queryMessageList(mSessionId, mSessionType, 0, Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A new list is built for each search, so each result replaces the
                        // previous one instead of adding to it; a null result gives the adapter an
                        // empty list, and code and exception are not examined.
                        List<IMMessage> found = new ArrayList<>();
                        if (result != null) {
                            for (IMMessage message : result) {
                                // Messages with null content are skipped rather than calling
                                // contains on null.
                                if (message.getContent() != null && message.getContent().contains(keyword)) {
                                    found.add(message);
                                }
                            }
                        }
                        mAdapter.setNewData(found);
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
