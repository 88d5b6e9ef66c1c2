/*
 * Exposes the avatar and nickname views of the item_my_invite_list row together with the
 * InviteListEntity.ListsBean they display, and provides the inflate and bind entry points. Callers
 * inflate or bind a row, then hand it a bean through setBean. The concrete subclass stores the
 * bean in mBean, marks it dirty, and pushes the avatar and nickname into the two views on the next
 * rebind. getBean returns whatever was last set, or null before that.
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
import com.meltarel.naochanle_android.bean.InviteListEntity;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_my_invite_list; the row shows the fields of the bound InviteListEntity.ListsBean.
 */
public abstract class ItemMyInviteListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected InviteListEntity.ListsBean mBean;

  protected ItemMyInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations schedule a rebind instead of touching the views at once, so the views show the
   * new bean only after the pending bindings run.
   */
  public abstract void setBean(@Nullable InviteListEntity.ListsBean Bean);

  @Nullable
  public InviteListEntity.ListsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyInviteListBinding>inflateInternal(inflater, R.layout.item_my_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemMyInviteListBinding>inflateInternal(inflater, R.layout.item_my_invite_list, null, false, component);
  }

  public static ItemMyInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyInviteListBinding)bind(component, view, R.layout.item_my_invite_list);
  }
}
