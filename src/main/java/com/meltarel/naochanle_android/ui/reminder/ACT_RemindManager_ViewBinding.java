/*
 * Looks up the reminder screen's views by id and assigns them to its fields, then clears those
 * fields again on unbind.
 */
package com.meltarel.naochanle_android.ui.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;

public class ACT_RemindManager_ViewBinding implements Unbinder {
  private ACT_RemindManager target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ACT_RemindManager_ViewBinding(ACT_RemindManager target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_RemindManager_ViewBinding(ACT_RemindManager target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message.
    target.remindName = Utils.findRequiredViewAsType(source, R.id.remind_name, "field 'remindName'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButtonView.class);
    target.remindClassCount = Utils.findRequiredViewAsType(source, R.id.remind_class_count, "field 'remindClassCount'", TextView.class);
    target.remindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remindTime'", TextView.class);
    target.autollContent = Utils.findRequiredViewAsType(source, R.id.autoll_content, "field 'autollContent'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    ACT_RemindManager target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindName = null;
    target.switchButton = null;
    target.remindClassCount = null;
    target.remindTime = null;
    target.autollContent = null;
  }
}
