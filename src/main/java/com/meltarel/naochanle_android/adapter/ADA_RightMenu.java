/*
 * Fills the chat side menu rows with each entry's name and icon. It hides the divider under the
 * final row and toggles an unread badge from the entry's string count. Row position is checked
 * against the adapter's shared data list, so the list must hold the current entries when rows
 * bind.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ChatMenuEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/** 云信聊天右侧菜单 */
public class ADA_RightMenu extends CommonAdapterListView<ChatMenuEntity> {
  public ADA_RightMenu(Context context) {
    super(context);
  }

  @Override
  protected void convert(ViewHolderListView viewHolder, ChatMenuEntity item, int position) {
    viewHolder.setText(R.id.tv_menu_name, item.menu_name);
    viewHolder.setImageResource(R.id.iv_menu_icon, item.menu_icon);
    View viewSysMsgNum = viewHolder.getView(R.id.tv_sysmsg_num);
    View viewDiv = viewHolder.getView(R.id.view_div);

    // The last row keeps its divider's space but draws nothing. With 4 entries, position 3 matches
    // 4 - 1 and goes INVISIBLE, while positions 0 to 2 stay VISIBLE.
    if (position == mDatas.size() - 1) {
      viewDiv.setVisibility(View.INVISIBLE);
    } else {
      viewDiv.setVisibility(View.VISIBLE);
    }

    // The count is parsed on every bind. When it is null the badge keeps whatever visibility it
    // had before. "3" shows it, "0" hides it, and a non-numeric string makes parseInt throw
    // NumberFormatException.
    if (item.unReadCount != null) {
      if (Integer.parseInt(item.unReadCount) > 0) {
        viewSysMsgNum.setVisibility(View.VISIBLE);
      } else {
        viewSysMsgNum.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_right_menu;
  }
}
