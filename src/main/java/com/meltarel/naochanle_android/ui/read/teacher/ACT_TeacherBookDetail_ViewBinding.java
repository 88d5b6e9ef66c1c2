/*
 * Binds three ACT_TeacherBookDetail views to the activity's onClick method. Each view is looked up
 * by ID in the source view; a missing view fails when the views are looked up. Each view gets a
 * DebouncingOnClickListener that passes the clicked view on, so onClick must tell them apart by
 * ID. unbind removes the listeners and drops every reference.
 */
package com.meltarel.naochanle_android.ui.read.teacher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_TeacherBookDetail_ViewBinding implements Unbinder {
  private ACT_TeacherBookDetail target;

  private View viewShoppingCart;

  private View viewZhubian;

  private View viewWeibianzhe;

  public ACT_TeacherBookDetail_ViewBinding(ACT_TeacherBookDetail target) {
    // With no source given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_TeacherBookDetail_ViewBinding(final ACT_TeacherBookDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
    viewShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "method 'onClick'");
    viewZhubian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    // The field names do not match their IDs: viewZhubian holds tv_shopping_cart and
    // viewWeibianzhe holds tv_buy.
    viewWeibianzhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so callers must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from keeping the activity alive through the inner
    // classes.
    viewShoppingCart.setOnClickListener(null);
    viewShoppingCart = null;
    viewZhubian.setOnClickListener(null);
    viewZhubian = null;
    viewWeibianzhe.setOnClickListener(null);
    viewWeibianzhe = null;
  }
}
