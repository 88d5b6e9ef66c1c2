/*
 * Connects ACT_EBookDetail to eight views in its layout. allPayBar is stored on the activity as a
 * LinearLayout. Seven clickable views each get a DebouncingOnClickListener that forwards to
 * target.onClick. Those seven are also kept in this class so unbind() can detach every listener
 * and drop every reference.
 */
package com.meltarel.naochanle_android.ui.ebook;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_EBookDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_EBookDetail_ViewBinding implements Unbinder {
  private ACT_EBookDetail target;

  /**
   * view7f09086b, view7f090951 and view7f0902e6 hold views found by numeric literal ids; the other
   * view fields are found by R.id names.
   */
  private View view7f09086b;

  private View view7f090951;

  private View viewArlShoppingCart;

  private View view7f0902e6;

  private View viewIvRightSusOne;

  private View viewIvRightSus;

  private View viewArlTeacherBtn;

  public ACT_EBookDetail_ViewBinding(ACT_EBookDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_EBookDetail_ViewBinding(final ACT_EBookDetail target, View source) {
    this.target = target;

    View view;
    // The id is a numeric literal rather than an R.id name. It must match an id in the tree under
    // source, and the view must be a LinearLayout, or findRequiredViewAsType throws.
    target.allPayBar = Utils.findRequiredViewAsType(source, 2131296467, "field 'allPayBar'", LinearLayout.class);
    // Same literal-id lookup; the found view is stored in view7f09086b for unbind().
    view = Utils.findRequiredView(source, 2131298411, "method 'onClick'");
    view7f09086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298641, "method 'onClick'");
    view7f090951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
    viewArlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296998, "method 'onClick'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_sus_one, "method 'onClick'");
    viewIvRightSusOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_sus, "method 'onClick'");
    viewIvRightSus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_teacher_btn, "method 'onClick'");
    viewArlTeacherBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets allPayBar be cleared after this.target is nulled; nulling it first makes
    // a second unbind() throw.
    ACT_EBookDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPayBar = null;

    // Each listener is removed before its reference is dropped, for all seven clickable views in
    // the order they were bound.
    view7f09086b.setOnClickListener(null);
    view7f09086b = null;
    view7f090951.setOnClickListener(null);
    view7f090951 = null;
    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    viewIvRightSusOne.setOnClickListener(null);
    viewIvRightSusOne = null;
    viewIvRightSus.setOnClickListener(null);
    viewIvRightSus = null;
    viewArlTeacherBtn.setOnClickListener(null);
    viewArlTeacherBtn = null;
  }
}
