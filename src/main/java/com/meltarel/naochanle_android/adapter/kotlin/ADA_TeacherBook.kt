/*
 * Binds a teacher's writings list through data binding, choosing which book-type icon to show and
 * whether the new-item marker appears.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.databinding.ItemTeacherBookBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_TeacherBook(context: Context) : CommonAdapter<TeacherIntroEntity.TeacherWritingBean, ItemTeacherBookBinding>(context) {

    override fun itemLayoutId(): Int {
       return R.layout.item_teacher_book
    }

    override fun convert(viewBinding: ItemTeacherBookBinding, holder: ViewHolder.BindingHolder, bean: TeacherIntroEntity.TeacherWritingBean, position: Int) {
        viewBinding.bean = bean
        // A type of 1 shows iv_audio_book, and any other value shows iv_official_book; the other
        // icon is hidden in each branch, so exactly one is visible.
        if(bean.type==1){
            holder.setVisible(R.id.iv_audio_book,true)
            holder.setVisible(R.id.iv_official_book,false)
        }else{
            holder.setVisible(R.id.iv_official_book,true)
            holder.setVisible(R.id.iv_audio_book,false)
        }
        // Set in both branches so a recycled holder never keeps the marker from a previous item.
        if(bean.is_new==1){
            holder.setVisible(R.id.tv_new,true)
        }else{
            holder.setVisible(R.id.tv_new,false)
        }
    }
}
