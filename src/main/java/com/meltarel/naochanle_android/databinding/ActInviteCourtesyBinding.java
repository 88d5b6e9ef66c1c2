/*
 * Declares the binding for the act_invite_courtesy layout. It exposes the content container, the
 * banner pager, its indicator, the invite list text and the invite button as final fields,
 * alongside a bindable InviteCourtesyEntity. Every static inflate or bind overload leads to the
 * library call with this layout id. The concrete subclass fills the fields and implements setBean.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public abstract class ActInviteCourtesyBinding extends ViewDataBinding {
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout arlContent;

  /**
   * A BannerViewPager from the com.zhpan.bannerview library. Its indicator is held separately in
   * indicatorView.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerView;

  @NonNull
  public final android.widget.Button btnInvite;

  @NonNull
  public final com.zhpan.bannerview.indicator.IndicatorView indicatorView;

  @NonNull
  public final android.widget.TextView tvMyInviteList;

  /**
   * Null until setBean runs, and only the concrete subclass assigns it.
   */
  @Bindable
  protected com.meltarel.naochanle_android.bean.InviteCourtesyEntity mBean;

  /**
   * The superclass records the root and field count first; the view fields are assigned after it
   * returns.
   */
  protected ActInviteCourtesyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.autolayout.AutoLinearLayout arlContent,
      com.zhpan.bannerview.BannerViewPager bannerView, android.widget.Button btnInvite,
      com.zhpan.bannerview.indicator.IndicatorView indicatorView,
      android.widget.TextView tvMyInviteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlContent = arlContent;
    this.bannerView = bannerView;
    this.btnInvite = btnInvite;
    this.indicatorView = indicatorView;
    this.tvMyInviteList = tvMyInviteList;
  }

  /**
   * Implementations decide whether setting the entity also schedules a rebind.
   */
  public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.InviteCourtesyEntity Bean);

  @Nullable
  public com.meltarel.naochanle_android.bean.InviteCourtesyEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActInviteCourtesyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActInviteCourtesyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // returned binding's root is not added to it.
    return ViewDataBinding.<ActInviteCourtesyBinding>inflateInternal(inflater, R.layout.act_invite_courtesy, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviteCourtesyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActInviteCourtesyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false so nothing is attached.
    return ViewDataBinding.<ActInviteCourtesyBinding>inflateInternal(inflater, R.layout.act_invite_courtesy, null, false, component);
  }

  public static ActInviteCourtesyBinding bind(@NonNull View view) {
    // Expects view to be the root of a layout inflated from act_invite_courtesy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  public static ActInviteCourtesyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from this layout.
    return (ActInviteCourtesyBinding)bind(component, view, R.layout.act_invite_courtesy);
  }
}
