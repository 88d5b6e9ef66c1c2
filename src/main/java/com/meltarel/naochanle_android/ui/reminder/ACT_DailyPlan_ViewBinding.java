/*
 * Connects the daily-plan screen's views to its fields and routes clicks on the save button and
 * the time text to its onClick, then undoes all of it on unbind. Each required lookup throws if
 * its id is missing or the view has the wrong type.
 */
package com.meltarel.naochanle_android.ui.reminder;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;

public class ACT_DailyPlan_ViewBinding implements Unbinder {
  private ACT_DailyPlan target;

  private View rightTwoClickView;
  private View remindTimeClickView;

  public ACT_DailyPlan_ViewBinding(ACT_DailyPlan target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_DailyPlan_ViewBinding(final ACT_DailyPlan target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the same view is cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_text_right_two, "field 'tvTextRightTwo' and method 'onClick'");
    target.tvTextRightTwo = Utils.castView(view, R.id.iv_text_right_two, "field 'tvTextRightTwo'", TextView.class);
    // Kept so that unbind can remove the listener later.
    rightTwoClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled. Both clicks land in the one onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_time, "field 'remindTime' and method 'onClick'");
    target.remindTime = Utils.castView(view, R.id.remind_time, "field 'remindTime'", TextView.class);
    remindTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.autollContent = Utils.findRequiredViewAsType(source, R.id.autoll_content, "field 'autollContent'", AutoLinearLayout.class);
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchButtonView.class);
  }

  @Override
  public void unbind() {
    ACT_DailyPlan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextRightTwo = null;
    target.remindTime = null;
    target.sbProgress = null;
    target.tvLevel = null;
    target.autollContent = null;
    target.switch_button = null;

    // Detaching the listeners stops clicks from reaching the released activity.
    rightTwoClickView.setOnClickListener(null);
    rightTwoClickView = null;
    remindTimeClickView.setOnClickListener(null);
    remindTimeClickView = null;
  }
}
