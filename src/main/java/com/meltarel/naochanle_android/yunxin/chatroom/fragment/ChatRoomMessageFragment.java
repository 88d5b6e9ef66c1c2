/*
 * Shows one chat room's messages in a RecyclerView and sends typed text to that room. onCreateView
 * builds the list and its adapter. init, called later with the room ID, subscribes to incoming
 * chat room messages and loads up to 50 older ones. Every new message reaches the list through
 * addMessage or setNewData, and each addition scrolls to the last row. The receive observer
 * registered in init is removed in onDestroy.
 */
package com.meltarel.naochanle_android.yunxin.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.yunxin.chatroom.adapter.ChatRoomMsgAdapter;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天室消息界面：消息列表与文字输入。进入聊天室成功后由 init 开始接收该聊天室的消息并取历史消息；
 * 发出的消息经聊天室服务送达后出现在列表里
 */
public class ChatRoomMessageFragment extends Fragment {

    private static final int HISTORY_LIMIT = 50;

    /**
     * Null until init runs; while it is null, sendText does nothing and incoming messages are not
     * matched to any room.
     */
    private String roomId;
    private RecyclerView messageListView;
    private EditText editTextMessage;
    private ChatRoomMsgAdapter adapter;

    /**
     * The observer receives messages for every chat room, so each one is matched against roomId
     * and the rest are dropped.
     */
    private final Observer<List<ChatRoomMessage>> incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            for (ChatRoomMessage message : messages) {
                if (TextUtils.equals(roomId, message.getSessionId())) {
                    addMessage(message);
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        messageListView = rootView.findViewById(R.id.message_list_view);
        editTextMessage = rootView.findViewById(R.id.edit_text_message);
        adapter = new ChatRoomMsgAdapter();
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListView.setAdapter(adapter);
        rootView.findViewById(R.id.button_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        return rootView;
    }

    public void init(String roomId) {
        this.roomId = roomId;
        // Registered before history is requested, so messages that arrive while history is loading
        // are already shown.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
        NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                        // If the view has not been created yet there is no adapter and the history
                        // is dropped, so init should follow onCreateView. A failed request with a
                        // null result is ignored without notice.
                        if (result == null || adapter == null) {
                            return;
                        }
                        // 历史消息按从新到旧返回，放在已显示的消息之前
                        List<IMMessage> messages = new ArrayList<IMMessage>(result);
                        Collections.reverse(messages);
                        // Messages already in the list stay after the history: history [m3, m2,
                        // m1] with live m4 already shown becomes [m1, m2, m3, m4].
                        messages.addAll(adapter.getData());
                        adapter.setNewData(messages);
                        scrollToBottom();
                    }
                });
    }

    /**
     * 只在本地列表中显示的消息（如群公告），不发送
     */
    public void addocalMsgL(ChatRoomMessage message) {
        // Goes through the same path as incoming messages, so the message is appended at the end
        // and the list scrolls to it.
        addMessage(message);
    }

    private void sendText() {
        // Surrounding whitespace is cut off, so a blank entry is never sent.
        String text = editTextMessage.getText().toString().trim();
        if (roomId == null || TextUtils.isEmpty(text)) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        // The message is not added to the list here; only a failed send shows a toast with the
        // result code.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code != 200) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), "发送失败" + code, false);
                }
            }
        });
        // The input is cleared as soon as the request is made, before the outcome is known, so the
        // text is not kept for a retry.
        editTextMessage.setText("");
    }

    private void addMessage(IMMessage message) {
        // Guards against messages that arrive before onCreateView has created the adapter.
        if (adapter == null) {
            return;
        }
        adapter.appendData(message);
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Skipped for an empty list, where the last index would be -1. The list view is set up
        // together with the adapter, so it exists whenever this runs.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the SDK from calling into this fragment after it is gone.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
    }
}
