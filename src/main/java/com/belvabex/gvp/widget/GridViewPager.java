/*
 * A ViewPager whose pages are grids: setGVPAdapter wraps a GVPAdapter in a PagerAdapter that, for
 * each page, inflates a page layout holding a RecyclerView, gives it a GridLayoutManager and a
 * spacing decoration, and asks the GVPAdapter for that page's row adapter. Column count, page
 * size, spacings and the scroll-bar flag come from XML attributes at construction and are read
 * each time a page is built.
 */
package com.belvabex.gvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvabex.gvp.R;
import com.belvabex.gvp.adapter.GVPAdapter;

/**
 * 分页网格：每页是一个num_columns列的网格（最多page_size条），左右滑动翻页。
 * 每页的网格由布局widget_recycler_view_pager（RecyclerView rv_rvg_pager）生成。
 */
public class GridViewPager extends ViewPager {

    /**
     * These defaults hold when the view is created from code without attributes.
     */
    private int mNumColumns = 4;
    private int mPageSize = 8;
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private boolean mScrollBarEnable;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridViewPager);
            mHorizontalSpacing = ta.getDimensionPixelSize(R.styleable.GridViewPager_horizontal_spacing, 0);
            // Column count and page size are clamped to at least 1 because both are used as
            // divisors, in getCount and in the spacing decoration, and a grid needs at least one
            // column.
            mNumColumns = Math.max(1, ta.getInt(R.styleable.GridViewPager_num_columns, mNumColumns));
            mPageSize = Math.max(1, ta.getInt(R.styleable.GridViewPager_page_size, mPageSize));
            mScrollBarEnable = ta.getBoolean(R.styleable.GridViewPager_scroll_bar_enable, false);
            mVerticalSpacing = ta.getDimensionPixelSize(R.styleable.GridViewPager_vertical_spacing, 0);
            ta.recycle();
        }
    }

    public void setGVPAdapter(final GVPAdapter<?> adapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division gives the page count: 19 items with page size 8 give (19 + 7) /
                // 8 = 3 pages, and no data gives 0 pages.
                return (adapter.getDataCount() + mPageSize - 1) / mPageSize;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so identity
                // comparison matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated against the container for its layout params but not attached, because
                // addView below does the attaching.
                View pageView = LayoutInflater.from(getContext())
                        .inflate(R.layout.widget_recycler_view_pager, container, false);
                RecyclerView recyclerView = pageView.findViewById(R.id.rv_rvg_pager);
                recyclerView.setVerticalScrollBarEnabled(mScrollBarEnable);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), mNumColumns));
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // A view that is being removed can report no adapter position (-1); it
                        // gets no offsets.
                        int index = parent.getChildAdapterPosition(view);
                        if (index < 0) {
                            return;
                        }
                        int column = index % mNumColumns;
                        // The spacing is shared so every column gets the same total inset and
                        // every gap between neighbours is the full spacing: with 4 columns and
                        // spacing 12, columns 0 to 3 get left/right of 0/9, 3/6, 6/3 and 9/0, and
                        // each gap is 9 + 3 = 12.
                        outRect.left = column * mHorizontalSpacing / mNumColumns;
                        outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / mNumColumns;
                        // Only rows after the first get top spacing, so the first row sits flush
                        // with the top of the page.
                        if (index >= mNumColumns) {
                            outRect.top = mVerticalSpacing;
                        }
                    }
                });
                // The page index selects which slice of the data this grid shows.
                recyclerView.setAdapter(adapter.getPageAdapter(position, mPageSize));
                container.addView(pageView);
                return pageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the page view returned by instantiateItem.
                container.removeView((View) object);
            }
        });
    }
}
