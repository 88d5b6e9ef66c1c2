/*
 * Tab strip bound to a ViewPager, with helpers for filling the pager with fragments owned by a
 * given FragmentManager and for showing a dot with a margin on one tab. setChildViewPager builds
 * the adapter from the passed list and title array, then binds the tabs to the pager.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 与ViewPager联动的滑动标签栏（基于FlycoTabLayout），补充：用子FragmentManager挂页面、带边距的红点
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    private static final String NS_APP = "http://schemas.android.com/apk/res-auto";

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 布局未指定颜色时用深色文字和指示器，白底上也能看清
        if (attrs.getAttributeValue(NS_APP, "tl_textSelectColor") == null) {
            setTextSelectColor(Color.parseColor("#333333"));
        }
        if (attrs.getAttributeValue(NS_APP, "tl_textUnselectColor") == null) {
            setTextUnselectColor(Color.parseColor("#999999"));
        }
        if (attrs.getAttributeValue(NS_APP, "tl_indicator_color") == null) {
            setIndicatorColor(Color.parseColor("#F15642"));
        }
    }

    /**
     * 页面由fragmentManager（如Fragment的childFragmentManager）管理，标题依次为titles
     */
    public void setChildViewPager(ViewPager viewPager, String[] titles, FragmentManager fragmentManager,
                                  ArrayList<Fragment> fragments) {
        // The adapter is installed before setViewPager, so the tabs bind to a pager that already
        // holds its pages.
        viewPager.setAdapter(new ChildPagerAdapter(fragmentManager, fragments, titles));
        setViewPager(viewPager, titles);
    }

    /**
     * 在第position个标签上显示红点，并设置红点相对标题的边距（dp）
     */
    public void showDotMsgMargin(int position, int leftPadding, int bottomPadding) {
        showDot(position);
        setMsgMargin(position, leftPadding, bottomPadding);
    }

    private static class ChildPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        ChildPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            // With this behaviour only the page currently shown is resumed; the other created
            // fragments go no further than started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles needs at least as many entries as the fragment list, because the page count
            // comes from the list, not from titles.
            return titles[position];
        }
    }
}
