// Stand-in for AutoLayout (com.zhy.autolayout): written from the app's uses, not the library's source.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The platform LinearLayout; sizes in layouts are taken as written (no scaling to a design size). */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
