/*
 * Declares the typed holder for the act_book_detail layout. Its fields expose the teacher info
 * container, banner and avatar images, the scroll view, the teacher name text, a divider and a
 * WebView, and mBean holds the BookDetailEntity displayed. All inflate and bind overloads resolve
 * through R.layout.act_book_detail, so the object returned is the concrete subclass typed as this
 * class. Overloads without a component argument pass the default component from DataBindingUtil.
 * setBean is abstract, so the subclass controls how a new bean schedules a refresh.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.widgets.IOSScrollView;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ActBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout arlTeacherInfo;

  @NonNull
  public final ImageView ivBannerImg;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final IOSScrollView scrollView;

  @NonNull
  public final MediumBoldTextView tvTeacherName;

  @NonNull
  public final View viewDivider;

  /**
   * Nothing in the bind pass writes to this WebView. Any content it shows has to be loaded by the
   * code that owns the binding.
   */
  @NonNull
  public final WebView webview;

  /**
   * Set through the subclass's setBean. The nested teacher data is read from it during each bind
   * pass.
   */
  @Bindable
  protected BookDetailEntity mBean;

  protected ActBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout arlTeacherInfo, ImageView ivBannerImg, ImageView ivTeacherAvatar,
      IOSScrollView scrollView, MediumBoldTextView tvTeacherName, View viewDivider,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlTeacherInfo = arlTeacherInfo;
    this.ivBannerImg = ivBannerImg;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.scrollView = scrollView;
    this.tvTeacherName = tvTeacherName;
    this.viewDivider = viewDivider;
    this.webview = webview;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. A null bean, or a bean
   * whose teacher data is null, leads to null values for the affected views.
   */
  public abstract void setBean(@Nullable BookDetailEntity Bean);

  @Nullable
  public BookDetailEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBookDetailBinding>inflateInternal(inflater, R.layout.act_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent container. The caller must add the returned root view to
    // the screen itself.
    return ViewDataBinding.<ActBookDetailBinding>inflateInternal(inflater, R.layout.act_book_detail, null, false, component);
  }

  @NonNull
  public static ActBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated act_book_detail layout.
    return (ActBookDetailBinding)bind(component, view, R.layout.act_book_detail);
  }
}
