/*
 * ButterKnife binding for DIA_PaidMedia. It assigns the cover image, title, description and time
 * views to the target's fields, and sends clicks on the close icon and the action button through
 * debounced listeners to target.onClick. unbind clears those four fields, removes both listeners
 * and throws if called a second time.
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
 * Binds the @BindView fields and the @OnClick handler of DIA_PaidMedia; unbind() clears the bindings and may be called only once.
 */
public final class DIA_PaidMedia_ViewBinding implements Unbinder {
  private DIA_PaidMedia target;

  private View viewIvDiaClose;

  private View viewTvDiaBtn;

  public DIA_PaidMedia_ViewBinding(DIA_PaidMedia target) {
    // Searches from the target window's decor view, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DIA_PaidMedia_ViewBinding(final DIA_PaidMedia target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the layout lacks the id or the view
    // has another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dia_close, "method 'onClick'");
    viewIvDiaClose = view;
    // The close icon and the button share target.onClick, which has to branch on the view id;
    // debouncing lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dia_btn, "method 'onClick'");
    viewTvDiaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIA_PaidMedia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvTime = null;

    // Removing the listeners means the views no longer refer to the target after unbind.
    viewIvDiaClose.setOnClickListener(null);
    viewIvDiaClose = null;
    viewTvDiaBtn.setOnClickListener(null);
    viewTvDiaBtn = null;
  }
}
