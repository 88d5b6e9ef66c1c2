/*
 * Builds the member rows of the group settings page: circular avatar, a display name, and a
 * coloured role badge taken from the member type. The name rule follows the other member adapters,
 * except that a missing nickname falls back to the app name resource. The role block is decided
 * apart from the name block, so every bind ends with the badge either set or hidden.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/** 云信聊天设置页-群成员列表 */
public class ADA_RoomMembers extends CommonAdapter<RoomMemberBean> {
  public ADA_RoomMembers(Context context) {
    super(context);
  }

  @Override
  protected void convert(ViewHolder viewHolder, RoomMemberBean item, int position) {
    ImageView ivAvater = viewHolder.getView(R.id.iv_team_member_avatar);
    TextView ivRole = viewHolder.getView(R.id.iv_role);

    if (item != null) {
      GlideUtil.loadCircleCropImage(item.getAvator(), ivAvater, R.drawable.ic_user_default);
      // A match on account id against the logged-in account shows the "me" string. getAccid must
      // be non-null.
      if (item.getAccid().equals(NimUIKit.getAccount())) {
        viewHolder.setText(
            R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.string_me));
      } else {
        if (!TextUtils.isEmpty(item.getNick())) {
          viewHolder.setText(R.id.tv_member_nick_name, item.getNick());
        } else {
          // An empty or null nickname shows the app_name string resource here.
          viewHolder.setText(
              R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.app_name));
        }
      }
    }
    // 3: 创建者、4: 管理员

    if (item != null && item.getType() == 3) {
      ivRole.setVisibility(View.VISIBLE);
      ivRole.setText(MyApplication.getContext().getString(R.string.team_creator));
      ivRole.setBackgroundResource(R.drawable.bg_e05864_round_corner_radius_4);
    } else if (item != null && item.getType() == 4) {
      ivRole.setVisibility(View.VISIBLE);
      ivRole.setText(MyApplication.getContext().getString(R.string.team_admin));
      ivRole.setBackgroundResource(R.drawable.bg_btn_shape_c49b63_corner_4);
    } else {
      ivRole.setVisibility(View.GONE);
    }
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_team_member;
  }
}
