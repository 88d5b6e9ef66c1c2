/*
 * Renders recommended items whose content_type is 13 as a book row. isForViewType selects the
 * item, getItemViewLayoutId names the row layout, and convert fills that layout's image and three
 * labels from the item's card_data.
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
 * 书籍：13
 */

public class RelatedRecommended_Book implements ItemViewDelegate<RelatedRecommendedBean.ListDTO> {

    private Context mContext;
    public RelatedRecommended_Book(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(RelatedRecommendedBean.ListDTO item, int position) {
        // Matches on the numeric code alone and ignores position, so an item maps to this delegate
        // wherever it sits in the list.
        return    item.getContent_type() ==13;
    }

    @Override
    public void convert(ViewHolder holder, RelatedRecommendedBean.ListDTO item, int position) {
        ImageView iv_course_img = holder.getView(R.id.iv_book_img);
        TextView tv_book_teacher_name = holder.getView(R.id.tv_book_teacher_name);
        TextView tv_book_title = holder.getView(R.id.tv_book_title); //题目
        TextView tv_book_price = holder.getView(R.id.tv_book_price); //价格
        // Loads the cover through GlideUtil, passing bg_default_subject as the default drawable.
        GlideUtil.loadImage(item.getCard_data().getCover_img(), iv_course_img, R.drawable.bg_default_subject);
        // The teacher name gets a fixed prefix, and string concatenation turns a null name into
        // the prefix followed by the text null.
        tv_book_teacher_name.setText("导读:"+item.getCard_data().getTeacher_name());
        tv_book_title.setText(item.getCard_data().getTitle());
        tv_book_price.setText(item.getCard_data().getPrice());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_related_recod_book;
    }
}
