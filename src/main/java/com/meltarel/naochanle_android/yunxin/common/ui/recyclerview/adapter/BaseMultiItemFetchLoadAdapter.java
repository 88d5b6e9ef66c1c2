package com.meltarel.naochanle_android.yunxin.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型条目的列表适配器：每种类型由一个 ItemBinder 创建条目视图并绑定数据，
 * 数据可整体设置、在末尾追加或清空
 */
public abstract class BaseMultiItemFetchLoadAdapter<T> extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ItemHolder> {

    /** 一种类型条目的显示：每个条目视图有自己的 binder */
    public static abstract class ItemBinder<T> {
        protected abstract View createView(ViewGroup parent);

        protected abstract void bind(T item, int position);
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final ItemBinder binder;

        ItemHolder(View itemView, ItemBinder binder) {
            super(itemView);
            this.binder = binder;
        }
    }

    protected final List<T> data = new ArrayList<>();

    protected abstract int getViewType(T item);

    protected abstract ItemBinder<T> createBinder(int viewType);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void appendData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinder<T> binder = createBinder(viewType);
        return new ItemHolder(binder.createView(parent), binder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binder.bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
