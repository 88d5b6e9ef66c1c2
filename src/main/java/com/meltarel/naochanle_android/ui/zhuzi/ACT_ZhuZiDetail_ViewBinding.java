/*
 * Wires six views of the ACT_ZhuZiDetail window to the activity's one onClick(View) handler, and
 * later removes that wiring. The constructor finds each view by id and keeps it in a field. It
 * then installs a listener that passes the clicked view to target.onClick, so the handler tells
 * the views apart by the View argument. unbind() must follow construction exactly once.
 */
package com.meltarel.naochanle_android.ui.zhuzi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_ZhuZiDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ZhuZiDetail_ViewBinding implements Unbinder {
  private ACT_ZhuZiDetail target;

  private View viewTvBuy;

  private View viewIvShare;

  private View viewTvPreview;

  private View viewRlTeacherChatRoom;

  private View viewTvPreviewNow;

  private View viewTvAudition;

  public ACT_ZhuZiDetail_ViewBinding(ACT_ZhuZiDetail target) {
    // Uses the window's decor view as the root for every id lookup, so the layout must already be
    // set on the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ZhuZiDetail_ViewBinding(final ACT_ZhuZiDetail target, View source) {
    this.target = target;

    View view;
    // If R.id.tv_buy is missing from source, findRequiredView throws an exception that names the
    // 'onClick' method, so a layout without this id cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    // The view is kept so that unbind() can detach its listener later.
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    viewTvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teacher_chat_room, "method 'onClick'");
    viewRlTeacherChatRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_now, "method 'onClick'");
    viewTvPreviewNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition, "method 'onClick'");
    viewTvAudition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: a second call finds it null and throws before it touches
    // views that are already nulled.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener, which holds the activity, from the view.
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;
    viewRlTeacherChatRoom.setOnClickListener(null);
    viewRlTeacherChatRoom = null;
    viewTvPreviewNow.setOnClickListener(null);
    viewTvPreviewNow = null;
    viewTvAudition.setOnClickListener(null);
    viewTvAudition = null;
  }
}
