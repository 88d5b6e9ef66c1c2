/*
 * Connects CancelAccountActivity's annotated fields and its click handler to views found under a
 * source view. Four clickable views get debouncing listeners that all call target.onClick. Their
 * references are kept only so that unbind can remove those listeners. unbind nulls the four fields
 * and clears each listener, and once target is null a second call throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.mine.cancellation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View tvCancellationNoticeView;
  private View llNoticeView;
  private View tvCancellationView;
  private View tvThinkView;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancellation_notice, "field 'tvCancellationNotice' and method 'onClick'");
    target.tvCancellationNotice = Utils.castView(view, R.id.tv_cancellation_notice, "field 'tvCancellationNotice'", TextView.class);
    tvCancellationNoticeView = view;
    // DebouncingOnClickListener filters rapid repeated taps before passing the click to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onClick'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.RbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'RbNotice'", RadioButton.class);
    // tv_cancellation and tv_think have no fields in the activity; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onClick'");
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_think, "method 'onClick'");
    tvThinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancellationNotice = null;
    target.tvAccountNumber = null;
    target.llNotice = null;
    target.RbNotice = null;

    // Removing each listener stops later taps from reaching a target that has already been
    // unbound.
    tvCancellationNoticeView.setOnClickListener(null);
    tvCancellationNoticeView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
    tvThinkView.setOnClickListener(null);
    tvThinkView = null;
  }
}
