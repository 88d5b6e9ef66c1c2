/*
 * Fills the view fields of ACT_StudyPlan and routes clicks on remind_time and tv_right to the same
 * onClick(View) method. It keeps its own references to those two clickable views so unbind() can
 * detach their listeners, even though tv_right has no field in the activity.
 */
package com.meltarel.naochanle_android.ui.reminder;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_StudyPlan; unbind() clears the bindings and may be called only once.
 */
public class ACT_StudyPlan_ViewBinding implements Unbinder {
  private ACT_StudyPlan target;

  private View viewRemindTime;

  /**
   * tv_right has only a click binding, so this field is the only reference to that view.
   */
  private View viewTvRight;

  public ACT_StudyPlan_ViewBinding(ACT_StudyPlan target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_StudyPlan_ViewBinding(final ACT_StudyPlan target, View source) {
    this.target = target;

    View view;
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The view is fetched as a plain View first because it gets both a field and a listener.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.remind_time, "field 'remindTime' and method 'onClick'");
    target.remindTime = Utils.castView(view, R.id.remind_time, "field 'remindTime'", TextView.class);
    viewRemindTime = view;
    // A DebouncingOnClickListener drops a click that follows another one before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.autollContent = Utils.findRequiredViewAsType(source, R.id.autoll_content, "field 'autollContent'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_StudyPlan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbProgress = null;
    target.tvLevel = null;
    target.remindTime = null;
    target.autollContent = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewRemindTime.setOnClickListener(null);
    viewRemindTime = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
