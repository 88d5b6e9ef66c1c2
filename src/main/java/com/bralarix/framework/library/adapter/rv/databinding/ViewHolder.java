/*
 * Holder types for the data-binding adapters: both inherit the id cache and setters of the plain
 * RecyclerView holder, and BindingHolder is the type the data-binding adapters create for every
 * row.
 */
package com.bralarix.framework.library.adapter.rv.databinding;

import android.content.Context;
import android.view.View;

/**
 * 数据绑定适配器用的ViewHolder，查找与设置子View的方法同rv.ViewHolder
 */
public class ViewHolder extends com.bralarix.framework.library.adapter.rv.ViewHolder {

    public ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * 数据绑定布局的条目
     */
    public static class BindingHolder extends ViewHolder {

        public BindingHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
