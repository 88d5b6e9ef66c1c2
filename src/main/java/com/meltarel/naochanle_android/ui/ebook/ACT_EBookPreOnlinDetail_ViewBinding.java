/*
 * Connects two views of ACT_EBookPreOnlinDetail to its onClick method. ll_right_free_corbie and
 * ll_bottom_zhifubao each get a DebouncingOnClickListener that passes the clicked view to
 * target.onClick. Both views are kept here so unbind() can remove their listeners.
 */
package com.meltarel.naochanle_android.ui.ebook;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_EBookPreOnlinDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_EBookPreOnlinDetail_ViewBinding implements Unbinder {
  private ACT_EBookPreOnlinDetail target;

  private View viewLlRightFreeCorbie;

  private View viewLlBottomZhifubao;

  public ACT_EBookPreOnlinDetail_ViewBinding(ACT_EBookPreOnlinDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_EBookPreOnlinDetail_ViewBinding(final ACT_EBookPreOnlinDetail target, View source) {
    this.target = target;

    View view;
    // Throws if ll_right_free_corbie is missing under source; the text names the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_right_free_corbie, "method 'onClick'");
    viewLlRightFreeCorbie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_zhifubao, "method 'onClick'");
    viewLlBottomZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields are bound here, so only target is nulled, which makes a second unbind()
    // throw.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLlRightFreeCorbie.setOnClickListener(null);
    viewLlRightFreeCorbie = null;
    viewLlBottomZhifubao.setOnClickListener(null);
    viewLlBottomZhifubao = null;
  }
}
