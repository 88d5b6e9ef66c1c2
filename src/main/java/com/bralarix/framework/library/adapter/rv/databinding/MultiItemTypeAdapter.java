/*
 * Base for data-binding RecyclerView adapters: it owns the data list, replaces or appends to it
 * through update with a full notify, and wires click and long-click on each holder's root view to
 * one listener that is read at click time. Subclasses create and bind the holders.
 */
package com.bralarix.framework.library.adapter.rv.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定的RecyclerView适配器基类：数据列表、刷新/追加与条目点击
 */
public abstract class MultiItemTypeAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<ViewHolder.BindingHolder> {
    protected Context mContext;
    /**
     * The live list handed out by getDataList and getDatas; editing it directly needs a notify
     * call from the caller.
     */
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * 条目点击与长按交给OnItemClickListener，position为条目在RecyclerView适配器中的位置
     */
    protected void setListener(final ViewHolder.BindingHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it follows moves since binding and
                    // can be -1 for a row that was just removed.
                    mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener's result decides whether the long press is consumed; with no
                    // listener false lets the event continue.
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

    public List<T> getDataList() {
        return mDatas;
    }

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
            // When the caller passes this adapter's own list, it is copied first; otherwise clear
            // would empty the source too and addAll would put nothing back.
            if (list == mDatas) {
                list = new ArrayList<>(list);
            }
            mDatas.clear();
        }
        // A null list adds nothing, so update(null) just empties the adapter.
        if (list != null) {
            mDatas.addAll(list);
        }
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
