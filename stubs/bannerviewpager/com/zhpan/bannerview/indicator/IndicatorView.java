// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): written from the app's calls, not the library's source.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.bannerview.utils.BannerUtils;

/**
 * A row of sliders, one per banner page, the current page's slider in the checked colour. Style 0
 * draws circles (diameter = slider width), any other style rounded bars. Slide mode 0 moves the
 * checked slider page by page; any other mode moves it along with the swipe.
 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mPageSize;
    private int mCurrent;
    private float mOffset;
    private int mStyle;
    private int mSlideMode;
    private int mNormalColor = 0x88FFFFFF;
    private int mCheckedColor = Color.WHITE;
    private int mNormalWidth = BannerUtils.dp2px(8);
    private int mCheckedWidth = BannerUtils.dp2px(8);
    private int mSliderHeight = BannerUtils.dp2px(8);
    private final int mGap = BannerUtils.dp2px(8);

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        mCurrent = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        mStyle = style;
        invalidate();
    }

    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(int height) {
        mSliderHeight = height;
        requestLayout();
    }

    public void onPageSelected(int position) {
        mCurrent = position;
        mOffset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float offset) {
        if (mSlideMode != 0) {
            mCurrent = position;
            mOffset = position == mPageSize - 1 ? 0 : offset;
            invalidate();
        }
    }

    private int slotWidth() {
        return Math.max(mNormalWidth, mCheckedWidth);
    }

    private int sliderHeight() {
        return mStyle == 0 ? slotWidth() : mSliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0 : mPageSize * slotWidth() + (mPageSize - 1) * mGap;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageSize <= 1) {
            return;
        }
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mPageSize; i++) {
            drawSlider(canvas, i, mNormalWidth);
        }
        mPaint.setColor(mCheckedColor);
        drawSlider(canvas, mCurrent + mOffset, mCheckedWidth);
    }

    private void drawSlider(Canvas canvas, float slot, int width) {
        float centerX = getPaddingLeft() + slot * (slotWidth() + mGap) + slotWidth() / 2f;
        float centerY = getPaddingTop() + sliderHeight() / 2f;
        if (mStyle == 0) {
            canvas.drawCircle(centerX, centerY, width / 2f, mPaint);
        } else {
            mRect.set(centerX - width / 2f, centerY - mSliderHeight / 2f, centerX + width / 2f, centerY + mSliderHeight / 2f);
            canvas.drawRoundRect(mRect, mSliderHeight / 2f, mSliderHeight / 2f, mPaint);
        }
    }
}
