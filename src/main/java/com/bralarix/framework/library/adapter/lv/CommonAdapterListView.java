/*
 * Adapter for ListView or GridView that holds its own item list: getView reuses or creates a
 * ViewHolderListView for the subclass's item layout and hands it, with the item and position, to
 * convert. update replaces or appends the data and always redraws the whole list.
 */
package com.bralarix.framework.library.adapter.lv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView通用适配器，子类给出条目布局并绑定数据
 */
public abstract class CommonAdapterListView<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * The adapter owns this list; update copies the elements of the given list into it, so later
     * changes to the caller's list are not seen.
     */
    protected List<T> mDatas = new ArrayList<>();

    public CommonAdapterListView(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderListView viewHolder = ViewHolderListView.get(mContext, convertView, parent, itemLayoutId(), position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    public List<T> getDataList() {
        return mDatas;
    }

    /**
     * 用list替换全部数据
     */
    public void update(List<T> list) {
        update(list, true);
    }

    /**
     * clear为true时替换全部数据，为false时追加到末尾
     */
    public void update(List<T> list, boolean clear) {
        if (clear) {
            mDatas.clear();
        }
        // A null list adds nothing, so update(null) just empties the adapter.
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(ViewHolderListView holder, T t, int position);
}
