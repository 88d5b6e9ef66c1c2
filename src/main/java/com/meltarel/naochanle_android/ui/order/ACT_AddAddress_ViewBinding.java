/*
 * Binds ACT_AddAddress. One view is both stored in the tv_text_right_two field and given a click
 * listener, and two more views only get listeners. Every listener forwards the clicked view to the
 * activity's onClick. The three views are kept so that unbind can detach their listeners and drop
 * the activity reference; a second unbind throws.
 */
package com.meltarel.naochanle_android.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_AddAddress_ViewBinding implements Unbinder {
  private ACT_AddAddress target;

  private View ivTextRightTwoView;

  private View firstClickView;

  private View secondClickView;

  public ACT_AddAddress_ViewBinding(ACT_AddAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_AddAddress_ViewBinding(final ACT_AddAddress target, View source) {
    this.target = target;

    View view;
    // The id is looked up once, and the same view is reused for the field cast and for the
    // listener; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.iv_text_right_two, "field 'tv_text_right_two' and method 'onClick'");
    target.tv_text_right_two = Utils.castView(view, R.id.iv_text_right_two, "field 'tv_text_right_two'", TextView.class);
    ivTextRightTwoView = view;
    // Debouncing listeners ignore further clicks until the main thread has processed the pending
    // re-enable, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shr_area, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_AddAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_right_two = null;

    ivTextRightTwoView.setOnClickListener(null);
    ivTextRightTwoView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
