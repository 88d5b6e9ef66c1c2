/*
 * Butter Knife binder for FRA_DiscussSquare. From the fragment's root view it fills
 * slideTabLayout, ivRight and viewpager, and it sends debounced iv_right clicks to the fragment's
 * onClick. unbind() nulls all three fields and the listener, and throws if called twice.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SlidingTabLayout;

/**
 * Binds the @BindView fields and the @OnClick handler of FRA_DiscussSquare; unbind() clears the bindings and may be called only once.
 */
public class FRA_DiscussSquare_ViewBinding implements Unbinder {
  private FRA_DiscussSquare target;

  private View viewIvRight;

  public FRA_DiscussSquare_ViewBinding(final FRA_DiscussSquare target, View source) {
    this.target = target;

    View view;
    // Every lookup throws when its id is missing or the view has the wrong type, naming the field
    // in the message.
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tablayout, "field 'slideTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // Repeat taps arriving before the next main-thread post are dropped, so onClick runs once for
    // each burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FRA_DiscussSquare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideTabLayout = null;
    target.ivRight = null;
    target.viewpager = null;

    // Detaching the listener releases the anonymous class that holds the fragment.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
