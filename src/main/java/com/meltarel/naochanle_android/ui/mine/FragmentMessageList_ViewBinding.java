/*
 * Binds FragmentMessageList's lrvMsgList to the view with id lrv_msg_list, and fails if that view
 * is missing or is not an LRecyclerView. unbind clears the field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class FragmentMessageList_ViewBinding implements Unbinder {
  private FragmentMessageList target;

  public FragmentMessageList_ViewBinding(FragmentMessageList target, View source) {
    this.target = target;

    target.lrvMsgList = Utils.findRequiredViewAsType(source, R.id.lrv_msg_list, "field 'lrvMsgList'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMessageList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvMsgList = null;
  }
}
