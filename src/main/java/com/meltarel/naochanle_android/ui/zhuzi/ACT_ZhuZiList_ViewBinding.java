/*
 * Connects btn_buy and ll_button_buy of ACT_ZhuZiList to the activity's onClick(View) through
 * debouncing listeners, and unbind() detaches both and clears the references. The constructor must
 * run after the layout is set. unbind() may run only once, because a second call finds target
 * already null and throws.
 */
package com.meltarel.naochanle_android.ui.zhuzi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_ZhuZiList; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ZhuZiList_ViewBinding implements Unbinder {
  private ACT_ZhuZiList target;

  private View viewBtnBuy;

  private View viewLlButtonBuy;

  public ACT_ZhuZiList_ViewBinding(ACT_ZhuZiList target) {
    // The decor view is the lookup root, so both ids must be in the activity's current content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ZhuZiList_ViewBinding(final ACT_ZhuZiList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_button_buy, "method 'onClick'");
    viewLlButtonBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null target is the only record of an earlier unbind.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewLlButtonBuy.setOnClickListener(null);
    viewLlButtonBuy = null;
  }
}
