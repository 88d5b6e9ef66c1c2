/*
 * Declares typed handles to the twelve views of the act_liuyu_talk layout and two bindable
 * holders: the whole LiuYuTalkEntity, and its MediaBean, which is stored separately. Setting the
 * bean does not fill in the media; callers set each through its own abstract setter, and the
 * getters return whatever was stored last. The static inflate and bind overloads resolve
 * act_liuyu_talk with DataBindingUtil's default component, or with one passed in, and cast the
 * result to this type. The constructor passes the local field count up and then keeps each view as
 * a final field.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LiuYuTalkEntity;
import com.meltarel.naochanle_android.ui.read.video.SampleVideo;
import com.meltarel.naochanle_android.widgets.BanSlideWebView;

public abstract class ActLiuyuTalkBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout arlContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final AutoLinearLayout llContentLyTalk;

  @NonNull
  public final AutoRelativeLayout llRealativeSource;

  @NonNull
  public final AutoRelativeLayout rlAudio;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final SampleVideo videoView;

  @NonNull
  public final BanSlideWebView webview;

  /**
   * The media part, shown in the audio section, is held apart from mBean, so it stays null until
   * setMedia is called, even after a bean is set.
   */
  @Bindable
  protected LiuYuTalkEntity.MediaBean mMedia;

  /**
   * The talk entity set through setBean; getBean returns it as is, or null if none was set.
   */
  @Bindable
  protected LiuYuTalkEntity mBean;

  /**
   * Views arrive in alphabetical order of field name. Which array slot feeds each parameter is
   * decided by the caller.
   */
  protected ActLiuyuTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout arlContent, ImageView ivLeft, ImageView ivPlayIcon,
      AutoLinearLayout llContentLyTalk, AutoRelativeLayout llRealativeSource,
      AutoRelativeLayout rlAudio, NestedScrollView scrollView, TextView tvAudioTitle, TextView tvCheck,
      TextView tvDes, SampleVideo videoView, BanSlideWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlContent = arlContent;
    this.ivLeft = ivLeft;
    this.ivPlayIcon = ivPlayIcon;
    this.llContentLyTalk = llContentLyTalk;
    this.llRealativeSource = llRealativeSource;
    this.rlAudio = rlAudio;
    this.scrollView = scrollView;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCheck = tvCheck;
    this.tvDes = tvDes;
    this.videoView = videoView;
    this.webview = webview;
  }

  /**
   * Takes the MediaBean by itself; subclasses decide which views it fills.
   */
  public abstract void setMedia(@Nullable LiuYuTalkEntity.MediaBean Media);

  @Nullable
  public LiuYuTalkEntity.MediaBean getMedia() {
    return mMedia;
  }

  public abstract void setBean(@Nullable LiuYuTalkEntity Bean);

  @Nullable
  public LiuYuTalkEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActLiuyuTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument form for callers
    // without a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiuyuTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLiuyuTalkBinding>inflateInternal(inflater, R.layout.act_liuyu_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiuyuTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiuyuTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give back a detached tree with no parent layout params.
    return ViewDataBinding.<ActLiuyuTalkBinding>inflateInternal(inflater, R.layout.act_liuyu_talk, null, false, component);
  }

  public static ActLiuyuTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiuyuTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for a view already inflated from
    // act_liuyu_talk.
    return (ActLiuyuTalkBinding)bind(component, view, R.layout.act_liuyu_talk);
  }
}
