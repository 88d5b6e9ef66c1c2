/*
 * Connects an ACT_TeacherCourseDetailNew to its layout. Two required fields, the SlidingViewPager
 * and the pay bar LinearLayout, are filled in. Six required views get debounced click listeners
 * that all forward to target.onClick, so that method must tell them apart by the clicked view.
 * unbind reverses this by nulling the fields, clearing each listener and dropping the view
 * references, and it may run only once.
 */
package com.meltarel.naochanle_android.mvp.ui.classroom;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public final class ACT_TeacherCourseDetailNew_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here means the bindings were already
     * cleared.
     */
    private ACT_TeacherCourseDetailNew target;

    /**
     * Each of these six holds one bound clickable view so that unbind can reach it again to remove
     * its listener.
     */
    private View view2131298411;
    private View view2131298641;
    private View view2130706687;
    private View view2131296998;
    private View view2131297205;
    private View view2131298874;

    public ACT_TeacherCourseDetailNew_ViewBinding(ACT_TeacherCourseDetailNew target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ACT_TeacherCourseDetailNew_ViewBinding(final ACT_TeacherCourseDetailNew target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view is not of the given class. A
        // layout change therefore fails here rather than leaving a null field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SlidingViewPager.class);
        target.allPayBar = Utils.findRequiredViewAsType(source, R.id.all_pay_bar, "field 'allPayBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_introduce_teacher, "method 'onClick'");
        view2131298411 = view;
        // Clicks pass through DebouncingOnClickListener, which filters closely repeated clicks
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_live_course, "method 'onClick'");
        view2131298641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
        view2130706687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ad_pic, "method 'onClick'");
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join_vip, "method 'onClick'");
        view2131298874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ACT_TeacherCourseDetailNew target = this.target;
        // unbind may run only once: the first call sets target to null and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, so it no longer holds these views after unbind.
        target.viewPager = null;
        target.allPayBar = null;

        // Each view's listener is set to null before the reference is dropped. The listeners
        // capture target, so leaving them in place would keep the activity reachable from the
        // views.
        view2131298411.setOnClickListener(null);
        view2131298411 = null;
        view2131298641.setOnClickListener(null);
        view2131298641 = null;
        view2130706687.setOnClickListener(null);
        view2130706687 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131298874.setOnClickListener(null);
        view2131298874 = null;
    }
}
