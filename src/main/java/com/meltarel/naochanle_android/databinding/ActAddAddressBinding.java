/*
 * Abstract binding for the act_add_address layout. It exposes seven views as final fields: three
 * text inputs, a SwitchButtonView and three text views. It also holds a bindable AddressBean
 * variable. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind
 * with the act_add_address id, using DataBindingUtil's default component when none is given.
 * ActAddAddressBindingImpl decides which mapped view fills each field and implements setBean.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;

public abstract class ActAddAddressBinding extends ViewDataBinding {
  /**
   * All seven view fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final EditText etShrAddress;

  @NonNull
  public final EditText etShrName;

  @NonNull
  public final EditText etShrTel;

  @NonNull
  public final SwitchButtonView switchButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvShrArea;

  /**
   * Null until setBean is called, and only the subclass writes it.
   */
  @Bindable
  protected AddressBean mBean;

  /**
   * The view parameters follow field-name order, not the order the views are registered in. The
   * subclass must pass them in exactly this order.
   */
  protected ActAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etShrAddress, EditText etShrName, EditText etShrTel, SwitchButtonView switchButton,
      TextView tvAddress, TextView tvDeleteAddress, TextView tvShrArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShrAddress = etShrAddress;
    this.etShrName = etShrName;
    this.etShrTel = etShrTel;
    this.switchButton = switchButton;
    this.tvAddress = tvAddress;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvShrArea = tvShrArea;
  }

  public abstract void setBean(@Nullable AddressBean Bean);

  @Nullable
  public AddressBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_add_address with root as parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActAddAddressBinding>inflateInternal(inflater, R.layout.act_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and continues to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActAddAddressBinding>inflateInternal(inflater, R.layout.act_add_address, null, false, component);
  }

  public static ActAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the act_add_address layout id and casts it
    // to this type.
    return (ActAddAddressBinding)bind(component, view, R.layout.act_add_address);
  }
}
