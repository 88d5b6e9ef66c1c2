/*
 * Lists all group members in list-view rows with a circular avatar and a display name. The name
 * rule is: the logged-in account shows the localized "me" string, other members show their
 * nickname, and members with no nickname get a fixed fallback.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/** 云信聊天获取全部群成员 */
public class ADA_RoomMemberList extends CommonAdapterListView<RoomMemberBean> {
  public ADA_RoomMemberList(Context context) {
    super(context);
  }

  @Override
  protected void convert(ViewHolderListView viewHolder, RoomMemberBean item, int position) {
    ImageView ivAvater = viewHolder.getView(R.id.iv_team_member_avatar);
    // A null member is skipped entirely, so a reused row keeps its previous avatar and name.
    if (item != null) {
      GlideUtil.loadCircleCropImage(item.getAvator(), ivAvater, R.drawable.ic_user_default);
      // getAccid must be non-null, since equals is called on it. The current user is recognised by
      // account id and not by nickname.
      if (item.getAccid().equals(NimUIKit.getAccount())) {
        viewHolder.setText(
            R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.string_me));
      } else {
        if (!TextUtils.isEmpty(item.getNick())) {
          viewHolder.setText(R.id.tv_member_nick_name, item.getNick());
        } else {
          // This fallback is a hard-coded literal and is not read from resources.
          viewHolder.setText(R.id.tv_member_nick_name, "知鸦");
        }
      }
    }
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_team_member_list;
  }
}
