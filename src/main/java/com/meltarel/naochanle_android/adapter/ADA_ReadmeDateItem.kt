/*
 * Fills each layout_item_readme_item row from a TeacherBean with the avatar, texts and badges, and
 * makes the whole row open that teacher's readme detail. ADA_ReadmeTeacherItem creates it as the
 * inner list of each letter group.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_ReadmeDateItem(var context: Context) : CommonAdapter<TeacherBean>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.layout_item_readme_item
    }

    override fun convert(holder: ViewHolder, bean: TeacherBean, position: Int) {
        GlideUtil.loadImage(
            bean.teacher_avatar,
            holder.getView(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )
        holder.setText(R.id.tv_book_name, bean.teacher_name)
        holder.setText(R.id.tv_book_intro, bean.teacher_des)
        holder.setText(R.id.tv_price, bean.price)
        holder.setText(R.id.tv_label, bean.free)
        // The free label is hidden when its text is empty.
        holder.setVisible(R.id.tv_label, bean.free.isNotEmpty())
        if(bean.is_new==1){
            holder.setVisible(R.id.tv_is_new, true)
        }else{
            holder.setVisible(R.id.tv_is_new, false)
        }
        // The click passes teacher_id, plus the string_source_sort_readme text as the third
        // argument.
        holder.convertView.setOnClickListener {
            IntentUtils.intentToReadmeDetail(context,bean.teacher_id,context.getString(R.string.string_source_sort_readme))
        }
    }
}
