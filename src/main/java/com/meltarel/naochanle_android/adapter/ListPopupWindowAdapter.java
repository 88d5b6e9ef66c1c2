/*
 * Shows a list of entities as single-line text rows for a popup list and colors the row at the
 * stored selected position differently from the others. A null list is treated as empty by
 * getCount and getItem. getView reuses recycled rows through a holder kept in the view tag.
 * setSelectPosition only stores the index and does not refresh the list, so the caller has to
 * trigger a redraw for the new highlight to show.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.PopListEntity;

import java.util.ArrayList;

public class ListPopupWindowAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<PopListEntity> mArrayList;
    /**
     * Defaults to 0, so the first row is drawn highlighted until a selection is set.
     */
    private int mSelectPosition;

    public ListPopupWindowAdapter(Context context, ArrayList<PopListEntity> list) {
        mContext = context;
        mArrayList = list;
    }

    @Override
    public int getCount() {
        if (mArrayList == null) {
            return 0;
        }
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mArrayList == null) {
            return null;
        }
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The id is just the position, so ids are not stable if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pop, null, false);
            viewHolder.itemTextView = convertView.findViewById(R.id.tv_item_list_pop);
            // Keeping the holder in the tag lets recycled rows skip findViewById on later binds.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mArrayList != null) {
            String s = mArrayList.get(position).getName();
            if (viewHolder.itemTextView != null) {
                viewHolder.itemTextView.setText(s);
            }
        }
        // The color is set on every bind, including recycled rows, so a highlight from an earlier
        // position cannot carry over to this one.
        if (getSelectPosition() == position) {
            viewHolder.itemTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_085b8d));
        } else {
            viewHolder.itemTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView itemTextView;
    }


    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }
}
