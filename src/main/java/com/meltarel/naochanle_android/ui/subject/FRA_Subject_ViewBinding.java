/*
 * Connects two views in the FRA_Subject layout to the same FRA_Subject.onClick: tv_right from the
 * framework library resources, and a second view looked up by a numeric id. Because both go to one
 * method, onClick must tell the taps apart by the View it receives. unbind detaches both listeners
 * and drops the references, and a second call throws.
 */
package com.meltarel.naochanle_android.ui.subject;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.framework.library.R;

public final class FRA_Subject_ViewBinding implements Unbinder {
    private FRA_Subject target;

    private View rightView;

    private View secondView;

    public FRA_Subject_ViewBinding(final FRA_Subject target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        this.rightView = view;
        // The debouncing listener collapses rapid repeat taps, so doClick forwards one click per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297242, "method 'onClick'");
        this.secondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed so neither view can call into the fragment after release.
        this.rightView.setOnClickListener(null);
        this.rightView = null;
        this.secondView.setOnClickListener(null);
        this.secondView = null;
    }
}
