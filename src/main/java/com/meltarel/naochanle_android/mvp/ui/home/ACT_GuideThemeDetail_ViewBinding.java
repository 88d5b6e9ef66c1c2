/*
 * Attaches debounced click listeners to arl_shopping_cart, tv_buy and bt_all_start_listen, all
 * forwarding to target.onClick, and detaches them in unbind. No target fields are assigned, so the
 * binding keeps its own reference to each view for the unbind step. Each lookup is required: if
 * any of the three ids is missing, construction throws an exception naming the missing method
 * binding.
 */
package com.meltarel.naochanle_android.mvp.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_GuideThemeDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_GuideThemeDetail_ViewBinding implements Unbinder {
  private ACT_GuideThemeDetail target;

  private View viewArlShoppingCart;

  private View viewTvBuy;

  private View viewBtAllStartListen;

  public ACT_GuideThemeDetail_ViewBinding(ACT_GuideThemeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_GuideThemeDetail_ViewBinding(final ACT_GuideThemeDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
    viewArlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_all_start_listen, "method 'onClick'");
    viewBtAllStartListen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only target marks the bound state; the three view references are still set at this point and
    // are cleared below.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the anonymous listener, which holds the final target captured
    // in the constructor.
    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewBtAllStartListen.setOnClickListener(null);
    viewBtAllStartListen = null;
  }
}
