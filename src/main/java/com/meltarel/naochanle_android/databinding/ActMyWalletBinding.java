/*
 * Gives typed access to the act_my_wallet layout. The constructor receives views already located
 * by a subclass and stores each in a final public field, and a LivePlayBackEntity bean sits in
 * mBean for the subclass to set. Static inflate and bind helpers build the binding from an
 * inflater or an existing root View. The overloads without a component forward DataBindingUtil's
 * default component to the overloads that take one, which call ViewDataBinding and cast the result
 * to this type.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;
import com.meltarel.naochanle_android.widgets.BanSlideGridView;
import com.meltarel.naochanle_android.widgets.RoundImageView;

public abstract class ActMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final RoundImageView ivBanner;
  @NonNull
  public final BanSlideGridView listview;
  @NonNull
  public final TextView tvConfirmPayment;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvWalletBalance;
  @NonNull
  public final WebView webview;
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * Each view argument goes to the field of the same name; the subclass fills them from its
   * binding array, so its argument order must follow this parameter list.
   */
  protected ActMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RoundImageView ivBanner, BanSlideGridView listview,
      TextView tvConfirmPayment, TextView tvMoney, TextView tvWalletBalance, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBanner = ivBanner;
    this.listview = listview;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvMoney = tvMoney;
    this.tvWalletBalance = tvWalletBalance;
    this.webview = webview;
  }

  public abstract void setBean(LivePlayBackEntity Bean);

  public LivePlayBackEntity getBean() {
    return mBean;
  }

  public static ActMyWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates act_my_wallet under root and attaches it only when attachToRoot is true.
    return (ActMyWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_my_wallet,
        root, attachToRoot, component);
  }

  public static ActMyWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyWalletBinding inflate(LayoutInflater inflater, Object component) {
    return (ActMyWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_my_wallet,
        null, false, component);
  }

  public static ActMyWalletBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyWalletBinding bind(View view, Object component) {
    // Wraps a view that is already inflated from act_my_wallet instead of inflating a new one.
    return (ActMyWalletBinding) bind(component, view, R.layout.act_my_wallet);
  }
}
