/*
 * Attaches DIA_FreeCourse's onClick to two views in its window through debouncing click listeners,
 * and keeps the views so unbind can detach them. Each view is required, so a missing id throws
 * during construction. unbind can run only once.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class DIA_FreeCourse_ViewBinding implements Unbinder {
  private DIA_FreeCourse target;

  private View view7f090476;

  private View view7f090334;

  @UiThread
  public DIA_FreeCourse_ViewBinding(DIA_FreeCourse target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIA_FreeCourse_ViewBinding(final DIA_FreeCourse target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_dialog_free_course, "method 'onClick'");
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dia_close, "method 'onClick'");
    view7f090334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from holding a reference to the dialog.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
  }
}
