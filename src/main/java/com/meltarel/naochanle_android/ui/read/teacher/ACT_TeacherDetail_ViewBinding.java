/*
 * Fills nine view fields of ACT_TeacherDetail from its layout and routes clicks to the activity.
 * Each field is looked up by ID and checked against the stated type, so a missing view or a wrong
 * type fails when the views are looked up. Views passed to onClick are kept in this binding's own
 * fields so unbind can detach their listeners later. unbind nulls the activity's fields and the
 * listener references.
 */
package com.meltarel.naochanle_android.ui.read.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.BanSlidingTabLayout;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

/**
 * Fills the activity's fields and wires tv_teacher_msg, iv_right_sus and rl_back to onClick.
 */
public final class ACT_TeacherDetail_ViewBinding implements Unbinder {
  private ACT_TeacherDetail target;

  private View viewTeacherMsg;

  private View viewBack;

  private View viewRlBack;

  public ACT_TeacherDetail_ViewBinding(ACT_TeacherDetail target) {
    // With no source given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_TeacherDetail_ViewBinding(final ACT_TeacherDetail target, View source) {
    this.target = target;

    View view;
    target.view_player = Utils.findRequiredViewAsType(source, R.id.view_player, "field 'view_player'", ImageView.class);
    target.tvTitleSus = Utils.findRequiredViewAsType(source, R.id.tv_title_sus, "field 'tvTitleSus'", TextView.class);
    target.llPayBar = Utils.findRequiredViewAsType(source, R.id.ll_pay_bar, "field 'llPayBar'", LinearLayout.class);
    // This view is needed twice, as the tvTeacherMsg field and as a click target, so it is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_teacher_msg, "field 'tvTeacherMsg' and method 'onClick'");
    target.tvTeacherMsg = Utils.castView(view, R.id.tv_teacher_msg, "field 'tvTeacherMsg'", TextView.class);
    viewTeacherMsg = view;
    // The debouncing listener passes the clicked view on, so onClick has to tell tv_teacher_msg,
    // iv_right_sus and rl_back apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAdPic = Utils.findRequiredViewAsType(source, R.id.iv_ad_pic, "field 'ivAdPic'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SlidingViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_linearLayout, "field 'tabLayout'", BanSlidingTabLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.autoLayout = Utils.findRequiredViewAsType(source, R.id.autolayout, "field 'autoLayout'", AutoLinearLayout.class);
    // iv_right_sus is a click target only and has no activity field; its reference is kept under
    // the name viewBack.
    view = Utils.findRequiredView(source, R.id.iv_right_sus, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the activity's fields are
    // nulled through it.
    ACT_TeacherDetail target = this.target;
    // A second unbind throws, so callers must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these fields until it is bound again, since each one
    // reads null.
    target.view_player = null;
    target.tvTitleSus = null;
    target.llPayBar = null;
    target.tvTeacherMsg = null;
    target.ivAdPic = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.loading = null;
    target.autoLayout = null;

    // Removing the listeners stops the detached views from holding the activity through the
    // anonymous classes.
    viewTeacherMsg.setOnClickListener(null);
    viewTeacherMsg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
