/*
 * ViewPager whose measured height follows the height of the current page's fragment view rather
 * than the height it is given. onMeasure lets ViewPager measure normally, measures every child
 * again with the given height only as an unlimited hint, then reads the current item's fragment
 * view from the adapter and sets its measured height as the pager height. redrawView asks for a
 * new layout pass.
 */
package com.meltarel.naochanle_android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 可以根据内部View的高度进行缩放的ViewPager
 */

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Any failure, such as a fragment whose view is still null or a failed adapter cast, is
        // logged and leaves the size from super.onMeasure.
        try {
            // Measure all children without a height limit
            measureChildren(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.UNSPECIFIED));

            PagerAdapter adapter = getAdapter();
            if (null == adapter) {
                // With no adapter, the pager keeps the size ViewPager measured.
                return;
            }
            // Get the height of the current page's view
            int height;
            // Only the two fragment adapter types are handled; any other adapter fails the cast in
            // the else branch and is caught below.
            if (adapter instanceof FragmentStatePagerAdapter) {
                height = ((FragmentStatePagerAdapter) getAdapter()).getItem(getCurrentItem()).getView().getMeasuredHeight();
            } else {
                height = ((FragmentPagerAdapter) getAdapter()).getItem(getCurrentItem()).getView().getMeasuredHeight();
            }

            // Use that height as the pager's measured height
            this.setMeasuredDimension(this.getMeasuredWidth(), height);
            if (this.getChildCount() < 1) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("WrapPager", "onMeasure: " + e.getMessage() + "-------------------------------------");
        }
    }

    // Request a new layout pass
    public void redrawView() {
        this.requestLayout();
    }
}
