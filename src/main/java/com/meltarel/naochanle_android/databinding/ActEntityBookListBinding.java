/*
 * Declares the binding for the act_entity_book_list layout. It holds final references to the
 * header, cover image, content container, tab layout, intro text and height-adjusting pager, plus
 * a bindable TopInfoBean. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind call with this layout id. The concrete subclass fills the fields from
 * its mapped array and supplies setBean.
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

public abstract class ActEntityBookListBinding extends ViewDataBinding {
  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout entityBookHead;

  @NonNull
  public final android.widget.ImageView ivBookHeadCover;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout layoutContent;

  @NonNull
  public final com.meltarel.naochanle_android.widgets.SlidingTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final com.meltarel.naochanle_android.widgets.AutoHeightViewPager vpEntityBookPage;

  /**
   * Holds the bean last passed to setBean and stays null until then. It is marked bindable so its
   * change can be announced under the bean property id.
   */
  @Bindable
  protected com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean mBean;

  /**
   * Called by the concrete subclass with views already cast from the bindings array.
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * codebase passes 0.
   */
  protected ActEntityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.autolayout.AutoRelativeLayout entityBookHead,
      android.widget.ImageView ivBookHeadCover,
      com.zhy.autolayout.AutoRelativeLayout layoutContent,
      com.meltarel.naochanle_android.widgets.SlidingTabLayout tabLayout,
      android.widget.TextView tvIntro,
      com.meltarel.naochanle_android.widgets.AutoHeightViewPager vpEntityBookPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityBookHead = entityBookHead;
    this.ivBookHeadCover = ivBookHeadCover;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.tvIntro = tvIntro;
    this.vpEntityBookPage = vpEntityBookPage;
  }

  /**
   * Each implementation decides whether storing the bean also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean Bean);

  @Nullable
  public com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActEntityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActEntityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ActEntityBookListBinding>inflateInternal(inflater, R.layout.act_entity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActEntityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params have no
    // container to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActEntityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false here matches the parentless inflate above.
    return ViewDataBinding.<ActEntityBookListBinding>inflateInternal(inflater, R.layout.act_entity_book_list, null, false, component);
  }

  public static ActEntityBookListBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from act_entity_book_list, because the
    // library finds the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  public static ActEntityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActEntityBookListBinding)bind(component, view, R.layout.act_entity_book_list);
  }
}
