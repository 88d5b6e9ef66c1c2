/*
 * Item delegate for purchase records of goods type 4 or 14, drawn with the shared item_buyed_book
 * layout: rounded cover, item name, description and a count line. The count text is string_gong,
 * then the number, then string_unit_jie, e.g. num 12 puts 12 between those two strings.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.app.Activity;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class BookShelfViewType implements ItemViewDelegate<BuyRecordEntity> {

    private Activity mContext;

    public BookShelfViewType(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean isForViewType(BuyRecordEntity item, int position) {
        // BuyedBookViewType rejects 4 and 14, so these records match only this delegate.
        return item.getGoods_type() == 4 || item.getGoods_type() == 14;
    }

    @Override
    public void convert(ViewHolder holder, BuyRecordEntity bean, int position) {
        GlideUtil.loadRoundImageNoTwinkle(bean.getImage(), holder.getView(R.id.iv_book_icon), R.drawable.bg_book_cover_default);
        holder.setText(R.id.tv_book_info, bean.getItem_name());
        holder.setText(R.id.tv_step_name, bean.getDescription());
        holder.setText(R.id.tv_num_book, mContext.getString(R.string.string_gong)+bean.getNum()+mContext.getString(R.string.string_unit_jie));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_buyed_book;
    }
}
