/*
 * Routes clicks on the close icon and on the dont-like layout of a DIA_Recommended_Like dialog to
 * the dialog's single onClick method, which must tell the two apart by the view passed in. Both
 * views are looked up in the constructor, so a layout missing either id fails at bind time rather
 * than at click time; unbind detaches both listeners.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_Recommended_Like; unbind() clears the bindings and may be called only once.
 */
public final class DIA_Recommended_Like_ViewBinding implements Unbinder {
  private DIA_Recommended_Like target;

  private View viewIvRecommendedDialogClose;

  private View viewClLayoutDontLike;

  public DIA_Recommended_Like_ViewBinding(DIA_Recommended_Like target) {
    this(target, target.getWindow().getDecorView());
  }

  public DIA_Recommended_Like_ViewBinding(final DIA_Recommended_Like target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_recommended_dialog_close, "method 'onClick'");
    viewIvRecommendedDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local is reused for the second view; the field assignment above keeps the first view
    // reachable for unbind.
    view = Utils.findRequiredView(source, R.id.cl_layout_dont_like, "method 'onClick'");
    viewClLayoutDontLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvRecommendedDialogClose.setOnClickListener(null);
    viewIvRecommendedDialogClose = null;
    viewClLayoutDontLike.setOnClickListener(null);
    viewClLayoutDontLike = null;
  }
}
