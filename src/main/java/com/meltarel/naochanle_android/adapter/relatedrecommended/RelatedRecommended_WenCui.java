/*
 * Renders recommended items whose content_type is 155 as a row with a cover image, a title and one
 * descriptive line, all bound in convert from card_data.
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
 * 文翠-读你的触角
 */

public class RelatedRecommended_WenCui implements ItemViewDelegate<RelatedRecommendedBean.ListDTO> {

    private Context mContext;
    public RelatedRecommended_WenCui(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(RelatedRecommendedBean.ListDTO item, int position) {
        // Only this one code selects the delegate, and no other registered delegate checks 155.
        return item.getContent_type() == 155;
    }

    @Override
    public void convert(ViewHolder holder, RelatedRecommendedBean.ListDTO item, int position) {
        ImageView iv_wencui_img = holder.getView(R.id.iv_wencui_img);
        TextView tv_wencui_des = holder.getView(R.id.tv_wencui_des); //描述
        TextView tv_wencui_title = holder.getView(R.id.tv_wencui_title); //题目

        GlideUtil.loadImage(item.getCard_data().getCover_img(), iv_wencui_img, R.drawable.bg_default_subject);
        // The description label is filled from the teacher name field, not from the desc field
        // that the course and shared rows use. This row has no price label.
        tv_wencui_des.setText(item.getCard_data().getTeacher_name());
        tv_wencui_title.setText(item.getCard_data().getTitle());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_related_recod_wencui;
    }
}
