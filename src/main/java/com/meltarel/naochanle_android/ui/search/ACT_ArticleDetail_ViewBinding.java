/*
 * Attaches click listeners to iv_right_there and tv_column_btn in ACT_ArticleDetail's window, and
 * each listener forwards to the activity's onClick(View). No fields of the activity are set. Both
 * views are kept here so unbind() can take the listeners off again.
 */
package com.meltarel.naochanle_android.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_ArticleDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ArticleDetail_ViewBinding implements Unbinder {
  private ACT_ArticleDetail target;

  private View viewIvRightThere;

  private View viewTvColumnBtn;

  public ACT_ArticleDetail_ViewBinding(ACT_ArticleDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ArticleDetail_ViewBinding(final ACT_ArticleDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_right_there, "method 'onClick'");
    viewIvRightThere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_btn, "method 'onClick'");
    viewTvColumnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is checked before it is nulled, so a second unbind() call fails with
    // IllegalStateException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener means the view no longer reaches the activity through it.
    viewIvRightThere.setOnClickListener(null);
    viewIvRightThere = null;
    viewTvColumnBtn.setOnClickListener(null);
    viewTvColumnBtn = null;
  }
}
