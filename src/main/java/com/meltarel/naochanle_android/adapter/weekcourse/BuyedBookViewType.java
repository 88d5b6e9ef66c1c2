/*
 * Item delegate for purchase records of every goods type that the other delegates in this package
 * do not claim, drawn with item_buyed_book: rounded cover, item name, description and a count line
 * built from string_gong, the number and string_unit_jie.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.app.Activity;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 已购书籍
 */
public class BuyedBookViewType implements ItemViewDelegate<BuyRecordEntity> {

    private Activity mContext;

    public BuyedBookViewType(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean isForViewType(BuyRecordEntity item, int position) {
        // Rejects 4 and 14 (BookShelfViewType) and 28, 29 and 30 (the week-course delegates), so
        // across these delegates each record picks exactly one layout, e.g. type 5 lands here and
        // type 29 does not.
        return item.getGoods_type() != 4 && item.getGoods_type() != 14 &&
                item.getGoods_type() != 28 && item.getGoods_type() != 29 &&
                item.getGoods_type() != 30;
    }

    @Override
    public void convert(ViewHolder holder, BuyRecordEntity bean, int position) {
        GlideUtil.loadRoundImageNoTwinkle(bean.getImage(), holder.getView(R.id.iv_book_icon), R.drawable.bg_book_cover_default);
        holder.setText(R.id.tv_book_info, bean.getItem_name());
        holder.setText(R.id.tv_step_name, bean.getDescription());
        // Same count format as BookShelfViewType, e.g. num 3 gives string_gong, 3,
        // string_unit_jie.
        holder.setText(R.id.tv_num_book, mContext.getString(R.string.string_gong)+bean.getNum()+mContext.getString(R.string.string_unit_jie));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_buyed_book;
    }
}
