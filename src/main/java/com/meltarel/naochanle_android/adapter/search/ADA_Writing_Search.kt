/*
 * Binds search results into book rows: a cover, an HTML-decoded title, two star ratings built at
 * bind time, publisher and publication time with fixed Chinese prefixes, and a sale marker.
 * showStar rebuilds a LinearLayout's children from an integer count, once for knowledge_index and
 * once for easy_index.
 */
package com.meltarel.naochanle_android.adapter.search

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.SearchBean
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

/**
 *@function:  从书单 类
 */
class ADA_Writing_Search(var context: Context) : CommonAdapter<SearchBean>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_writing_item
    }

    override fun convert(holder: ViewHolder, bean: SearchBean, position: Int) {
        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView<ImageView>(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )

        val title: TextView = holder.getView(R.id.tv_title)
        title.text = TextHelper.fromHtml(bean.title)

        showStar(mContext, bean.knowledge_index, holder.getView(R.id.ll_star_know))
        showStar(mContext, bean.easy_index, holder.getView(R.id.ll_star_easy))

        holder.setText(R.id.tv_publisher, "出版社：" + bean.press)
        holder.setText(R.id.tv_publish_time, "出版时间：" + bean.publication_time)
        // The sale marker appears only when type equals 1; any other value hides it.
        holder.setVisible(R.id.tv_sale, bean.type == 1)  //可不可购买

        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }
    }

    private fun showStar(context: Context, count: Int, llStar: LinearLayout) {
        // Clearing first stops stars from piling up when the same row is bound again. A count of
        // zero or less leaves the row empty.
        llStar.removeAllViews()
        if (count > 0) {
            for (i in 0 until count) {
                val star = ImageView(context)
                star.setImageResource(R.drawable.ic_star)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Example: a count of 3 gives three stars with left margins of 0, 6 and 6 pixels,
                // each with a top margin of 3 pixels; LayoutParams margins are in pixels.
                if (i != 0) {
                    params.leftMargin = 6
                }
                params.topMargin = 3
                star.layoutParams = params
                llStar.addView(star)
            }
        }
    }
}
