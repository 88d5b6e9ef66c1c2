/*
 * Binds search results into course rows whose text depends on the type fixed at construction. The
 * description line shows desc for type 2 or 15 and teacher_name for any other type. The free label
 * appears only outside type 15, and only when free is non-empty.
 */
package com.meltarel.naochanle_android.adapter.search

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.SearchBean
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

/**
 *@function: 导读课  听单集 听完整课
 * type 导读课1 完整课A2 单集B15
 */
class ADA_Guide_Search(var context: Context, var type: Int) :
    CommonAdapter<SearchBean>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_guide_item
    }

    override fun convert(holder: ViewHolder, bean: SearchBean, position: Int) {
        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView<ImageView>(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )

        val title: TextView = holder.getView(R.id.tv_title)
        title.text = TextHelper.fromHtml(bean.title)

        val desc: TextView = holder.getView(R.id.tv_desc)
        if (type == 2 || type == 15) {
            desc.text = TextHelper.fromHtml(bean.desc)
        } else {
            desc.text = TextHelper.fromHtml(bean.teacher_name)
        }

        holder.setText(R.id.tv_price, bean.present_price)
        // For example, with type 1 and an empty free, the text is set but the label is hidden.
        // With type 15 the label is hidden whatever free holds, and its text is left untouched.
        if (type != 15) {
            holder.setText(R.id.tv_label, bean.free)
            holder.setVisible(R.id.tv_label, bean.free.isNotEmpty())
        } else {
            holder.setVisible(R.id.tv_label, false)
        }

        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }
    }
}
