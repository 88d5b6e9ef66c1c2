/*
 * Binds an ACT_AudioPlay screen's views. Three of them go into the activity's fields (the progress
 * seek bar, the play/pause button and the back button), and thirteen views get a click listener
 * that forwards to target.onClick. The play/pause and back views are both a field and a click
 * target, so one lookup feeds both. unbind reverses all of it: it nulls the activity's fields,
 * detaches each listener and drops its own view references, and it may run only once.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.IndicatorSeekBar;

public final class ACT_AudioPlay_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a repeated call.
     */
    private ACT_AudioPlay target;
    /**
     * One field per clicked view, kept only so unbind can remove the listener it set.
     */
    private View view2131296619;
    private View view2131297016;
    private View view2131296620;
    private View view2131296617;
    private View view2131298384;
    private View view2131297013;
    private View view2131298385;
    private View view2131296621;
    private View view2131296618;
    private View view2131298388;
    private View view2131298681;
    private View view2131297351;
    private View view2131297215;

    /**
     * Searches from the window's decor view, so every id below must be present in the activity's
     * content.
     */
    public ACT_AudioPlay_ViewBinding(ACT_AudioPlay target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_AudioPlay_ViewBinding(final ACT_AudioPlay target, View source) {
        this.target = target;
        // findRequiredViewAsType both locates the view and casts it, throwing
        // IllegalStateException if the id is missing or the view is not an IndicatorSeekBar.
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", IndicatorSeekBar.class);
        // The description names both the field and the method because this single view fills the
        // ivPlayPause field and also receives a click listener.
        View view = Utils.findRequiredView(source, R.id.btn_play_pause, "field 'ivPlayPause' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so the layout must use an
        // ImageView or a subclass for this id.
        target.ivPlayPause = Utils.castView(view, R.id.btn_play_pause, "field 'ivPlayPause'", ImageView.class);
        this.view2131296619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                // p0 is the clicked view, passed on unchanged.
                target.onClick(p0);
            }
        });
        // The back button id comes from the framework library's R class rather than this app's, so
        // the inflated layout must contain that library id.
        View view2 = Utils.findRequiredView(source, com.bralarix.framework.library.R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view2, com.bralarix.framework.library.R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.view2131297016 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are only click targets and none is stored into the activity; all
        // share onClick, which must tell them apart by the View argument.
        View view3 = Utils.findRequiredView(source, R.id.btn_play_pre, "method 'onClick'");
        this.view2131296620 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_play_next, "method 'onClick'");
        this.view2131296617 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_audio_speed, "method 'onClick'");
        this.view2131298384 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_audio_menu, "method 'onClick'");
        this.view2131297013 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_audio_timing, "method 'onClick'");
        this.view2131298385 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.btn_play_pre_fast, "method 'onClick'");
        this.view2131296621 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.btn_play_next_last, "method 'onClick'");
        this.view2131296618 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Listeners are attached in lookup order, so if a later id is missing, the exception
        // leaves the earlier views already holding listeners.
        View view10 = Utils.findRequiredView(source, R.id.buyBtn, "method 'onClick'");
        this.view2131298388 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tv_manuscripts, "method 'onClick'");
        this.view2131298681 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
        this.view2131297351 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        this.view2131297215 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Read into a local so the field can be nulled before the activity's fields are released.
        ACT_AudioPlay target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the activity's sbProgress, ivPlayPause and ivBack are null, so code that
        // touches them after unbind must check for null.
        this.target = null;
        target.sbProgress = null;
        target.ivPlayPause = null;
        target.ivBack = null;
        // Each listener is detached before its reference is dropped; the views themselves remain,
        // just without click handling.
        this.view2131296619.setOnClickListener(null);
        this.view2131296619 = null;
        this.view2131297016.setOnClickListener(null);
        this.view2131297016 = null;
        this.view2131296620.setOnClickListener(null);
        this.view2131296620 = null;
        this.view2131296617.setOnClickListener(null);
        this.view2131296617 = null;
        this.view2131298384.setOnClickListener(null);
        this.view2131298384 = null;
        this.view2131297013.setOnClickListener(null);
        this.view2131297013 = null;
        this.view2131298385.setOnClickListener(null);
        this.view2131298385 = null;
        this.view2131296621.setOnClickListener(null);
        this.view2131296621 = null;
        this.view2131296618.setOnClickListener(null);
        this.view2131296618 = null;
        this.view2131298388.setOnClickListener(null);
        this.view2131298388 = null;
        this.view2131298681.setOnClickListener(null);
        this.view2131298681 = null;
        this.view2131297351.setOnClickListener(null);
        this.view2131297351 = null;
        this.view2131297215.setOnClickListener(null);
        this.view2131297215 = null;
    }
}
