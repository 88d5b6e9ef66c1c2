/*
 * Binds search results into article rows: a cover loaded through GlideUtil, an HTML-decoded title
 * and description, a date, and a few badges. jump_type decides which of two date and badge layouts
 * the row uses, and is_new toggles the new marker.
 */
package com.meltarel.naochanle_android.adapter.search

import android.content.Context
import android.widget.ImageView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.SearchBean
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

/**
 *@function:新闻类
 */
class ADA_Article_Search(var context: Context, var keyWord: String, var title: String) :
    CommonAdapter<SearchBean>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_article_search
    }

    override fun convert(holder: ViewHolder, bean: SearchBean, position: Int) {
        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView<ImageView>(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )
        holder.setText(R.id.tv_title, TextHelper.fromHtml(bean.title))

        holder.setText(R.id.tv_desc, TextHelper.fromHtml(bean.desc))
        // When jump_type is 15, the permission icon and tv_date are shown and the category label
        // is hidden. Any other value, 0 included, shows the category label and tv_date2 instead.
        // Both branches set all four views, so a reused row never keeps the layout of the item it
        // showed before.
        if (bean.jump_type == 15) {
            holder.setVisible(R.id.iv_permission, true)
            holder.setVisible(R.id.tv_type, false)
            holder.setVisible(R.id.tv_date, true)
            holder.setVisible(R.id.tv_date2, false)
            holder.setText(R.id.tv_date, bean.online_time)
        } else {
            holder.setText(R.id.tv_type, bean.category_name)
            holder.setVisible(R.id.tv_type, true)
            holder.setVisible(R.id.iv_permission, false)
            holder.setVisible(R.id.tv_date, false)
            holder.setVisible(R.id.tv_date2, true)
            holder.setText(R.id.tv_date2, bean.online_time)
        }
        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }

    }
}
