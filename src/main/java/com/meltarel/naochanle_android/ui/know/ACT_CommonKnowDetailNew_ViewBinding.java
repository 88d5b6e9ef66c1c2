/*
 * Binds one LinearLayout field and five clickable views of ACT_CommonKnowDetailNew from a source
 * view. All five clicks go to the same target.onClick, which has to tell them apart by view id.
 * Each clicked view is held in its own field so that unbind() can detach its listener later.
 */
package com.meltarel.naochanle_android.ui.know;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_CommonKnowDetailNew; unbind() clears the bindings and may be called only once.
 */
public final class ACT_CommonKnowDetailNew_ViewBinding implements Unbinder {
  private ACT_CommonKnowDetailNew target;

  private View viewTvShare;

  private View viewArlShoppingCart;

  private View viewTvBuy;

  private View viewTvJoinVip;

  private View viewIvAdPic;

  public ACT_CommonKnowDetailNew_ViewBinding(ACT_CommonKnowDetailNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_CommonKnowDetailNew_ViewBinding(final ACT_CommonKnowDetailNew target, View source) {
    this.target = target;

    View view;
    // The field is assigned directly on the activity, so allPayBar cannot be private there; the
    // lookup also checks that the view is a LinearLayout and fails if it is not.
    target.allPayBar = Utils.findRequiredViewAsType(source, R.id.all_pay_bar, "field 'allPayBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable callback has run on the
    // main thread, so a quick double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    viewTvBuy = view;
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
    view = Utils.findRequiredView(source, R.id.iv_ad_pic, "method 'onClick'");
    viewIvAdPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method clear this.target first and still write null into
    // the activity's field afterwards.
    ACT_CommonKnowDetailNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling allPayBar on the activity leaves it with no reference to the view once bindings are
    // cleared.
    target.allPayBar = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvJoinVip.setOnClickListener(null);
    viewTvJoinVip = null;
    viewIvAdPic.setOnClickListener(null);
    viewIvAdPic = null;
  }
}
