/*
 * Binds the home activity's views and bottom-tab clicks to its layout, and releases them again in
 * unbind. The constructor looks up each required view by id under the source view and writes it
 * straight into the activity's fields. It then gives each of the five tab views a debounced click
 * listener that calls the activity's single onClick. The tab views are also kept in this object so
 * unbind can detach those listeners later. unbind may run only once, because a second call finds
 * target already null and throws.
 */
package com.meltarel.naochanle_android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;

public class ACT_Home_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks this binding as
   * used up.
   */
  private ACT_Home target;

  /**
   * Held only so unbind can remove the click listener set in the constructor; the other four tab
   * view fields below serve the same purpose.
   */
  private View rbReadView;

  private View rbRecordView;

  private View rbChatView;

  private View rbMineView;

  private View rbSubjectView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set on its
   * window before this runs, or every required lookup fails.
   */
  public ACT_Home_ViewBinding(ACT_Home target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_Home_ViewBinding(final ACT_Home target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    // The three badge views are looked up without a class check and are stored as plain views.
    target.viewSysUnReadNum = Utils.findRequiredView(source, R.id.tv_sysmsg_num, "field 'viewSysUnReadNum'");
    target.viewMineSysmsgNum = Utils.findRequiredView(source, R.id.tv_mine_sysmsg_num, "field 'viewMineSysmsgNum'");
    target.viewMineVipCardActivity = Utils.findRequiredView(source, R.id.tv_mine_vip_card_activity, "field 'viewMineVipCardActivity'");
    target.mRlHomeRoot = Utils.findRequiredViewAsType(source, R.id.rl_home_root, "field 'mRlHomeRoot'", AutoRelativeLayout.class);
    target.in_bottom = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'in_bottom'", AutoLinearLayout.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    // The tab views are not stored on the activity; they are only used as click sources, and the
    // quoted text names the handler in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.rb_read, "method 'onClick'");
    rbReadView = view;
    // All five tabs share target.onClick, so that method must branch on the clicked view's id to
    // tell the tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_record, "method 'onClick'");
    rbRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_chat, "method 'onClick'");
    rbChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "method 'onClick'");
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_subject, "method 'onClick'");
    rbSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_Home target = this.target;
    // The field is copied to a local and then cleared, so a repeated unbind fails fast with
    // IllegalStateException instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so that it no longer holds them after
    // unbinding.
    target.ivRead = null;
    target.ivRecord = null;
    target.ivSubject = null;
    target.ivChat = null;
    target.ivMine = null;
    target.tvRead = null;
    target.tvRecord = null;
    target.tvSubject = null;
    target.tvChat = null;
    target.tvMine = null;
    target.viewSysUnReadNum = null;
    target.viewMineSysmsgNum = null;
    target.viewMineVipCardActivity = null;
    target.mRlHomeRoot = null;
    target.in_bottom = null;
    target.ivLoad = null;

    // Each listener is removed before the reference to its view is dropped, because afterwards
    // nothing here could reach the view to detach it.
    rbReadView.setOnClickListener(null);
    rbReadView = null;
    rbRecordView.setOnClickListener(null);
    rbRecordView = null;
    rbChatView.setOnClickListener(null);
    rbChatView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
    rbSubjectView.setOnClickListener(null);
    rbSubjectView = null;
  }
}
