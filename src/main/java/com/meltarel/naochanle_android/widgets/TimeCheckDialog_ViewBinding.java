/*
 * Binds the dialog's two wheel fields and routes clicks on save and cancel to the dialog's
 * onClick. It keeps references to both buttons so that unbind can detach them. The one-argument
 * constructor searches the window's decor view, so content must already be set.
 */
package com.meltarel.naochanle_android.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.wheelview.view.WheelView;

public class TimeCheckDialog_ViewBinding implements Unbinder {
  private TimeCheckDialog target;

  private View view7f090183;

  private View view7f090706;

  public TimeCheckDialog_ViewBinding(TimeCheckDialog target) {
    // If setContentView has not run yet, the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public TimeCheckDialog_ViewBinding(final TimeCheckDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type, naming the field or
    // method in the message.
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", WheelView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view7f090706 = view;
    // Debouncing drops a click that arrives before the previous one has been released, so a fast
    // double tap on save does not call onClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeCheckDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour = null;
    target.minute = null;

    // Clearing the listeners releases the anonymous listeners' hold on the dialog.
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}
