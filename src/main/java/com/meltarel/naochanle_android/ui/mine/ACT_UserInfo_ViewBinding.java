/*
 * Connects ACT_UserInfo to its layout. The constructor looks up four views by id and writes them
 * into the activity's fields. It then puts debounced click listeners on three layout rows, and all
 * three forward to the activity's onClick. unbind undoes this and may run only once.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ACT_UserInfo_ViewBinding implements Unbinder {
  private ACT_UserInfo target;

  private View viewUpdateAvatar;

  private View viewUpdateNickName;

  private View viewUpdatePersonalSign;

  /**
   * With no source view given, the lookups search the activity window's decor view.
   */
  public ACT_UserInfo_ViewBinding(ACT_UserInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_UserInfo_ViewBinding(final ACT_UserInfo target, View source) {
    this.target = target;

    View view;
    // These required lookups throw if an id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_personal_sign, "field 'tvPersonalSign'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_update_avatar, "method 'onClick'");
    viewUpdateAvatar = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before the first one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_update_nick_name, "method 'onClick'");
    viewUpdateNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_update_personal_sign, "method 'onClick'");
    viewUpdatePersonalSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_UserInfo target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws. The steps
    // below clear the listeners and view references so the binding no longer holds the activity's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvNickName = null;
    target.tvPersonalSign = null;
    target.tvTitle = null;

    viewUpdateAvatar.setOnClickListener(null);
    viewUpdateAvatar = null;
    viewUpdateNickName.setOnClickListener(null);
    viewUpdateNickName = null;
    viewUpdatePersonalSign.setOnClickListener(null);
    viewUpdatePersonalSign = null;
  }
}
