/*
 * One kind of row for MultiItemTypeAdapter: it gives the layout, says whether it handles an item
 * at a position, and binds that item into the holder.
 */
package com.bralarix.framework.library.adapter.rv;

/**
 * MultiItemTypeAdapter中一种条目类型：布局、是否负责该条目、绑定数据
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
