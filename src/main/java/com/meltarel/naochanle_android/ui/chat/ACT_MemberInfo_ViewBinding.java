/*
 * Connects ACT_MemberInfo's view fields to its layout and routes clicks on three views to its
 * onClick. The constructor finds each required view under the given root and assigns it to the
 * activity's field, wrapping clicks in DebouncingOnClickListener. unbind clears those fields and
 * detaches the listeners; it may run once, and a second call throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ACT_MemberInfo_ViewBinding implements Unbinder {
  private ACT_MemberInfo target;

  private View viewRemoveMember;
  private View viewChangeMemberRole;
  private View viewTeamIdentity;

  public ACT_MemberInfo_ViewBinding(ACT_MemberInfo target) {
    // Uses the window's decor view as root, so the content view must already be set for the
    // required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MemberInfo_ViewBinding(final ACT_MemberInfo target, View source) {
    this.target = target;

    target.ivMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member_icon, "field 'ivMemberIcon'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    // The remove button is both a bound field and a click target, so it is found once and then
    // cast to TextView.
    View view = Utils.findRequiredView(source, R.id.btn_remove_member, "field 'btnRemoveMember' and method 'onClick'");
    target.btnRemoveMember = Utils.castView(view, R.id.btn_remove_member, "field 'btnRemoveMember'", TextView.class);
    viewRemoveMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMute = Utils.findRequiredViewAsType(source, R.id.layout_mute, "field 'layoutMute'", LinearLayout.class);
    target.divider_role = Utils.findRequiredView(source, R.id.divider_role, "field 'divider_role'");
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button_text, "field 'switchButton'", SwitchButtonView.class);
    // The two row views are click targets only; they are kept in fields so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_change_member_role, "method 'onClick'");
    viewChangeMemberRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_identity, "method 'onClick'");
    viewTeamIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_MemberInfo target = this.target;
    // A null target means unbind already ran; clearing it first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberIcon = null;
    target.tvMemberName = null;
    target.tvNickName = null;
    target.tvIdentity = null;
    target.btnRemoveMember = null;
    target.layoutMute = null;
    target.divider_role = null;
    target.switchButton = null;

    viewRemoveMember.setOnClickListener(null);
    viewRemoveMember = null;
    viewChangeMemberRole.setOnClickListener(null);
    viewChangeMemberRole = null;
    viewTeamIdentity.setOnClickListener(null);
    viewTeamIdentity = null;
  }
}
