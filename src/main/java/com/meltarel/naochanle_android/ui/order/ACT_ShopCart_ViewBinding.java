/*
 * Binds ACT_ShopCart. The select-all control, the settle button and the right-hand view each get a
 * click listener that forwards to onClick, and unbind detaches them once. A missing id makes the
 * constructor throw.
 */
package com.meltarel.naochanle_android.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.framework.library.R;

public final class ACT_ShopCart_ViewBinding implements Unbinder {
  private ACT_ShopCart target;

  private View firstClickView;

  private View secondClickView;

  private View tvRightView;

  public ACT_ShopCart_ViewBinding(ACT_ShopCart target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ShopCart_ViewBinding(final ACT_ShopCart target, View source) {
    this.target = target;

    View view;
    // Select-all clicks go through the same onClick as the settle and right-hand views, so the
    // activity must distinguish them by the view it receives.
    view = Utils.findRequiredView(source, R.id.rb_select_all, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_settle, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_ShopCart target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
