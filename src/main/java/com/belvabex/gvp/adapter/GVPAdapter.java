/*
 * Supplies the items for a paged grid: the whole data list is cut into pages of pageSize items,
 * and getPageAdapter builds one RecyclerView adapter per page. That adapter inflates the item
 * layout, maps each row index back to the item's index in the whole list, and lets the subclass
 * fill the row in bind. The click listener field is read when a row is clicked, so setting it
 * after rows are bound still takes effect.
 */
package com.belvabex.gvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * GridViewPager的数据源：全部数据按页切分，每页由一个网格RecyclerView展示；
 * 条目布局为layoutId，由bind填充；position均为在全部数据中的下标。
 */
public abstract class GVPAdapter<T> {

    private final int mLayoutId;
    private final List<T> mDataList;
    private OnItemClickListener<T> mOnItemClickListener;

    public GVPAdapter(int layoutId, List<T> dataList) {
        mLayoutId = layoutId;
        mDataList = dataList;
    }

    public abstract void bind(View item, int position, T data);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * A null list counts as empty, so page and row counts come out as zero instead of failing.
     */
    public int getDataCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 第page页（每页pageSize条）的网格Adapter
     */
    public RecyclerView.Adapter<?> getPageAdapter(final int page, final int pageSize) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
                // The row index is relative to this page; for example page 2 with pageSize 8 and
                // index 3 gives position 19.
                final int position = page * pageSize + index;
                final T data = mDataList.get(position);
                bind(holder.itemView, position, data);
                holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, data);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Every page but the last is full; 19 items with pageSize 8 give pages of 8, 8 and
                // 3 rows, and a page past the end gives 0 instead of a negative count.
                return Math.max(0, Math.min(pageSize, getDataCount() - page * pageSize));
            }
        };
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }
}
