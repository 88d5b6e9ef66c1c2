/*
 * Declares the binding type for the act_zhuzi_vote_list layout. It exposes one bindable
 * LivePlayBackEntity and no view fields. Callers get an instance either by inflating the layout
 * through an inflate overload or by attaching to an already inflated root through bind. Both paths
 * end in ViewDataBinding helpers keyed by R.layout.act_zhuzi_vote_list, and the concrete subclass
 * supplies setBean.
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
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActZhuziVoteListBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setBean; getBean returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  protected ActZhuziVoteListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(LivePlayBackEntity bean);

  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActZhuziVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZhuziVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout maps to this binding type; root and attachToRoot follow
    // LayoutInflater rules.
    return (ActZhuziVoteListBinding)inflateInternal(inflater, R.layout.act_zhuzi_vote_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActZhuziVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZhuziVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent-derived layout
    // params.
    return (ActZhuziVoteListBinding)inflateInternal(inflater, R.layout.act_zhuzi_vote_list, null, false, component);
  }

  public static ActZhuziVoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActZhuziVoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_zhuzi_vote_list inflation.
    return (ActZhuziVoteListBinding)bind(component, view, R.layout.act_zhuzi_vote_list);
  }
}
