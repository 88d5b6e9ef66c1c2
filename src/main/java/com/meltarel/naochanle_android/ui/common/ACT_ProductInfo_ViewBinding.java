/*
 * Connects ACT_ProductInfo to four views in its layout. llCommonTitle is stored on the activity.
 * The iv_right_sus, iv_play_icon and iv_right_there views each get a DebouncingOnClickListener
 * that calls target.onClick. Those three views are kept here only so unbind() can remove their
 * listeners.
 */
package com.meltarel.naochanle_android.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_ProductInfo; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ProductInfo_ViewBinding implements Unbinder {
  private ACT_ProductInfo target;

  private View viewIvRightSus;

  private View viewIvPlayIcon;

  private View viewIvRightThere;

  public ACT_ProductInfo_ViewBinding(ACT_ProductInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ProductInfo_ViewBinding(final ACT_ProductInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, so no cast is needed; it throws if the id is not
    // found under source.
    target.llCommonTitle = Utils.findRequiredView(source, R.id.ll_common_title, "field 'llCommonTitle'");
    // The clickable views have no fields on the activity; only these binding fields hold them.
    view = Utils.findRequiredView(source, R.id.iv_right_sus, "method 'onClick'");
    viewIvRightSus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "method 'onClick'");
    viewIvPlayIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_there, "method 'onClick'");
    viewIvRightThere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets llCommonTitle be cleared after this.target is nulled; nulling it first
    // makes a second unbind() throw.
    ACT_ProductInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonTitle = null;

    viewIvRightSus.setOnClickListener(null);
    viewIvRightSus = null;
    viewIvPlayIcon.setOnClickListener(null);
    viewIvPlayIcon = null;
    viewIvRightThere.setOnClickListener(null);
    viewIvRightThere = null;
  }
}
