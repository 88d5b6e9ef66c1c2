/*
 * Binds search results into knowledge-list rows: a cover, an HTML-decoded title and description,
 * the category name, an item count and a media icon. Every bind shows the media icon and hides
 * iv_vote_type whatever the bean holds, so a reused row carries no leftover visibility.
 */
package com.meltarel.naochanle_android.adapter.search

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.SearchBean
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

/**
 *@function: 知识清单
 */
class ADA_KnowList_Search(context: Context) : CommonAdapter<SearchBean>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.item_know_search
    }

    override fun convert(holder: ViewHolder, bean: SearchBean, position: Int) {

        val type = holder.getView<ImageView>(R.id.iv_media_type)
        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView<ImageView>(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )

        val title: TextView = holder.getView(R.id.tv_title)
        title.text = TextHelper.fromHtml(bean.title)

        val desc: TextView = holder.getView(R.id.tv_desc)
        desc.text = TextHelper.fromHtml(bean.desc)

        holder.setText(R.id.tv_cat_name, bean.category_name)

        // media_type 1 selects the audio icon. Every other value, including 0 or an unknown code,
        // falls through to the video icon.
        if (bean.media_type == 1) {
            type.setImageResource(R.drawable.ic_audios)
        } else {
            type.setImageResource(R.drawable.ic_videos)
        }
        holder.setVisible(R.id.iv_vote_type, false)
        type.visibility = View.VISIBLE
        // number is written into tv_media_num as it stands, with no formatting.
        holder.setText(R.id.tv_media_num, bean.number)

        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }
    }
}
