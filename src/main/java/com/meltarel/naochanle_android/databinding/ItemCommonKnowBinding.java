/*
 * Holds the views of the item_common_know layout together with the KnowBean they show, and offers
 * static factories that build or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_common_know, and both bind overloads end in
 * the library's bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once by the constructor and
 * never change, while mBean is written by the subclass through setBean and read back by getBean.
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
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ItemCommonKnowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListImage;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivVoteType;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Current bound item; it stays null until setBean runs, and getBean returns whatever was last
   * stored, including null.
   */
  @Bindable
  protected KnowBean mBean;

  /**
   * Receives views the subclass constructor has already cast out of its bindings array, so the
   * parameter order here must match that casting order.
   */
  protected ItemCommonKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListImage, ImageView ivMediaType, ImageView ivNews, ImageView ivVoteType,
      TextView tvCatName, TextView tvDes, TextView tvMediaNum, MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListImage = ivListImage;
    this.ivMediaType = ivMediaType;
    this.ivNews = ivNews;
    this.ivVoteType = ivVoteType;
    this.tvCatName = tvCatName;
    this.tvDes = tvDes;
    this.tvMediaNum = tvMediaNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the bean and marks the title and description
   * for refresh.
   */
  public abstract void setBean(@Nullable KnowBean bean);

  @Nullable
  public KnowBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCommonKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_know, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemCommonKnowBinding>inflateInternal(inflater, R.layout.item_common_know, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_know, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCommonKnowBinding>inflateInternal(inflater, R.layout.item_common_know, null, false, component);
  }

  public static ItemCommonKnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommonKnowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_common_know; the cast assumes the view came from
    // that layout.
    return (ItemCommonKnowBinding)bind(component, view, R.layout.item_common_know);
  }
}
