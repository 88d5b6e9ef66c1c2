/*
 * Connects three views of ACT_BookShelfSelectAll to its onClick method. The one-argument
 * constructor searches from the window's decor view. arl_shopping_cart, tv_vip_buy and tv_join_vip
 * each get a DebouncingOnClickListener that passes the clicked view to target.onClick, so onClick
 * must tell them apart by the view. Each view is also kept here so unbind() can remove its
 * listener.
 */
package com.meltarel.naochanle_android.ui.ebook;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_BookShelfSelectAll; unbind() clears the bindings and may be called only once.
 */
public final class ACT_BookShelfSelectAll_ViewBinding implements Unbinder {
  private ACT_BookShelfSelectAll target;

  private View viewArlShoppingCart;

  private View viewTvVipBuy;

  private View viewTvJoinVip;

  public ACT_BookShelfSelectAll_ViewBinding(ACT_BookShelfSelectAll target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_BookShelfSelectAll_ViewBinding(final ACT_BookShelfSelectAll target, View source) {
    this.target = target;

    View view;
    // Throws if arl_shopping_cart is missing under source; the text names the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
    viewArlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_buy, "method 'onClick'");
    viewTvVipBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_vip, "method 'onClick'");
    viewTvJoinVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields are bound here, so only target is nulled; that makes a second unbind()
    // throw.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
    viewTvVipBuy.setOnClickListener(null);
    viewTvVipBuy = null;
    viewTvJoinVip.setOnClickListener(null);
    viewTvJoinVip = null;
  }
}
