/*
 * Lists the courses of one category. setData replaces the list and the category's free flag
 * together. Each row shows the course image, title, description and label, plus a price that the
 * free flag can override. A tap reports the row's current layout position to the onClickItem
 * receiver, if one is set, and is then passed to the analytics tracker.
 */
package com.meltarel.naochanle_android.ui.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ClassifyCourseBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

import java.util.ArrayList;

/**
 * 分类右侧课程列表
 */
public class ClassifyCourseAdapter extends RecyclerView.Adapter<ClassifyCourseAdapter.ViewHolder> {
    private Context context;
    /**
     * setData can replace this with null. getItemCount then returns 0, so onBindViewHolder is
     * never asked for a row.
     */
    private ArrayList<ClassifyCourseBean.CourseListBean> data = new ArrayList<>();
    /**
     * 1 为免费分类，价格处显示“免费”
     */
    private int isFree;
    private onClickItem onClickItem;

    public ClassifyCourseAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ClassifyCourseBean.CourseListBean> data, int isFree) {
        // The list is kept by reference, so later changes made by the caller appear after the next
        // notify.
        this.data = data;
        this.isFree = isFree;
        notifyDataSetChanged();
    }

    public ArrayList<ClassifyCourseBean.CourseListBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_course, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        ClassifyCourseBean.CourseListBean bean = data.get(position);
        GlideUtil.loadImage(bean.getCourse_image(), viewHolder.ivImage, R.drawable.bg_default_square);
        viewHolder.tvTitle.setText(bean.getCourse_title());
        viewHolder.tvDes.setText(bean.getCourse_des());
        viewHolder.tvLabel.setText(bean.getCourse_label());
        // For example, isFree 1 shows the free string on every row regardless of course_price. Any
        // other value, such as 0, shows each bean's own course_price text.
        viewHolder.tvPrice.setText(isFree == 1 ? context.getString(R.string.string_source_free) : bean.getCourse_price());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // matches the row's current place in the list.
                    onClickItem.onclick(viewHolder.getLayoutPosition());
                }
                // Tracking runs on every tap, whether or not a receiver is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private TextView tvTitle;
        private TextView tvDes;
        private TextView tvLabel;
        private TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_course_image);
            tvTitle = itemView.findViewById(R.id.tv_course_title);
            tvDes = itemView.findViewById(R.id.tv_course_des);
            tvLabel = itemView.findViewById(R.id.tv_course_label);
            tvPrice = itemView.findViewById(R.id.tv_course_price);
        }
    }

    public void setOnclickItem(onClickItem receiver) {
        this.onClickItem = receiver;
    }

    public interface onClickItem {
        void onclick(int position);
    }
}
