/*
 * Finds six views of FRA_MyDiscussSquare by id in the inflated layout and assigns them to its
 * fields, then nulls those fields again on unbind.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class FRA_MyDiscussSquare_ViewBinding implements Unbinder {
  private FRA_MyDiscussSquare target;

  public FRA_MyDiscussSquare_ViewBinding(FRA_MyDiscussSquare target, View source) {
    this.target = target;

    // The findRequired lookups throw if a view is missing or has the wrong type, naming the field
    // in the message.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_discuss_square_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.messageInfo = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'messageInfo'", TextView.class);
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", TextView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    FRA_MyDiscussSquare target = this.target;
    // A second unbind throws. After the first, target is dropped and every bound field is null,
    // which the fragment's mRecyclerView null checks rely on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.mRecyclerView = null;
    target.layoutEmpty = null;
    target.messageInfo = null;
    target.btnOne = null;
    target.btnTwo = null;
  }
}
