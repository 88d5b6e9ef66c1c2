/*
 * Line chart that draws a grid line with a label at each y value, one x label per data point, a
 * polyline through the points and a gradient-filled area beneath it. updateData stores the lists
 * as given plus the colour choice, then invalidates. onDraw derives the plot box from padding and
 * text size, and maps values linearly against the last y value.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 带阴影的折线图：左侧为纵轴刻度，底部为横轴标签，折线下方填充渐变阴影
 */
public class LineChartShadowView extends View {

    private static final int COLOR_TIME = Color.parseColor("#FFF15642");
    private static final int COLOR_COUNT = Color.parseColor("#FF53C931");
    private static final int COLOR_AXIS_TEXT = Color.parseColor("#FF999999");
    private static final int COLOR_GRID = Color.parseColor("#FFEEEEEE");

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();
    private final Path mShadowPath = new Path();

    /**
     * Never null, because updateData turns null arguments into empty lists.
     */
    private List<Integer> mDataList = new ArrayList<>();
    private List<String> mXList = new ArrayList<>();
    private List<Integer> mYList = new ArrayList<>();
    private int mLineColor = COLOR_TIME;

    public LineChartShadowView(Context context) {
        this(context, null);
    }

    public LineChartShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(COLOR_AXIS_TEXT);
        mTextPaint.setTextSize(10 * density);
        mGridPaint.setColor(COLOR_GRID);
        mGridPaint.setStrokeWidth(density);
    }

    /**
     * @param dataList      每个点的数值
     * @param xList         横轴标签，与dataList一一对应
     * @param yList         纵轴刻度，自下而上递增，最后一个为纵轴最大值
     * @param isNowShowTime true为学习时长曲线，false为学习次数曲线（两者颜色不同）
     */
    public void updateData(List<Integer> dataList, List<String> xList, List<Integer> yList, boolean isNowShowTime) {
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        mXList = xList == null ? new ArrayList<>() : xList;
        mYList = yList == null ? new ArrayList<>() : yList;
        mLineColor = isNowShowTime ? COLOR_TIME : COLOR_COUNT;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without points or y ticks nothing is drawn, not even the grid.
        if (mDataList.isEmpty() || mYList.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // The left margin fits the last y label, taken as the widest, plus half a text height.
        float left = getPaddingLeft() + mTextPaint.measureText(String.valueOf(mYList.get(mYList.size() - 1))) + textHeight / 2f;
        float right = getWidth() - getPaddingRight() - textHeight;
        float top = getPaddingTop() + textHeight / 2f;
        // One and a half text heights are left below the plot for the x labels.
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        // At least 1, so a zero or negative top value cannot cause a division by zero.
        float maxY = Math.max(1, mYList.get(mYList.size() - 1));

        // 纵轴刻度与横向网格线
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (Integer y : mYList) {
            // E.g. with top 10, bottom 210 and maxY 100, y 25 lands at 210 - 200 × 25 / 100 = 160.
            float py = bottom - (bottom - top) * y / maxY;
            canvas.drawLine(left, py, right, py, mGridPaint);
            canvas.drawText(String.valueOf(y), left - textHeight / 4f, py - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }

        int count = mDataList.size();
        // Points spread from the left edge to the right edge, e.g. left 40, right 340 and 7 points
        // give a 50px step. A single point sits in the middle.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        mLinePath.reset();
        mShadowPath.reset();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float px = count > 1 ? left + step * i : (left + right) / 2f;
            // Values above maxY are clamped to the top line.
            float py = bottom - (bottom - top) * Math.min(mDataList.get(i), maxY) / maxY;
            if (i == 0) {
                mLinePath.moveTo(px, py);
                // The fill starts on the bottom edge below the first point, follows the line, and
                // returns to the bottom under the last point before closing.
                mShadowPath.moveTo(px, bottom);
            } else {
                mLinePath.lineTo(px, py);
            }
            mShadowPath.lineTo(px, py);
            if (i == count - 1) {
                mShadowPath.lineTo(px, bottom);
                mShadowPath.close();
            }
            // Data points beyond the label list get no label.
            if (i < mXList.size()) {
                canvas.drawText(mXList.get(i), px, getHeight() - getPaddingBottom() - fm.descent, mTextPaint);
            }
        }
        // 阴影：折线颜色从上到下渐变为透明
        mShadowPaint.setShader(new LinearGradient(0, top, 0, bottom,
                (mLineColor & 0x00FFFFFF) | 0x66000000, mLineColor & 0x00FFFFFF, Shader.TileMode.CLAMP));
        // The top colour keeps the line's RGB at alpha 0x66 and fades to alpha 0 at the plot
        // bottom.
        canvas.drawPath(mShadowPath, mShadowPaint);
        mLinePaint.setColor(mLineColor);
        // The line is drawn after the fill so it stays on top.
        canvas.drawPath(mLinePath, mLinePaint);
    }
}
