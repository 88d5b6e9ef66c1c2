/*
 * Butterknife binder for ACT_BaseBottom. It looks up the four annotated views by id under a source
 * view and stores them in the target's fields. Clicks on the play container and the play button
 * are both routed to target.onClick. unbind reverses all of this. The one-argument constructor
 * uses the window's decor view as the source.
 */
package com.meltarel.naochanle_android.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.CircleProgressView;

public class ACT_BaseBottom_ViewBinding implements Unbinder {
    private ACT_BaseBottom target;

    /**
     * References to the two clickable views are kept here so unbind can still remove their
     * listeners after the target's fields have been set to null.
     */
    private View view7f09026d;
    private View view7f090634;

    public ACT_BaseBottom_ViewBinding(ACT_BaseBottom target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_BaseBottom_ViewBinding(final ACT_BaseBottom target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.fl_play_view, "field 'layoutBottomView' and method 'onClick'");
        target.layoutBottomView = Utils.castView(view, R.id.fl_play_view, "field 'layoutBottomView'", RelativeLayout.class);
        view7f09026d = view;
        // DebouncingOnClickListener filters repeated clicks before target.onClick is called, in
        // addition to the fast-click check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPayBar = Utils.findRequiredViewAsType(source, R.id.ll_payfor_bar, "field 'llPayBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_play, "field 'rbCircle' and method 'onClick'");
        target.rbCircle = Utils.castView(view, R.id.rb_play, "field 'rbCircle'", RadioButton.class);
        view7f090634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circleProgressView'", CircleProgressView.class);
    }

    @Override
    public void unbind() {
        ACT_BaseBottom target = this.target;
        // A second unbind call throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call is caught by the check
        // above.
        this.target = null;

        target.layoutBottomView = null;
        target.llPayBar = null;
        target.rbCircle = null;
        target.circleProgressView = null;

        view7f09026d.setOnClickListener(null);
        view7f09026d = null;
        view7f090634.setOnClickListener(null);
        view7f090634 = null;
    }
}
