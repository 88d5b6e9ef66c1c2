/*
 * Connects ConfirmCancellationActivity's layout to its code. The account text view is looked up
 * into tvAccountInfo, and both the cancel and the cancellation buttons route clicks to onClicked,
 * which tells them apart by view id. unbind reverses this and may be called only once.
 */
package com.meltarel.naochanle_android.ui.mine.cancellation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ConfirmCancellationActivity_ViewBinding implements Unbinder {
    private ConfirmCancellationActivity target;

    private View tvCancelView;
    private View tvCancellationView;


    public ConfirmCancellationActivity_ViewBinding(ConfirmCancellationActivity target) {
        // This one-argument form searches the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmCancellationActivity_ViewBinding(final ConfirmCancellationActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is not a TextView, so a layout
        // mismatch surfaces during binding rather than later.
        target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tvAccountInfo'", TextView.class);
        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClicked'");
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        tvCancellationView = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onClicked'");
        tvCancellationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmCancellationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountInfo = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvCancellationView.setOnClickListener(null);
        tvCancellationView = null;

    }
}
