/*
 * Butter Knife binder for FRA_StudyDiscussion. From the fragment's root view it fills
 * mRecyclerView, ivRight and layoutLoading, and it routes debounced iv_right clicks to the
 * fragment's onClick. The root must be supplied by the fragment. unbind() nulls all three fields
 * and the listener, and works only once.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of FRA_StudyDiscussion; unbind() clears the bindings and may be called only once.
 */
public class FRA_StudyDiscussion_ViewBinding implements Unbinder {
  private FRA_StudyDiscussion target;

  private View viewIvRight;

  public FRA_StudyDiscussion_ViewBinding(final FRA_StudyDiscussion target, View source) {
    this.target = target;

    View view;
    // Throws if rv_study_discuss_list is missing or is not an LRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_study_discuss_list, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutLoading must be a LinearLayout in the layout, or binding throws.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FRA_StudyDiscussion target = this.target;
    // target is nulled first, so a repeated unbind() is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivRight = null;
    target.layoutLoading = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
