/*
 * Renders recommended items whose content_type is 28 as one row type. convert fills the cover,
 * title, season, presenter and price from card_data into the layout given by getItemViewLayoutId.
 */
package com.meltarel.naochanle_android.adapter.relatedrecommended;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.RelatedRecommendedBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 每周1课
 */

public class RelatedRecommended_WeekCourse implements ItemViewDelegate<RelatedRecommendedBean.ListDTO> {

    private Context mContext;
    public RelatedRecommended_WeekCourse(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(RelatedRecommendedBean.ListDTO item, int position) {
        return item.getContent_type() == 28;
    }

    @Override
    public void convert(ViewHolder holder, RelatedRecommendedBean.ListDTO item, int position) {
        ImageView iv_week_course_img = holder.getView(R.id.iv_week_course_img);
        TextView tv_week_course_title = holder.getView(R.id.tv_week_course_title); //题目
        TextView tv_week_course_teacher_name = holder.getView(R.id.tv_week_course_teacher_name); //主讲人
        TextView tv_week_course_price = holder.getView(R.id.tv_week_course_price); //价格
        // Despite the iv prefix, this id is read into a TextView, and the season text is set on it
        // below.
        TextView iv_week_course_season = holder.getView(R.id.iv_week_course_season); // 季
        GlideUtil.loadImage(item.getCard_data().getCover_img(), iv_week_course_img, R.drawable.bg_default_subject);
        tv_week_course_title.setText(item.getCard_data().getTitle());
        iv_week_course_season.setText(item.getCard_data().getSeason());//季
        // The presenter name gets a fixed label and colon in front, and concatenation turns a null
        // name into the literal text null after the label.
        tv_week_course_teacher_name.setText("主讲人:"+item.getCard_data().getTeacher_name());
        // Price is set the same way as in the book and course rows, with no formatting added.
        tv_week_course_price.setText(item.getCard_data().getPrice());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_related_recod_week_course;
    }
}
