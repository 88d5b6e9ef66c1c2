/*
 * Connects three views of ACT_BookFeaturedSelectAll to its onClick method. The one-argument
 * constructor searches from the window's decor view. all_buy_btn, tv_vip_join and
 * arl_shopping_cart each get a DebouncingOnClickListener that forwards the clicked view to
 * target.onClick, so onClick must tell them apart by the view. Each view is also kept here so
 * unbind() can detach its listener.
 */
package com.meltarel.naochanle_android.ui.ebook;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_BookFeaturedSelectAll; unbind() clears the bindings and may be called only once.
 */
public final class ACT_BookFeaturedSelectAll_ViewBinding implements Unbinder {
  private ACT_BookFeaturedSelectAll target;

  private View viewAllBuyBtn;

  private View viewTvVipJoin;

  private View viewArlShoppingCart;

  public ACT_BookFeaturedSelectAll_ViewBinding(ACT_BookFeaturedSelectAll target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_BookFeaturedSelectAll_ViewBinding(final ACT_BookFeaturedSelectAll target, View source) {
    this.target = target;

    View view;
    // Throws if all_buy_btn is missing under source; the text names the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.all_buy_btn, "method 'onClick'");
    viewAllBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_join, "method 'onClick'");
    viewTvVipJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
    viewArlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No fields are bound on the activity, so there is nothing to clear on it and no local copy is
    // taken; nulling target makes a second call throw.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAllBuyBtn.setOnClickListener(null);
    viewAllBuyBtn = null;
    viewTvVipJoin.setOnClickListener(null);
    viewTvVipJoin = null;
    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
  }
}
