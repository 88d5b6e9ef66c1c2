/*
 * Shows a row of sub-category labels, with one selected at a time. currentItem holds the selected
 * position, and onBindViewHolder draws that row dark and bold and the others grey. A tap on a
 * different row moves the selection, redraws every row and reports the new position to the
 * onClickItem receiver. setSelectPosition moves the selection from code without calling the
 * receiver.
 */
package com.meltarel.naochanle_android.ui.subject;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ClassifySonBean;

import java.util.ArrayList;

/**
 * 分类右侧二级分类标签
 */
public class ClassTitleAdapter extends RecyclerView.Adapter<ClassTitleAdapter.ViewHolder> {
    private Context context;
    /**
     * Any int is accepted here. A value that matches no row, such as -1, leaves every label
     * unselected.
     */
    private int currentItem = 0;//默认选中的位置
    private ArrayList<ClassifySonBean> list = new ArrayList<>();
    private onClickItem onClickItem;

    public ClassTitleAdapter(Context context) {
        this.context = context;
    }

    /**
     * null 清空标签
     */
    public void setList(ArrayList<ClassifySonBean> list) {
        // Stores the caller's list itself, not a copy. Null becomes an empty list, so getItemCount
        // never sees null.
        this.list = list == null ? new ArrayList<ClassifySonBean>() : list;
        notifyDataSetChanged();
    }

    public ArrayList<ClassifySonBean> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_title, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(list.get(position).getName());
        // The check uses the holder's layout position rather than the position argument.
        boolean selected = currentItem == viewHolder.getLayoutPosition();
        viewHolder.tvTitle.setTextColor(selected ? Color.parseColor("#222222") : Color.parseColor("#8B8B8B"));
        viewHolder.tvTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = viewHolder.getLayoutPosition();
                // For example, with row 0 selected, tapping row 2 sets currentItem to 2, rebinds
                // all rows so row 0 turns grey, and calls onclick(2). Tapping row 2 again changes
                // nothing, and only the tracking call runs.
                if (currentItem != currentPosition) {
                    currentItem = currentPosition;
                    notifyDataSetChanged();
                    if (onClickItem != null) {
                        onClickItem.onclick(currentPosition);
                    }
                }
                // Every tap is reported to the analytics SDK, whether or not the selection
                // changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_class_title);
        }
    }

    /**
     * 设置选中的position
     */
    public void setSelectPosition(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    public void setOnClickItem(onClickItem receiver) {
        this.onClickItem = receiver;
    }

    public interface onClickItem {
        void onclick(int position);
    }
}
