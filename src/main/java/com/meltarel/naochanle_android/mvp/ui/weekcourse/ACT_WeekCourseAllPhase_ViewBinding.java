/*
 * Attaches a debounced click listener to the sp_btn_pay view that forwards to
 * ACT_WeekCourseAllPhase.onClick. unbind() detaches it and may run only once; a second call
 * throws.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_WeekCourseAllPhase; unbind() clears the bindings and may be called only once.
 */
public final class ACT_WeekCourseAllPhase_ViewBinding implements Unbinder {
  private ACT_WeekCourseAllPhase target;

  private View viewSpBtnPay;

  public ACT_WeekCourseAllPhase_ViewBinding(ACT_WeekCourseAllPhase target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_WeekCourseAllPhase_ViewBinding(final ACT_WeekCourseAllPhase target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sp_btn_pay, "method 'onClick'");
    viewSpBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields are bound here, so only the target reference and the one listener need
    // clearing.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSpBtnPay.setOnClickListener(null);
    viewSpBtnPay = null;
  }
}
