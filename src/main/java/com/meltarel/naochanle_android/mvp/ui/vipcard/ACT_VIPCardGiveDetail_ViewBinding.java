/*
 * Finds the title text view and the gift detail recycler view in the view tree and assigns them to
 * the activity's BindView fields; unbind sets both back to null. Because getGiftDetailList checks
 * rvGiftDetailList for null, clearing it here is what makes late responses return early.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class ACT_VIPCardGiveDetail_ViewBinding implements Unbinder {
  private ACT_VIPCardGiveDetail target;

  public ACT_VIPCardGiveDetail_ViewBinding(ACT_VIPCardGiveDetail target) {
    // Binds against the decor view, so both views must already be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_VIPCardGiveDetail_ViewBinding(ACT_VIPCardGiveDetail target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGiftDetailList = Utils.findRequiredViewAsType(source, R.id.rv_gift_detail_list, "field 'rvGiftDetailList'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    ACT_VIPCardGiveDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGiftDetailList = null;
  }
}
