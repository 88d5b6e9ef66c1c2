/*
 * Binds the search fragment's views and click handlers. The constructor looks up the keyword field
 * and the result list and assigns them to the fragment. It sends taps on the back and search icons
 * to the fragment's onClick through debouncing listeners. unbind reverses all of this.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class FRA_SearchTopic_ViewBinding implements Unbinder {
  /**
   * The fragment is kept until unbind, and its null value marks bindings that have already been
   * cleared.
   */
  private FRA_SearchTopic target;

  private View viewBack;

  private View viewSearch;

  /**
   * findRequiredView fails when a view id is absent from source, so the layout must contain all
   * four ids.
   */
  public FRA_SearchTopic_ViewBinding(final FRA_SearchTopic target, View source) {
    this.target = target;

    target.etSearchKw = Utils.findRequiredViewAsType(source, R.id.et_search_kw, "field 'etSearchKw'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.bralarix.framework.library.R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRA_SearchTopic target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchKw = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the fragment from views that may outlive
    // it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
