/*
 * Single-type adapter for data-binding layouts: each new row is bound with DataBindingUtil and
 * wrapped in a BindingHolder, and on bind the subclass's convert gets the row's binding, holder,
 * item and position, after which pending bindings are executed at once.
 */
package com.bralarix.framework.library.adapter.rv.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 单一条目类型的数据绑定适配器：子类给出条目布局(数据绑定布局)，在convert中设置绑定的数据
 */
public abstract class CommonAdapter<T, B extends ViewDataBinding> extends MultiItemTypeAdapter<T, B> {

    public CommonAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(itemLayoutId(), parent, false);
        // The binding made here is attached to the root view, which is how onBindViewHolder finds
        // it again with getBinding without storing it in the holder.
        DataBindingUtil.bind(itemView);
        ViewHolder.BindingHolder holder = new ViewHolder.BindingHolder(mContext, itemView);
        setListener(holder);
        return holder;
    }

    // convert 拿到的 position 与点击回调相同：条目在 RecyclerView 适配器中的位置（外面包了带头部的适配器时含头部行）
    @Override
    public void onBindViewHolder(ViewHolder.BindingHolder holder, int position) {
        // getBinding gives null when the layout is not a data-binding layout, so convert may
        // receive a null binding.
        B binding = DataBindingUtil.getBinding(holder.getConvertView());
        convert(binding, holder, mDatas.get(position), holder.getAdapterPosition());
        if (binding != null) {
            // Executing now writes the values set in convert into the views during this bind, so
            // the row is measured with its new content rather than a frame later.
            binding.executePendingBindings();
        }
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(B viewBinding, ViewHolder.BindingHolder holder, T t, int position);
}
