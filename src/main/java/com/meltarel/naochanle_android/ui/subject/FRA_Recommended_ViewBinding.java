/*
 * Connects one view from the FRA_Recommended root to its onClick through a debouncing listener,
 * and undoes that connection in unbind. The target and the view are held until unbind runs.
 */
package com.meltarel.naochanle_android.ui.subject;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FRA_Recommended_ViewBinding implements Unbinder {
    private FRA_Recommended target;

    private View clickView;

    public FRA_Recommended_ViewBinding(final FRA_Recommended target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description text names the
        // bound method in that error.
        view = Utils.findRequiredView(source, 2131298789, "method 'onClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing target here marks the binding as released.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
