/*
 * Item delegate for purchase records of goods type 30, binding the same way as the type-29
 * delegate: item_buyed_book with rounded cover, item name and description, and the count line
 * hidden.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.app.Activity;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class WeekCourseViewTypes implements ItemViewDelegate<BuyRecordEntity> {

    private Activity mContext;

    public WeekCourseViewTypes(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean isForViewType(BuyRecordEntity item, int position) {
        // Each delegate in this package claims distinct goods types, so a type-30 record matches
        // only this one.
        return item.getGoods_type() == 30;
    }

    @Override
    public void convert(ViewHolder holder, BuyRecordEntity bean, int position) {
        GlideUtil.loadRoundImageNoTwinkle(bean.getImage(), holder.getView(R.id.iv_book_icon), R.drawable.bg_book_cover_default);
        holder.setText(R.id.tv_book_info, bean.getItem_name());
        holder.setText(R.id.tv_step_name, bean.getDescription());
        // The count line stays hidden for these records, which carry no count to show.
        holder.setVisible(R.id.tv_num_book, false);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_buyed_book;
    }
}
