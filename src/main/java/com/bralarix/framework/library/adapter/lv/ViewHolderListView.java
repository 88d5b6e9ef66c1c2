/*
 * Holder for one ListView row: it stores itself in the row view's tag so a recycled convertView
 * gives back the same holder, and caches child views by id so each id is looked up once per row.
 * The setters fetch a child through getView, change one property and return the holder so calls
 * can be chained.
 */
package com.bralarix.framework.library.adapter.lv;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * ListView通用ViewHolder：保存在条目View的tag中复用，按id缓存子View
 */
public class ViewHolderListView {
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;
    protected int mPosition;

    public ViewHolderListView(Context context, View itemView, int position) {
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
        mViews = new SparseArray<View>();
        // get reads this tag back when the row is reused, so a convertView passed to get must
        // carry a holder in its tag.
        mConvertView.setTag(this);
    }

    /**
     * With no convertView the layout is inflated into a new holder; otherwise the holder comes
     * from the view's tag and only its position is updated, so layoutId is not used for reused
     * rows.
     */
    public static ViewHolderListView get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolderListView(context, itemView, position);
        } else {
            ViewHolderListView viewHolder = (ViewHolderListView) convertView.getTag();
            viewHolder.mPosition = position;
            return viewHolder;
        }
    }

    /**
     * The cast is unchecked: the caller's expected type must match the real view, or a
     * ClassCastException appears where the result is used. An id that is not found yields null,
     * which the cache does not tell apart from a missing entry, so the search is repeated on the
     * next call.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolderListView setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolderListView setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolderListView setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolderListView setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolderListView setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // The color resource is resolved through the Context given at construction.
        view.setTextColor(ContextCompat.getColor(mContext, textColorRes));
        return this;
    }

    /**
     * visible为false时GONE
     */
    public ViewHolderListView setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE also removes the view from layout; there is no option here for INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderListView setChecked(int viewId, boolean checked) {
        // The view with this id must implement Checkable, or the cast throws.
        Checkable view = (Checkable) getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolderListView setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
