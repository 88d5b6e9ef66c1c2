/*
 * Binds the btn_cancel_vote view under the given root to DIA_VoteResult.onClick through
 * ButterKnife's debouncing listener, and keeps the view so unbind can detach it later.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class DIA_VoteResult_ViewBinding implements Unbinder {
  private DIA_VoteResult target;

  private View clickView;

  /**
   * Uses the dialog window's decor view as the lookup root, so the button must already be in the
   * dialog's content or findRequiredView fails.
   */
  public DIA_VoteResult_ViewBinding(DIA_VoteResult target) {
    this(target, target.getWindow().getDecorView());
  }

  public DIA_VoteResult_ViewBinding(final DIA_VoteResult target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel_vote, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIA_VoteResult target = this.target;
    // Clearing target first makes a second unbind throw, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
