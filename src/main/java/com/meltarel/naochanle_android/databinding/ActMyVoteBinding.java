/*
 * Gives typed access to the act_my_vote layout, plus a LivePlayBackEntity bean held in mBean for a
 * subclass to set. Static inflate and bind helpers create the binding from a LayoutInflater or
 * from a View that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those call ViewDataBinding and cast the result
 * to this type.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActMyVoteBinding extends ViewDataBinding {
  @Bindable
  protected LivePlayBackEntity mBean;

  protected ActMyVoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getBean returns whatever the implementation last stored in mBean, or null before any call.
   */
  public abstract void setBean(LivePlayBackEntity Bean);

  public LivePlayBackEntity getBean() {
    return mBean;
  }

  public static ActMyVoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyVoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActMyVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_my_vote, root,
        attachToRoot, component);
  }

  public static ActMyVoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyVoteBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (ActMyVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_my_vote, null,
        false, component);
  }

  public static ActMyVoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyVoteBinding bind(View view, Object component) {
    return (ActMyVoteBinding) bind(component, view, R.layout.act_my_vote);
  }
}
