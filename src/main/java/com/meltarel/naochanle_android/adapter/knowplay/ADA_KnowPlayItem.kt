/*
 * Binds one period entry into a list row: cover image, titles, teacher, price, a free label, a
 * new-item tip, and a click that opens the week course detail. Each bind replaces the row's click
 * listener, so a recycled view opens the bean it shows now.
 */
package com.meltarel.naochanle_android.adapter.knowplay

import android.content.Context
import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_KnowPlayItem(var context: Context) : CommonAdapter<PeriodsBean>(context) {
    override fun itemLayoutId(): Int = R.layout.layout_item_know_play_item

    override fun convert(holder: ViewHolder, bean: PeriodsBean, position: Int) {
        var imageView = holder.getView(R.id.iv_list_image) as ImageView
        GlideUtil.loadImage(bean.shop_img, imageView, R.drawable.bg_book_cover_default)
        holder.setText(R.id.tv_title, bean.title)
        holder.setText(R.id.tv_period_title, bean.seasons_phase_name)
        holder.setText(R.id.tv_author, bean.teacher_name)
        holder.setText(R.id.tv_price, bean.price)

        holder.setText(R.id.tv_label, bean.free)

        // The label text comes from free above, but the label is shown only when that text is
        // non-empty, so an empty string hides the view rather than drawing a blank tag.
        val free = bean.free
        holder.setVisible(R.id.tv_label, free.isNotEmpty())

        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_tip, true)
        } else {
            holder.setVisible(R.id.tv_tip, false)
        }
        // The listener captures this bind's bean, and analytics tracking runs after the navigation
        // call.
        holder.convertView.setOnClickListener {
            IntentUtils.intentToWeekCourseDetail(mContext, bean.title, bean.id, 28, this.context.getString(R.string.string_source_sort_week_course))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

}
