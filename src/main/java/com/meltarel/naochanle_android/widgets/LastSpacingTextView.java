/*
 * TextView that, after normal measuring, removes the extra space below the last line when its
 * height is not fixed.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 去掉最后一行行间距的TextView：设置了lineSpacingExtra时，最后一行下方不再留出多余的空白
 */
public class LastSpacingTextView extends AppCompatTextView {

    public LastSpacingTextView(Context context) {
        super(context);
    }

    public LastSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // With no layout or no lines there is nothing to trim.
        if (layout == null || getLineCount() == 0) {
            return;
        }
        int last = getLineCount() - 1;
        // 最后一行底部到文字下沿之间的距离就是多出来的行间距
        int spacing = layout.getLineBottom(last) - layout.getLineBaseline(last) - getPaint().getFontMetricsInt().descent;
        if (spacing > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // E.g. line bottom 60, baseline 48 and descent 5 trim 7px. An EXACTLY height is never
            // changed.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - spacing);
        }
    }
}
