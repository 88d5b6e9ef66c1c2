/*
 * Exposes the title view of the item_my_vote row together with the VoteBean it displays, and
 * offers the inflate and bind entry points. A caller inflates or binds the row, then passes a
 * VoteBean to setBean. The concrete subclass keeps the bean in mBean and shows its title in
 * tvTitle on the next rebind.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.order.VoteBean;

/**
 * Binding for item_my_vote; the row shows the fields of the bound VoteBean.
 */
public abstract class ItemMyVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean given to setBean. It is null until then, and also after setBean(null).
   */
  @Bindable
  protected VoteBean mBean;

  protected ItemMyVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Expected to update mBean and schedule a rebind; the view text changes only when the pending
   * bindings execute.
   */
  public abstract void setBean(@Nullable VoteBean Bean);

  @Nullable
  public VoteBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVoteBinding>inflateInternal(inflater, R.layout.item_my_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyVoteBinding>inflateInternal(inflater, R.layout.item_my_vote, null, false, component);
  }

  public static ItemMyVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the default component. The view must be the root of item_my_vote for the lookup by this
    // layout id to fit.
    return (ItemMyVoteBinding)bind(component, view, R.layout.item_my_vote);
  }
}
