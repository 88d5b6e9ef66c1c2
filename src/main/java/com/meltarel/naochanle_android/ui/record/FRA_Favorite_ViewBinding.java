/*
 * Binds the favorites fragment's list view from the inflated layout and clears it on unbind.
 */
package com.meltarel.naochanle_android.ui.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class FRA_Favorite_ViewBinding implements Unbinder {
  private FRA_Favorite target;

  public FRA_Favorite_ViewBinding(FRA_Favorite target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if that view is not an LRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_favorite_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FRA_Favorite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.mRecyclerView = null;
  }
}
