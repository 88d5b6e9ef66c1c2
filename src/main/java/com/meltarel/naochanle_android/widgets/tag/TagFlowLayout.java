/*
 * Turns a TagAdapter into clickable tag views inside a FlowLayout and flips each tag's selected
 * state when it is clicked. setAdapter rebuilds every view and clears the selection. Each click
 * flips the tapped tag, reports a copy of the selected positions to OnSelectListener and then
 * calls OnTagClickListener.
 */
package com.meltarel.naochanle_android.widgets.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选择的标签流式布局：点击标签切换其选中状态（View.setSelected），并回调点击与当前选中的下标集合
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * Selected positions, keyed by adapter index; they last only until the next setAdapter call.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        // Old views and selected positions are dropped together, because positions from the
        // previous adapter would not match the new views.
        removeAllViews();
        mSelectedView.clear();
        addTagViews(adapter);
    }

    private <T> void addTagViews(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                // Selection is toggled before the click listener runs, so that listener already
                // sees the new state through view.isSelected().
                toggleSelect(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    private void toggleSelect(View tagView, int position) {
        if (mSelectedView.contains(position)) {
            // On a Set<Integer> this is remove(Object), so it removes the boxed position value,
            // not an element at an index.
            mSelectedView.remove(position);
            tagView.setSelected(false);
        } else {
            mSelectedView.add(position);
            tagView.setSelected(true);
        }
        if (mOnSelectListener != null) {
            // A copy is passed, so the listener cannot change the layout's own set, and later
            // clicks do not alter a set it kept.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
