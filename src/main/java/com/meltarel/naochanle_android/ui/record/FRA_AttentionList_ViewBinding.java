/*
 * Binds FRA_AttentionList's loading layout and LRecyclerView from the given root into the
 * fragment's fields, and clears both on unbind. A second unbind throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.record;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

/**
 * 我的关注
 */
public class FRA_AttentionList_ViewBinding implements Unbinder {
  private FRA_AttentionList target;

  /**
   * Both views are required: a missing id or a wrong type fails here instead of later in the
   * fragment.
   */
  public FRA_AttentionList_ViewBinding(FRA_AttentionList target, View source) {
    this.target = target;

    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_discuss_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FRA_AttentionList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields are nulled, the fragment checks for null views in late network
    // callbacks.
    target.layoutLoading = null;
    target.mRecyclerView = null;
  }
}
