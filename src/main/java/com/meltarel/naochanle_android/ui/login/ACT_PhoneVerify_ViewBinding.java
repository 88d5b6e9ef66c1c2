/*
 * Connects an ACT_PhoneVerify instance to the views in its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and sends clicks on rb_get_code and
 * btn_add_info to the activity's onClick. unbind() reverses this by nulling the fields and
 * detaching both listeners. The two View fields keep the clickable views so that their listeners
 * can still be removed, even though btn_add_info has no field on the activity.
 */
package com.meltarel.naochanle_android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_PhoneVerify; unbind() clears the bindings and may be called only once.
 */
public class ACT_PhoneVerify_ViewBinding implements Unbinder {
  private ACT_PhoneVerify target;

  private View viewRbGetCode;

  private View viewBtnAddInfo;

  public ACT_PhoneVerify_ViewBinding(ACT_PhoneVerify target) {
    // The one-argument form searches under the window's decor view, so it must run after the
    // content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_PhoneVerify_ViewBinding(final ACT_PhoneVerify target, View source) {
    this.target = target;

    View view;
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_get_code, "field 'rbGetCode' and method 'onClick'");
    target.rbGetCode = Utils.castView(view, R.id.rb_get_code, "field 'rbGetCode'", RadioButton.class);
    viewRbGetCode = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier one has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // btn_add_info is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_add_info, "method 'onClick'");
    viewBtnAddInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_PhoneVerify target = this.target;
    // A second unbind() finds target already null and throws rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGetCode = null;
    target.rbGetCode = null;
    target.etPhoneNumber = null;
    target.etVerifyCode = null;

    viewRbGetCode.setOnClickListener(null);
    viewRbGetCode = null;
    viewBtnAddInfo.setOnClickListener(null);
    viewBtnAddInfo = null;
  }
}
