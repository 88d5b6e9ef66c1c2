/*
 * Binds each ChatRoomInfo into an item_teacher_chatroom list row. The row shows the cover image as
 * a circle crop with the default user icon as fallback, the room name, and a members label
 * followed by chatroom_members_count.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_TeacherRoom extends CommonAdapterListView<ChatRoomInfo> {
    public ADA_TeacherRoom(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, ChatRoomInfo bean, int position) {
        // 设置图片
        ImageView iv_avater = (ImageView) holder.getView(R.id.iv_teacher_avater);
        // The circle crop comes from GlideUtil. ic_user_default is passed as the fallback drawable
        // for this avatar.
        GlideUtil.loadCircleCropImage(bean.getCover_img(), iv_avater,R.drawable.ic_user_default);
        // 设置房间名称
        holder.setText(R.id.tv_room_name,bean.getName());
        // 设置房间人数
        holder.setText(R.id.tv_room_num,"成员："+bean.getChatroom_members_count());
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_teacher_chatroom;
    }
}
