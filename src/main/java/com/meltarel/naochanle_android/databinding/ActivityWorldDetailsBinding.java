/*
 * Declares the binding type for the activity_world_details layout, with no bindable variables. It
 * holds one public final reference per id'd view, including a SampleVideo, a Banner, three
 * RecyclerViews, several text, image and container views, and plain View dividers. The concrete
 * subclass pulls these views from the mapped binding array and passes them to the constructor, so
 * each field is set once and never reassigned. Every static inflate and bind overload routes to
 * ViewDataBinding helpers keyed by R.layout.activity_world_details. When no component is passed,
 * they default to DataBindingUtil.getDefaultComponent.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.ui.read.video.SampleVideo;

public abstract class ActivityWorldDetailsBinding extends ViewDataBinding {
  /**
   * The NonNull marks depend on the layout containing every id; if an id is dropped from the
   * layout, its slot stays null despite the annotation.
   */
  @NonNull
  public final SampleVideo GlsView;

  @NonNull
  public final AutoRelativeLayout arlShoppingCartWord;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout conlayoutGive;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final LinearLayout lily;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * recycler, recyclerview and recyclerviewMs share one type, so only argument position tells them
   * apart.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewMs;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvBiaoti;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvGoodsNumWord;

  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvRecycler;

  @NonNull
  public final TextView tvShoppingCartWord;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvTitleBann;

  @NonNull
  public final TextView tvViplook;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewKong;

  @NonNull
  public final View viewMs;

  @NonNull
  public final View viewRecycler;

  @NonNull
  public final View viewShu;

  @NonNull
  public final View viewXian;

  /**
   * Arguments are assigned in declared order, and the subclass must pass them in that same order.
   * For same-typed views, such as the RecyclerViews or the many TextViews, a swap still compiles
   * and runs but wires, for example, tvMs to the wrong text view.
   */
  protected ActivityWorldDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleVideo GlsView, AutoRelativeLayout arlShoppingCartWord, Banner banner,
      ConstraintLayout conlayoutGive, FrameLayout frame, ImageView ivDianzan, ImageView ivLive,
      ImageView ivLock, ImageView ivShoucang, LinearLayout lily, LinearLayout llDianzan,
      LinearLayout llShoucang, NestedScrollView nestedScrollView, RecyclerView recycler,
      RecyclerView recyclerview, RecyclerView recyclerviewMs, TextView tvBanner, TextView tvBiaoti,
      TextView tvDianzan, TextView tvGoodsNumWord, TextView tvGoumai, TextView tvMs,
      TextView tvRecycler, TextView tvShoppingCartWord, TextView tvShoucang, TextView tvTitleBann,
      TextView tvViplook, View viewBanner, View viewKong, View viewMs, View viewRecycler,
      View viewShu, View viewXian) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.GlsView = GlsView;
    this.arlShoppingCartWord = arlShoppingCartWord;
    this.banner = banner;
    this.conlayoutGive = conlayoutGive;
    this.frame = frame;
    this.ivDianzan = ivDianzan;
    this.ivLive = ivLive;
    this.ivLock = ivLock;
    this.ivShoucang = ivShoucang;
    this.lily = lily;
    this.llDianzan = llDianzan;
    this.llShoucang = llShoucang;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.recyclerview = recyclerview;
    this.recyclerviewMs = recyclerviewMs;
    this.tvBanner = tvBanner;
    this.tvBiaoti = tvBiaoti;
    this.tvDianzan = tvDianzan;
    this.tvGoodsNumWord = tvGoodsNumWord;
    this.tvGoumai = tvGoumai;
    this.tvMs = tvMs;
    this.tvRecycler = tvRecycler;
    this.tvShoppingCartWord = tvShoppingCartWord;
    this.tvShoucang = tvShoucang;
    this.tvTitleBann = tvTitleBann;
    this.tvViplook = tvViplook;
    this.viewBanner = viewBanner;
    this.viewKong = viewKong;
    this.viewMs = viewMs;
    this.viewRecycler = viewRecycler;
    this.viewShu = viewShu;
    this.viewXian = viewXian;
  }

  @NonNull
  public static ActivityWorldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (ActivityWorldDetailsBinding)inflateInternal(inflater, R.layout.activity_world_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return (ActivityWorldDetailsBinding)inflateInternal(inflater, R.layout.activity_world_details, null, false, component);
  }

  public static ActivityWorldDetailsBinding bind(@NonNull View view) {
    // view must be the root of an activity_world_details inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorldDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout mapping to this class's implementation.
    return (ActivityWorldDetailsBinding)bind(component, view, R.layout.activity_world_details);
  }
}
