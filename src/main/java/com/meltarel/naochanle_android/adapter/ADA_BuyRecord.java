/*
 * Binds purchase records into list-view rows built from item_buy_record. Every row shows the item
 * name, price and creation time. The teacher name and a vertical divider are added only for goods
 * types other than 4 and 6.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/**
 * 购买记录
 */

public class ADA_BuyRecord extends CommonAdapterListView<BuyRecordEntity> {
    public ADA_BuyRecord(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(ViewHolderListView holder, BuyRecordEntity item, int position) {

        // Goods types 4 and 6 hide the divider and never read getTeacher_info. Every other type
        // reads the teacher name, so it needs a non-null teacher info.
        if (item.getGoods_type() == 4 || item.getGoods_type() == 6) {
            holder.setVisible(R.id.v_vertical_divider, false);
            holder.setText(R.id.tv_book_name, item.getItem_name());
        } else {
            holder.setVisible(R.id.v_vertical_divider, true);
            holder.setText(R.id.tv_book_name, item.getItem_name());
            holder.setText(R.id.book_time, item.getTeacher_info().getTeacher_name());
        }
        holder.setText(R.id.tv_price, item.getOrder_price());

        // The create time goes through String.valueOf, so the row shows the raw stored value with
        // no date formatting.
        holder.setText(R.id.tv_create_time, String.valueOf(item.getCreate_time()));
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_buy_record;
    }




}
