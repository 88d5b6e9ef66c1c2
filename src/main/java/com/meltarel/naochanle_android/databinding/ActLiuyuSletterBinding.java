/*
 * Declares typed handles to the views of the act_liuyu_sletter layout, a holder for a
 * LiuYuSLetterEntity, and static factories that create or attach a binding. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal with the layout id. bind works the same way for a view that is already
 * inflated and casts the ViewDataBinding it gets back. Subclasses must supply setBean. The
 * constructor passes the local field count up and then stores the five views it is handed.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.widgets.IOSScrollView;

public abstract class ActLiuyuSletterBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allLetterBottom;

  @NonNull
  public final ImageView ivLetterAd;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final IOSScrollView scrollview;

  @NonNull
  public final WebView wvLetterContent;

  /**
   * Holds the entity that was last given to setBean; getBean returns it unchanged, so it stays
   * null until a bean is set.
   */
  @Bindable
  protected LiuYuSLetterEntity mBean;

  protected ActLiuyuSletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allLetterBottom, ImageView ivLetterAd, View layoutTitle,
      IOSScrollView scrollview, WebView wvLetterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLetterBottom = allLetterBottom;
    this.ivLetterAd = ivLetterAd;
    this.layoutTitle = layoutTitle;
    this.scrollview = scrollview;
    this.wvLetterContent = wvLetterContent;
  }

  public abstract void setBean(@Nullable LiuYuSLetterEntity Bean);

  @Nullable
  public LiuYuSLetterEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActLiuyuSletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent get the same result as
    // from the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiuyuSletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLiuyuSletterBinding>inflateInternal(inflater, R.layout.act_liuyu_sletter, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiuyuSletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiuyuSletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, and no parent's
    // layout params are applied to it.
    return ViewDataBinding.<ActLiuyuSletterBinding>inflateInternal(inflater, R.layout.act_liuyu_sletter, null, false, component);
  }

  public static ActLiuyuSletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiuyuSletterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the given view.
    return (ActLiuyuSletterBinding)bind(component, view, R.layout.act_liuyu_sletter);
  }
}
