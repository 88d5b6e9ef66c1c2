/*
 * Connects iv_close and tv_pay_btn in ACT_SetInterest's window to the activity's onClick(View),
 * and unbind() takes both listeners off again.
 */
package com.meltarel.naochanle_android.ui.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_SetInterest; unbind() clears the bindings and may be called only once.
 */
public final class ACT_SetInterest_ViewBinding implements Unbinder {
  private ACT_SetInterest target;

  private View viewIvClose;

  /**
   * Neither view is stored on the activity, so these fields are the only handles unbind() has for
   * them.
   */
  private View viewTvPayBtn;

  public ACT_SetInterest_ViewBinding(ACT_SetInterest target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_SetInterest_ViewBinding(final ACT_SetInterest target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the method text when the id is absent
    // from the window.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onClick'");
    viewTvPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target right after the check is what makes a repeated unbind() throw rather than
    // touch the views a second time.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvPayBtn.setOnClickListener(null);
    viewTvPayBtn = null;
  }
}
