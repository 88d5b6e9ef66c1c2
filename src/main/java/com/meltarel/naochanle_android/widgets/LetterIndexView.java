/*
 * Draws a vertical column of index labels, highlights the one under the user's finger and reports
 * touched labels to a listener. The height is split into a fixed 27 rows, and the label list is
 * centred in them by a row offset that onDraw computes and onTouchEvent reuses to turn a touch y
 * into a list index. touchIndex is shared between the two, so a touch change redraws the
 * highlight. The label list must be set through setTotalLettleList before the column is drawn or
 * touched.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 指示滑动位置的View
 */
public class LetterIndexView extends View {

    private Paint paint;
    private Context mContext;
    //数组总数目
    private int totalCount = 27;
    //字母
    private List<String> wordList = new ArrayList<>();
    // 每一项的高度
    private int itemHeight;
    // 每一项的宽度
    private int itemWidth;
    /**
     * Index into wordList of the highlighted label; -1 means no finger is down and nothing is
     * highlighted.
     */
    private int touchIndex = -1;
    private Rect rect;
    /**
     * Row offset, in item heights, of the first label from the top; set in onDraw and read by
     * onTouchEvent, so touch mapping depends on at least one draw having run.
     */
    float distance;

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        rect = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        // Text size is in pixels; the colour set here is replaced per label in onDraw.
        paint.setTextSize(30);
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_222222));
    }

    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        itemWidth = getMeasuredWidth();
        // Integer division, so for a measured height of 810 each row is 30 px and any remainder is
        // left unused at the bottom.
        itemHeight = getMeasuredHeight() / totalCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //偏移量
        if (totalCount % 2 == 0) {
            distance = (totalCount - wordList.size()) / 2;
        } else {
            // With 27 rows and 20 labels, (27 - 20) / 2 = 3 by integer division, plus 0.5 gives
            // 3.5, so the 20 labels occupy rows 3.5 to 23.5, centred in the column.
            distance = (float) ((totalCount - wordList.size()) / 2 + 0.5);
        }
        for (int i = 0; i < wordList.size(); i++) {
            if (touchIndex == i) {
                paint.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_e05864));
            } else {
                paint.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_333333));
            }
            String word = wordList.get(i);

            if (word.equals(MyApplication.getContext().getString(R.string.string_hot))){
                paint.getTextBounds(word, 0, 1, rect);
            }else {
                paint.getTextBounds(word, 0, 1, rect);
            }
            // The bounds come from the first character only, so longer labels are placed using the
            // size of their first glyph.
            int rectWidth = rect.width();
            int rectHeight = rect.height();
            //绘制坐标 X,Y
            float x = (float) (itemWidth / 2 - rectWidth / 2);
            // Baseline sits half a glyph below the centre of row i + distance, which centres the
            // glyph vertically in its row.
            float y = (float) (itemHeight / 2 + rectHeight / 2 + itemHeight * (i + distance));
            canvas.drawText(word, x, y, paint);
        }
    }

    public int getTouchIndex() {
        return touchIndex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            //按下，滑动
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float mMoveY = event.getY();
                // 字母索引
                int index = (int) ((mMoveY - distance * itemHeight) / itemHeight);
                if (touchIndex != index) {
                    touchIndex = index;
                    // Indices outside the list still update the highlight state, but the listener
                    // is told only about touches that land on a real label.
                    if (listener != null && touchIndex < wordList.size() && touchIndex >= 0) {
                        listener.onTextChanger(wordList.get(touchIndex));
                        listener.onTouch(true, wordList.get(touchIndex));
                    }
                    invalidate();
                }
                break;
            // 抬起
            case MotionEvent.ACTION_UP:
                touchIndex = -1;
                // The highlight clears at once, but the listener hears that the touch ended one
                // second later.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onTouch(false, "");
                        }
                    }
                }, 1000);
                invalidate();
                break;
        }
        // Consuming every event keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

    //零散控件的字母集合
    public void setTotalLettleList(List<String> mapKeyList) {
        // The list is kept as passed in, not copied; the new labels appear on the next draw.
        wordList = mapKeyList;
    }

    /**
     * 触摸改变文本监听
     */
    public interface OnTouchTextChangeListener {

        void onTextChanger(String tv);

        void onTouch(boolean isTouch, String name);
    }

    private OnTouchTextChangeListener listener;

    public void setOnTouchTextChangeListener(OnTouchTextChangeListener listener) {
        this.listener = listener;
    }
}
