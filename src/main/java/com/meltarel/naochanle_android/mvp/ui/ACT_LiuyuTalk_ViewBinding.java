/*
 * Binds an ACT_LiuyuTalk's views to its field and click handler, and undoes that binding. The
 * constructor looks up an optional play icon and four required clickable views, and routes each
 * click through a debouncing listener to target.onClick. unbind clears the field, detaches the
 * listeners and drops the stored views, so the binding no longer references the activity.
 */
package com.meltarel.naochanle_android.mvp.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_LiuyuTalk_ViewBinding implements Unbinder {
  private ACT_LiuyuTalk target;

  private View view2131297913;

  private View view2131298430;

  private View view2131298440;

  private View view2131297207;

  public ACT_LiuyuTalk_ViewBinding(ACT_LiuyuTalk target) {
    // The window's decor view is the lookup root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_LiuyuTalk_ViewBinding(final ACT_LiuyuTalk target, View source) {
    this.target = target;

    View view;
    // The optional lookup leaves ivPlayIcon null when the layout lacks iv_play_icon, whereas the
    // findRequiredView calls below throw.
    target.ivPlayIcon = Utils.findOptionalViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    // This view is looked up by a numeric literal instead of an R.id name.
    view = Utils.findRequiredView(source, 2131297913, "method 'onClick'");
    view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    view2131298430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_btn, "method 'onClick'");
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_there, "method 'onClick'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_LiuyuTalk target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayIcon = null;

    // Each listener is removed before its view reference is dropped, since the listeners capture
    // target.
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131298430.setOnClickListener(null);
    view2131298430 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
  }
}
