/*
 * Integer options from minValue to maxValue inclusive, shown as zero-padded text.
 */
package com.bralarix.framework.library.adapter.wheelview.adapter;

/**
 * WheelView的数字选项：从minValue到maxValue的整数
 */
public class NumericWheelAdapter {
    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        // The range is inclusive: 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }

    /**
     * 第index项显示的文字，不足两位时补0
     */
    public String getItem(int index) {
        // Index 0 maps to minValue; 5 becomes "05", and values with three or more digits are shown
        // in full.
        return String.format("%02d", minValue + index);
    }
}
