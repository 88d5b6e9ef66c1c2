/*
 * Draws text slightly heavier than regular by painting each glyph as fill plus a thin stroke.
 */
package com.meltarel.naochanle_android.widgets.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中粗字体的TextView：比常规字重粗、比bold细，通过给文字描一圈细边实现
 */
public class MediumBoldTextView extends AppCompatTextView {

    /** 描边宽度，越大越粗 */
    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The TextView's own paint is changed just before drawing, so super.onDraw renders every
        // glyph filled and outlined with a 0.8 px stroke; the settings stay on the paint
        // afterwards.
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
