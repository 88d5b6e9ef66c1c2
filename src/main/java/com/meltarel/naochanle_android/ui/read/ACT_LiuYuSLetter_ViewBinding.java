/*
 * Wires the click handlers of an ACT_LiuYuSLetter screen to five views found under a root view,
 * and removes them again on unbind. Every listener forwards to the single target.onClick, so the
 * activity tells the views apart by the View it receives. The view fields exist only so unbind can
 * reach the same views later.
 */
package com.meltarel.naochanle_android.ui.read;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_LiuYuSLetter_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first by unbind; null afterwards marks the binding as
     * spent.
     */
    private ACT_LiuYuSLetter target;
    /**
     * Each of these view fields holds one clicked view so unbind can detach the listener it was
     * given.
     */
    private View view2131297264;
    private View view2131298665;
    private View view2131298666;
    private View view2131298668;
    private View view2131297135;

    /**
     * Uses the window's decor view as the search root, so all five ids must be inside the
     * activity's content.
     */
    public ACT_LiuYuSLetter_ViewBinding(ACT_LiuYuSLetter target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_LiuYuSLetter_ViewBinding(final ACT_LiuYuSLetter target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException naming the description string when the id
        // is absent, so a layout missing any of these views fails at bind time.
        View view = Utils.findRequiredView(source, R.id.iv_white_right_sus, "method 'onClick'");
        this.view2131297264 = view;
        // The debouncing listener drops clicks that arrive while an earlier debounced click is
        // still pending on the main thread, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_letter_left, "method 'onClick'");
        this.view2131298665 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_letter_list, "method 'onClick'");
        this.view2131298666 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_letter_right, "method 'onClick'");
        this.view2131298668 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_letter_ad, "method 'onClick'");
        this.view2131297135 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A second unbind call is rejected instead of silently doing nothing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131297264.setOnClickListener(null);
        this.view2131297264 = null;
        this.view2131298665.setOnClickListener(null);
        this.view2131298665 = null;
        this.view2131298666.setOnClickListener(null);
        this.view2131298666 = null;
        this.view2131298668.setOnClickListener(null);
        this.view2131298668 = null;
        this.view2131297135.setOnClickListener(null);
        this.view2131297135 = null;
    }
}
