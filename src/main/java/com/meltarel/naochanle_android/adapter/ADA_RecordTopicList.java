/*
 * Binds each recording topic to a list row, showing its title. A new-reply marker is shown or
 * hidden from the topic's count, so the list flags topics that have unseen replies.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/** 录音音频主题列表 */
public class ADA_RecordTopicList extends CommonAdapterListView<RecordListEntity.TopicBean> {
  public ADA_RecordTopicList(Context context) {
    super(context);
  }

  @Override
  protected void convert(ViewHolderListView viewHolder, RecordListEntity.TopicBean item, int position) {
    if (item != null) {
      viewHolder.setText(R.id.tv_title, item.getTitle());
      // Only a count of exactly 0 hides the marker. Any other value, negative ones included, shows
      // it.
      viewHolder.setVisible(R.id.tv_new_reply, item.getNum() != 0);
    }
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_record_topic;
  }
}
