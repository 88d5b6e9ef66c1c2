/*
 * Badge view built on the FlycoTabLayout MsgView. Unless the layout sets its own background
 * colour, it becomes a centred pill with white text on red.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 未读消息红点/角标（基于FlycoTabLayout的MsgView）：红底白字、两端半圆
 */
public class MsgView extends com.flyco.tablayout.widget.MsgView {

    /**
     * Namespace of app-defined attributes, used to check whether the layout set
     * mv_backgroundColor.
     */
    private static final String NS_APP = "http://schemas.android.com/apk/res-auto";

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 布局未指定背景色时用红底
        if (attrs == null || attrs.getAttributeValue(NS_APP, "mv_backgroundColor") == null) {
            setBackgroundColor(Color.parseColor("#F15642"));
            setIsRadiusHalfHeight(true);
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER);
        }
    }
}
