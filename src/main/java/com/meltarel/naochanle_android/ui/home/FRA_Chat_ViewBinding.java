/*
 * Binds six views of FRA_Chat found under the given root view into its fields and sends clicks on
 * ivRight and rlEnterDiscussSquare to its onClick(View). There is no single-argument constructor,
 * so the fragment must pass the root view itself; unbind() nulls the fields and removes both
 * listeners.
 */
package com.meltarel.naochanle_android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of FRA_Chat; unbind() clears the bindings and may be called only once.
 */
public class FRA_Chat_ViewBinding implements Unbinder {
  private FRA_Chat target;

  private View viewIvRight;

  private View viewRlEnterDiscussSquare;

  public FRA_Chat_ViewBinding(final FRA_Chat target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks the found view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LRecyclerView comes from rv_team_list, and rlBar on the next line is kept as an untyped
    // View.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_team_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.rlBar = Utils.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    view = Utils.findRequiredView(source, R.id.rl_enter_discuss_square, "field 'rlEnterDiscussSquare' and method 'onClick'");
    target.rlEnterDiscussSquare = Utils.castView(view, R.id.rl_enter_discuss_square, "field 'rlEnterDiscussSquare'", RelativeLayout.class);
    viewRlEnterDiscussSquare = view;
    // The same debouncing listener kind is used for both clickable views, so rapid repeat taps on
    // either are dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDiscussTitle = Utils.findRequiredViewAsType(source, R.id.tv_discuss_title, "field 'tvDiscussTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FRA_Chat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means any later unbind() hits the null check and throws.
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.mRecyclerView = null;
    target.rlBar = null;
    target.rlEnterDiscussSquare = null;
    target.tvDiscussTitle = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewRlEnterDiscussSquare.setOnClickListener(null);
    viewRlEnterDiscussSquare = null;
  }
}
