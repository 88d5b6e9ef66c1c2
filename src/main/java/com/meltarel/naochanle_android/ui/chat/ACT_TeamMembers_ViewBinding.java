/*
 * Assigns ACT_TeamMembers' single recycler-view field from the given root view, using the
 * activity's decor view when no root is given. unbind clears that field and may run once; a second
 * call throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class ACT_TeamMembers_ViewBinding implements Unbinder {
  private ACT_TeamMembers target;

  public ACT_TeamMembers_ViewBinding(ACT_TeamMembers target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_TeamMembers_ViewBinding(ACT_TeamMembers target, View source) {
    this.target = target;

    target.rvTeamMembers = Utils.findRequiredViewAsType(source, R.id.rv_team_members, "field 'rvTeamMembers'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    ACT_TeamMembers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeamMembers = null;
  }
}
