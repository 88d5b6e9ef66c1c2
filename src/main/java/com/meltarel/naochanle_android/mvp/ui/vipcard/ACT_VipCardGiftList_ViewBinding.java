/*
 * Binds the activity's annotated fields and tab click handler to views in a layout, and undoes
 * that on unbind. The one-argument constructor uses the window's decor view as the root. The other
 * looks up each required view by id, assigns it to the target, and sets debouncing listeners on
 * both tab containers that call onViewClicked. unbind clears the target reference, nulls every
 * bound field and removes both listeners, and a second call throws IllegalStateException.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class ACT_VipCardGiftList_ViewBinding implements Unbinder {
    private ACT_VipCardGiftList target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View viewArlTabLeft;
    private View viewArlTabRight;

    public ACT_VipCardGiftList_ViewBinding(ACT_VipCardGiftList target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_VipCardGiftList_ViewBinding(final ACT_VipCardGiftList target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is missing or has the wrong
        // view type, naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target.tabLineLeft = Utils.findRequiredView(source, R.id.tab_line_left, "field 'tabLineLeft'");
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tabLineRight = Utils.findRequiredView(source, R.id.tab_line_right, "field 'tabLineRight'");
        target.rvGiftList = Utils.findRequiredViewAsType(source, R.id.rv_gift_list, "field 'rvGiftList'", LRecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        viewArlTabLeft = Utils.findRequiredView(source, R.id.arl_tab_left, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks until the previous one is re-enabled on the
        // main thread, so a double tap runs one tab switch.
        viewArlTabLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewArlTabRight = Utils.findRequiredView(source, R.id.arl_tab_right, "method 'onViewClicked'");
        viewArlTabRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ACT_VipCardGiftList target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling an activity that is
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTitleLeft = null;
        target.tabLineLeft = null;
        target.tvTitleRight = null;
        target.tabLineRight = null;
        target.rvGiftList = null;
        target.llRoot = null;

        viewArlTabLeft.setOnClickListener(null);
        viewArlTabLeft = null;
        viewArlTabRight.setOnClickListener(null);
        viewArlTabRight = null;
    }
}
