/*
 * Two-tab title bar that inflates a shared layout into itself, starts with the second tab
 * selected, and restyles both titles when either one is tapped. Selection is held only in the
 * views' text size, color, bold flag and divider visibility; there is no selected-index field. A
 * tap first restyles, then notifies the optional listener, then reports the click to the analytics
 * tracker.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * Function: tab标题
 */
public class TabTitleCheckView extends ConstraintLayout {

    /**
     * Public so callers can set title text or restyle directly; these stay null until initView
     * runs from the constructor.
     */
    public TextView tv_title_one;
    public TextView tv_title_two;
    public View divider_one;
    public View divider_two;
    public View view_divider;
    public Context mContext;
    /**
     * Null until setOnTabClickListener is called; without it, taps still restyle and are tracked.
     */
    private OnTabClickListener listener;

    public TabTitleCheckView(Context context) {
        this(context,null);
    }

    public TabTitleCheckView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    /**
     * The one- and two-argument constructors chain here with null attributes and style 0, so every
     * construction path inflates and styles once.
     */
    public TabTitleCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search those children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_title_view, this);
        tv_title_one = view.findViewById(R.id.tv_title_one);
        tv_title_two = view.findViewById(R.id.tv_title_two);
        divider_one = view.findViewById(R.id.divider_one);
        divider_two = view.findViewById(R.id.divider_two);
        view_divider = view.findViewById(R.id.view_divider);

        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        // The starting look matches checkTwo: second title at 17 sp in the accent color with its
        // divider shown, first at 14 sp in the plain color with its divider hidden. Unlike
        // checkTwo, this sets no fake-bold flags, so neither title is bold until checkOne or
        // checkTwo runs.
        tv_title_one.setTextSize(14);
        tv_title_two.setTextSize(17);
        tv_title_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        tv_title_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_e05864));
        // Both dividers get the same accent color, so only their visibility shows which tab is
        // selected.
        divider_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e05864));
        divider_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e05864));
        divider_one.setVisibility(INVISIBLE);
        divider_two.setVisibility(VISIBLE);

        // Restyling happens before the listener call, so a listener that reads the title views
        // sees the new selection.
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
     * Mirror of checkTwo: swaps the 17/14 sizes, accent and plain colors, fake-bold flags and
     * divider visibility. INVISIBLE rather than GONE keeps the hidden divider's space in the
     * layout. A direct call does not notify the listener.
     */
    public void checkOne() {
        tv_title_one.setTextSize(17);
        tv_title_two.setTextSize(14);
        tv_title_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_e05864));
        tv_title_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        tv_title_one.getPaint().setFakeBoldText(true);
        tv_title_two.getPaint().setFakeBoldText(false);
        divider_one.setVisibility(VISIBLE);
        divider_two.setVisibility(INVISIBLE);
    }

    public void checkTwo() {
        tv_title_two.setTextSize(17);
        tv_title_one.setTextSize(14);
        tv_title_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        tv_title_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_e05864));
        tv_title_one.getPaint().setFakeBoldText(false);
        tv_title_two.getPaint().setFakeBoldText(true);
        divider_one.setVisibility(INVISIBLE);
        divider_two.setVisibility(VISIBLE);
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }


    /**
     * Each method fires after the matching tab has been restyled, including when the already
     * selected tab is tapped again.
     */
    public interface OnTabClickListener {
        void onTabOneClick();

        void onTabTwoClick();
    }
}
