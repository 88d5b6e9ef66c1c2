/*
 * Renders a chat-room announcement message. inflateContentView looks up the text view once, and
 * each bind casts the message attachment to an announcement, wraps its text in a spannable string
 * and shows it. The layout comes from getContentResId, and isMiddleItem returns true for every
 * announcement.
 */
package com.meltarel.naochanle_android.yunxin.chatroom.viewholder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.chatsession.extension.AnnouncementAttachment;
import com.meltarel.naochanle_android.yunxin.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderAnnouncement extends ChatRoomMsgViewHolderBase {

    private TextView tvAnnouncement;

    private AnnouncementAttachment attachment;

    public ChatRoomMsgViewHolderAnnouncement(BaseMultiItemFetchLoadAdapter adapter){
        super(adapter);
    }


    @Override
    protected void inflateContentView() {
        tvAnnouncement = (TextView) view.findViewById(R.id.message_item_custom);

    }

    @Override
    protected void bindContentView() {

        // With no attachment, binding stops early and the text view keeps the text it already had.
        if (message.getAttachment() == null){
            return;
        }

        attachment = (AnnouncementAttachment) message.getAttachment();
        String content = attachment.getmAnnouncement();
        SpannableString spannableString = new SpannableString(content);
        // Bold the first four characters of the announcement
        if (spannableString.length() >= 4){
            // The span covers characters 0 to 3. Content shorter than four characters, such as
            // "Hi", gets no bold at all, because a span past the end would be out of range.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvAnnouncement.setText(spannableString);

    }

    @Override
    protected int getContentResId() {
        return R.layout.item_custom_msg_annocment;
    }


    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
