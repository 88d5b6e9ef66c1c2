/*
 * Connects ACT_Setting to its layout. Six view fields are filled from ids found under the decor
 * view or a given root. Four views, tv_log_out, rl_version_update, rl_clear_cache and rl_logout,
 * send clicks to the activity's onClick through debouncing listeners. unbind undoes both steps,
 * nulling the activity's fields and removing the listeners, and is allowed only once.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ACT_Setting_ViewBinding implements Unbinder {
  private ACT_Setting target;

  private View tvLogOutView;
  private View rlVersionUpdateView;
  private View rlClearCacheView;
  private View rlLogoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ACT_Setting_ViewBinding(ACT_Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_Setting_ViewBinding(final ACT_Setting target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text only names the field in that error.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_setting_list, "field 'mListView'", ListView.class);
    target.tvRightTextVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_right_text_version_info, "field 'tvRightTextVersionInfo'", TextView.class);
    target.tvRightTextCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_right_text_cache_size, "field 'tvRightTextCacheSize'", TextView.class);
    target.layoutDefaultSetting = Utils.findRequiredViewAsType(source, R.id.layout_default_setting, "field 'layoutDefaultSetting'", LinearLayout.class);
    // tv_log_out is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onClick'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    tvLogOutView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_update, "method 'onClick'");
    rlVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onClick'");
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first while the activity's view
    // fields are still reachable for nulling.
    ACT_Setting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.mListView = null;
    target.tvRightTextVersionInfo = null;
    target.tvRightTextCacheSize = null;
    target.layoutDefaultSetting = null;
    target.tvLogOut = null;

    // The saved views are kept only so their listeners can be removed here. This drops the
    // references from the views back to the activity.
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
    rlVersionUpdateView.setOnClickListener(null);
    rlVersionUpdateView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
  }
}
