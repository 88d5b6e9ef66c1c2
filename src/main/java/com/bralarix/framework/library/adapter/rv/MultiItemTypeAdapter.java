/*
 * RecyclerView adapter for several row kinds: each registered ItemViewDelegate gets a view type
 * equal to its registration index, getItemViewType asks delegates in that order and takes the
 * first that claims the item, and creation and binding are routed by view type to that delegate.
 * The adapter owns its data list and hands it out directly; update and remove change it and notify
 * the RecyclerView. Click and long-click are wired once per holder when it is created and read the
 * listener field at click time.
 */
package com.bralarix.framework.library.adapter.rv;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种条目类型的RecyclerView适配器：每种类型由一个ItemViewDelegate负责，按添加顺序找第一个认领该条目的
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    /**
     * Keys are 0, 1, 2 and so on in the order delegates were added; SparseArray keeps keys sorted,
     * so index order matches add order.
     */
    private SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        // Every item must be claimed by some delegate; an unclaimed item throws while the
        // RecyclerView lays out.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the keys returned by getItemViewType, so a delegate is found for it.
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        // Listeners are attached once here rather than on every bind, and they look up the
        // position when clicked.
        setListener(holder);
        return holder;
    }

    // convert 拿到的 position 与点击回调相同：条目在 RecyclerView 适配器中的位置（外面包了带头部的适配器时含头部行）
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), holder.getAdapterPosition());
    }

    /**
     * 条目点击与长按交给OnItemClickListener，position为条目在RecyclerView适配器中的位置
     */
    protected void setListener(final ViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it follows moves since binding;
                    // it can be -1 when the item has just been removed.
                    mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener's result decides whether the long press is consumed; with no
                    // listener false lets the event continue to a normal click.
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // The key is the current count, so the first delegate gets type 0 and the second type 1.
        mDelegates.put(mDelegates.size(), delegate);
        return this;
    }

    public List<T> getDataList() {
        return mDatas;
    }

    /**
     * Same live list as getDataList; changes made through it are not shown until the caller
     * notifies the adapter.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * 用list替换全部数据
     */
    public void update(List<T> list) {
        update(list, true);
    }

    /**
     * clear为true时替换全部数据(刷新)，为false时追加到末尾(加载更多)
     */
    public void update(List<T> list, boolean clear) {
        if (clear) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 同update(list, clear)，只刷新position位置的条目
     */
    public void update(List<T> list, boolean clear, int position) {
        if (clear) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        // Only the row at position is notified, so this suits changes that keep the list's size
        // and its other items the same.
        notifyItemChanged(position);
    }

    public void remove(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from List.remove.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
