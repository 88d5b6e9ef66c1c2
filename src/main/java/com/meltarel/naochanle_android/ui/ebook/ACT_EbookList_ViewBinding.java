/*
 * Connects ACT_EbookList to three views. joinVipBar is stored as a LinearLayout and viewPager as a
 * SlidingViewPager. iv_right_there gets a DebouncingOnClickListener that calls target.onClick, and
 * it is kept in viewIvRightThere so unbind() can remove that listener.
 */
package com.meltarel.naochanle_android.ui.ebook;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_EbookList; unbind() clears the bindings and may be called only once.
 */
public final class ACT_EbookList_ViewBinding implements Unbinder {
  private ACT_EbookList target;

  private View viewIvRightThere;

  public ACT_EbookList_ViewBinding(ACT_EbookList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_EbookList_ViewBinding(final ACT_EbookList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.joinVipBar = Utils.findRequiredViewAsType(source, R.id.join_vip_bar, "field 'joinVipBar'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SlidingViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right_there, "method 'onClick'");
    viewIvRightThere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets both activity fields be cleared after this.target is nulled; nulling it
    // first makes a second unbind() throw.
    ACT_EbookList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinVipBar = null;
    target.viewPager = null;

    viewIvRightThere.setOnClickListener(null);
    viewIvRightThere = null;
  }
}
