/*
 * Connects the views of ACT_PayConfirm's layout to its fields and routes clicks on seven views to
 * its single onClick(View) method. The constructor looks up each view by id under source and casts
 * it to the field's type. For each clickable view it also keeps the View in a private field, so
 * that unbind can remove the listener later. Every listener forwards the clicked view, so onClick
 * has to tell the sources apart by that view. unbind nulls each activity field, then detaches and
 * drops the seven listeners; a second call throws.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.BanSlideListView;

public class ACT_PayConfirm_ViewBinding implements Unbinder {
  private ACT_PayConfirm target;

  /**
   * These seven references exist only so unbind can clear the listeners, since the matching
   * activity fields are nulled first.
   */
  private View llPayViewClickable;
  private View tvPurchaseClickable;
  private View llUseCouponClickable;
  private View rlMineAddressClickable;
  private View tvAddAddressClickable;
  private View ivDefaultVipcardClickable;
  /**
   * The back button has no field on the activity; this is the only reference to it.
   */
  private View ivBackClickable;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ACT_PayConfirm_ViewBinding(ACT_PayConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_PayConfirm_ViewBinding(final ACT_PayConfirm target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_pay_view is absent; the message names both the field and the
    // click method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_pay_view, "field 'llPayView' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so layout and field types must stay
    // in step.
    target.llPayView = Utils.castView(view, R.id.ll_pay_view, "field 'llPayView'", LinearLayout.class);
    llPayViewClickable = view;
    // DebouncingOnClickListener drops a click that lands before its shared flag is reset on the
    // next main-thread pass. A double tap, for example on tv_purchase, therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no click handling are found and cast in a single call.
    target.lvPayType = Utils.findRequiredViewAsType(source, R.id.lv_pay_type, "field 'lvPayType'", BanSlideListView.class);
    target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvPayBarAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_bar_amount, "field 'tvPayBarAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onClick'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    tvPurchaseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayNote = Utils.findRequiredViewAsType(source, R.id.tv_pay_note, "field 'tvPayNote'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_use_coupon, "field 'llUseCoupon' and method 'onClick'");
    target.llUseCoupon = Utils.castView(view, R.id.ll_use_coupon, "field 'llUseCoupon'", LinearLayout.class);
    llUseCouponClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    // The id layout_mine_address is bound to the field rlMineAddress, so renaming either side must
    // keep this pairing.
    view = Utils.findRequiredView(source, R.id.layout_mine_address, "field 'rlMineAddress' and method 'onClick'");
    target.rlMineAddress = Utils.castView(view, R.id.layout_mine_address, "field 'rlMineAddress'", RelativeLayout.class);
    rlMineAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three TextViews, bound with their ids' names unchanged.
    target.tv_shr_name = Utils.findRequiredViewAsType(source, R.id.tv_shr_name, "field 'tv_shr_name'", TextView.class);
    target.tv_shr_tel = Utils.findRequiredViewAsType(source, R.id.tv_shr_tel, "field 'tv_shr_tel'", TextView.class);
    target.tv_shr_address = Utils.findRequiredViewAsType(source, R.id.tv_shr_address, "field 'tv_shr_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.rlGoodsDesc = Utils.findRequiredViewAsType(source, R.id.rl_goods_desc, "field 'rlGoodsDesc'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", BanSlideListView.class);
    view = Utils.findRequiredView(source, R.id.iv_default_vipcard, "field 'ivDefaultVipcard' and method 'onClick'");
    target.ivDefaultVipcard = Utils.castView(view, R.id.iv_default_vipcard, "field 'ivDefaultVipcard'", ImageView.class);
    ivDefaultVipcardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout is accepted.
    target.dividerDefaultVipcard = Utils.findRequiredView(source, R.id.divider_default_vipcard, "field 'dividerDefaultVipcard'");
    target.tvSentenceDesc = Utils.findRequiredViewAsType(source, R.id.tv_sentence_desc, "field 'tvSentenceDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // This id comes from the framework library's R rather than the app's R. Only a method is
    // bound, so no activity field is set.
    view = Utils.findRequiredView(source, com.bralarix.framework.library.R.id.iv_back, "method 'onClick'");
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method null this.target at once and still clear the activity's
    // fields.
    ACT_PayConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's hold on views from the inflated layout.
    target.llPayView = null;
    target.lvPayType = null;
    target.ivGoodsCover = null;
    target.tvGoodsName = null;
    target.tvGoodsDesc = null;
    target.tvOriginalPrice = null;
    target.tvRealPrice = null;
    target.tvDiscountPrice = null;
    target.tvPayBarAmount = null;
    target.tvPurchase = null;
    target.tvPayNote = null;
    target.layoutDiscount = null;
    target.llUseCoupon = null;
    target.llDiscount = null;
    target.tvCouponPrice = null;
    target.rlMineAddress = null;
    target.tv_shr_name = null;
    target.tv_shr_tel = null;
    target.tv_shr_address = null;
    target.tvAddAddress = null;
    target.layoutAddress = null;
    target.rlGoodsDesc = null;
    target.listview = null;
    target.ivDefaultVipcard = null;
    target.dividerDefaultVipcard = null;
    target.tvSentenceDesc = null;
    target.tvMoney = null;
    target.tvBalance = null;

    // Each anonymous listener captures the final target, so clearing it stops the views from
    // keeping the activity reachable.
    llPayViewClickable.setOnClickListener(null);
    llPayViewClickable = null;
    tvPurchaseClickable.setOnClickListener(null);
    tvPurchaseClickable = null;
    llUseCouponClickable.setOnClickListener(null);
    llUseCouponClickable = null;
    rlMineAddressClickable.setOnClickListener(null);
    rlMineAddressClickable = null;
    tvAddAddressClickable.setOnClickListener(null);
    tvAddAddressClickable = null;
    ivDefaultVipcardClickable.setOnClickListener(null);
    ivDefaultVipcardClickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
  }
}
