package com.meltarel.naochanle_android.yunxin.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.yunxin.chatroom.adapter.ChatRoomMsgAdapter;
import com.meltarel.naochanle_android.yunxin.session.SessionCustomization;
import com.meltarel.naochanle_android.yunxin.session.actions.BaseAction;
import com.meltarel.naochanle_android.yunxin.session.helper.MessageListPanelHelper;
import com.meltarel.naochanle_android.yunxin.session.module.Container;
import com.meltarel.naochanle_android.yunxin.session.module.ModuleProxy;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * 群聊消息界面：消息列表、文字输入和会话定制里的操作。参数 account 为群ID，type 为会话类型，
 * customization 为会话定制；不在群里时不能发送
 */
public class TeamMessageFragment extends Fragment implements ModuleProxy {

    private static final int HISTORY_LIMIT = 50;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private Team team;
    private RecyclerView messageListView;
    private EditText editTextMessage;
    private ChatRoomMsgAdapter adapter;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (TextUtils.equals(sessionId, message.getSessionId()) && message.getSessionType() == sessionType) {
                    adapter.appendData(message);
                    scrollToBottom();
                }
            }
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onClearMessages(String account) {
            if (TextUtils.equals(sessionId, account)) {
                adapter.clearData();
            }
        }
    };

    public void setTeam(Team team) {
        this.team = team;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        SessionCustomization customization = (SessionCustomization) arguments.getSerializable("customization");

        View rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        messageListView = rootView.findViewById(R.id.message_list_view);
        editTextMessage = rootView.findViewById(R.id.edit_text_message);
        adapter = new ChatRoomMsgAdapter();
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListView.setAdapter(adapter);
        rootView.findViewById(R.id.button_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editTextMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
                    editTextMessage.setText("");
                }
            }
        });
        if (customization != null && customization.actions != null) {
            addActions((LinearLayout) rootView.findViewById(R.id.actions_layout), customization.actions);
        }

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, true);
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            adapter.setNewData(result);
                            scrollToBottom();
                        }
                    }
                });
        return rootView;
    }

    private void addActions(LinearLayout actionsLayout, List<BaseAction> actions) {
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        for (final BaseAction action : actions) {
            action.setContainer(container);
            TextView actionView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.nim_message_action_item, actionsLayout, false);
            actionView.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            actionView.setText(action.getTitleId());
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionsLayout.addView(actionView);
        }
        actionsLayout.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void sendMessage(IMMessage message) {
        if (team == null || !team.isMyTeam()) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_invalid_tip), false);
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, false);
    }
}
