/*
 * Butter Knife binder for FRA_SearchTeam. It fills the etSearchKw and rvSearchTeamList fields from
 * the given root view and routes debounced clicks on iv_search to the fragment's onClick. There is
 * no one-argument constructor, so the fragment must supply its inflated root. unbind() nulls the
 * two fields, detaches the listener and works only once.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of FRA_SearchTeam; unbind() clears the bindings and may be called only once.
 */
public class FRA_SearchTeam_ViewBinding implements Unbinder {
  private FRA_SearchTeam target;

  private View viewIvSearch;

  public FRA_SearchTeam_ViewBinding(final FRA_SearchTeam target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the stated
    // type.
    target.etSearchKw = Utils.findRequiredViewAsType(source, R.id.et_search_kw, "field 'etSearchKw'", EditText.class);
    target.rvSearchTeamList = Utils.findRequiredViewAsType(source, R.id.rv_search_team_list, "field 'rvSearchTeamList'", RecyclerView.class);
    // iv_search only gets a click handler and has no field, so the binder alone keeps the view,
    // for unbind().
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRA_SearchTeam target = this.target;
    // The nulled target marks bindings as cleared; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchKw = null;
    target.rvSearchTeamList = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
