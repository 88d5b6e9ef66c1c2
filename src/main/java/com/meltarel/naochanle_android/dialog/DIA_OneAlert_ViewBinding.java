/*
 * ButterKnife binding that attaches a debounced click listener to tv_confim, forwarding to
 * DIA_OneAlert.onClick; unbind removes it.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_OneAlert; unbind() clears the bindings and may be called only once.
 */
public final class DIA_OneAlert_ViewBinding implements Unbinder {
  private DIA_OneAlert target;

  private View viewTvConfim;

  public DIA_OneAlert_ViewBinding(DIA_OneAlert target) {
    // Searches from the target window's decor view, which must already hold the content.
    this(target, target.getWindow().getDecorView());
  }

  public DIA_OneAlert_ViewBinding(final DIA_OneAlert target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confim, "method 'onClick'");
    viewTvConfim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No target fields need clearing, so only the field itself is checked; a second call throws
    // IllegalStateException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the reference it holds to the target.
    viewTvConfim.setOnClickListener(null);
    viewTvConfim = null;
  }
}
