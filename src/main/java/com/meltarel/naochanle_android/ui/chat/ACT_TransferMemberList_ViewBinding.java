/*
 * Binds the list view of ACT_TransferMemberList. The constructor looks up lv_team_members in the
 * given view, by default the activity's decor view, and stores it in lvTeamMembers, failing if the
 * view is absent or not a ListView. unbind clears the field again.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ACT_TransferMemberList_ViewBinding implements Unbinder {
  private ACT_TransferMemberList target;

  public ACT_TransferMemberList_ViewBinding(ACT_TransferMemberList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_TransferMemberList_ViewBinding(ACT_TransferMemberList target, View source) {
    this.target = target;

    target.lvTeamMembers = Utils.findRequiredViewAsType(source, R.id.lv_team_members, "field 'lvTeamMembers'", ListView.class);
  }

  @Override
  public void unbind() {
    ACT_TransferMemberList target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTeamMembers = null;
  }
}
