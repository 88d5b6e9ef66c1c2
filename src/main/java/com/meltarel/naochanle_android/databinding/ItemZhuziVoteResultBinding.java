/*
 * Typed binding for item_zhuzi_vote_result: a circular cover image, a teacher-name TextView and
 * one bindable ZhuziVoteBean.OptionsBean. inflate creates the views from
 * R.layout.item_zhuzi_vote_result and bind wraps an existing root, both through ViewDataBinding.
 * setBean is abstract, so storing the bean and writing it into the views is left to a subclass.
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
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemZhuziVoteResultBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView, so the layout must declare that class for this view or the
   * subclass's cast fails.
   */
  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * The option this row shows. It is null until a subclass's setBean stores it, and getBean
   * returns it unchanged.
   */
  @Bindable
  protected ZhuziVoteBean.OptionsBean mBean;

  /**
   * The two views arrive already located, cover first and name second; _localFieldCount goes on to
   * ViewDataBinding.
   */
  protected ItemZhuziVoteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCover, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTeacherName = tvTeacherName;
  }

  public abstract void setBean(@Nullable ZhuziVoteBean.OptionsBean Bean);

  @Nullable
  public ZhuziVoteBean.OptionsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemZhuziVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuziVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhuziVoteResultBinding>inflateInternal(inflater, R.layout.item_zhuzi_vote_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhuziVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_* attributes on the root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuziVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the views are created detached from any container.
    return ViewDataBinding.<ItemZhuziVoteResultBinding>inflateInternal(inflater, R.layout.item_zhuzi_vote_result, null, false, component);
  }

  public static ItemZhuziVoteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhuziVoteResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_zhuzi_vote_result, so view must be that layout's root
    // for the cast to hold.
    return (ItemZhuziVoteResultBinding)bind(component, view, R.layout.item_zhuzi_vote_result);
  }
}
