/*
 * Attaches FRA_Mine's profile-screen views, found under the root view the fragment passes in, to
 * its properties and its single onClick(View). Nine views are stored through setters on the
 * fragment, and twenty views get a debouncing click listener that forwards the tapped view, so
 * onClick must branch on the view id. Lookups come in three strengths: required ones throw when
 * the id is missing, optional ones store null instead, and one plain findViewById stores null
 * without any type check. unbind() sets all nine properties back to null and removes every
 * listener.
 */
package com.meltarel.naochanle_android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the @BindView fields and the @OnClick handler of FRA_Mine; unbind() clears the bindings and may be called only once.
 */
public final class FRA_Mine_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled in unbind(); a null value is how a second unbind() is
   * detected.
   */
  private FRA_Mine target;

  /**
   * Each of these twenty fields keeps one clickable view so unbind() can remove its listener; only
   * the first three also appear as fragment properties.
   */
  private View viewIvUserIcon;

  private View viewTvNickName;

  private View viewTvPersonalSign;

  private View viewLlMap;

  private View viewLlHistoricalRecord;

  private View viewLlGiveLike;

  private View viewLlCollect;

  private View viewRlMineShare;

  private View viewTvSetting;

  private View viewRlMineSubscribe;

  private View viewRlMineOrder;

  private View viewRlMineOpinion;

  private View viewRlMineCart;

  private View viewRlMineBuyedArea;

  private View viewRlMineAddress;

  private View viewIvMineVipcard;

  private View viewIvMineMsg;

  private View viewRlMineCoupon;

  private View viewRlMineIntegral;

  private View viewRlMineWallet;

  /**
   * The target parameter is final because every anonymous listener below captures it; the
   * listeners call the fragment directly, not through this.target, so they keep working until
   * unbind() removes them.
   */
  public FRA_Mine_ViewBinding(final FRA_Mine target, View source) {
    this.target = target;

    View view;
    // A required lookup: if iv_user_icon is missing, findRequiredView throws IllegalStateException
    // whose message quotes the field and method text, and castView then throws the same exception
    // if the view is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onClick'");
    // The fragment's views are assigned through setter methods rather than direct fields, so both
    // binding and clearing go through setIvUserIcon$main and its siblings.
    target.setIvUserIcon$main(Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class));
    viewIvUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onClick'");
    target.setTvNickName$main(Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class));
    viewTvNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookups: when the layout has no view with these ids the fragment receives null
    // instead of an exception, so code in FRA_Mine that reads ivVipCardActivity, ivVipCard or
    // ivFamilyCard has to allow for null.
    target.setIvVipCardActivity$main(Utils.findOptionalViewAsType(source, R.id.iv_vip_card_activity, "field 'ivVipCardActivity'", ImageView.class));
    target.setIvVipCard$main(Utils.findOptionalViewAsType(source, R.id.iv_vip_card, "field 'ivVipCard'", ImageView.class));
    target.setIvFamilyCard$main(Utils.findOptionalViewAsType(source, R.id.iv_fimalycard, "field 'ivFamilyCard'", ImageView.class));
    view = Utils.findRequiredView(source, R.id.tv_personal_sign, "field 'tvPersonalSign' and method 'onClick'");
    target.setTvPersonalSign$main(Utils.castView(view, R.id.tv_personal_sign, "field 'tvPersonalSign'", TextView.class));
    viewTvPersonalSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike its neighbours this lookup neither checks the type nor throws: a missing
    // tv_sysmsg_num gives null, and the result goes to the setter without a cast check.
    target.setTvSysmsgNum$main(source.findViewById(R.id.tv_sysmsg_num));
    // Wallet text and maturity time are optional too, so either may be null after binding.
    target.setTvMineWallet$main(Utils.findOptionalViewAsType(source, R.id.tv_mine_wallet, "field 'tvMineWallet'", TextView.class));
    target.setTvMaturityTime$main(Utils.findOptionalViewAsType(source, R.id.tv_maturity_time, "field 'tvMaturityTime'", TextView.class));
    // From here on the views only get a listener; the fragment keeps no property for them, and
    // each is still required to be in the layout.
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onClick'");
    viewLlMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_historical_record, "method 'onClick'");
    viewLlHistoricalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_give_like, "method 'onClick'");
    viewLlGiveLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_share, "method 'onClick'");
    viewRlMineShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding runs top to bottom, so a missing required id here leaves the properties and
    // listeners set above in place while the rest stay unbound.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_subscribe, "method 'onClick'");
    viewRlMineSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_order, "method 'onClick'");
    viewRlMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_opinion, "method 'onClick'");
    viewRlMineOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_cart, "method 'onClick'");
    viewRlMineCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_buyed_area, "method 'onClick'");
    viewRlMineBuyedArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'onClick'");
    viewRlMineAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_mine_vipcard is a different id from the optional iv_vip_card above; this one is required
    // and only clickable.
    view = Utils.findRequiredView(source, R.id.iv_mine_vipcard, "method 'onClick'");
    viewIvMineVipcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_msg, "method 'onClick'");
    viewIvMineMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_coupon, "method 'onClick'");
    viewRlMineCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_integral, "method 'onClick'");
    viewRlMineIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the twenty click bindings; each listener instance is separate, but all call the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.rl_mine_wallet, "method 'onClick'");
    viewRlMineWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRA_Mine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Properties are cleared through the local copy of target, since the field was nulled just
    // before; optional ones are set to null whether or not they were found.
    target.setIvUserIcon$main(null);
    target.setTvNickName$main(null);
    target.setIvVipCardActivity$main(null);
    target.setIvVipCard$main(null);
    target.setIvFamilyCard$main(null);
    target.setTvPersonalSign$main(null);
    target.setTvSysmsgNum$main(null);
    target.setTvMineWallet$main(null);
    target.setTvMaturityTime$main(null);

    // Listeners are removed before each reference is dropped, so the views no longer point back to
    // the fragment through the anonymous listeners.
    viewIvUserIcon.setOnClickListener(null);
    viewIvUserIcon = null;
    viewTvNickName.setOnClickListener(null);
    viewTvNickName = null;
    viewTvPersonalSign.setOnClickListener(null);
    viewTvPersonalSign = null;
    viewLlMap.setOnClickListener(null);
    viewLlMap = null;
    viewLlHistoricalRecord.setOnClickListener(null);
    viewLlHistoricalRecord = null;
    viewLlGiveLike.setOnClickListener(null);
    viewLlGiveLike = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewRlMineShare.setOnClickListener(null);
    viewRlMineShare = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewRlMineSubscribe.setOnClickListener(null);
    viewRlMineSubscribe = null;
    viewRlMineOrder.setOnClickListener(null);
    viewRlMineOrder = null;
    viewRlMineOpinion.setOnClickListener(null);
    viewRlMineOpinion = null;
    viewRlMineCart.setOnClickListener(null);
    viewRlMineCart = null;
    viewRlMineBuyedArea.setOnClickListener(null);
    viewRlMineBuyedArea = null;
    viewRlMineAddress.setOnClickListener(null);
    viewRlMineAddress = null;
    viewIvMineVipcard.setOnClickListener(null);
    viewIvMineVipcard = null;
    viewIvMineMsg.setOnClickListener(null);
    viewIvMineMsg = null;
    viewRlMineCoupon.setOnClickListener(null);
    viewRlMineCoupon = null;
    viewRlMineIntegral.setOnClickListener(null);
    viewRlMineIntegral = null;
    viewRlMineWallet.setOnClickListener(null);
    viewRlMineWallet = null;
  }
}
