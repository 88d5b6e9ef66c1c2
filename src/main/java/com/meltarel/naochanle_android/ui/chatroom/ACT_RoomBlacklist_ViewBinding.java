/*
 * Binds ACT_RoomBlacklist's member list and right radio button by id and forwards clicks on the
 * button to the activity's onClick, undoing both in unbind; a second unbind throws
 * IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class ACT_RoomBlacklist_ViewBinding implements Unbinder {
  private ACT_RoomBlacklist target;

  /**
   * The button view is kept here so unbind can remove its listener.
   */
  private View view2131297850;

  public ACT_RoomBlacklist_ViewBinding(ACT_RoomBlacklist target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_RoomBlacklist_ViewBinding(final ACT_RoomBlacklist target, View source) {
    this.target = target;

    target.rvRoomMembers = Utils.findRequiredViewAsType(source, R.id.rv_room_list, "field 'rvRoomMembers'", LRecyclerView.class);
    // rb_right is both a field and a click source, so it is found once, cast for the field, and
    // given the listener.
    View view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onClick'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    view2131297850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_RoomBlacklist target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoomMembers = null;
    target.rbRight = null;

    view2131297850.setOnClickListener(null);
    view2131297850 = null;
  }
}
