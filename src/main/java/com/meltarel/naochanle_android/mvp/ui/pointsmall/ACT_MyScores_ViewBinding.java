/*
 * Wires the exchange, add and reduce views of the my-scores screen so that a click on any of them
 * reaches the activity's single onClick handler, and unbind detaches those listeners again. The
 * views are kept in fields only so that unbind can clear their listeners. Unbind may run once per
 * binding.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_MyScores_ViewBinding implements Unbinder {
  private ACT_MyScores target;

  private View tvMyScoresExchange;

  private View tvMyScoresAdd;

  private View tvMyScoresReduce;

  public ACT_MyScores_ViewBinding(ACT_MyScores target) {
    // Binds against the window's decor view, so all three views must already be in the activity's
    // content, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MyScores_ViewBinding(final ACT_MyScores target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_scores_exchange, "method 'onClick'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls onClick once. The clicked view is passed through so onClick can tell the
    // three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvMyScoresExchange = view;
    view = Utils.findRequiredView(source, R.id.tv_my_scores_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvMyScoresAdd = view;
    view = Utils.findRequiredView(source, R.id.tv_my_scores_reduce, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvMyScoresReduce = view;
  }

  @Override
  public void unbind() {
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvMyScoresExchange.setOnClickListener(null);
    tvMyScoresExchange = null;
    tvMyScoresAdd.setOnClickListener(null);
    tvMyScoresAdd = null;
    tvMyScoresReduce.setOnClickListener(null);
    tvMyScoresReduce = null;
  }
}
