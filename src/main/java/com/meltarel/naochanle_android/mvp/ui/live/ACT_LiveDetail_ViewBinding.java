/*
 * Wires ACT_LiveDetail to its layout: the constructor looks up three views into the activity's
 * fields and gives six other views a debounced click listener. Each of those six listeners
 * forwards to the activity's single onClick(View), so that method must tell the views apart by the
 * view it receives. The six clicked views are kept here only so unbind() can detach their
 * listeners. unbind() must run once; after it the activity's bound fields are null and the
 * listeners are gone, and a second call throws.
 */
package com.meltarel.naochanle_android.mvp.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_LiveDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_LiveDetail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null here marks the bindings as already
   * cleared.
   */
  private ACT_LiveDetail target;

  private View viewIvWeekCourseDetailShare;

  private View viewIvLiveAnnouncement;

  private View viewTvLiveReserveBuy;

  private View viewTvReserveBuyOther;

  private View viewTvPayCourseBuy;

  private View viewTvBuy;

  public ACT_LiveDetail_ViewBinding(ACT_LiveDetail target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity layout; the content view must be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups and listeners are set up here, so a missing id fails at bind time rather than at
   * the first click.
   */
  public ACT_LiveDetail_ViewBinding(final ACT_LiveDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming its field if the id is missing or the view is not
    // of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_live_detail_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvTitle'", TextView.class);
    // The view at video_player must be a LiveVideo or a subclass, otherwise the cast check throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LiveVideo.class);
    view = Utils.findRequiredView(source, R.id.iv_week_course_detail_share, "method 'onClick'");
    viewIvWeekCourseDetailShare = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_announcement, "method 'onClick'");
    viewIvLiveAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_reserve_buy, "method 'onClick'");
    viewTvLiveReserveBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_buy_other, "method 'onClick'");
    viewTvReserveBuyOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_course_buy, "method 'onClick'");
    viewTvPayCourseBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_LiveDetail target = this.target;
    // A second unbind() fails here, before any field or view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding counts as unbound from this point on.
    this.target = null;

    // The three fields are nulled so the activity keeps no views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.videoPlayer = null;

    // Each anonymous listener captures the activity, so removing it drops the view's reference to
    // the activity.
    viewIvWeekCourseDetailShare.setOnClickListener(null);
    viewIvWeekCourseDetailShare = null;
    viewIvLiveAnnouncement.setOnClickListener(null);
    viewIvLiveAnnouncement = null;
    viewTvLiveReserveBuy.setOnClickListener(null);
    viewTvLiveReserveBuy = null;
    viewTvReserveBuyOther.setOnClickListener(null);
    viewTvReserveBuyOther = null;
    viewTvPayCourseBuy.setOnClickListener(null);
    viewTvPayCourseBuy = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
