/*
 * Binds ACT_OrderDetail by attaching click listeners to its two buttons, both forwarding the
 * clicked view to the same onClick, which must branch on it. No fields of the activity are set
 * here, so unbind only detaches the listeners and releases the views and the activity reference.
 * It throws if called twice.
 */
package com.meltarel.naochanle_android.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_OrderDetail_ViewBinding implements Unbinder {
  private ACT_OrderDetail target;

  private View firstClickView;

  private View secondClickView;

  public ACT_OrderDetail_ViewBinding(ACT_OrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_OrderDetail_ViewBinding(final ACT_OrderDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_button_one, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_two, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_OrderDetail target = this.target;
    // Clearing target before the views makes a repeated call fail at this check instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
