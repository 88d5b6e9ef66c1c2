/*
 * Renders the left column of first-level category titles and keeps one row selected. The selected
 * row shows the select text color, a visible red-line view and the selected background, while
 * other rows use the normal color and the unselected background. setData and setSelectPosition
 * replace state and redraw every row. A tap on a different row moves the selection, redraws, and
 * then reports the row's bound position to the onClickItem listener.
 */
package com.meltarel.naochanle_android.ui.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.Home_ClassifIction;

import java.util.ArrayList;

/**
 * 分类左侧第一级标签栏
 */
public class ClassifySortLeftAdapter extends RecyclerView.Adapter<ClassifySortLeftAdapter.ViewHolder> {
    private Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is shown selected before any
     * tap.
     */
    private int currentItem = 0;//默认选中的位置
    private ArrayList<Home_ClassifIction> classifIctions = new ArrayList<>();
    onClickItem onClickItem;

    public void setData(ArrayList<Home_ClassifIction> classifIctions) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds all rows rather
        // than only the changed ones.
        this.classifIctions = classifIctions;
        notifyDataSetChanged();
    }

    public ArrayList<Home_ClassifIction> getData() {
        return classifIctions;
    }

    /**
     * 用于构造方法提供选中或未选中时字体颜色
     */
    int normalTxColor;
    int selectTxColor;

    public ClassifySortLeftAdapter(Context context, int normalTxColor, int selectTxColor) {
        this.context = context;
        this.normalTxColor = normalTxColor;
        this.selectTxColor = selectTxColor;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_classifysort_left, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(classifIctions.get(position).getTitle());
        // Both branches set all three attributes because a recycled holder keeps whatever the
        // previous row gave it.
        if (currentItem == viewHolder.getLayoutPosition()) {
            viewHolder.tvTitle.setTextColor(selectTxColor);
            viewHolder.tvRedLine.setVisibility(View.VISIBLE);
            viewHolder.itemView.setBackgroundResource(R.drawable.categroy_left_item_select);
        }
        else {
            viewHolder.tvRedLine.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(normalTxColor);
            viewHolder.itemView.setBackgroundResource(R.drawable.categroy_left_item_unselect);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition=viewHolder.getLayoutPosition();
                // Tapping the row that is already selected skips the redraw and the listener, so
                // onclick fires only on a real change. For example, with selection 0, tapping row
                // 2 sets currentItem to 2, rebinds all rows and passes 2 to the listener.
                if (currentItem != currentPosition) {
                    currentItem = currentPosition;
                    notifyDataSetChanged();
                    if(onClickItem!=null){
                        onClickItem.onclick(position);
                    }
                }
                // Tracking runs for every tap, including repeat taps on the selected row.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // If setData is given null, this returns zero rows instead of throwing.
        return null == classifIctions? 0:classifIctions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvRedLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvRedLine = (TextView) itemView.findViewById(R.id.tvRedLine);
        }
    }

    /**
     * 设置点击的position
     *
     * @param currentItem
     */
    public void setSelectPosition(int currentItem) {
        // There is no range check, so an index outside the list leaves no row highlighted.
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    public void setOnClickItem(onClickItem receiver) {
        this.onClickItem = receiver;
    }

    public interface onClickItem{
        void onclick(int position);
    }

}
