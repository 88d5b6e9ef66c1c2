/*
 * Connects four views of ACT_AnswerOverValues, found by id, to its single onClick through
 * debouncing listeners. Each view is kept in a field so unbind() can detach it. Unlike the other
 * bindings, it assigns no activity fields; it only sets listeners.
 */
package com.meltarel.naochanle_android.ui.knowledge.values;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_AnswerOverValues; unbind() clears the bindings and may be called only once.
 */
public final class ACT_AnswerOverValues_ViewBinding implements Unbinder {
  private ACT_AnswerOverValues target;

  private View viewBtnAnswerOverValuesBack;

  private View viewBtnAnswerOverValuesDownload;

  private View viewTvRight;

  private View viewBtnAnswerOverValuesLook;

  public ACT_AnswerOverValues_ViewBinding(ACT_AnswerOverValues target) {
    // Lookups start from the window's decor view when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_AnswerOverValues_ViewBinding(final ACT_AnswerOverValues target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id, so the activity's layout must contain
    // all four ids before this constructor runs.
    view = Utils.findRequiredView(source, R.id.btn_answer_over_values_back, "method 'onClick'");
    viewBtnAnswerOverValuesBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_over_values_download, "method 'onClick'");
    viewBtnAnswerOverValuesDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_over_values_look, "method 'onClick'");
    viewBtnAnswerOverValuesLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity field to clear, target is nulled directly instead of being copied to a
    // local first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed in the same order they were set, and each view field is nulled
    // afterwards so the binding keeps no views.
    viewBtnAnswerOverValuesBack.setOnClickListener(null);
    viewBtnAnswerOverValuesBack = null;
    viewBtnAnswerOverValuesDownload.setOnClickListener(null);
    viewBtnAnswerOverValuesDownload = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnAnswerOverValuesLook.setOnClickListener(null);
    viewBtnAnswerOverValuesLook = null;
  }
}
