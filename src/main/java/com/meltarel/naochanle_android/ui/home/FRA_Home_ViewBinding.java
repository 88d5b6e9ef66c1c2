/*
 * Attaches debounced click listeners to the home fragment's search and sort icons, both calling
 * the fragment's onClick, and removes them in unbind. No fields on the fragment are assigned; only
 * the two clicked views are held here. A second unbind throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class FRA_Home_ViewBinding implements Unbinder {
  private FRA_Home target;

  private View ivHomeSearchView;

  private View ivHomeSortView;

  /**
   * source must contain both icon ids, or findRequiredView throws.
   */
  public FRA_Home_ViewBinding(final FRA_Home target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_search, "method 'onClick'");
    ivHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_sort, "method 'onClick'");
    ivHomeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the view references are cleared, since afterwards the views
    // could no longer be reached.
    ivHomeSearchView.setOnClickListener(null);
    ivHomeSearchView = null;
    ivHomeSortView.setOnClickListener(null);
    ivHomeSortView = null;
  }
}
