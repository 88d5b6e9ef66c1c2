/*
 * Hooks tv_right and btn_go under FRA_Record's root view to the fragment's onClick(View) and
 * stores no views on the fragment itself.
 */
package com.meltarel.naochanle_android.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of FRA_Record; unbind() clears the bindings and may be called only once.
 */
public final class FRA_Record_ViewBinding implements Unbinder {
  private FRA_Record target;

  private View viewTvRight;

  private View viewBtnGo;

  /**
   * Only a (target, source) constructor exists, so the fragment supplies the root view to search.
   */
  public FRA_Record_ViewBinding(final FRA_Record target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    // Both listeners forward the tapped view, letting onClick distinguish tv_right from btn_go by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() finds target already null and throws instead of touching the released
    // views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
  }
}
