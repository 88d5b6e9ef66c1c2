/*
 * RecyclerView that measures its height without limit so every item is laid out, leaving scrolling
 * to the enclosing list.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 搜索结果里嵌套的列表：禁止自身滑动，按全部条目展开，由外层列表负责滑动
 */
public class BanSlideListViewSearch extends RecyclerView {

    public BanSlideListViewSearch(Context context) {
        this(context, null);
    }

    public BanSlideListViewSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors reach here, so nested scrolling is off either way.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
