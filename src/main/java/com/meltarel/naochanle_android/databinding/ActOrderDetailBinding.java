/*
 * Gives typed access to the act_order_detail layout. The constructor receives views already
 * located by a subclass and keeps each in a final public field, while mBean holds the
 * OrderDetailEntity whose values a subclass writes into some of these views. Static inflate and
 * bind helpers create the binding from an inflater or an existing root View. Overloads without a
 * component forward DataBindingUtil's default component to those that take one, which call
 * ViewDataBinding and cast the result to this type.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.order.OrderDetailEntity;
import com.meltarel.naochanle_android.widgets.BanSlideListView;
import com.meltarel.naochanle_android.widgets.StepBarView;

public abstract class ActOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allBottomSpace;
  @NonNull
  public final AutoLinearLayout allContent;
  @NonNull
  public final AutoLinearLayout allCountdown;
  @NonNull
  public final AutoLinearLayout allHeader;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider5;
  @NonNull
  public final ImageView ivAddress;
  @NonNull
  public final BanSlideListView listview;
  @NonNull
  public final AutoLinearLayout llV1;
  @NonNull
  public final AutoRelativeLayout rlAddress;
  @NonNull
  public final AutoRelativeLayout rlOrderInfo;
  @NonNull
  public final AutoRelativeLayout rlPayInfo;
  @NonNull
  public final StepBarView sbOrderStep;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tv4;
  /**
   * tvBusinessTime, tvCreateTime, tvName, tvPriceDes and tvTotalPrice receive text from the bean
   * in the subclass. The other fields here, including the countdown and status views, are written
   * by nothing in the binding itself.
   */
  @NonNull
  public final TextView tvBusinessTime;
  @NonNull
  public final TextView tvButtonOne;
  @NonNull
  public final TextView tvButtonTwo;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOrderDepict;
  @NonNull
  public final TextView tvOrderMinute;
  @NonNull
  public final TextView tvOrderSecond;
  @NonNull
  public final TextView tvOrderStatus;
  @NonNull
  public final TextView tvPriceDes;
  @NonNull
  public final TextView tvTotalPrice;
  @NonNull
  public final View viewDivider;
  /**
   * Starts null; the subclass's setBean replaces it, marks it dirty and requests a rebind, and
   * getBean returns the current value.
   */
  @Bindable
  protected OrderDetailEntity mBean;

  /**
   * Parameters run in alphabetical field order, and the subclass passes slots of its binding array
   * in this order rather than by slot number, for example allBottomSpace from slot 32 and tvName
   * from slot 2. Adding a view means changing both lists together.
   */
  protected ActOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allBottomSpace, AutoLinearLayout allContent, AutoLinearLayout allCountdown,
      AutoLinearLayout allHeader, View divider1, View divider5, ImageView ivAddress,
      BanSlideListView listview, AutoLinearLayout llV1, AutoRelativeLayout rlAddress,
      AutoRelativeLayout rlOrderInfo, AutoRelativeLayout rlPayInfo, StepBarView sbOrderStep,
      NestedScrollView scrollView, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvBusinessTime, TextView tvButtonOne, TextView tvButtonTwo, TextView tvCreateTime,
      TextView tvName, TextView tvOrderDepict, TextView tvOrderMinute, TextView tvOrderSecond,
      TextView tvOrderStatus, TextView tvPriceDes, TextView tvTotalPrice, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBottomSpace = allBottomSpace;
    this.allContent = allContent;
    this.allCountdown = allCountdown;
    this.allHeader = allHeader;
    this.divider1 = divider1;
    this.divider5 = divider5;
    this.ivAddress = ivAddress;
    this.listview = listview;
    this.llV1 = llV1;
    this.rlAddress = rlAddress;
    this.rlOrderInfo = rlOrderInfo;
    this.rlPayInfo = rlPayInfo;
    this.sbOrderStep = sbOrderStep;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBusinessTime = tvBusinessTime;
    this.tvButtonOne = tvButtonOne;
    this.tvButtonTwo = tvButtonTwo;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvOrderDepict = tvOrderDepict;
    this.tvOrderMinute = tvOrderMinute;
    this.tvOrderSecond = tvOrderSecond;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceDes = tvPriceDes;
    this.tvTotalPrice = tvTotalPrice;
    this.viewDivider = viewDivider;
  }

  /**
   * The shown implementation stores the entity and schedules the text views to refresh from it.
   */
  public abstract void setBean(OrderDetailEntity Bean);

  public OrderDetailEntity getBean() {
    return mBean;
  }

  public static ActOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so inflation goes through the same path as the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates act_order_detail under root, attaching only when attachToRoot is true.
    return (ActOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.act_order_detail, root, attachToRoot, component);
  }

  public static ActOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (ActOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.act_order_detail, null, false, component);
  }

  public static ActOrderDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailBinding bind(View view, Object component) {
    // Wraps a view already inflated from act_order_detail instead of inflating a new one.
    return (ActOrderDetailBinding) bind(component, view, R.layout.act_order_detail);
  }
}
