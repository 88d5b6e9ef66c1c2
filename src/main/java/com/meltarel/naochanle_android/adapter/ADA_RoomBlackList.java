/*
 * Renders the group blacklist as recycler rows with a circular avatar, a display name and a radio
 * button. The name rule gives the current user the localized "me" string, other members their
 * nickname, and an empty nickname a fixed fallback name. The checked state is copied from each
 * bean on every bind.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/** 云信聊天群主、管理员查看黑名单 */
public class ADA_RoomBlackList extends CommonAdapter<RoomMemberBean> {
  public ADA_RoomBlackList(Context context) {
    super(context);
  }

  @Override
  protected void convert(ViewHolder viewHolder, RoomMemberBean item, int position) {
    ImageView ivAvater = viewHolder.getView(R.id.iv_team_member_avatar);
    RadioButton cbBox = viewHolder.getView(R.id.rb_check_status);

    if (item != null) {
      GlideUtil.loadCircleCropImage(item.getAvator(), ivAvater, R.drawable.ic_user_default);
      // The comparison is made on the member's account id, so getAccid must not be null. A match
      // against the logged-in account shows the "me" string instead of any nickname.
      if (item.getAccid().equals(NimUIKit.getAccount())) {
        viewHolder.setText(
            R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.string_me));
      } else {
        // TextUtils.isEmpty treats both null and "" as missing, and either one gets the fixed
        // fallback name.
        if (!TextUtils.isEmpty(item.getNick())) {
          viewHolder.setText(R.id.tv_member_nick_name, item.getNick());
        } else {
          viewHolder.setText(R.id.tv_member_nick_name, "知鸦");
        }
      }
      // The radio button only reflects the bean's flag. A selection appears after the flag is
      // changed and the row is bound again.
      cbBox.setChecked(item.isCheck());
    }
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_black_list;
  }
}
