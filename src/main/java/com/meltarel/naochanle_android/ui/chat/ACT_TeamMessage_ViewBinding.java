/*
 * Butter Knife binder for ACT_TeamMessage. It finds iv_right, stores it in the activity's ivRight
 * field, and sends its debounced clicks to the activity's onClick. unbind() clears the field and
 * the listener and drops the activity reference.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_TeamMessage; unbind() clears the bindings and may be called only once.
 */
public class ACT_TeamMessage_ViewBinding implements Unbinder {
  private ACT_TeamMessage target;

  private View viewIvRight;

  public ACT_TeamMessage_ViewBinding(ACT_TeamMessage target) {
    // Uses the window's decor view as the search root, so iv_right may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_TeamMessage_ViewBinding(final ACT_TeamMessage target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when iv_right is missing from the layout, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts again, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_TeamMessage target = this.target;
    // A second unbind() throws instead of failing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;

    // Removing the listener stops the view from keeping the activity alive through the anonymous
    // class.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
