/*
 * Builds and binds one message row: a sender name above a content area, aligned by who sent the
 * message. createView inflates the shared row layout, inflates the subclass's content layout into
 * the content frame and then lets the subclass look up its views. bind sets the alignment, the
 * name and the bubble background, then hands over to bindContentView. Subclasses supply the
 * content layout and its binding, and may override isMiddleItem and the two background hooks.
 */
package com.meltarel.naochanle_android.yunxin.chatroom.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.meltarel.naochanle_android.yunxin.core.NimUIKitImpl;

/**
 * 消息条目基类：发送人昵称加内容区。收到的消息靠左、自己发的靠右，居中条目（如群公告）不显示昵称。
 * 内容区的布局与绑定由子类提供
 */
public abstract class ChatRoomMsgViewHolderBase extends BaseMultiItemFetchLoadAdapter.ItemBinder<IMMessage> {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected View view;
    /**
     * Holds the item from the latest bind call, which subclasses read in bindContentView.
     */
    protected IMMessage message;
    protected View.OnLongClickListener longClickListener;

    private TextView nameView;
    private FrameLayout contentContainer;

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected View createView(ViewGroup parent) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_chat_room_msg_item, parent, false);
        nameView = view.findViewById(R.id.message_item_nickname);
        contentContainer = view.findViewById(R.id.message_item_content);
        // The content must be in the container before inflateContentView runs, because subclasses
        // look up their views there through findViewById.
        LayoutInflater.from(parent.getContext()).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    @Override
    protected void bind(IMMessage item, int position) {
        message = item;
        // The row layout's root must be a LinearLayout, both for this cast and for setGravity to
        // place the content.
        LinearLayout root = (LinearLayout) view;
        if (isMiddleItem()) {
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            nameView.setVisibility(View.GONE);
        } else {
            // A message counts as received when its sender differs from NimUIKit.getAccount(), so
            // received rows go to the start side and the user's own rows to the end.
            root.setGravity(isReceivedMessage() ? Gravity.START : Gravity.END);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(NimUIKitImpl.getContactProvider().getUserDisplayName(message.getFromAccount()));
            int background = isReceivedMessage() ? leftBackground() : rightBackground();
            // 0 means the subclass gives no bubble, and the container's background is then left
            // unchanged.
            if (background != 0) {
                contentContainer.setBackgroundResource(background);
            }
        }
        bindContentView();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        // TextUtils.equals treats two nulls as equal, so a message with no sender counts as the
        // user's own only while no account is set.
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    /** 点击内容时调用，子类按需处理 */
    protected void onItemClick() {
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();
}
