/*
 * Renders recommended items whose content_type is 16 or 2 as a course row. convert binds the cover
 * image, title, description and price from card_data into the layout named by getItemViewLayoutId.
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
 * 课程： 16   微课： 2
 */

public class RelatedRecommended_Course implements ItemViewDelegate<RelatedRecommendedBean.ListDTO> {

    private Context mContext;
    public RelatedRecommended_Course(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(RelatedRecommendedBean.ListDTO item, int position) {
        // Either of the two codes selects this delegate, and no other delegate registered in the
        // adapter checks 16 or 2.
        return    item.getContent_type() ==16 ||    item.getContent_type() ==2;
    }

    @Override
    public void convert(ViewHolder holder, RelatedRecommendedBean.ListDTO item, int position) {
        ImageView iv_course_img = holder.getView(R.id.iv_course_img);
        TextView tv_course_title = holder.getView(R.id.tv_course_title); //题目
        TextView tv_course_desc = holder.getView(R.id.tv_course_desc); //描述
        TextView tv_course_price = holder.getView(R.id.tv_course_price); //价格
        // Unlike the book row, the course row shows the description instead of a teacher name, and
        // it sets the title and price without any prefix.
        GlideUtil.loadImage(item.getCard_data().getCover_img(), iv_course_img, R.drawable.bg_default_subject);
        tv_course_title.setText(item.getCard_data().getTitle());
        tv_course_desc.setText(item.getCard_data().getDesc());
        tv_course_price.setText(item.getCard_data().getPrice());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_related_recod_course;
    }
}
