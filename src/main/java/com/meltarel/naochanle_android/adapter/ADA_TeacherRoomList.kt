/*
 * Binds each ChatRoomInfo to an item_teacher_chatroom_list row through data binding, then sets the
 * member count text and the room cover.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.ChatRoomInfo
import com.meltarel.naochanle_android.databinding.ItemTeacherChatroomListBinding
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_TeacherRoomList(context: Context): CommonAdapter<ChatRoomInfo,ItemTeacherChatroomListBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_teacher_chatroom_list
    }

    override fun convert(
        viewBinding: ItemTeacherChatroomListBinding,
        holder: ViewHolder.BindingHolder,
        bean: ChatRoomInfo,
        position: Int
    ) {
        viewBinding.bean=bean
        // The member count is appended to a fixed label and set through the holder rather than the
        // binding.
        holder.setText(R.id.tv_room_num, "成员：" + bean.chatroom_members_count)
        // The cover is circle-cropped, with the default user icon as placeholder.
        GlideUtil.loadCircleCropImage(bean.cover_img,holder.getView(R.id.iv_team_avatar),R.drawable.ic_user_default)
    }
}
