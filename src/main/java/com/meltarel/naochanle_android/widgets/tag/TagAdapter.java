/*
 * Supplies the data items and, for each item, the tag view that TagFlowLayout adds; a null list
 * becomes an empty one, so getCount returns 0.
 */
package com.meltarel.naochanle_android.widgets.tag;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局（TagFlowLayout）的数据源：每个数据项生成一个标签View
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        // The given list is kept by reference, not copied, so getItem reads the caller's own list.
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
