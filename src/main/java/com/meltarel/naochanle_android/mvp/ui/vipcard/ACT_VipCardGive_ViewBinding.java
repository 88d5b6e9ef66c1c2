/*
 * Connects each annotated view field of ACT_VipCardGive to its layout view by id and clears those
 * fields when unbound. The one-argument constructor searches from the window's decor view, so the
 * activity's layout must already be set. findRequiredViewAsType fails if an id is missing or the
 * view has a different type. unbind nulls every field and the stored target.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.AmountView;
import com.meltarel.naochanle_android.widgets.BanSlideGridView;

public class ACT_VipCardGive_ViewBinding implements Unbinder {
  private ACT_VipCardGive target;

  public ACT_VipCardGive_ViewBinding(ACT_VipCardGive target) {
    // Uses the whole window as the search root, so every id can be found once the layout has been
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_VipCardGive_ViewBinding(ACT_VipCardGive target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivVipCardBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_give, "field 'ivVipCardBg'", ImageView.class);
    target.tvVipCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_give_desc, "field 'tvVipCardDesc'", TextView.class);
    target.tvVipCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_give_price, "field 'tvVipCardPrice'", TextView.class);
    target.gvVipCardGive = Utils.findRequiredViewAsType(source, R.id.gv_give_member, "field 'gvVipCardGive'", BanSlideGridView.class);
    target.avVipCardNumber = Utils.findRequiredViewAsType(source, R.id.av_vip_card_give, "field 'avVipCardNumber'", AmountView.class);
    target.wvVipCardBuyDesc = Utils.findRequiredViewAsType(source, R.id.wv_vip_card_give, "field 'wvVipCardBuyDesc'", WebView.class);
    target.tvVipCardSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_sum_price, "field 'tvVipCardSumPrice'", TextView.class);
    target.tvVipCardBuy = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_buy, "field 'tvVipCardBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    ACT_VipCardGive target = this.target;
    // A cleared target marks bindings already released, so a second unbind throws instead of
    // silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first means this binding no longer holds the activity once the fields
    // are cleared.
    this.target = null;

    target.tvTitle = null;
    target.ivVipCardBg = null;
    target.tvVipCardDesc = null;
    target.tvVipCardPrice = null;
    target.gvVipCardGive = null;
    target.avVipCardNumber = null;
    target.wvVipCardBuyDesc = null;
    target.tvVipCardSumPrice = null;
    target.tvVipCardBuy = null;
  }
}
