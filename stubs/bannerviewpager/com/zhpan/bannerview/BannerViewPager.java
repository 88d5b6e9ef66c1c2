// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): written from the app's calls, not the library's source.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages the list given to create() through the app's ViewHolders. With looping on (and
 * more than one item) it can be swiped round endlessly; with auto play it moves on one page every
 * interval, pausing while touched. Listeners and the indicator always get the item's index in the
 * list. Any page style other than 0 shows the neighbouring pages at the sides (reveal width plus
 * page margin).
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {

    /** Pages of the looping adapter per list item; the banner starts in the middle. */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager mViewPager;
    private final IndicatorView mBuiltInIndicator;
    private IndicatorView mIndicator;
    private final List<T> mList = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private boolean mCanLoop = true;
    private boolean mAutoPlay;
    private int mInterval = 3000;
    private int mPageStyle;
    private int mPageMargin;
    private int mRevealWidth;
    private int mIndicatorVisibility = VISIBLE;
    private OnPageClickListener mOnPageClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % adapter.getCount(), true);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBuiltInIndicator = new IndicatorView(context, null);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = BannerUtils.dp2px(10);
        addView(mBuiltInIndicator, indicatorParams);
        mIndicator = mBuiltInIndicator;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mList.isEmpty()) {
                    return;
                }
                int real = position % mList.size();
                mIndicator.onPageScrolled(real, positionOffset);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mList.isEmpty()) {
                    return;
                }
                int real = position % mList.size();
                mIndicator.onPageSelected(real);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Milliseconds between two pages in auto play. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** Uses the given view (placed by the app) as the indicator instead of the built-in one. */
    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        mIndicator = indicatorView;
        return this;
    }

    /** Visibility of the built-in indicator. */
    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        mIndicator.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        mIndicator.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        mIndicator.setSliderWidth(width, width);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        mIndicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int radius) {
        return setIndicatorSliderRadius(radius, radius);
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mIndicator.setSliderWidth(normalRadius * 2, checkedRadius * 2);
        mIndicator.setSliderHeight(Math.max(normalRadius, checkedRadius) * 2);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    /** Builds the pages from list and starts auto play (when on). */
    public void create(List<T> list) {
        stopLoop();
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mBuiltInIndicator.setVisibility(mIndicator == mBuiltInIndicator ? mIndicatorVisibility : GONE);
        mIndicator.setPageSize(mList.size());
        int side = mPageStyle != 0 ? mRevealWidth + mPageMargin : 0;
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(side == 0);
        mViewPager.setPageMargin(mPageMargin);
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setCurrentItem(isLooping() ? mList.size() * (LOOP_ROUNDS / 2) : 0, false);
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (mAutoPlay && mList.size() > 1) {
            mHandler.postDelayed(mNextPage, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mNextPage);
    }

    private boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLooping() ? mList.size() * LOOP_ROUNDS : mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % mList.size();
            VH holder = mHolderCreator.createViewHolder();
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, mList.get(real), real, mList.size());
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPageClickListener != null) {
                        mOnPageClickListener.onPageClick(real);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
