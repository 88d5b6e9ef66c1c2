/*
 * Connects the tv_agree and tv_disagree views inside a source view to
 * New_DIA_PrivacyAuthorization.onClick through debouncing click listeners, keeping both views so
 * unbind can detach them. The dialog's ButterKnife.bind call with its inflated content view
 * reaches the two-argument constructor; the one-argument form searches the dialog's own window
 * instead.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class New_DIA_PrivacyAuthorization_ViewBinding implements Unbinder {
    private New_DIA_PrivacyAuthorization target;
    private View agreeView;
    private View disagreeView;

    public New_DIA_PrivacyAuthorization_ViewBinding(New_DIA_PrivacyAuthorization target) {
        this(target, target.getWindow().getDecorView());
    }

    public New_DIA_PrivacyAuthorization_ViewBinding(final New_DIA_PrivacyAuthorization target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from source, so a layout without tv_agree
        // fails at bind time.
        View view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
        this.agreeView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
        this.disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A second unbind throws because target is already null; clearing the listeners stops the
     * views from reaching the dialog.
     */
    public void unbind() {
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        this.agreeView.setOnClickListener((View.OnClickListener) null);
        this.agreeView = null;
        this.disagreeView.setOnClickListener((View.OnClickListener) null);
        this.disagreeView = null;
    }
}
