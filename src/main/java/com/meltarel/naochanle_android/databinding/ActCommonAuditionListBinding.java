/*
 * Declares the typed holder for the act_common_audition_list layout. It exposes no view fields,
 * only mBean holding an AuditionEntity with its getter and an abstract setter. The static inflate
 * and bind overloads all resolve through R.layout.act_common_audition_list and return the concrete
 * subclass typed as this class. Overloads without a component argument supply DataBindingUtil's
 * default component.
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
import com.meltarel.naochanle_android.bean.know.AuditionEntity;

public abstract class ActCommonAuditionListBinding extends ViewDataBinding {
  /**
   * Written through the subclass's setBean. getBean returns null until a bean is set.
   */
  @Bindable
  protected AuditionEntity mBean;

  /**
   * Takes no view arguments because the layout exposes no views to callers.
   */
  protected ActCommonAuditionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * How a new bean marks views for refresh is left to the implementing subclass.
   */
  public abstract void setBean(@Nullable AuditionEntity Bean);

  @Nullable
  public AuditionEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActCommonAuditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the new tree is added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonAuditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonAuditionListBinding>inflateInternal(inflater, R.layout.act_common_audition_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonAuditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonAuditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActCommonAuditionListBinding>inflateInternal(inflater, R.layout.act_common_audition_list, null, false, component);
  }

  @NonNull
  public static ActCommonAuditionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonAuditionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated act_common_audition_list layout.
    return (ActCommonAuditionListBinding)bind(component, view, R.layout.act_common_audition_list);
  }
}
