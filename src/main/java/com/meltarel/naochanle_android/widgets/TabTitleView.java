/*
 * Two-tab title bar with no initial selection: after inflating the shared layout it only wires the
 * clicks, so both titles and dividers keep the layout's own look until checkOne or checkTwo is
 * called. A tap restyles, then notifies the optional listener, then reports the click to the
 * analytics tracker. Selection is held only in the views' size, bold flag and divider visibility.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * Function: tab标题
 */
public class TabTitleView extends ConstraintLayout {

    public TextView tv_title_one;
    public TextView tv_title_two;
    public View divider_one;
    public View divider_two;
    public View view_divider;
    public Context mContext;
    private OnTabClickListener listener;

    public TabTitleView(Context context) {
        this(context,null);
    }

    public TabTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public TabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        // Attaching to this makes the layout's children children of this view, which the lookups
        // below rely on.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_title_view, this);
        tv_title_one = view.findViewById(R.id.tv_title_one);
        tv_title_two = view.findViewById(R.id.tv_title_two);
        divider_one = view.findViewById(R.id.divider_one);
        divider_two = view.findViewById(R.id.divider_two);
        view_divider = view.findViewById(R.id.view_divider);


        // Styles are already swapped when onTabOneClick runs, so listeners see the new selection.
        tv_title_one.setOnClickListener(v -> {
            checkOne();
            if (listener != null) {
                listener.onTabOneClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tv_title_two.setOnClickListener(v -> {
            checkTwo();
            if (listener != null) {
                listener.onTabTwoClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The selected title gets 17 sp and fake bold, the other 14 sp and plain. INVISIBLE keeps the
     * hidden divider's space in the layout.
     */
    public void checkTwo() {
        tv_title_two.setTextSize(17);
        tv_title_one.setTextSize(14);
        tv_title_one.getPaint().setFakeBoldText(false);
        tv_title_two.getPaint().setFakeBoldText(true);
        divider_one.setVisibility(INVISIBLE);
        divider_two.setVisibility(VISIBLE);
    }

    /**
     * A direct call restyles without notifying the listener.
     */
    public void checkOne() {
        tv_title_one.setTextSize(17);
        tv_title_two.setTextSize(14);
        tv_title_one.getPaint().setFakeBoldText(true);
        tv_title_two.getPaint().setFakeBoldText(false);
        divider_one.setVisibility(VISIBLE);
        divider_two.setVisibility(INVISIBLE);
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }


    public interface OnTabClickListener {
        void onTabOneClick();

        void onTabTwoClick();
    }
}
