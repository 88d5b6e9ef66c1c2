/*
 * Renders recommended items with any of six content_type codes (7, 5, 4, 6, 8, 9) as one shared
 * row. convert binds the cover, title, description and chapter text. It then shows a tag label
 * with a background only when the item's tag name is not empty.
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
 * 文章： 7  音频：5  视频：4  插画课：6  百科课：8  辅导课：9
 */

public class RelatedRecommended_Knowledge_School implements ItemViewDelegate<RelatedRecommendedBean.ListDTO> {

    private Context mContext;

    public RelatedRecommended_Knowledge_School(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(RelatedRecommendedBean.ListDTO item, int position) {
        // A chain of equality checks, so adding a code means adding a clause. None of the six
        // codes here is checked by another registered delegate.
        return item.getContent_type() == 7|| item.getContent_type() == 5|| item.getContent_type() == 4||
                item.getContent_type() == 6|| item.getContent_type() == 8|| item.getContent_type() == 9
                ;
    }

    @Override
    public void convert(ViewHolder holder, RelatedRecommendedBean.ListDTO item, int position) {
        ImageView iv_knowledge_school_img = holder.getView(R.id.iv_knowledge_school_img);
        TextView tv_knowledge_school_title = holder.getView(R.id.tv_knowledge_school_title); //题目
        TextView tv_knowledge_school_des = holder.getView(R.id.tv_knowledge_school_des); //描述
        TextView tv_knowledge_school_media_num = holder.getView(R.id.tv_knowledge_school_media_num); // 章节
        TextView tv_knowledge_school_cat_name = holder.getView(R.id.tv_knowledge_school_cat_name); // 标签
        GlideUtil.loadImage(item.getCard_data().getCover_img(), iv_knowledge_school_img, R.drawable.bg_default_subject);

        tv_knowledge_school_title.setText(item.getCard_data().getTitle()); //题目
        tv_knowledge_school_des.setText(item.getCard_data().getDesc());
        // The chapter field fills the media_num label as given, with no prefix or number
        // formatting.
        tv_knowledge_school_media_num.setText(item.getCard_data().getChapter());
        // The tag label is styled only when the tag name differs from the empty string. Because
        // equals is called on the tag name itself, card_data must supply a non-null value here.
        if (!item.getCard_data().getTag_name().equals("")) {
            // Rows are recycled, so the else branch clears the text and background that an
            // earlier tagged row may have left on this label.
            tv_knowledge_school_cat_name.setText(item.getCard_data().getTag_name());
            tv_knowledge_school_cat_name.setBackgroundResource(R.drawable.bg_shape_dbebee);
        } else {
            tv_knowledge_school_cat_name.setText("");
            // Passing 0 to setBackgroundResource removes the background instead of pointing at a
            // drawable.
            tv_knowledge_school_cat_name.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_related_recod_knowledge_school;
    }
}
