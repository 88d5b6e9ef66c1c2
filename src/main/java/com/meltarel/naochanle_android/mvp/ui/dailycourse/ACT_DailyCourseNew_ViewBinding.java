/*
 * Binds nine fields of ACT_DailyCourseNew and four click targets in one pass over the given root.
 * iv_daily_course and ll_pay_view are both fields and click targets, while tv_title_right and
 * tv_title_left are click targets only. Every click goes to the single target.onClick, so the
 * activity tells sources apart by the view passed in. unbind nulls the nine fields first and then
 * removes each of the four listeners.
 */
package com.meltarel.naochanle_android.mvp.ui.dailycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_DailyCourseNew; unbind() clears the bindings and may be called only once.
 */
public final class ACT_DailyCourseNew_ViewBinding implements Unbinder {
  private ACT_DailyCourseNew target;

  private View viewIvDailyCourse;

  private View viewLlPayView;

  private View viewTvTitleRight;

  private View viewTvTitleLeft;

  public ACT_DailyCourseNew_ViewBinding(ACT_DailyCourseNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_DailyCourseNew_ViewBinding(final ACT_DailyCourseNew target, View source) {
    this.target = target;

    View view;
    // Field names differ from ids here: tvSort is tv_daily_course and ivSort is iv_daily_course,
    // so trace these views by id.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_daily_course, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_daily_course, "field 'ivSort' and method 'onClick'");
    // The same instance is also kept in viewIvDailyCourse, so unbind can remove the listener after
    // target.ivSort has been nulled.
    target.ivSort = Utils.castView(view, R.id.iv_daily_course, "field 'ivSort'", ImageView.class);
    viewIvDailyCourse = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until its
    // posted reset runs, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivBgCover = Utils.findRequiredViewAsType(source, R.id.iv_bg_cover, "field 'ivBgCover'", ImageView.class);
    target.tvTitleSus = Utils.findRequiredViewAsType(source, R.id.tv_title_sus, "field 'tvTitleSus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_view, "field 'llPayView' and method 'onClick'");
    // llPayView is a plain View field, so it is assigned without a cast, unlike ivSort.
    target.llPayView = view;
    viewLlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    // Click-only targets have no field on the activity, so only this binding holds the view, in
    // viewTvTitleRight.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_DailyCourseNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so a second unbind fails at the check above.
    this.target = null;

    target.tvSort = null;
    target.ivSort = null;
    target.tvTitle = null;
    target.tvPeriod = null;
    target.tvDescription = null;
    target.ivBgCover = null;
    target.tvTitleSus = null;
    target.llPayView = null;
    target.tvPayAmount = null;

    // Listeners are detached through the binding's own references, which do not depend on the
    // target fields just nulled.
    viewIvDailyCourse.setOnClickListener(null);
    viewIvDailyCourse = null;
    viewLlPayView.setOnClickListener(null);
    viewLlPayView = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
  }
}
