// Stand-in for LRecyclerView's LuRecyclerViewAdapter (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the app's adapter: the header views added here come first, then the app's items, then the
 * list's load-more footer. Positions seen by the list (and by the app's view holders) count the
 * header rows.
 */
public class LuRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter mInnerAdapter;
    private final boolean mHasRefreshHeader;
    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private View mRefreshHeader;
    private View mFooterView;

    public LuRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this(innerAdapter, false);
    }

    LuRecyclerViewAdapter(RecyclerView.Adapter innerAdapter, boolean hasRefreshHeader) {
        mInnerAdapter = innerAdapter;
        mHasRefreshHeader = hasRefreshHeader;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    /** The load-more footer the list put in (null until the adapter is set on a list). */
    public View getFooterView() {
        return mFooterView;
    }

    void setFooterView(View footer) {
        mFooterView = footer;
    }

    void setRefreshHeader(View header) {
        mRefreshHeader = header;
    }

    /** Rows before the app's first item: the refresh header (if any) and the added headers. */
    int getHeaderCount() {
        return (mHasRefreshHeader ? 1 : 0) + mHeaderViews.size();
    }

    int getInnerItemCount() {
        return mInnerAdapter.getItemCount();
    }

    /** True for the header and footer rows, false for the app's items. */
    boolean isHeaderOrFooter(int position) {
        return position < getHeaderCount() || position >= getHeaderCount() + mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mInnerAdapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHasRefreshHeader && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int headerIndex = position - (mHasRefreshHeader ? 1 : 0);
        if (headerIndex < mHeaderViews.size()) {
            return TYPE_HEADER_BASE + headerIndex;
        }
        int innerPosition = position - getHeaderCount();
        if (innerPosition < mInnerAdapter.getItemCount()) {
            return mInnerAdapter.getItemViewType(innerPosition);
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return holderOf(mRefreshHeader, parent);
        }
        if (viewType == TYPE_FOOTER) {
            return holderOf(mFooterView, parent);
        }
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
            return holderOf(mHeaderViews.get(viewType - TYPE_HEADER_BASE), parent);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    // The app's adapter is bound through onBindViewHolder (not bindViewHolder), so its holders
    // report positions in this adapter, header rows included.
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderOrFooter(position)) {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isHeaderOrFooter(position)) {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
        }
    }

    /**
     * With a GridLayoutManager each header and footer row here takes a single span, since no span
     * lookup is set; LRecyclerView's adapter makes those rows fill the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    private static RecyclerView.ViewHolder holderOf(View view, ViewGroup parent) {
        if (view == null) {
            view = new View(parent.getContext());
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
