/*
 * Assigns ACT_MessageDetails' title text and detail frame from views found under a root view, then
 * nulls both on unbind. A second unbind throws IllegalStateException, because the first call
 * clears the stored target.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoFrameLayout;
import com.meltarel.naochanle_android.R;

public class ACT_MessageDetails_ViewBinding implements Unbinder {
  private ACT_MessageDetails target;

  public ACT_MessageDetails_ViewBinding(ACT_MessageDetails target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MessageDetails_ViewBinding(ACT_MessageDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.aflMsgDetail = Utils.findRequiredViewAsType(source, R.id.afl_msg_detail, "field 'aflMsgDetail'", AutoFrameLayout.class);
  }

  @Override
  public void unbind() {
    ACT_MessageDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.aflMsgDetail = null;
  }
}
