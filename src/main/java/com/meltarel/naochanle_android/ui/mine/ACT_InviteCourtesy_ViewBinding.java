/*
 * Assigns ACT_InviteCourtesy's indicator and banner fields from views found under a root view,
 * wires two views' clicks to the activity, and undoes all of it on unbind. The one-argument
 * constructor uses the window's decor view as the root. Both the invite-list text and the invite
 * button forward clicks, through a debouncing listener, to the activity's single onClick. unbind
 * may run only once.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.meltarel.naochanle_android.R;

public final class ACT_InviteCourtesy_ViewBinding implements Unbinder {
  private ACT_InviteCourtesy target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View tvMyInviteListView;

  private View btnInviteView;

  public ACT_InviteCourtesy_ViewBinding(ACT_InviteCourtesy target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_InviteCourtesy_ViewBinding(final ACT_InviteCourtesy target, View source) {
    this.target = target;

    View view;
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerViewPager.class);
    // findRequiredView throws if the id is missing from the root, so the layout must contain both
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tv_my_invite_list, "method 'onClick'");
    tvMyInviteListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onClick'");
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_InviteCourtesy target = this.target;
    // The target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mBannerView = null;

    tvMyInviteListView.setOnClickListener(null);
    tvMyInviteListView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
