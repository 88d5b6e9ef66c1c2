/*
 * Item delegate for purchase records of goods type 29, reusing item_buyed_book with rounded cover,
 * item name and description but no count line.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.app.Activity;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class WeekCourseViewType implements ItemViewDelegate<BuyRecordEntity> {

    private Activity mContext;

    public WeekCourseViewType(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean isForViewType(BuyRecordEntity item, int position) {
        return item.getGoods_type() == 29;
    }

    @Override
    public void convert(ViewHolder holder, BuyRecordEntity bean, int position) {
        GlideUtil.loadRoundImageNoTwinkle(bean.getImage(), holder.getView(R.id.iv_book_icon), R.drawable.bg_book_cover_default);
        holder.setText(R.id.tv_book_info, bean.getItem_name());
        holder.setText(R.id.tv_step_name, bean.getDescription());
        // Hidden on every bind, because this record type shows no count, unlike the book delegates
        // that fill this view with one.
        holder.setVisible(R.id.tv_num_book, false);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_buyed_book;
    }
}
