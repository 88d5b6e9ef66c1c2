/*
 * Fills FRA_BuyedBook's mRecyclerView from the fragment's view and nulls it on unbind, which makes
 * getBuyRecords ignore late replies.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class FRA_BuyedBook_ViewBinding implements Unbinder {
  private FRA_BuyedBook target;

  public FRA_BuyedBook_ViewBinding(FRA_BuyedBook target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buyed_area, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FRA_BuyedBook target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
