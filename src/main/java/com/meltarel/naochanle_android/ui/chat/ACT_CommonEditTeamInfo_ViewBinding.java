/*
 * Binds ACT_CommonEditTeamInfo's etContent field and sends debounced clicks on iv_right to its
 * onClick. unbind() nulls etContent, detaches the listener and throws if called twice.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_CommonEditTeamInfo; unbind() clears the bindings and may be called only once.
 */
public class ACT_CommonEditTeamInfo_ViewBinding implements Unbinder {
  private ACT_CommonEditTeamInfo target;

  private View viewIvRight;

  public ACT_CommonEditTeamInfo_ViewBinding(ACT_CommonEditTeamInfo target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_CommonEditTeamInfo_ViewBinding(final ACT_CommonEditTeamInfo target, View source) {
    this.target = target;

    View view;
    // Throws if et_content is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_CommonEditTeamInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared after the null check, so a second unbind() throws instead of touching the views
    // again.
    this.target = null;

    target.etContent = null;

    // Removing the listener drops the view's reference to the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
