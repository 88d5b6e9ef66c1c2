/*
 * Item delegate for purchase records of goods type 28, drawn with its own
 * item_buyed_week_course_book layout: rounded cover, item name, lecturer line, start-time line and
 * period title. BuyedBookViewType rejects type 28, so these records reach only this delegate.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.app.Activity;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class WeekCourseBookViewType implements ItemViewDelegate<BuyRecordEntity> {

    private Activity mContext;

    public WeekCourseBookViewType(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean isForViewType(BuyRecordEntity item, int position) {
        return item.getGoods_type() == 28;
    }

    @Override
    public void convert(ViewHolder holder, BuyRecordEntity bean, int position) {
        GlideUtil.loadRoundImageNoTwinkle(bean.getImage(), holder.getView(R.id.iv_book_icon), R.drawable.bg_book_cover_default);
        holder.setText(R.id.tv_book_info, bean.getItem_name());
        // The lecturer label is followed by the teacher name read through getTeacher_info(), so
        // binding needs that object present on the record, or the call throws.
        holder.setText(R.id.tv_week_course_lecturer, mContext.getString(R.string.string_week_course_lecturer)+bean.getTeacher_info().getTeacher_name());
        // The start time is appended to the time label exactly as the record returns it.
        holder.setText(R.id.tv_week_course_time, mContext.getString(R.string.string_week_course_time)+bean.getStart_time());
        holder.setText(R.id.tv_phase, bean.getPeriod_title());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_buyed_week_course_book;
    }
}
