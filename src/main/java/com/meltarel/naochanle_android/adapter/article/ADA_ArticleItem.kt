/*
 * Binds one article entry per row. Each bound row loads the cover image with a default book-cover
 * placeholder, fills the title and description, and toggles the "new" badge. A tap calls
 * IntentUtils.intentToTeacherArticleDetail with the row's teacher_id rather than an article id.
 * The base adapter holds the data list and calls convert for each position.
 */
package com.meltarel.naochanle_android.adapter.article

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.ArticleBeanY
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_ArticleItem(context: Context) : CommonAdapter<ArticleBeanY>(context) {

    var context: Context = context

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_article_item
    }

    override fun convert(holder: ViewHolder, bean: ArticleBeanY, position: Int) {
        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )
        holder.setText(R.id.tv_title,bean.title)
        holder.setText(R.id.tv_content, bean.desc)
        // Only an is_new of exactly 1 shows the badge. Any other value hides it, which also resets
        // a recycled row.
        if (bean.is_new == 1){
            holder.setVisible(R.id.iv_is_new, true)
        }else{
            holder.setVisible(R.id.iv_is_new, false)
        }
        holder.convertView.setOnClickListener {
            IntentUtils.intentToTeacherArticleDetail(context,bean.teacher_id)
        }
    }
}
