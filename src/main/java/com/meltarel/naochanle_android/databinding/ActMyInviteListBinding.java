/*
 * Typed handle on the act_my_invite_list layout, exposing a recycler view and three text views
 * plus a bindable InviteListEntity variable named bean. Static inflate and bind factories all
 * resolve R.layout.act_my_invite_list through ViewDataBinding, yielding the concrete subclass.
 * That subclass implements setBean and keeps the number-of-people text in step with the bean.
 * Callers set the bean, then let the binding refresh the view on its own schedule or force it with
 * executePendingBindings.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.InviteListEntity;

public abstract class ActMyInviteListBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView lrecyclerview;
  /**
   * Its text is rewritten from the bean's total on each rebind that follows setBean or
   * invalidateAll, so text set by hand does not survive those.
   */
  @NonNull
  public final TextView tvMyInviteNumberOfPeople;
  @NonNull
  public final TextView tvMyInviteTips;
  @NonNull
  public final TextView tvMyInviteTips1;

  /**
   * Backing field for the bean variable; only the subclass assigns it, inside setBean.
   */
  @Bindable
  protected InviteListEntity mBean;

  /**
   * Parameter order mirrors the subclass call, which passes slots 4, 1, 2 and 3 in that order.
   */
  protected ActMyInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView lrecyclerview, TextView tvMyInviteNumberOfPeople, TextView tvMyInviteTips,
      TextView tvMyInviteTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrecyclerview = lrecyclerview;
    this.tvMyInviteNumberOfPeople = tvMyInviteNumberOfPeople;
    this.tvMyInviteTips = tvMyInviteTips;
    this.tvMyInviteTips1 = tvMyInviteTips1;
  }

  /**
   * Implementations must flag the change so the total text is refreshed; a null bean leaves that
   * text empty.
   */
  public abstract void setBean(@Nullable InviteListEntity Bean);

  /**
   * Returns the last bean set, or null before any call.
   */
  @Nullable
  public InviteListEntity getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyInviteListBinding>inflateInternal(inflater, R.layout.act_my_invite_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActMyInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyInviteListBinding>inflateInternal(inflater, R.layout.act_my_invite_list, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from act_my_invite_list and wraps it with the default binding
   * component.
   */
  public static ActMyInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyInviteListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActMyInviteListBinding)bind(bindingComponent, view, R.layout.act_my_invite_list);
  }
}
