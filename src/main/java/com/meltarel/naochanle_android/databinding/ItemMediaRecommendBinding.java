/*
 * Declares the binding for the item_media_recommend row: eleven final view fields covering three
 * layouts, an avatar, an icon, a reply RecyclerView and five text views, plus a bindable
 * MediaRecommendsBean. Its static inflate and bind helpers pass either the default or a given
 * DataBindingComponent on to the library's inflateInternal or bind. The concrete subclass supplies
 * setBean and fills the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.MediaRecommendsBean;
import com.zhy.autolayout.AutoLinearLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_media_recommend; the row shows the fields of the bound MediaRecommendsBean.
 */
public abstract class ItemMediaRecommendBinding extends ViewDataBinding {
  /**
   * The view fields are declared in alphabetical order and set once in the constructor, which
   * takes them in the same order, so a subclass must pass its views in this order.
   */
  @NonNull
  public final AutoLinearLayout allComment;

  @NonNull
  public final AutoLinearLayout allContent;

  @NonNull
  public final AutoLinearLayout allExpand;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivExpandIcon;

  /**
   * Exposed as a view only; no binding in these files sets an adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExpandName;

  @NonNull
  public final TextView tvItemCommentCommentBtn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MediaRecommendsBean mBean;

  protected ItemMediaRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allComment,
      AutoLinearLayout allContent,
      AutoLinearLayout allExpand,
      CircleImageView ivAvatar,
      ImageView ivExpandIcon,
      RecyclerView rvReplyList,
      TextView tvComment,
      TextView tvExpandName,
      TextView tvItemCommentCommentBtn,
      TextView tvNickname,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.allContent = allContent;
    this.allExpand = allExpand;
    this.ivAvatar = ivAvatar;
    this.ivExpandIcon = ivExpandIcon;
    this.rvReplyList = rvReplyList;
    this.tvComment = tvComment;
    this.tvExpandName = tvExpandName;
    this.tvItemCommentCommentBtn = tvItemCommentCommentBtn;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable MediaRecommendsBean Bean);

  @Nullable
  public MediaRecommendsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMediaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated row to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaRecommendBinding>inflateInternal(inflater, R.layout.item_media_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaRecommendBinding>inflateInternal(inflater, R.layout.item_media_recommend, null, false, component);
  }

  public static ItemMediaRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_media_recommend layout for the result to be this
    // binding.
    return (ItemMediaRecommendBinding)bind(component, view, R.layout.item_media_recommend);
  }
}
