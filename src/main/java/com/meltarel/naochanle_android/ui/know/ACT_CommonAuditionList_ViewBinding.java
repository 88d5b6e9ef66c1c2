/*
 * ButterKnife binding that routes clicks on layout_bottom_view to the activity's onClick through a
 * debouncing listener and detaches that listener in unbind().
 */
package com.meltarel.naochanle_android.ui.know;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_CommonAuditionList; unbind() clears the bindings and may be called only once.
 */
public final class ACT_CommonAuditionList_ViewBinding implements Unbinder {
  private ACT_CommonAuditionList target;

  private View viewLayoutBottomView;

  public ACT_CommonAuditionList_ViewBinding(ACT_CommonAuditionList target) {
    // With only the activity given, lookups start from its window's decor view, so the whole
    // window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_CommonAuditionList_ViewBinding(final ACT_CommonAuditionList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.layout_bottom_view, "method 'onClick'");
    viewLayoutBottomView = view;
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

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    viewLayoutBottomView.setOnClickListener(null);
    viewLayoutBottomView = null;
  }
}
