/*
 * Binds each recording source to a list row by writing its source name into the title view of the
 * item_audio_source layout. The base list adapter creates the rows and calls convert once per
 * position.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/** 录音音频源列表 */
public class ADA_RecordSourceList extends CommonAdapterListView<RecordListEntity.SourceBean> {
  public ADA_RecordSourceList(Context context) {
    super(context);
  }

  @Override
  protected void convert(ViewHolderListView viewHolder, RecordListEntity.SourceBean item, int position) {
    // A null entry leaves the row untouched, so a reused row keeps the title it was last given.
    if (item != null) {
      viewHolder.setText(R.id.tv_title, item.getSource_name());
    }
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_audio_source;
  }
}
