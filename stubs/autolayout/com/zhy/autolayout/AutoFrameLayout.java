// Stand-in for AutoLayout (com.zhy.autolayout): written from the app's uses, not the library's source.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The platform FrameLayout; sizes in layouts are taken as written (no scaling to a design size). */
public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
