/*
 * Binds tvContent and iosScrollView of ACT_ArticalIntroduction from the given root view. There are
 * no click handlers, so unbind() only nulls the two fields and drops the target.
 */
package com.meltarel.naochanle_android.ui.read.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.IOSScrollView;

/**
 * Binds the @BindView fields of ACT_ArticalIntroduction; unbind() clears the bindings and may be called only once.
 */
public class ACT_ArticalIntroduction_ViewBinding implements Unbinder {
  private ACT_ArticalIntroduction target;

  public ACT_ArticalIntroduction_ViewBinding(ACT_ArticalIntroduction target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ArticalIntroduction_ViewBinding(ACT_ArticalIntroduction target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The field name differs from its layout id ios_aai. The lookup throws if that id is missing
    // or is not an IOSScrollView.
    target.iosScrollView = Utils.findRequiredViewAsType(source, R.id.ios_aai, "field 'iosScrollView'", IOSScrollView.class);
  }

  @Override
  public void unbind() {
    ACT_ArticalIntroduction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.iosScrollView = null;
  }
}
