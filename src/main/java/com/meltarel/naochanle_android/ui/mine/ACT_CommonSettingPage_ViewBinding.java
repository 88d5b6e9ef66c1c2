/*
 * Looks up the required tv_content TextView under the given root and assigns it to
 * ACT_CommonSettingPage.tvContent. unbind() nulls that field and drops the target, so a second
 * call throws.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields of ACT_CommonSettingPage; unbind() clears the bindings and may be called only once.
 */
public class ACT_CommonSettingPage_ViewBinding implements Unbinder {
  private ACT_CommonSettingPage target;

  public ACT_CommonSettingPage_ViewBinding(ACT_CommonSettingPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_CommonSettingPage_ViewBinding(ACT_CommonSettingPage target, View source) {
    this.target = target;

    // Throws during construction if the layout has no tv_content or it is not a TextView, rather
    // than leaving the field null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ACT_CommonSettingPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
