/*
 * Holds references to the avatar image and room-number text view of the item_teacher_chatroom_list
 * layout, together with the ChatRoomInfo to display, and provides factories that inflate that
 * layout or bind a view already inflated from it. Every factory reaches inflateInternal or bind
 * with R.layout.item_teacher_chatroom_list and receives the concrete subclass. setBean is
 * abstract, so copying bean values into views is left to that subclass.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;

public abstract class ItemTeacherChatroomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeamAvatar;

  @NonNull
  public final TextView tvRoomNum;

  /**
   * Last bean given to setBean; getBean returns it, and it is null until set.
   */
  @Bindable
  protected ChatRoomInfo mBean;

  protected ItemTeacherChatroomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTeamAvatar, TextView tvRoomNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamAvatar = ivTeamAvatar;
    this.tvRoomNum = tvRoomNum;
  }

  /**
   * Null is accepted; the implementation still marks the bean dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable ChatRoomInfo bean);

  @Nullable
  public ChatRoomInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTeacherChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root also supplies the layout
    // parameters.
    return ViewDataBinding.<ItemTeacherChatroomListBinding>inflateInternal(inflater, R.layout.item_teacher_chatroom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ItemTeacherChatroomListBinding>inflateInternal(inflater, R.layout.item_teacher_chatroom_list, null, false, component);
  }

  public static ItemTeacherChatroomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherChatroomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view; the view must come from this layout.
    return (ItemTeacherChatroomListBinding)bind(component, view, R.layout.item_teacher_chatroom_list);
  }
}
