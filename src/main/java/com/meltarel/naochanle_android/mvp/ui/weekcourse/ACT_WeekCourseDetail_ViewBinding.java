/*
 * Binds ACT_WeekCourseDetail to its layout: allPayBar is looked up into the activity, and six buy,
 * cart and side-button views get debounced listeners. All six listeners call the activity's one
 * onClick(View), which must branch on the view it is given. The six views are held here only so
 * unbind() can take their listeners off. unbind() nulls allPayBar, removes the listeners and
 * throws if called again.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_WeekCourseDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_WeekCourseDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings were cleared.
   */
  private ACT_WeekCourseDetail target;

  private View viewTvBuyNow;

  private View viewTvBaleBuy;

  private View viewTvBuy;

  private View viewTvPhasesBuy;

  private View viewArlShoppingCart;

  private View viewIvRightSus;

  public ACT_WeekCourseDetail_ViewBinding(ACT_WeekCourseDetail target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_WeekCourseDetail_ViewBinding(final ACT_WeekCourseDetail target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming allPayBar if the id is missing or the view is not a
    // LinearLayout.
    target.allPayBar = Utils.findRequiredViewAsType(source, R.id.all_pay_bar, "field 'allPayBar'", LinearLayout.class);
    // From here on each required lookup throws if its view is missing, so the layout must contain
    // all six ids.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    viewTvBuyNow = view;
    // Debounced, so rapid repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bale_buy, "method 'onClick'");
    viewTvBaleBuy = view;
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
    view = Utils.findRequiredView(source, R.id.tv_phases_buy, "method 'onClick'");
    viewTvPhasesBuy = view;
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
    view = Utils.findRequiredView(source, R.id.iv_right_sus, "method 'onClick'");
    viewIvRightSus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_WeekCourseDetail target = this.target;
    // A second unbind() throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is nulled so the activity does not keep its view after unbinding.
    target.allPayBar = null;

    // Removing each listener drops that view's reference to the activity, which the anonymous
    // listener captured.
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewTvBaleBuy.setOnClickListener(null);
    viewTvBaleBuy = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvPhasesBuy.setOnClickListener(null);
    viewTvPhasesBuy = null;
    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
    viewIvRightSus.setOnClickListener(null);
    viewIvRightSus = null;
  }
}
