/*
 * Binds AccountVerificationActivity to its layout. tvPhone and etVerificationCode are plain field
 * bindings. tv_get_code and tv_next_step are also stored in fields, and both send their clicks to
 * the activity's single onClick(View), which receives the clicked view to tell them apart.
 * unbind() nulls the four fields and removes both listeners through viewTvGetCode and
 * viewTvNextStep. Removing the listeners matters because each anonymous listener holds a reference
 * to the activity.
 */
package com.meltarel.naochanle_android.ui.mine.cancellation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of AccountVerificationActivity; unbind() clears the bindings and may be called only once.
 */
public class AccountVerificationActivity_ViewBinding implements Unbinder {
  private AccountVerificationActivity target;

  private View viewTvGetCode;

  private View viewTvNextStep;

  public AccountVerificationActivity_ViewBinding(AccountVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationActivity_ViewBinding(final AccountVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One lookup serves both the field and the listener. The description names both, so a missing
    // id reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvGetCode = null;
    target.etVerificationCode = null;
    target.tvNextStep = null;

    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
  }
}
