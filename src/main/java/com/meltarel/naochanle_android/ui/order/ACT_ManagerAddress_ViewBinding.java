/*
 * Binds the one clickable view of ACT_ManagerAddress. The view is cast to TextView, stored in the
 * activity's tv_text_right_two field, and its clicks go to onClick. unbind() nulls that field and
 * removes the listener through viewIvTextRightTwo; a second call throws.
 */
package com.meltarel.naochanle_android.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_ManagerAddress; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ManagerAddress_ViewBinding implements Unbinder {
  private ACT_ManagerAddress target;

  private View viewIvTextRightTwo;

  public ACT_ManagerAddress_ViewBinding(ACT_ManagerAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ManagerAddress_ViewBinding(final ACT_ManagerAddress target, View source) {
    this.target = target;

    View view;
    // The layout id is iv_text_right_two but the field is tv_text_right_two. Both are used as
    // written, and the error messages quote the field name.
    view = Utils.findRequiredView(source, R.id.iv_text_right_two, "field 'tv_text_right_two' and method 'onClick'");
    target.tv_text_right_two = Utils.castView(view, R.id.iv_text_right_two, "field 'tv_text_right_two'", TextView.class);
    viewIvTextRightTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_ManagerAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_right_two = null;

    viewIvTextRightTwo.setOnClickListener(null);
    viewIvTextRightTwo = null;
  }
}
