/*
 * Binds ACT_StudyReport's share button. Clicks on tv_report_share pass through a debouncing
 * listener to the activity's onClick. unbind removes that listener and drops the stored
 * references.
 */
package com.meltarel.naochanle_android.ui.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * 学习报告
 */
public final class ACT_StudyReport_ViewBinding implements Unbinder {
  private ACT_StudyReport target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View shareView;

  public ACT_StudyReport_ViewBinding(ACT_StudyReport target) {
    // For an activity, the window's decor view is the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_StudyReport_ViewBinding(final ACT_StudyReport target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_report_share, "method 'onClick'");
    shareView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_StudyReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener stops the view from calling onClick on the activity after unbind.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
