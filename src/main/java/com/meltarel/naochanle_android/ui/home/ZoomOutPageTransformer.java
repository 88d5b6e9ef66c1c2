package com.meltarel.naochanle_android.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales pages by distance from centre: position 0 gives 1.0, position ±1 gives 0.85.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {
        // Position is compared with MAX_SCALE (1), so this branch covers every page at or left of
        // 1 position; for position -2, 1 - |position| is negative and the scale drops below 0.85.
        if (position <= MAX_SCALE) {
            // Modify the default slide transition to shrink the page as well
            final float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            // Scale the page down to MIN_SCALE
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
