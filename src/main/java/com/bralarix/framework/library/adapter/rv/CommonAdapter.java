/*
 * Single-type RecyclerView adapter: the constructor registers one delegate that claims every item
 * and forwards layout and binding to the subclass's itemLayoutId and convert, so all rows share
 * view type 0.
 */
package com.bralarix.framework.library.adapter.rv;

import android.content.Context;

/**
 * 单一条目类型的RecyclerView适配器，子类给出条目布局并绑定数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context) {
        super(context);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return itemLayoutId();
            }

            @Override
            public boolean isForViewType(T t, int position) {
                // Claiming every item means this delegate wins for all rows, even if more
                // delegates are added later.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(ViewHolder holder, T t, int position);
}
