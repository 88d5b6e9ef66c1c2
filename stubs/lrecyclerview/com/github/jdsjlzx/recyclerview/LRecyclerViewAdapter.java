// Stand-in for LRecyclerView's LRecyclerViewAdapter (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter wrapper for LRecyclerView: as LuRecyclerViewAdapter, with the pull-to-refresh header
 * as row 0, before the added header views.
 */
public class LRecyclerViewAdapter extends LuRecyclerViewAdapter {

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter, true);
    }
}
