/*
 * Flattens groups into one position space through a cached structure per group, rebuilt lazily by
 * checkStructure after notifyDataChanged flags it. getItemCount, getItemViewType and
 * onBindViewHolder map a flat position to a group and an index within it through locate. The
 * partial notify methods change only one group's cached child count, so later positions shift
 * consistently without a rebuild. Subclasses supply counts, layouts and binding.
 */
package com.meltarel.naochanle_android.widgets.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表的Adapter：每组依次为组头（可选）、子项、组尾（可选），平铺成一个RecyclerView列表。
 * 各组的结构（有无组头组尾、子项数）在刷新时记下，插入/移除子项时按记下的结构计算位置和数量。
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    /** 每组结构：[0]有无组头(1/0) [1]子项数 [2]有无组尾(1/0) */
    private final List<int[]> mStructures = new ArrayList<>();
    /**
     * Starts true so the first call into the adapter builds the structure.
     */
    private boolean isDataChanged = true;
    private OnHeaderClickListener mOnHeaderClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    /** 数据整体变化：重新计算结构并刷新全部 */
    public void notifyDataChanged() {
        isDataChanged = true;
        notifyDataSetChanged();
    }

    /** 第groupPosition组的子项全部插入（如展开分组） */
    public void notifyChildrenInserted(int groupPosition) {
        checkStructure();
        int[] structure = mStructures.get(groupPosition);
        // Children begin after the header slot, if any; the count is read fresh from the subclass
        // and cached so later positions include it.
        int start = groupStart(groupPosition) + structure[0];
        int count = getChildrenCount(groupPosition);
        structure[1] = count;
        if (count > 0) {
            notifyItemRangeInserted(start, count);
        }
    }

    /** 第groupPosition组的子项全部移除（如收起分组）；移除数量取记下的子项数 */
    public void notifyChildrenRemoved(int groupPosition) {
        checkStructure();
        int[] structure = mStructures.get(groupPosition);
        int start = groupStart(groupPosition) + structure[0];
        int count = structure[1];
        // Setting the cached count to zero shifts every later position up by the removed count.
        structure[1] = 0;
        if (count > 0) {
            notifyItemRangeRemoved(start, count);
        }
    }

    private void checkStructure() {
        // Rebuilds only after notifyDataChanged; otherwise the partial notify methods rely on the
        // cached values staying as they left them.
        if (!isDataChanged) {
            return;
        }
        isDataChanged = false;
        mStructures.clear();
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mStructures.add(new int[]{hasHeader(i) ? 1 : 0, getChildrenCount(i), hasFooter(i) ? 1 : 0});
        }
    }

    private int groupStart(int groupPosition) {
        int position = 0;
        // Sums the sizes of all earlier groups; groups of sizes 4 and 3 put group 2 at position 7.
        for (int i = 0; i < groupPosition; i++) {
            int[] s = mStructures.get(i);
            position += s[0] + s[1] + s[2];
        }
        return position;
    }

    /** 返回{组下标, 组内下标}，组内下标：组头为0，子项从组头之后算起 */
    private int[] locate(int position) {
        checkStructure();
        int start = 0;
        for (int i = 0; i < mStructures.size(); i++) {
            int[] s = mStructures.get(i);
            int size = s[0] + s[1] + s[2];
            // Example: group 0 with header, 2 children and footer (size 4), group 1 with 3
            // children only; position 5 falls in group 1 at index 1.
            if (position < start + size) {
                return new int[]{i, position - start};
            }
            start += size;
        }
        // Positions must stay below getItemCount, since callers index the structure list with the
        // group from this result.
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        checkStructure();
        // The start of the group after the last equals the total item count.
        return groupStart(mStructures.size());
    }

    @Override
    public int getItemViewType(int position) {
        int[] loc = locate(position);
        int[] s = mStructures.get(loc[0]);
        if (s[0] == 1 && loc[1] == 0) {
            return TYPE_HEADER;
        }
        // The footer is the slot right after the children: in a group with a header and 2
        // children, index 3.
        if (s[2] == 1 && loc[1] == s[0] + s[1]) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] loc = locate(position);
        final int groupPosition = loc[0];
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // The listener is replaced on every bind, so the captured group index always matches
            // the item's current group.
            holder.itemView.setOnClickListener(v -> {
                if (mOnHeaderClickListener != null) {
                    mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, groupPosition);
                }
            });
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            // The child index subtracts the header slot: group 1 above has none, so index 1 is
            // child 1; with a header it would be child 0.
            onBindChildViewHolder(holder, groupPosition, loc[1] - mStructures.get(groupPosition)[0]);
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }
}
