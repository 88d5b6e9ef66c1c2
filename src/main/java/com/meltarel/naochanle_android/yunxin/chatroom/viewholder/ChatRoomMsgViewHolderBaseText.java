/*
 * Binds a plain text chat-room message. Each bind chooses the bubble background and padding from
 * the message direction, sets the text colour, and wires click and long-click handlers. It also
 * turns emoji codes in the display text into image spans through MoonUtil. Subclasses can override
 * getDisplayText to change the string shown. The bubble drawables are set on the text view itself,
 * while leftBackground and rightBackground both return 0.
 */
package com.meltarel.naochanle_android.yunxin.chatroom.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.yunxin.session.emoji.MoonUtil;

public class ChatRoomMsgViewHolderBaseText extends ChatRoomMsgViewHolderBase {

    public ChatRoomMsgViewHolderBaseText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        // Received messages get dark grey text and sent ones get white, to match the left and
        // right selectors chosen in layoutDirection.
        bodyTextView.setTextColor(isReceivedMessage() ? Color.parseColor("#333333")
                : Color.WHITE);
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes to the base class's onItemClick first and is then reported to the
                // Sensors Data analytics helper.
                ChatRoomMsgViewHolderBaseText.this.onItemClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Emoji codes in getDisplayText() become image spans aligned to the text bottom, and the
        // result is set on the view.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod lets clickable spans inside the text respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    private void layoutDirection() {
        TextView textView = (TextView) findViewById(R.id.nim_message_item_text_body);

        if (isReceivedMessage()) {
            textView.setBackgroundResource(R.drawable.nim_message_item_left_selector);
            // The padding mirrors by side: 15dp on the left for received bubbles and on the right
            // for sent ones, 10dp on the opposite side, and 8dp at top and bottom.
            textView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            textView.setBackgroundResource(R.drawable.nim_message_item_right_selector);
            textView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected int leftBackground() {
        // Returning 0 leaves the bubble drawable to layoutDirection, which sets it directly on the
        // text view.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
