/*
 * Declares the binding for the act_product_info layout. It holds final references to nine views of
 * that layout and a bindable ProductBean, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_product_info, so the layout is fixed
 * here. The concrete subclass supplies setBean and the code that copies bean fields into the
 * views, and callers reach the views through the public fields once inflate or bind returns.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.ui.read.video.SampleVideo;
import com.meltarel.naochanle_android.widgets.IOSScrollView;

public abstract class ActProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final AutoLinearLayout llContentLyTalk;

  @NonNull
  public final AutoRelativeLayout rlAudio;

  @NonNull
  public final IOSScrollView scrollView;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final SampleVideo videoView;

  @NonNull
  public final WebView webview;

  /**
   * Current bean, returned by getBean and read by the subclass while binding. In the shown code
   * only setBean assigns it, so it stays null until setBean is called.
   */
  @Bindable
  protected ProductBean mBean;

  /**
   * Takes the views the subclass has already located, in the order the subclass passes them; the
   * component, root and local field count go straight to ViewDataBinding.
   */
  protected ActProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayIcon, AutoLinearLayout llContentLyTalk, AutoRelativeLayout rlAudio,
      IOSScrollView scrollView, TextView tvAudioTitle, TextView tvMediaTitle, TextView tvOrigin,
      SampleVideo videoView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayIcon = ivPlayIcon;
    this.llContentLyTalk = llContentLyTalk;
    this.rlAudio = rlAudio;
    this.scrollView = scrollView;
    this.tvAudioTitle = tvAudioTitle;
    this.tvMediaTitle = tvMediaTitle;
    this.tvOrigin = tvOrigin;
    this.videoView = videoView;
    this.webview = webview;
  }

  public abstract void setBean(@Nullable ProductBean bean);

  @Nullable
  public ProductBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, so callers need not pass
    // one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_product_info under root and adds the new view to root only when attachToRoot is
    // true; the returned binding is cast to this type.
    return ViewDataBinding.<ActProductInfoBinding>inflateInternal(inflater, R.layout.act_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActProductInfoBinding>inflateInternal(inflater, R.layout.act_product_info, null, false, component);
  }

  public static ActProductInfoBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_product_info layout, since that layout id is what bind
    // receives along with it.
    return (ActProductInfoBinding)bind(component, view, R.layout.act_product_info);
  }
}
