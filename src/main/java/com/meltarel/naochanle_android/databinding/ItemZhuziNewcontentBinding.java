/*
 * Typed binding for item_zhuzi_newcontent. It exposes a background image, two AutoRelativeLayout
 * containers and a name TextView, and holds one bindable ZhuZiHeaderEntity.ListBean. Instances
 * come from inflate, which creates the layout, or from bind, which wraps an existing root; both go
 * through ViewDataBinding. The subclass implements setBean and fills the views from the bean
 * during its rebind pass.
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

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity;

public abstract class ItemZhuziNewcontentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final AutoRelativeLayout rlNewContent;

  @NonNull
  public final TextView tvName;

  /**
   * Current list entry for this row; it stays null until setBean runs.
   */
  @Bindable
  protected ZhuZiHeaderEntity.ListBean mBean;

  /**
   * Parameter order is background image, content container, new-content container, name.
   * Subclasses pass their views in exactly this order.
   */
  protected ItemZhuziNewcontentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, AutoRelativeLayout rlContent, AutoRelativeLayout rlNewContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlContent = rlContent;
    this.rlNewContent = rlNewContent;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable ZhuZiHeaderEntity.ListBean Bean);

  @Nullable
  public ZhuZiHeaderEntity.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemZhuziNewcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuziNewcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhuziNewcontentBinding>inflateInternal(inflater, R.layout.item_zhuzi_newcontent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhuziNewcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuziNewcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZhuziNewcontentBinding>inflateInternal(inflater, R.layout.item_zhuzi_newcontent, null, false, component);
  }

  public static ItemZhuziNewcontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhuziNewcontentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.item_zhuzi_newcontent, so view must be that layout's root for the
    // cast to hold.
    return (ItemZhuziNewcontentBinding)bind(component, view, R.layout.item_zhuzi_newcontent);
  }
}
