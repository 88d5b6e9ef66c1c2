/*
 * Holds the single tvTitle handle of the item_play_source_list row and the static inflate and bind
 * entry points that return its concrete binding. The layout declares no variable, so there is no
 * setter; callers write tvTitle themselves after inflating or binding.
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
 * Binding for item_play_source_list; it has no data variable, so the code sets the views directly.
 */
public abstract class ItemPlaySourceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemPlaySourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass found by id; the field is final, so a binding never
    // switches to another TextView.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPlaySourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaySourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaySourceListBinding>inflateInternal(inflater, R.layout.item_play_source_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaySourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaySourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemPlaySourceListBinding>inflateInternal(inflater, R.layout.item_play_source_list, null, false, component);
  }

  public static ItemPlaySourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaySourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_play_source_list.
    return (ItemPlaySourceListBinding)bind(component, view, R.layout.item_play_source_list);
  }
}
