/*
 * ButterKnife binding for DIA_BaleBuy. The constructor looks up eight views by id into the
 * target's fields and attaches debounced click listeners to the season card, the phase card and
 * the close icon, each forwarding to target.onClick. unbind sets those fields to null and removes
 * the three listeners. The view references kept in this class exist so that unbind can reach them.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of DIA_BaleBuy; unbind() clears the bindings and may be called only once.
 */
public final class DIA_BaleBuy_ViewBinding implements Unbinder {
  private DIA_BaleBuy target;

  /**
   * This field and the two below are set in the constructor and cleared in unbind.
   */
  private View viewArlDiaSeason;

  private View viewArlDiaPhase;

  private View viewIvDiaClose;

  public DIA_BaleBuy_ViewBinding(DIA_BaleBuy target) {
    // Searches from the target window's decor view, so the content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DIA_BaleBuy_ViewBinding(final DIA_BaleBuy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivSeasonCover = Utils.findRequiredViewAsType(source, R.id.iv_season_cover, "field 'ivSeasonCover'", ImageView.class);
    target.tvSeasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_season_title, "field 'tvSeasonTitle'", TextView.class);
    target.tvSeasonDes = Utils.findRequiredViewAsType(source, R.id.tv_season_des, "field 'tvSeasonDes'", TextView.class);
    target.tvSeasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_season_price, "field 'tvSeasonPrice'", TextView.class);
    target.ivPhaseCover = Utils.findRequiredViewAsType(source, R.id.iv_phase_cover, "field 'ivPhaseCover'", ImageView.class);
    target.tvPhaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_phase_title, "field 'tvPhaseTitle'", TextView.class);
    target.tvPhaseDes = Utils.findRequiredViewAsType(source, R.id.tv_phase_des, "field 'tvPhaseDes'", TextView.class);
    target.tvPhasePrice = Utils.findRequiredViewAsType(source, R.id.tv_phase_price, "field 'tvPhasePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_dia_season, "method 'onClick'");
    viewArlDiaSeason = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_dia_phase, "method 'onClick'");
    viewArlDiaPhase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dia_close, "method 'onClick'");
    viewIvDiaClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIA_BaleBuy target = this.target;
    // A second unbind throws IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeasonCover = null;
    target.tvSeasonTitle = null;
    target.tvSeasonDes = null;
    target.tvSeasonPrice = null;
    target.ivPhaseCover = null;
    target.tvPhaseTitle = null;
    target.tvPhaseDes = null;
    target.tvPhasePrice = null;

    // Each listener refers to target, so removing the listeners drops those references.
    viewArlDiaSeason.setOnClickListener(null);
    viewArlDiaSeason = null;
    viewArlDiaPhase.setOnClickListener(null);
    viewArlDiaPhase = null;
    viewIvDiaClose.setOnClickListener(null);
    viewIvDiaClose = null;
  }
}
