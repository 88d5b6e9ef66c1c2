/*
 * Gives typed access to the single reply text view of the item_media_recommend_reply row, and
 * offers the ways to get that access: inflate the layout fresh, with or without a parent, or bind
 * a view that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind looks the binding up by the same id. A concrete subclass does the
 * actual view lookup.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

/**
 * Binding for item_media_recommend_reply; it has no data variable, so the code sets the views directly.
 */
public abstract class ItemMediaRecommendReplyBinding extends ViewDataBinding {
  /**
   * Reply text. The layout declares no variable to drive it, so callers write to it themselves.
   */
  @NonNull
  public final TextView tvItemCommentReply;

  protected ItemMediaRecommendReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemCommentReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCommentReply = tvItemCommentReply;
  }

  @NonNull
  public static ItemMediaRecommendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated row is added to root at
    // once; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaRecommendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaRecommendReplyBinding>inflateInternal(inflater, R.layout.item_media_recommend_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaRecommendReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaRecommendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemMediaRecommendReplyBinding>inflateInternal(inflater, R.layout.item_media_recommend_reply, null, false, component);
  }

  public static ItemMediaRecommendReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaRecommendReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an
    // item_media_recommend_reply layout.
    return (ItemMediaRecommendReplyBinding)bind(component, view, R.layout.item_media_recommend_reply);
  }
}
