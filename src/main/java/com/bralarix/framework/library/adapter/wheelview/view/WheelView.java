/*
 * NumberPicker whose values are option indexes from 0 to count minus one, with the text for each
 * index taken from a NumericWheelAdapter.
 */
package com.bralarix.framework.library.adapter.wheelview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bralarix.framework.library.adapter.wheelview.adapter.NumericWheelAdapter;

/**
 * 滚轮选择器，选项由adapter给出，当前项为选项的序号
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i);
        }
        // Clearing the old text array first means the picker never pairs the new range with an
        // array of a different length while min and max change.
        setDisplayedValues(null);
        setMinValue(0);
        // Values are indexes, so an adapter for 00 to 59 gives a range of 0 to 59.
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public void setCurrentItem(int index) {
        // The argument is an option index, not the shown number: with minValue 1, showing "05"
        // needs index 4.
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
