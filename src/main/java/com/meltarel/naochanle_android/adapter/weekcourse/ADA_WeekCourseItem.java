/*
 * Binds one period card inside a week-course row: cover image with bg_book_cover_default as the
 * fallback drawable, period title, title, teacher name, start time and a new badge. Tapping the
 * card opens the week-course detail screen with the period's title, id and jump type plus the
 * source string passed down from the parent row, then records the click for analytics.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 周课每期item
 */

public class ADA_WeekCourseItem extends CommonAdapter<PeriodsBean> {

    private String source;

    public ADA_WeekCourseItem(Context mContext, String source) {
        super(mContext);
        this.source = source;
    }

    @Override
    protected void convert(ViewHolder holder, PeriodsBean bean, int position) {
        GlideUtil.loadImage(bean.getShop_img(), holder.getView(2131297019), R.drawable.bg_book_cover_default);

        holder.setText(R.id.tv_phase, bean.getPeriod_title());
        holder.setText(2131298894, bean.getTitle());
        holder.setText(2131298877, bean.getTeacher_name());
        holder.setText(R.id.tv_times, bean.getStart_time());

        //判断是否显示new字样
        if (bean.getIs_new() == 1) {
            // Only is_new equal to 1 shows the badge; it is hidden otherwise, so a recycled card
            // drops it.
            holder.setVisible(R.id.tv_is_new, true);
        } else {
            holder.setVisible(R.id.tv_is_new, false);
        }

        //每期点击事件
        holder.getConvertView().setOnClickListener(v -> {

            //跳转
            IntentUtils.intentToWeekCourseDetail(mContext, bean.getTitle(), bean.getId(), bean.getJump_type(), source);

            //设置每个按钮的埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_week_course_periods;
    }
}
