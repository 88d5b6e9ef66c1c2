/*
 * ButterKnife binding that fills four TextView fields of a DIA_DoubleAlert from a source view and
 * sets them to null in unbind. It attaches no click listeners.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields of DIA_DoubleAlert; unbind() clears the bindings and may be called only once.
 */
public class DIA_DoubleAlert_ViewBinding implements Unbinder {
  private DIA_DoubleAlert target;

  /**
   * This is the only constructor, so the caller must pass the root view to search.
   */
  public DIA_DoubleAlert_ViewBinding(DIA_DoubleAlert target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confim, "field 'tvConfirm'", TextView.class);
    // The cancel field binds to the id tv_cancle as it is named in R.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DIA_DoubleAlert target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;
  }
}
