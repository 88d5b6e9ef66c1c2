/*
 * Attaches FRA_Opinion to the views of its layout. The iv_text_right_two view becomes the TextView
 * field iv_text_right_two and forwards its clicks to the fragment's onClick. The three EditText
 * fields etOpinion, etMobile and etUserName are filled from their ids. unbind() nulls all four
 * fields and detaches the click listener.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of FRA_Opinion; unbind() clears the bindings and may be called only once.
 */
public class FRA_Opinion_ViewBinding implements Unbinder {
  private FRA_Opinion target;

  private View viewIvTextRightTwo;

  /**
   * Only this form exists, and it needs an explicit root view, unlike the activity bindings here
   * that fall back to the window's decor view.
   */
  public FRA_Opinion_ViewBinding(final FRA_Opinion target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_text_right_two, "field 'iv_text_right_two' and method 'onClick'");
    // Despite the iv_ prefix, the view must be a TextView, or castView throws.
    target.iv_text_right_two = Utils.castView(view, R.id.iv_text_right_two, "field 'iv_text_right_two'", TextView.class);
    viewIvTextRightTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    FRA_Opinion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_text_right_two = null;
    target.etOpinion = null;
    target.etMobile = null;
    target.etUserName = null;

    viewIvTextRightTwo.setOnClickListener(null);
    viewIvTextRightTwo = null;
  }
}
