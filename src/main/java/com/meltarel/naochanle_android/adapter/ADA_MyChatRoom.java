/*
 * Binds ChatRoomInfo items into item_my_chat_room ListView rows showing the room name and a round
 * cover image. It hides the divider under the last row, and tapping a row opens the matching chat
 * room by its id and name.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_MyChatRoom extends CommonAdapterListView<ChatRoomInfo> {
    public ADA_MyChatRoom(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, ChatRoomInfo bean, int position) {
        // Comparing with size minus one hides only the last divider: in a list of 3, position 2
        // hides it while positions 0 and 1 show it.
        if (position == getDataList().size() - 1) {
            holder.setVisible(R.id.bottom_line, false);
        } else {
            holder.setVisible(R.id.bottom_line, true);
        }
        holder.setText(R.id.tv_nickname, bean.getName());
        GlideUtil.loadCircleCropImage(bean.getCover_img(), (ImageView) holder.getView(R.id.img_head),R.drawable.ic_user_default);
        // The listener is set on the whole row on every bind, so a reused view always opens the
        // room of the item it now shows.
        holder.getConvertView().setOnClickListener(v -> {
            IntentUtils.intentToChatRoom(mContext, bean.getRoomid(), bean.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_my_chat_room;
    }
}
