// Stand-in for AutoLayout (com.zhy.autolayout): written from the app's uses, not the library's source.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The platform RelativeLayout; sizes in layouts are taken as written (no scaling to a design size). */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
