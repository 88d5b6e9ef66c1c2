/*
 * Binds each message record to one row of the message list. The title, description and creation
 * time are copied into text views, and the title color follows the read flag. The icon is either a
 * remote banner image or a drawable picked by message type. The base adapter takes the row layout
 * from itemLayoutId and calls convert once per row with that row's record and position.
 */
package com.meltarel.naochanle_android.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.message.MessageListBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_MessageList extends CommonAdapter<MessageListBean> {
    public ADA_MessageList(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    protected void convert(ViewHolder holder, MessageListBean entity, int position) {
        ImageView ivItemMsgIcon = holder.getView(R.id.iv_item_msg_icon);
        TextView tvItemMsgTitle = holder.getView(R.id.tv_item_msg_title);
        TextView tvItemMsgContent = holder.getView(R.id.tv_item_msg_content);
        TextView tvItemMsgTime = holder.getView(R.id.tv_item_msg_time);

        tvItemMsgTitle.setText(entity.getTitle());
        tvItemMsgContent.setText(entity.getDesc());
        tvItemMsgTime.setText(entity.getCreatetime());

        // A read flag of 1 gives the darker title color and 2 the lighter one; any other value
        // leaves the title's current color unchanged.
        if (entity.getIs_read() == 1) {
            tvItemMsgTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else if (entity.getIs_read() == 2) {
            tvItemMsgTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // A non-empty banner image takes priority and is loaded with a circular crop; the
        // type-based drawable applies only when the banner string is empty.
        if (!entity.getBanner_img().isEmpty()) {
            GlideUtil.loadCircleCropImage(entity.getBanner_img(), ivItemMsgIcon, 0);
        } else {
            int type = entity.getType();
            // The generic logo is the starting value, so type 5 and any type outside 1 to 8 keep
            // it; for example, type 6 replaces it with the reminder drawable.
            int icon = R.drawable.ic_msg_logo;
            if (type == 1) {
                icon = R.drawable.ic_msg_hi;
            } else if (entity.getType() == 2) {
                icon = R.drawable.ic_msg_inform;
            } else if (entity.getType() == 3) {
                icon = R.drawable.ic_msg_ad;
            } else if (entity.getType() == 4) {
                icon = R.drawable.ic_msg_idea;
            } else if (entity.getType() == 5) {
                // type 5 keeps the default logo
            } else if (entity.getType() == 6) {
                icon = R.drawable.ic_msg_reminder;
            } else if (entity.getType() == 7) {
                icon = R.drawable.ic_msg_points;
            } else if (entity.getType() == 8) {
                icon = R.drawable.ic_msg_question;
            }
            ivItemMsgIcon.setImageResource(icon);
        }
    }
}
