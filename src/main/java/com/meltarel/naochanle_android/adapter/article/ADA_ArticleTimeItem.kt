/*
 * Binds one article row inside a theme section: cover image with a generic placeholder, title,
 * description, creation time and a "new" badge. A tap first checks the article's permission. When
 * the article is allowed and the tap is not flagged as rapid, IntentUtils.intentToTeacherArticle
 * is called with the bean, a source label and the article id.
 */
package com.meltarel.naochanle_android.adapter.article

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder
import com.bralarix.framework.library.common.CommonUtils

class ADA_ArticleTimeItem(context: Context, mTeacherId: String) :
    CommonAdapter<TeacherArticalBean>(context) {

    var context: Context = context
    var mTeacherId: String = mTeacherId

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_article_time
    }

    override fun convert(holder: ViewHolder, bean: TeacherArticalBean, position: Int) {

        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView(R.id.iv_list_image),
            R.drawable.bg_default_common
        )
        holder.setText(R.id.tv_title, bean.article_title)
        holder.setText(R.id.tv_content, bean.description)
        holder.setText(R.id.tv_date, bean.create_time)

        if (bean.is_new == 1) {
            holder.setVisible(R.id.iv_is_new, true)
        } else {
            holder.setVisible(R.id.iv_is_new, false)
        }

        holder.convertView.setOnClickListener {
            // A permission of 0 blocks opening and shows the unauthorized toast. Any other value,
            // including unexpected ones, is treated as allowed.
            if (bean.permission == 0) {
                // The toast text is read through the application context rather than this
                // adapter's context.
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_note_unauthorized))
            } else {
                // Taps that NoFastClickUtils.isFastClick flags are ignored, so only unflagged taps
                // launch the screen.
                if (!NoFastClickUtils.isFastClick()) {
                    //跳转导师图文详情
                    IntentUtils.intentToTeacherArticle(mContext, bean,
                        MyApplication.getContext().getString(R.string.string_source_article_list),
                        bean.article_id
                    )
                }
            }
        }
    }
}
